/*
 * Supplies DeliveryDatesOptionsApi for injection by delegating to
 * ApiModule.providesDeliveryDateOptionApi. Each get call takes a Retrofit from the stored provider
 * and passes it with the module to the static helper, which checks the result for null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.deliverydatesoptions.datasource.DeliveryDatesOptionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesDeliveryDateOptionApiFactory implements Factory<DeliveryDatesOptionsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesDeliveryDateOptionApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryDatesOptionsApi get() {
    return providesDeliveryDateOptionApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesDeliveryDateOptionApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesDeliveryDateOptionApiFactory(module, retrofitProvider);
  }

  public static DeliveryDatesOptionsApi providesDeliveryDateOptionApi(ApiModule instance,
      Retrofit retrofit) {
    // The module method's name is singular while its return type is the plural
    // DeliveryDatesOptionsApi, and a null return throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesDeliveryDateOptionApi(retrofit));
  }
}
