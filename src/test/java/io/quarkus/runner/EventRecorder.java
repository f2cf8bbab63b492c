/*
 * Observes every event the container fires by declaring Object as its observed type, and appends
 * each event to the static EVENTS list that the tests read and clear.
 */
package io.quarkus.runner;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableObserverMethod;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Supplies the container with one observer of every event, which keeps what it sees in {@link #EVENTS}.
 */
public class EventRecorder implements ComponentsProvider {

    /**
     * A copy-on-write list lets events be added during notification and read or cleared from the
     * test thread without locking.
     */
    static final List<Object> EVENTS = new CopyOnWriteArrayList<>();

    @Override
    public Components getComponents() {
        InjectableObserverMethod<Object> observer = new InjectableObserverMethod<Object>() {
            @Override
            public String getDeclaringBeanIdentifier() {
                return null;
            }

            @Override
            public Class<?> getBeanClass() {
                return EventRecorder.class;
            }

            @Override
            public Type getObservedType() {
                return Object.class;
            }

            @Override
            public void notify(Object event) {
                EVENTS.add(event);
            }
        };
        // Supplies no beans, only this one observer.
        return new Components(Collections.emptyList(), List.of(observer), Collections.emptyList(),
                Collections.emptyMap());
    }
}
