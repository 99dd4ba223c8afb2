/*
 * Declares the dagger.android injector for MessagesFragment. The nested Factory creates one
 * injector from a given fragment instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_MessagesFragment$MessagesFragmentSubcomponent extends AndroidInjector<MessagesFragment> {
  interface Factory extends AndroidInjector.Factory<MessagesFragment> {}
}
