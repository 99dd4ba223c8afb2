/*
 * Declares the dagger.android injector for BrazeBroadcastReceiver. Its nested Factory creates one
 * injector from a given receiver instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.notification.push.BrazeBroadcastReceiver;

import dagger.android.AndroidInjector;

public interface BroadcastReceiverInjectorModule_AppboyBroadcastReceiver$BrazeBroadcastReceiverSubcomponent extends AndroidInjector<BrazeBroadcastReceiver> {
  interface Factory extends AndroidInjector.Factory<BrazeBroadcastReceiver> {}
}
