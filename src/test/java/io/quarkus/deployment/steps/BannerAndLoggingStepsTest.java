/*
 * Runs the banner and logging start-up steps alone on a fresh StartupContext, after rereading the
 * static Config roots so that system properties set in a test take effect. Each property set here
 * is cleared after the test, so later readConfig calls see the defaults again.
 */
package io.quarkus.deployment.steps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

import org.jboss.logmanager.Level;
import org.jboss.logmanager.LogContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.Optional;
import java.util.function.Supplier;

class BannerAndLoggingStepsTest {

    @AfterEach
    void clearProperties() {
        System.clearProperty("quarkus.banner.enabled");
        System.clearProperty("quarkus.log.level");
    }

    @SuppressWarnings("unchecked")
    private static Optional<Supplier<String>> banner() {
        // Rereads the config on every call, so the second call in the banner test sees
        // quarkus.banner.enabled set to false.
        Config.readConfig();
        StartupContext context = new StartupContext();
        new BannerProcessor$recordBanner_1279842229().deploy(context);
        // The banner step stores its result under proxykey247 as a RuntimeValue wrapping an
        // optional supplier, and an empty optional means no banner.
        return ((RuntimeValue<Optional<Supplier<String>>>) context.getValue("proxykey247")).getValue();
    }

    @Test
    void bannerIsGivenByDefaultAndNotWhenDisabled() {
        assertTrue(banner().get().get().endsWith("\\____/___/   \n"));
        System.setProperty("quarkus.banner.enabled", "false");
        assertFalse(banner().isPresent());
    }

    @Test
    void loggingStepAppliesTheConfiguredRootLevel() {
        System.setProperty("quarkus.log.level", "WARN");
        Config.readConfig();
        StartupContext context = new StartupContext();
        // Runs the banner step first, in the same order as ApplicationImpl, because each step
        // reads what earlier steps put in the context.
        new BannerProcessor$recordBanner_1279842229().deploy(context);
        new LoggingResourceProcessor$setupLoggingRuntimeInit_509186666().deploy(context);
        assertEquals(Level.WARN, LogContext.getLogContext().getLogger("").getLevel());
    }
}
