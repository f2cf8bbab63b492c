/*
 * Wraps the value stored under proxykey261 in a single-element list and passes it to
 * BlockingOperationRecorder.control. The I/O-thread detector task writes proxykey261, so it must
 * run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] slots = new Object[3];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // Slots 1 and 2 refer to the same list, which holds exactly one element here.
        slots[1] = new ArrayList();
        Object s0 = slots[1];
        Object s1 = context.getValue("proxykey261");
        ((Collection) s0).add(s1);
        slots[2] = s0;
        slots[0] = new BlockingOperationRecorder();
        Object s2 = slots[2];
        ((BlockingOperationRecorder) slots[0]).control((List) s2);
    }
}
