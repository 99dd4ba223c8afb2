/*
 * Declares the dagger.android injector for ConfigurableReactivationFragment. Its nested Factory
 * creates one injector from the fragment instance passed to it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ConfigurableReactivationFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_ConfigurableReactivationFragment$ConfigurableReactivationFragmentSubcomponent extends AndroidInjector<ConfigurableReactivationFragment> {
  interface Factory extends AndroidInjector.Factory<ConfigurableReactivationFragment> {}
}
