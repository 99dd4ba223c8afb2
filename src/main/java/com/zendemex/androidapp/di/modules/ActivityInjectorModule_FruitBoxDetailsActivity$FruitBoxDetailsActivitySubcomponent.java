/*
 * Injector contract for FruitBoxDetailsActivity: its inject method fills that activity's injected
 * members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.recipe.FruitBoxDetailsActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_FruitBoxDetailsActivity$FruitBoxDetailsActivitySubcomponent extends AndroidInjector<FruitBoxDetailsActivity> {
    /**
     * Creates the injector for one given activity instance.
     */
    interface Factory extends AndroidInjector.Factory<FruitBoxDetailsActivity> {
    }
}
