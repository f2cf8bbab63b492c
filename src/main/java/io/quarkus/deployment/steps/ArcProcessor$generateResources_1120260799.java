/*
 * Builds the application's bean container at startup and publishes it for later tasks. deploy_0
 * gets the container from an ArcRecorder using the shutdown context and stores it under
 * proxykey273. It then gathers a one-element list holding the value stored under proxykey258 and a
 * set of fully qualified type names. All three go to initBeanContainer, whose result is stored
 * under proxykey275 for the tasks that need the bean container. The command-line arguments task,
 * which writes proxykey258, must therefore run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class ArcProcessor$generateResources_1120260799 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Five slots: the recorder in slot 0, the list held twice in slots 1 and 2, and the name
        // set held twice in slots 3 and 4.
        Object[] slots = new Object[5];
        try {
            deploy_0(context, slots);
        } catch (Exception e) {
            // deploy_0 declares throws Exception, so any checked failure is rethrown here as an
            // unchecked RuntimeException that keeps the original as its cause.
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext context, Object[] slots) throws Exception {
        slots[0] = new ArcRecorder();
        Object s0 = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey273", ((ArcRecorder) slots[0]).getContainer((ShutdownContext) s0));
        slots[1] = new ArrayList();
        Object s1 = slots[1];
        // Written by the command-line arguments task, which must already have run.
        Object s2 = context.getValue("proxykey258");
        ((Collection) s1).add(s2);
        slots[2] = s1;
        // This is a HashSet, so a repeated name collapses to one entry and iteration order is not
        // the order of the add calls below.
        slots[3] = new HashSet();
        Object s3 = slots[3];
        ((Collection) s3).add("java.lang.Float");
        ((Collection) s3).add("io.quarkus.runtime.shutdown.ShutdownConfig");
        ((Collection) s3).add("java.lang.Double");
        ((Collection) s3).add("java.util.OptionalDouble");
        ((Collection) s3).add("io.quarkus.runtime.LaunchMode");
        ((Collection) s3).add("java.lang.Integer");
        ((Collection) s3).add("java.util.OptionalInt");
        ((Collection) s3).add("java.lang.Iterable");
        ((Collection) s3).add("io.quarkus.vertx.core.runtime.config.VertxConfiguration");
        ((Collection) s3).add("io.quarkus.vertx.http.runtime.HttpConfiguration");
        ((Collection) s3).add("java.util.OptionalLong");
        ((Collection) s3).add("java.lang.Enum");
        ((Collection) s3).add("java.lang.Character");
        ((Collection) s3).add("java.lang.Long");
        ((Collection) s3).add("io.quarkus.runtime.BannerRuntimeConfig");
        ((Collection) s3).add("java.lang.Short");
        ((Collection) s3).add("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism");
        ((Collection) s3).add("io.quarkus.arc.impl.InjectableRequestContextController");
        ((Collection) s3).add("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig");
        ((Collection) s3).add("java.lang.Number");
        ((Collection) s3).add("java.lang.Byte");
        ((Collection) s3).add("javax.enterprise.context.control.RequestContextController");
        ((Collection) s3).add("io.quarkus.runtime.ThreadPoolConfig");
        ((Collection) s3).add("io.quarkus.runtime.CommandLineRuntimeConfig");
        ((Collection) s3).add("io.quarkus.runtime.ApplicationConfig");
        ((Collection) s3).add("java.util.Collection");
        ((Collection) s3).add("java.util.Set");
        ((Collection) s3).add("org.eclipse.microprofile.config.Config");
        ((Collection) s3).add("java.io.Serializable");
        ((Collection) s3).add("java.util.List");
        ((Collection) s3).add("io.quarkus.resteasy.runtime.JaxRsSecurityConfig");
        ((Collection) s3).add("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism");
        ((Collection) s3).add("io.quarkus.runtime.logging.LogConfig");
        ((Collection) s3).add("java.util.Optional");
        ((Collection) s3).add("java.lang.Object");
        ((Collection) s3).add("java.lang.Comparable");
        ((Collection) s3).add("io.quarkus.runtime.LocalesBuildTimeConfig");
        ((Collection) s3).add("io.quarkus.runtime.TopLevelRootConfig");
        ((Collection) s3).add("io.quarkus.arc.runtime.LaunchModeProducer");
        slots[4] = s3;
        // Reads back the container stored under proxykey273 a few lines above, so that putValue
        // must stay before this lookup.
        Object s4 = context.getValue("proxykey273");
        Object s5 = slots[2];
        Object s6 = slots[4];
        // The lifecycle-event task and the RESTEasy injection task both read the result stored
        // under proxykey275.
        context.putValue("proxykey275", ((ArcRecorder) slots[0]).initBeanContainer((ArcContainer) s4, (List) s5, (Collection) s6));
    }
}
