/*
 * Collects four runtime values published by earlier tasks into a map keyed by bean identifiers and
 * hands it to ArcRecorder.initRuntimeSupplierBeans. The values come from the Vert.x core build
 * task (proxykey267, proxykey270 and proxykey271) and the basic-auth task (proxykey269), so both
 * tasks must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] slots = new Object[3];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // This is a HashMap, so a repeated key would silently replace the earlier value. The two
        // EventLoopGroup entries stay apart only because their key suffixes differ.
        slots[1] = new HashMap();
        Object s0 = slots[1];
        Object s1 = context.getValue("proxykey271");
        ((Map) s0).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", s1);
        Object s2 = context.getValue("proxykey267");
        ((Map) s0).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", s2);
        Object s3 = context.getValue("proxykey269");
        ((Map) s0).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", s3);
        Object s4 = context.getValue("proxykey270");
        ((Map) s0).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", s4);
        slots[2] = s0;
        slots[0] = new ArcRecorder();
        Object s5 = slots[2];
        ((ArcRecorder) slots[0]).initRuntimeSupplierBeans((Map) s5);
    }
}
