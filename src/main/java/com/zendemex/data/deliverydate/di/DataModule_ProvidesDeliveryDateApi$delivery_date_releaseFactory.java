/*
 * Builds DeliveryDateApi from Retrofit through
 * DataModule.providesDeliveryDateApi$delivery_date_release. get() resolves Retrofit on each call,
 * and the static method rejects a null module result with NullPointerException.
 */
package com.zendemex.data.deliverydate.di;

import com.zendemex.data.deliverydate.datasource.DeliveryDateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvidesDeliveryDateApi$delivery_date_releaseFactory implements Factory<DeliveryDateApi> {
  private final DataModule instance;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesDeliveryDateApi$delivery_date_releaseFactory(DataModule instance,
      Provider<Retrofit> retrofitProvider) {
    this.instance = instance;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryDateApi get() {
    // The suffixed name must stay identical to the module method it calls, both here and in the
    // static wrapper.
    return providesDeliveryDateApi$delivery_date_release(instance, retrofitProvider.get());
  }

  public static DeliveryDateApi providesDeliveryDateApi$delivery_date_release(DataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeliveryDateApi$delivery_date_release(retrofit));
  }
}
