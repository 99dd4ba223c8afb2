/*
 * Declares the dagger.android injector for CustomBoxFragment. Its nested Factory creates an
 * injector from a given fragment instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.custombox.CustomBoxFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_CustomBoxFragment$CustomBoxFragmentSubcomponent extends AndroidInjector<CustomBoxFragment> {
  interface Factory extends AndroidInjector.Factory<CustomBoxFragment> {}
}
