package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic_627502083 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] slots = new Object[2];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // No static-init synthetic beans: the empty map creates the supplier map that the runtime
        // synthetic-beans step adds to, so this step runs before that one.
        slots[1] = new HashMap();
        slots[0] = new ArcRecorder();
        Object s0 = slots[1];
        ((ArcRecorder) slots[0]).initStaticSupplierBeans((Map) s0);
    }
}
