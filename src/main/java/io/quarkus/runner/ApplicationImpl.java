package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import org.jboss.logging.Logger;

/**
 * The application that {@code io.quarkus.runtime.Quarkus.run} loads by this name: it reads the configuration, runs
 * every start-up step once on one StartupContext, and closes that context on stop.
 */
public class ApplicationImpl extends Application {

    StartupContext context;

    @Override
    protected void doStart(String[] args) {
        Timing.staticInitStarted();
        context = new StartupContext();
        context.setCommandLineArguments(args);
        // Each step reads what the steps before it put in the context.
        StartupTask[] steps = {
                new BannerProcessor$recordBanner_1279842229(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit_509186666(),
                new ThreadPoolSetup$createExecutor_168269452(),
                new CommandLineArgumentsProcessor$commandLineArgs71756378(),
                new ArcProcessor$generateResources_1120260799(),
                new ArcProcessor$setupExecutor_1831044820(),
                new VertxCoreProcessor$ioThreadDetector_1463825589(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$build_956362597(),
                new HttpSecurityProcessor$initBasicAuth583370107(),
                new SyntheticBeansProcessor$initStatic_627502083(),
                new SyntheticBeansProcessor$initRuntime_975230615(),
                new ResteasyCommonProcessor$setupResteasyInjection_1799175235(),
                new VertxHttpProcessor$gracefulShutdown56209670(),
                new ShutdownListenerBuildStep$setupShutdown24485890(),
                new LifecycleEventsBuildStep$startupEvent_858218658() };
        try {
            Config.readConfig();
            for (StartupTask step : steps) {
                step.deploy(context);
            }
        } catch (Throwable e) {
            try {
                // Logging may not be set up yet, or its own settings may be what failed.
                LoggingSetupRecorder.handleFailedStart();
                Logger.getLogger(ApplicationImpl.class).error("Failed to start application", e);
            } catch (Throwable loggingFailed) {
                e.printStackTrace();
            }
            throw e;
        }
        Timing.printStartupTime(getName(), "1.0.0", "1.8.3.Final", "cdi, resteasy, smallrye-health", "prod", false);
    }

    @Override
    protected void doStop() {
        context.close();
    }

    @Override
    public String getName() {
        return "rest-service";
    }
}
