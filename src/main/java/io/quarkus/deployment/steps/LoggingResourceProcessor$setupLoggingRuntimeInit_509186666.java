/*
 * Initializes runtime logging from the config in Config.LogConfig_2, three new empty lists and the
 * banner supplier stored under proxykey247. The banner task writes that key, so it must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_509186666 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] slots = new Object[8];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.LogConfig_2;
        // Each list is held in two slots (2 and 3, 4 and 5, 6 and 7) and is passed empty to
        // initializeLogging in that order.
        slots[2] = new ArrayList();
        slots[3] = slots[2];
        slots[4] = new ArrayList();
        slots[5] = slots[4];
        slots[6] = new ArrayList();
        slots[7] = slots[6];
        slots[0] = new LoggingSetupRecorder();
        Object s0 = slots[1];
        Object s1 = slots[3];
        Object s2 = slots[5];
        Object s3 = slots[7];
        // Cast to RuntimeValue below, so the banner recorder's result must be of that type.
        Object s4 = context.getValue("proxykey247");
        ((LoggingSetupRecorder) slots[0]).initializeLogging((LogConfig) s0, (List) s1, (List) s2, (List) s3, (RuntimeValue) s4);
    }
}
