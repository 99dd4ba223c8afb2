/*
 * Adapts ApiModule's providesCustomerAttributesApi method to Dagger's Factory. get pulls a
 * Retrofit instance from the provider, and the static method calls the module with it. The result
 * must be non-null, because a null is turned into an immediate failure.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.customerattributes.datasource.CustomerAttributesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesCustomerAttributesApiFactory implements Factory<CustomerAttributesApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCustomerAttributesApiFactory(ApiModule module,
                                                        Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerAttributesApi get() {
    // Retrofit is resolved on each call, and the module method runs each time, so any reuse of the
    // API object depends on the binding's scope.
    return providesCustomerAttributesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCustomerAttributesApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCustomerAttributesApiFactory(module, retrofitProvider);
  }

  public static CustomerAttributesApi providesCustomerAttributesApi(ApiModule instance,
      Retrofit retrofit) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null. A missing binding therefore fails at injection time instead of later at a call
    // site.
    return Preconditions.checkNotNull(instance.providesCustomerAttributesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
