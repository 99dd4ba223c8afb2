/*
 * Declares the dagger.android injector for EditableWeekFragment. Its nested Factory creates an
 * injector from a given fragment instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditableWeekFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_EditableWeekFragment$EditableWeekFragmentSubcomponent extends AndroidInjector<EditableWeekFragment> {
  interface Factory extends AndroidInjector.Factory<EditableWeekFragment> {}
}
