/*
 * Passes the raw command-line argument supplier from the startup context to
 * ArcRecorder.initCommandLineArgs. The result is stored under proxykey258, where the
 * bean-container task reads it as the sole element of its list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

public class CommandLineArgumentsProcessor$commandLineArgs71756378 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ArcRecorder();
        // The stored value must be a Supplier, or the cast on the next line throws
        // ClassCastException.
        Object s0 = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        context.putValue("proxykey258", ((ArcRecorder) slots[0]).initCommandLineArgs((Supplier) s0));
    }
}
