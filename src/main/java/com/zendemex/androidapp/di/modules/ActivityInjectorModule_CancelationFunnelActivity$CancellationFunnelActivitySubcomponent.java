/*
 * Performs member injection for CancellationFunnelActivity. Its Factory receives the activity
 * instance through create and returns an injector tied to that instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.CancellationFunnelActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_CancelationFunnelActivity$CancellationFunnelActivitySubcomponent extends AndroidInjector<CancellationFunnelActivity> {
  interface Factory extends AndroidInjector.Factory<CancellationFunnelActivity> {}
}
