/*
 * Static accessors over the current runtime configuration held by the client singleton.
 * getConfigItems returns an entry's items only when the entry exists, its flag is enabled and the
 * items are non-empty, and returns null otherwise. DeviceIdentifiers depends on that null.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.forter.mobile.fortersdk.api.ForterClient;

public abstract class RtConfigs {

    @Nullable
    public static ConfigEntry getConfig(String configName) {
        ConfigEntry entry = null;
        RtConfiguration config = ForterClient.getInstance().getCurrentRTConfiguration();

        if (config != null)
            entry = config.getEntry(configName);

        return entry;
    }

    /**
     * Returns false whenever the client state is not valid or no configuration is loaded, before
     * any value is read.
     */
    public static boolean isConfigTrue(String configName, String configKey) {
        RtConfiguration config = ForterClient.getInstance().getCurrentRTConfiguration();

        if (!ForterClient.getInstance().hasValidState() || config == null) {
            return false;
        }

        boolean configValue = ConfigValues.isTrue(ConfigValues.getValue(config, configName, configKey));
        return configValue;
    }

    /**
     * Also true when no configuration is loaded or the client state is invalid, not only for an
     * explicit false value.
     */
    public static boolean isConfigFalse(String configName, String configKey) {
        return !isConfigTrue(configName, configKey);

    }

    @Nullable
    public static ConfigItem[] getConfigItems(String configName) {
        ConfigEntry configEntry = getConfig(configName);
        if (configEntry != null  && ConfigValues.isEnabled(configEntry.flag)) {
            ConfigItem[] configItems = configEntry.items;

            if (!DeviceUtils.isEmpty(configItems)) {
                return configItems;
            }
        }
        return null;
    }

}
