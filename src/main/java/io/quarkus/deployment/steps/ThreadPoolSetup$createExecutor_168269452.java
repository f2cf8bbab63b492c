package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor_168269452 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] slots = new Object[2];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.ThreadPoolConfig_2;
        slots[0] = new ExecutorRecorder();
        Object s0 = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object s1 = slots[1];
        // The mode is fixed to NORMAL here rather than taken from the context. The executor stored
        // under proxykey249 is read by the ArC executor step.
        context.putValue("proxykey249", ((ExecutorRecorder) slots[0]).setupRunTime((ShutdownContext) s0, (ThreadPoolConfig) s1, LaunchMode.NORMAL));
    }
}
