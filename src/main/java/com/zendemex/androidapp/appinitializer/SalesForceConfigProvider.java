/*
 * Holds one notifications UI config per instance, built once from two fixed integer values, and
 * returns that same object from every getUiConfig call.
 */
package com.zendemex.androidapp.appinitializer;

import com.zendemex.salesforce.wrapper.SalesForceConfigs;
import com.zendemex.salesforce.wrapper.SalesForceNotificationsUiConfig;

public final class SalesForceConfigProvider implements SalesForceConfigs {
    private final SalesForceNotificationsUiConfig uiConfig = new SalesForceNotificationsUiConfig(
            2131100030,
            2131231203
    );

    @Override
    public SalesForceNotificationsUiConfig getUiConfig() {
        return uiConfig;
    }
}
