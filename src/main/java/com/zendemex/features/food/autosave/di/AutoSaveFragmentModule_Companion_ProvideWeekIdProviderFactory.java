/*
 * Supplies the WeekIdProvider for the autosave graph from the current Fragment, via the module's
 * companion method provideWeekIdProvider. get() looks up the Fragment on every call, and a null
 * result is turned into an exception by checkNotNullFromProvides.
 */
package com.zendemex.features.food.autosave.di;

import androidx.fragment.app.Fragment;

import com.zendemex.food.menu.api.domain.components.WeekIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoSaveFragmentModule_Companion_ProvideWeekIdProviderFactory implements Factory<WeekIdProvider> {
  private final Provider<Fragment> fragmentProvider;

  public AutoSaveFragmentModule_Companion_ProvideWeekIdProviderFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WeekIdProvider get() {
    // Each get() does a fresh Fragment lookup and a fresh companion call; nothing is memoized
    // here.
    return provideWeekIdProvider(fragmentProvider.get());
  }

  public static AutoSaveFragmentModule_Companion_ProvideWeekIdProviderFactory create(
      Provider<Fragment> fragmentProvider) {
    return new AutoSaveFragmentModule_Companion_ProvideWeekIdProviderFactory(fragmentProvider);
  }

  public static WeekIdProvider provideWeekIdProvider(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(AutoSaveFragmentModule.Companion.provideWeekIdProvider(fragment));
  }
}
