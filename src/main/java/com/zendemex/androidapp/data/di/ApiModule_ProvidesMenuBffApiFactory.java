/*
 * Supplies MenuBffApi to Dagger. Each get call takes a Retrofit instance from its provider and
 * hands it to ApiModule's providesMenuBffApi. The static helpers let callers build the factory or
 * invoke the module method without an instance.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.bff.MenuBffApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesMenuBffApiFactory implements Factory<MenuBffApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesMenuBffApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuBffApi get() {
    return providesMenuBffApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesMenuBffApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesMenuBffApiFactory(module, retrofitProvider);
  }

  public static MenuBffApi providesMenuBffApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException with this message, so a null
    // API never reaches an injection site.
    return Preconditions.checkNotNull(instance.providesMenuBffApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
