/*
 * Adapts ApiModule's providesShippingBundleApi method to Dagger's Factory for the BundleApi
 * binding. That interface declares both the shipping and the premium bundle calls. Each get
 * resolves Retrofit and calls the module again.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.bundles.datasource.BundleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesShippingBundleApiFactory implements Factory<BundleApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesShippingBundleApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BundleApi get() {
    // The Retrofit provider is read per call, so how many BundleApi objects exist depends on the
    // scoping of this binding.
    return providesShippingBundleApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesShippingBundleApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesShippingBundleApiFactory(module, retrofitProvider);
  }

  public static BundleApi providesShippingBundleApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException with this message right
    // at injection.
    return Preconditions.checkNotNull(instance.providesShippingBundleApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
