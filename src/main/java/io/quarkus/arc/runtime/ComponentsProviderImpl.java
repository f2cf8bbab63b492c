package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessCheck;

import org.eclipse.microprofile.health.Readiness;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.inject.Singleton;

/**
 * The beans that the start-up steps look up in the ArC container, registered through
 * META-INF/services/io.quarkus.arc.ComponentsProvider. It lives in this package because the lifecycle-event runner's
 * event fields are package-private.
 */
public class ComponentsProviderImpl implements ComponentsProvider {

    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = Arrays.asList(
                new SimpleBean<>(LifecycleEventRunner.class, Dependent.class, null, () -> {
                    LifecycleEventRunner runner = new LifecycleEventRunner();
                    // EventImpl adds @Any to the qualifier set it is given, so that set has to be mutable.
                    runner.startup = new EventProvider<StartupEvent>(StartupEvent.class, new HashSet<>()).get(null);
                    runner.shutdown = new EventProvider<ShutdownEvent>(ShutdownEvent.class, new HashSet<>()).get(null);
                    return runner;
                }),
                new SimpleBean<>(CommandLineArgumentsProducer.class, ApplicationScoped.class, null,
                        CommandLineArgumentsProducer::new),
                new SimpleBean<>(ShutdownReadinessCheck.class, Singleton.class, Readiness.Literal.INSTANCE,
                        ShutdownReadinessCheck::new));
        return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
    }

    /**
     * A bean of one class in one scope, with the default qualifiers or the given one, whose instances the supplier
     * makes. Instances of a scope other than dependent are kept by that scope's context.
     */
    private static class SimpleBean<T> implements InjectableBean<T> {

        private final Class<T> beanClass;
        private final Class<? extends Annotation> scope;
        private final Annotation qualifier;
        private final Supplier<T> supplier;

        SimpleBean(Class<T> beanClass, Class<? extends Annotation> scope, Annotation qualifier, Supplier<T> supplier) {
            this.beanClass = beanClass;
            this.scope = scope;
            this.qualifier = qualifier;
            this.supplier = supplier;
        }

        @Override
        public String getIdentifier() {
            return beanClass.getName();
        }

        @Override
        public Class<?> getBeanClass() {
            return beanClass;
        }

        @Override
        public Set<Type> getTypes() {
            return Set.of(beanClass, Object.class);
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return scope;
        }

        @Override
        public Set<Annotation> getQualifiers() {
            return qualifier == null ? InjectableBean.super.getQualifiers() : Set.of(qualifier, Any.Literal.INSTANCE);
        }

        @Override
        public T create(CreationalContext<T> creationalContext) {
            return supplier.get();
        }

        @Override
        public T get(CreationalContext<T> creationalContext) {
            if (Dependent.class.equals(scope)) {
                return create(creationalContext);
            }
            return Arc.container().getActiveContext(scope).get(this, creationalContext);
        }
    }
}
