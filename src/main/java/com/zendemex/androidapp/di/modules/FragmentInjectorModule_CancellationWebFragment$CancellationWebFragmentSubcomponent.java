/*
 * Injector bound to CancellationWebFragment through AndroidInjector's type parameter.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.web.CancellationWebFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_CancellationWebFragment$CancellationWebFragmentSubcomponent extends AndroidInjector<CancellationWebFragment> {

    /**
     * create receives the CancellationWebFragment instance and returns the injector that fills it.
     */
    interface Factory extends AndroidInjector.Factory<CancellationWebFragment> {
    }
}
