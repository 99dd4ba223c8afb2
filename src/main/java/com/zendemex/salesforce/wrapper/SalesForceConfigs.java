/*
 * Contract that exposes the UI settings used for notifications.
 */
package com.zendemex.salesforce.wrapper;

public interface SalesForceConfigs {
    SalesForceNotificationsUiConfig getUiConfig();
}
