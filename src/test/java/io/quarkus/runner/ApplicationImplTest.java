/*
 * Starts a full ApplicationImpl in each test and checks what the start-up steps leave behind:
 * values in its StartupContext, suppliers in ArcRecorder.supplierMap and beans in the ArC
 * container. The tests read the package-private context field, so this class shares the runner's
 * package. A test that changes a setting sets a system property before start, because
 * Config.readConfig reads it during start. After each test the app is stopped and those properties
 * are cleared.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.util.concurrent.EventExecutor;
import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer;
import io.quarkus.runtime.BlockingOperationControl;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessCheck;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;

import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Readiness;
import org.jboss.resteasy.spi.InjectorFactory;
import org.jboss.threads.EnhancedQueueExecutor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.time.Duration;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

class ApplicationImplTest {

    private static final String VERTX_KEY = "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c";

    private final ApplicationImpl app = new ApplicationImpl();

    @AfterEach
    void stopAndClear() {
        // Stopping closes the context and ends the container, so a test that left the app running
        // would leave Arc.container() set for the next test.
        if (app.isStarted()) {
            app.stop();
        }
        System.clearProperty("quarkus.thread-pool.max-threads");
        System.clearProperty("quarkus.vertx.event-loops-pool-size");
        System.clearProperty("quarkus.shutdown.timeout");
    }

    private Object value(String key) {
        return app.context.getValue(key);
    }

    private static Vertx vertx() {
        // Calls the stored supplier on each use, so it returns whatever the started application
        // registered under that key.
        return (Vertx) ArcRecorder.supplierMap.get(VERTX_KEY).get();
    }

    @Test
    void startRunsEveryStepAndStopEndsIt() {
        app.start(new String[0]);
        // Each key names a value that some step stored, and the key is passed as the failure
        // message so that a failure shows which value is missing.
        for (String key : new String[] { "247", "249", "258", "261", "263", "267", "269", "270", "271", "273", "275",
                "279", "284" }) {
            assertNotNull(value("proxykey" + key), key);
        }
        // The static-init step creates this map empty, so all four entries come from later steps.
        assertEquals(4, ArcRecorder.supplierMap.size());
        assertTrue(Arc.container().isRunning());
        app.stop();
        // After stop closes the context, the container is gone and Arc.container() returns null.
        assertNull(Arc.container());
    }

    @Test
    void commandLineArgumentsReachTheirProducer() {
        app.start(new String[] { "one", "two" });
        CommandLineArgumentsProducer producer = Arc.container().instance(CommandLineArgumentsProducer.class).get();
        assertArrayEquals(new String[] { "one", "two" }, producer.getCommandLineArgs());
    }

    @Test
    void threadPoolRunsTasksForTheContainerWithTheConfiguredSize() throws Exception {
        System.setProperty("quarkus.thread-pool.max-threads", "7");
        app.start(new String[0]);
        ExecutorService executor = (ExecutorService) value("proxykey249");
        assertEquals("ran", executor.submit(() -> "ran").get(10, TimeUnit.SECONDS));
        // The executor stored under proxykey249 is the same one the container hands out, and its
        // maximum size follows the property, which is 7 here.
        assertSame(executor, Arc.container().getExecutorService());
        assertEquals(7, ((EnhancedQueueExecutor) executor).getMaximumPoolSize());
    }

    @Test
    void blockingIsRefusedOnTheEventLoopOnly() throws Exception {
        app.start(new String[0]);
        CompletableFuture<Boolean> onEventLoop = new CompletableFuture<>();
        // runOnContext runs the lambda on an event-loop thread, where blocking must be refused,
        // while the test thread is not an event loop and may block.
        vertx().runOnContext(v -> onEventLoop.complete(BlockingOperationControl.isBlockingAllowed()));
        assertFalse(onEventLoop.get(10, TimeUnit.SECONDS));
        assertTrue(BlockingOperationControl.isBlockingAllowed());
    }

    @Test
    @SuppressWarnings("unchecked")
    void vertxRunsWithTheConfiguredEventLoops() {
        System.setProperty("quarkus.vertx.event-loops-pool-size", "3");
        app.start(new String[0]);
        // proxykey263 holds the configured count as a supplier, and the loop then counts the
        // executors actually in the event-loop group, which must match that count.
        assertEquals(3, ((Supplier<Integer>) value("proxykey263")).get());
        int eventLoops = 0;
        for (EventExecutor ignored : ((VertxInternal) vertx()).getEventLoopGroup()) {
            eventLoops++;
        }
        assertEquals(3, eventLoops);
    }

    @Test
    void basicAuthMechanismIsSupplied() {
        app.start(new String[0]);
        assertTrue(ArcRecorder.supplierMap
                .get("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c")
                .get() instanceof BasicAuthenticationMechanism);
    }

    @Test
    void resteasyInjectorFactoryIsSetUp() {
        app.start(new String[0]);
        assertTrue(((RuntimeValue<?>) value("proxykey279")).getValue() instanceof InjectorFactory);
    }

    @Test
    void observersSeeStartupAndShutdownEvents() {
        // EVENTS is static and filled by every started container, so it is cleared first, and the
        // shutdown event must appear only after stop.
        EventRecorder.EVENTS.clear();
        app.start(new String[0]);
        assertTrue(EventRecorder.EVENTS.stream().anyMatch(StartupEvent.class::isInstance));
        assertFalse(EventRecorder.EVENTS.stream().anyMatch(ShutdownEvent.class::isInstance));
        app.stop();
        assertTrue(EventRecorder.EVENTS.stream().anyMatch(ShutdownEvent.class::isInstance));
    }

    @Test
    void gracefulShutdownTakesReadinessDown() {
        System.setProperty("quarkus.shutdown.timeout", "5S");
        app.start(new String[0]);
        assertEquals(Optional.of(Duration.ofSeconds(5)), Config.ShutdownConfig_2.timeout);
        // The check is fetched before stop, because the container is gone afterwards, and it is
        // looked up with the Readiness qualifier that its bean declares along with Any.
        ShutdownReadinessCheck check = Arc.container().instance(ShutdownReadinessCheck.class, Readiness.Literal.INSTANCE)
                .get();
        assertEquals(HealthCheckResponse.State.UP, check.call().getState());
        List<String> errors = new CopyOnWriteArrayList<>();
        // Collects every message published to ShutdownRecorder's logger during stop, and the list
        // must stay empty, so a shutdown that logs anything fails the test.
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                errors.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger logger = Logger.getLogger(ShutdownRecorder.class.getName());
        logger.addHandler(handler);
        try {
            app.stop();
        } finally {
            // Removing the handler in finally keeps it off the shared logger even when stop
            // throws.
            logger.removeHandler(handler);
        }
        assertEquals(HealthCheckResponse.State.DOWN, check.call().getState());
        assertEquals(List.of(), errors);
    }
}
