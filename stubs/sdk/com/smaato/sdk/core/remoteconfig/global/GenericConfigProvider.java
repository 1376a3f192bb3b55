// Stand-in for Smaato's core GenericConfigProvider (with its configuration and URL set) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.remoteconfig.global;

public class GenericConfigProvider {
    public Configuration getConfiguration() {
        return new Configuration();
    }

    public static class Configuration {
        public ConfigUrls getConfigUrls() {
            return new ConfigUrls();
        }
    }

    public static class ConfigUrls {
        public String getSomaUrl() {
            return null;
        }
    }
}
