package io.quarkus.runtime.generated;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

/**
 * The config roots that the start-up steps read, filled from system properties, environment variables and
 * application.properties, with the library's defaults where nothing is set.
 */
public class Config {

    public static BannerRuntimeConfig BannerRuntimeConfig_2;
    public static HttpBuildTimeConfig HttpBuildTimeConfig_2;
    public static LogConfig LogConfig_2;
    public static ShutdownConfig ShutdownConfig_2;
    public static ThreadPoolConfig ThreadPoolConfig_2;
    public static VertxConfiguration VertxConfiguration_2;

    /**
     * Builds and registers the runtime config, then fills every root from it. Runs before the first step.
     */
    public static void readConfig() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true).build();
        QuarkusConfigFactory.setConfig(config);
        BannerRuntimeConfig_2 = new BannerRuntimeConfig();
        // handleObject would read this root under quarkus.banner-runtime; its setting is quarkus.banner.enabled.
        BannerRuntimeConfig_2.enabled = config.getOptionalValue("quarkus.banner.enabled", Boolean.class).orElse(true);
        HttpBuildTimeConfig_2 = fill(new HttpBuildTimeConfig());
        LogConfig_2 = fill(new LogConfig());
        ShutdownConfig_2 = fill(new ShutdownConfig());
        ThreadPoolConfig_2 = fill(new ThreadPoolConfig());
        VertxConfiguration_2 = fill(new VertxConfiguration());
    }

    private static <T> T fill(T root) {
        ConfigInstantiator.handleObject(root);
        return root;
    }
}
