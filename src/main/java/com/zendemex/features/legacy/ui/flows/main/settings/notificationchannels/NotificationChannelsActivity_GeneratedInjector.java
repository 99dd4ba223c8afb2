/*
 * Declares one entry point that receives a NotificationChannelsActivity for member injection.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels;

public interface NotificationChannelsActivity_GeneratedInjector {
  void injectNotificationChannelsActivity(NotificationChannelsActivity notificationChannelsActivity);
}
