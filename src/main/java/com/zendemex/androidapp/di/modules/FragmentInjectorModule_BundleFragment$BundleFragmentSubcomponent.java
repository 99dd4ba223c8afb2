/*
 * Dagger Android subcomponent that injects BundleFragment; its nested Factory builds the injector
 * for a given fragment instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.bundle.BundleFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_BundleFragment$BundleFragmentSubcomponent extends AndroidInjector<BundleFragment> {
  interface Factory extends AndroidInjector.Factory<BundleFragment> {}
}
