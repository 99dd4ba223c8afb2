/*
 * Produces a MenuApi by passing the provider's Retrofit to MenuModule.Companion.providesMenuApi on
 * each get call. Because the provide method is on the companion, the factory keeps only the
 * Retrofit provider and no module reference.
 */
package com.zendemex.data.menu.di;

import com.zendemex.data.menu.datasource.MenuApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class MenuModule_Companion_ProvidesMenuApiFactory implements Factory<MenuApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MenuModule_Companion_ProvidesMenuApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuApi get() {
    return providesMenuApi(retrofitProvider.get());
  }

  public static MenuModule_Companion_ProvidesMenuApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MenuModule_Companion_ProvidesMenuApiFactory(retrofitProvider);
  }

  public static MenuApi providesMenuApi(Retrofit retrofit) {
    // If the companion returns null, checkNotNullFromProvides throws an exception instead of
    // passing the null on.
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.providesMenuApi(retrofit));
  }
}
