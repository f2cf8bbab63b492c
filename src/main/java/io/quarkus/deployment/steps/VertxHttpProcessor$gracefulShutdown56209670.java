package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$gracefulShutdown56209670 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new VertxHttpRecorder();
        // The HTTP graceful-shutdown filter is stored under proxykey284, where the shut-down
        // listener step reads it as its second listener.
        context.putValue("proxykey284", ((VertxHttpRecorder) slots[0]).createGracefulShutdownHandler());
    }
}
