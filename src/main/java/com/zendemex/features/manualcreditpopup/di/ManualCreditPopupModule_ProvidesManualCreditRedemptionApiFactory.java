/*
 * Creates a ManualCreditRedemptionApi by passing the Retrofit instance from retrofitProvider to
 * the module's providesManualCreditRedemptionApi. get() fetches Retrofit on each call and
 * delegates to the static method.
 */
package com.zendemex.features.manualcreditpopup.di;

import com.zendemex.features.manualcreditpopup.data.datasource.ManualCreditRedemptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ManualCreditPopupModule_ProvidesManualCreditRedemptionApiFactory implements Factory<ManualCreditRedemptionApi> {
  private final ManualCreditPopupModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ManualCreditPopupModule_ProvidesManualCreditRedemptionApiFactory(
      ManualCreditPopupModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManualCreditRedemptionApi get() {
    return providesManualCreditRedemptionApi(module, retrofitProvider.get());
  }

  public static ManualCreditRedemptionApi providesManualCreditRedemptionApi(
      ManualCreditPopupModule instance, Retrofit retrofit) {
    // If the module returns a null API, this line throws a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesManualCreditRedemptionApi(retrofit));
  }
}
