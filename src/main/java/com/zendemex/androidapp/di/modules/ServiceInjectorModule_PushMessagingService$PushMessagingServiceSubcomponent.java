/*
 * Declares the members injector for PushMessagingService; its nested Factory turns a service
 * instance into the injector that fills its members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.notification.PushMessagingService;

import dagger.android.AndroidInjector;

public interface ServiceInjectorModule_PushMessagingService$PushMessagingServiceSubcomponent extends AndroidInjector<PushMessagingService> {
  public interface Factory extends AndroidInjector.Factory<PushMessagingService> {}
}
