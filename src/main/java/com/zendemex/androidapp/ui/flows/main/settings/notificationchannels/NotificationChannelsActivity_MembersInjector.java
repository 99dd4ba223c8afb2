/*
 * Assigns the activity's presenter, string provider and key logger, one static method per field.
 * Each method writes its argument straight into the instance field with no null check, replacing
 * any earlier value.
 */
package com.zendemex.androidapp.ui.flows.main.settings.notificationchannels;

import com.zendemex.i18n.SydalioKeyLogger;
import com.zendemex.i18n.StringProvider;

public final class NotificationChannelsActivity_MembersInjector {
  public static void injectPresenter(NotificationChannelsActivity instance,
      NotificationChannelsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringProvider(NotificationChannelsActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectSydalioKeyLogger(NotificationChannelsActivity instance,
      SydalioKeyLogger sydalioKeyLogger) {
    instance.sydalioKeyLogger = sydalioKeyLogger;
  }
}
