/*
 * Configures Vert.x from Config.VertxConfiguration_2, the shutdown context and an empty list, and
 * publishes three values. The configureVertx result goes under proxykey267, then the same
 * recorder's mainSupplier under proxykey270 and bossSupplier under proxykey271.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;

public class VertxCoreProcessor$build_956362597 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] slots = new Object[4];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.VertxConfiguration_2;
        slots[2] = new ArrayList();
        slots[3] = slots[2];
        slots[0] = new VertxCoreRecorder();
        Object s0 = slots[1];
        Object s1 = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object s2 = slots[3];
        // The launch mode is fixed to LaunchMode.NORMAL rather than read from the context.
        // configureVertx is called on this recorder instance before the two supplier calls below.
        context.putValue("proxykey267", ((VertxCoreRecorder) slots[0]).configureVertx((VertxConfiguration) s0, LaunchMode.NORMAL, (ShutdownContext) s1, (List) s2));
        // The synthetic-bean task reads proxykey270 and proxykey271 as the values of its two
        // EventLoopGroup beans.
        context.putValue("proxykey270", ((VertxCoreRecorder) slots[0]).mainSupplier());
        context.putValue("proxykey271", ((VertxCoreRecorder) slots[0]).bossSupplier());
    }
}
