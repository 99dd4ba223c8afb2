/*
 * Injects NotificationChannelsActivity members. Its Factory's inherited create takes that activity
 * instance and returns the injector for it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.settings.notificationchannels.NotificationChannelsActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_NotificationChannelsActivity$NotificationChannelsActivitySubcomponent extends AndroidInjector<NotificationChannelsActivity> {
  interface Factory extends AndroidInjector.Factory<NotificationChannelsActivity> {}
}
