/*
 * Sets up RESTEasy injection. A single ClientProxyUnwrapper is placed in a list, and that list
 * plus the bean container from proxykey275 are passed to ResteasyInjectorFactoryRecorder.setup.
 * The result goes under proxykey279, and the bean-container task must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.ClientProxyUnwrapper;
import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ResteasyCommonProcessor$setupResteasyInjection_1799175235 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] slots = new Object[5];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // Slots 3 and 4 hold the same list, and slots 1 and 2 hold the same unwrapper.
        slots[3] = new ArrayList();
        slots[1] = new ClientProxyUnwrapper();
        slots[2] = slots[1];
        Object s0 = slots[3];
        Object s1 = slots[2];
        ((Collection) s0).add(s1);
        slots[4] = s0;
        slots[0] = new ResteasyInjectorFactoryRecorder();
        Object s2 = context.getValue("proxykey275");
        Object s3 = slots[4];
        context.putValue("proxykey279", ((ResteasyInjectorFactoryRecorder) slots[0]).setup((BeanContainer) s2, (List) s3));
    }
}
