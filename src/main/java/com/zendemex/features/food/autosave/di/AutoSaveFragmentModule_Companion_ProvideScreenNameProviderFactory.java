/*
 * Supplies the ScreenSourceProvider for the autosave graph by handing the current Fragment to the
 * module's companion method provideScreenNameProvider. get() fetches the Fragment on each call and
 * rejects a null result through checkNotNullFromProvides. create() just wraps the fragment
 * provider.
 */
package com.zendemex.features.food.autosave.di;

import androidx.fragment.app.Fragment;

import com.zendemex.food.analytics.ScreenSourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoSaveFragmentModule_Companion_ProvideScreenNameProviderFactory implements Factory<ScreenSourceProvider> {
  private final Provider<Fragment> fragmentProvider;

  public AutoSaveFragmentModule_Companion_ProvideScreenNameProviderFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScreenSourceProvider get() {
    return provideScreenNameProvider(fragmentProvider.get());
  }

  public static AutoSaveFragmentModule_Companion_ProvideScreenNameProviderFactory create(
      Provider<Fragment> fragmentProvider) {
    return new AutoSaveFragmentModule_Companion_ProvideScreenNameProviderFactory(fragmentProvider);
  }

  public static ScreenSourceProvider provideScreenNameProvider(Fragment fragment) {
    // The companion method must not return null; if it does, this call throws instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(AutoSaveFragmentModule.Companion.provideScreenNameProvider(fragment));
  }
}
