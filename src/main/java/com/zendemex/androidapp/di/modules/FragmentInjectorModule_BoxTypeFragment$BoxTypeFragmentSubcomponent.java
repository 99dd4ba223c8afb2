/*
 * Dagger Android subcomponent that injects BoxTypeFragment; its nested Factory builds the injector
 * for a given fragment instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.boxtype.BoxTypeFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_BoxTypeFragment$BoxTypeFragmentSubcomponent extends AndroidInjector<BoxTypeFragment> {
  interface Factory extends AndroidInjector.Factory<BoxTypeFragment> {}
}
