/*
 * Injector for CancellationFragment; only the type parameter ties it to that fragment.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment.CancellationFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_CancellationFragment$CancellationFragmentSubcomponent extends AndroidInjector<CancellationFragment> {

    /**
     * Factory contract whose create binds one fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<CancellationFragment> {
    }
}
