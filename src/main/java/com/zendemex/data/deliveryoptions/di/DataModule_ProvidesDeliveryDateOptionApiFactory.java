/*
 * Builds DeliveryDatesOptionsApi from Retrofit through DataModule.providesDeliveryDateOptionApi.
 * get() fetches Retrofit from its provider and routes through the static method.
 */
package com.zendemex.data.deliveryoptions.di;

import com.zendemex.data.deliveryoptions.datasource.DeliveryDatesOptionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvidesDeliveryDateOptionApiFactory implements Factory<DeliveryDatesOptionsApi> {
  private final DataModule instance;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesDeliveryDateOptionApiFactory(DataModule instance,
      Provider<Retrofit> retrofitProvider) {
    this.instance = instance;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryDatesOptionsApi get() {
    return providesDeliveryDateOptionApi(instance, retrofitProvider.get());
  }

  public static DeliveryDatesOptionsApi providesDeliveryDateOptionApi(DataModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time, so consumers never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.providesDeliveryDateOptionApi(retrofit));
  }
}
