/*
 * Builds the basic-auth mechanism from the build-time HTTP config in Config.HttpBuildTimeConfig_2
 * and stores it under proxykey269. The synthetic-bean task reads that key and registers the value
 * under the BasicAuthenticationMechanism bean name, so this task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth583370107 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] slots = new Object[2];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.HttpBuildTimeConfig_2;
        slots[0] = new HttpSecurityRecorder();
        Object s0 = slots[1];
        context.putValue("proxykey269", ((HttpSecurityRecorder) slots[0]).setupBasicAuth((HttpBuildTimeConfig) s0));
    }
}
