/*
 * Declares the hook through which a NotificationOptInFragment receives its injected dependencies.
 */
package com.zendemex.features.notificationoptin.ui;

public interface NotificationOptInFragment_GeneratedInjector {
  void injectNotificationOptInFragment(NotificationOptInFragment notificationOptInFragment);
}
