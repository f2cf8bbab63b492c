package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The jar's Main-Class: runs {@link ApplicationImpl} until SIGINT or SIGTERM.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        // Set before anything logs, so that java.util.logging goes through the configured log manager.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Quarkus.run(args);
    }
}
