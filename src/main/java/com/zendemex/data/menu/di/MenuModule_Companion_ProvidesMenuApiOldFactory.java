/*
 * Supplies a MenuApiOld, a binding separate from MenuApi, built by
 * MenuModule.Companion.providesMenuApiOld from the Retrofit the provider yields on each get. Since
 * the module is reached statically, the Retrofit provider is the only state this factory keeps.
 */
package com.zendemex.data.menu.di;

import com.zendemex.data.menu.datasource.MenuApiOld;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class MenuModule_Companion_ProvidesMenuApiOldFactory implements Factory<MenuApiOld> {
  private final Provider<Retrofit> retrofitProvider;

  public MenuModule_Companion_ProvidesMenuApiOldFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuApiOld get() {
    return providesMenuApiOld(retrofitProvider.get());
  }

  public static MenuModule_Companion_ProvidesMenuApiOldFactory create(Provider<Retrofit> retrofitProvider) {
    return new MenuModule_Companion_ProvidesMenuApiOldFactory(retrofitProvider);
  }

  public static MenuApiOld providesMenuApiOld(Retrofit retrofit) {
    // A null from providesMenuApiOld fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.providesMenuApiOld(retrofit));
  }
}
