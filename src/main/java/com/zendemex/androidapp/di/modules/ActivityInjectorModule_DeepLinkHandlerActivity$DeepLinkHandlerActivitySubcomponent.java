/*
 * Member injector for DeepLinkHandlerActivity, obtained by passing the activity to the nested
 * Factory's create method.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.deeplink.DeepLinkHandlerActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_DeepLinkHandlerActivity$DeepLinkHandlerActivitySubcomponent extends AndroidInjector<DeepLinkHandlerActivity> {
  interface Factory extends AndroidInjector.Factory<DeepLinkHandlerActivity> {}
}
