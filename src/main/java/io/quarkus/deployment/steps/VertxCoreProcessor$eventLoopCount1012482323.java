/*
 * Computes the event-loop thread count from Config.VertxConfiguration_2 and stores it under
 * proxykey263. The task reads nothing from the context, so it has no ordering dependency on other
 * tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] slots = new Object[2];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // This is the same static config field that the Vert.x core build task reads.
        slots[1] = Config.VertxConfiguration_2;
        slots[0] = new VertxCoreRecorder();
        Object s0 = slots[1];
        context.putValue("proxykey263", ((VertxCoreRecorder) slots[0]).calculateEventLoopThreads((VertxConfiguration) s0));
    }
}
