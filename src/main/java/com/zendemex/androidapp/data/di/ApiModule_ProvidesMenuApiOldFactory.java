/*
 * Supplies a MenuApiOld by resolving a Retrofit on each get() and handing it to the ApiModule. The
 * static helper calls the module and rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.menu.datasource.MenuApiOld;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesMenuApiOldFactory implements Provider<MenuApiOld> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesMenuApiOldFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuApiOld get() {
    // The Retrofit is looked up only when an instance is requested, and no result is cached in
    // this factory.
    return providesMenuApiOld(module, retrofitProvider.get());
  }

  public static MenuApiOld providesMenuApiOld(ApiModule instance, Retrofit retrofit) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMenuApiOld(retrofit));
  }
}
