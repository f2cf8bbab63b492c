/*
 * Registers shutdown listeners with ShutdownRecorder.setListeners, together with the config in
 * Config.ShutdownConfig_2. The listeners go in as a list holding a new ShutdownReadinessListener
 * followed by the value stored under proxykey284.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] slots = new Object[6];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // The readiness listener is added first and the context value second, so the list always
        // has those two elements in that order.
        slots[3] = new ArrayList();
        slots[1] = new ShutdownReadinessListener();
        slots[2] = slots[1];
        Object s0 = slots[3];
        Object s1 = slots[2];
        ((Collection) s0).add(s1);
        // Read from the context, so the task that writes proxykey284 must run before this one. The
        // raw Collection.add below does no type check on the value.
        Object s2 = context.getValue("proxykey284");
        ((Collection) s0).add(s2);
        slots[4] = s0;
        slots[5] = Config.ShutdownConfig_2;
        slots[0] = new ShutdownRecorder();
        Object s3 = slots[4];
        Object s4 = slots[5];
        ((ShutdownRecorder) slots[0]).setListeners((List) s3, (ShutdownConfig) s4);
    }
}
