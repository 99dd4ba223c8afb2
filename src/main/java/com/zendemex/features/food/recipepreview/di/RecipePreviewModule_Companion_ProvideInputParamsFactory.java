/*
 * Supplies RecipePreviewParams to Dagger by deriving them from a Fragment through the companion of
 * RecipePreviewModule. get resolves the fragment from its provider on each call and delegates to
 * the static provideInputParams. create and any direct callers can also use that static method
 * without an instance.
 */
package com.zendemex.features.food.recipepreview.di;

import androidx.fragment.app.Fragment;

import com.zendemex.features.food.recipepreview.ui.model.RecipePreviewParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipePreviewModule_Companion_ProvideInputParamsFactory implements Factory<RecipePreviewParams> {
  private final Provider<Fragment> fragmentProvider;

  public RecipePreviewModule_Companion_ProvideInputParamsFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RecipePreviewParams get() {
    return provideInputParams(fragmentProvider.get());
  }

  public static RecipePreviewModule_Companion_ProvideInputParamsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new RecipePreviewModule_Companion_ProvideInputParamsFactory(fragmentProvider);
  }

  public static RecipePreviewParams provideInputParams(Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // this binding may not be null.
    return Preconditions.checkNotNullFromProvides(RecipePreviewModule.Companion.provideInputParams(fragment));
  }
}
