/*
 * Hands the executor stored under proxykey249 to a new ArcRecorder's initExecutor, so this task
 * must run after the thread-pool task that writes that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor_1831044820 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ArcRecorder();
        Object s0 = context.getValue("proxykey249");
        ((ArcRecorder) slots[0]).initExecutor((ExecutorService) s0);
    }
}
