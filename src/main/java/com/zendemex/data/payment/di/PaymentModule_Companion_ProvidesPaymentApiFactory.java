/*
 * Builds a PaymentApi by handing the provider's Retrofit to
 * PaymentModule.Companion.providesPaymentApi each time get runs. Only the Retrofit provider is
 * stored, since the module is reached statically through its companion.
 */
package com.zendemex.data.payment.di;

import com.zendemex.data.payment.datasource.PaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class PaymentModule_Companion_ProvidesPaymentApiFactory implements Factory<PaymentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_Companion_ProvidesPaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    return providesPaymentApi(retrofitProvider.get());
  }

  public static PaymentModule_Companion_ProvidesPaymentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_Companion_ProvidesPaymentApiFactory(retrofitProvider);
  }

  public static PaymentApi providesPaymentApi(Retrofit retrofit) {
    // A null PaymentApi from the companion stops here with a NullPointerException instead of
    // reaching the code that injects it.
    return Preconditions.checkNotNullFromProvides(PaymentModule.Companion.providesPaymentApi(retrofit));
  }
}
