/*
 * Hands the shutdown context and the bean container stored under proxykey275 to
 * ArcRecorder.handleLifecycleEvents. The task only reads from the context and publishes nothing,
 * and it depends on the bean-container task having run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent_858218658 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ArcRecorder();
        Object s0 = context.getValue("io.quarkus.runtime.ShutdownContext");
        // Cast to BeanContainer because the value is the result of initBeanContainer in the
        // bean-container task.
        Object s1 = context.getValue("proxykey275");
        ((ArcRecorder) slots[0]).handleLifecycleEvents((ShutdownContext) s0, (BeanContainer) s1);
    }
}
