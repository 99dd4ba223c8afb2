/*
 * Supplies a MenuApi by resolving a Retrofit on each get() and passing it to the ApiModule. The
 * static helper calls the module and checks its result for null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.menu.datasource.MenuApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesMenuApiFactory implements Provider<MenuApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesMenuApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuApi get() {
    // Nothing is kept between calls, so each get() produces whatever the module returns at that
    // moment.
    return providesMenuApi(module, retrofitProvider.get());
  }

  public static MenuApi providesMenuApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMenuApi(retrofit));
  }
}
