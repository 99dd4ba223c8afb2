/*
 * Injector type for TimersDialogFragment; the nested Factory takes the dialog fragment and returns
 * the injector that supplies its members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.recipe.timers.TimersDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_TimersDialogFragment$TimersDialogFragmentSubcomponent extends AndroidInjector<TimersDialogFragment> {
  public interface Factory extends AndroidInjector.Factory<TimersDialogFragment> {}
}
