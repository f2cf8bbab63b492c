/*
 * Creates a banner supplier from a fixed text banner and the runtime config in
 * Config.BannerRuntimeConfig_2, and publishes it to the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner_1279842229 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] slots = new Object[2];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // The config is read from a static field, not looked up in the context, and the task reads
        // nothing from the context, so it depends on no earlier task.
        slots[1] = Config.BannerRuntimeConfig_2;
        slots[0] = new BannerRecorder();
        Object s0 = slots[1];
        // The supplier goes under proxykey247 for the logging step.
        context.putValue("proxykey247", ((BannerRecorder) slots[0]).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n" +
                " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n" +
                " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n" +
                "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n", (BannerRuntimeConfig) s0));
    }
}
