/*
 * Declares the dagger.android injector for OldRecipePreviewDialogFragment, whose nested Factory
 * takes the dialog fragment instance and returns an injector that populates its dependencies.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.oldpreview.OldRecipePreviewDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_OldRecipePreviewDialogFragment$OldRecipePreviewDialogFragmentSubcomponent extends AndroidInjector<OldRecipePreviewDialogFragment> {
    interface Factory extends AndroidInjector.Factory<OldRecipePreviewDialogFragment> {
    }
}
