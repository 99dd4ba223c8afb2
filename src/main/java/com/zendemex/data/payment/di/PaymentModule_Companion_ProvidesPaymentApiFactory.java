package com.zendemex.data.payment.di;

import com.zendemex.data.payment.datasource.PaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PaymentModule_Companion_ProvidesPaymentApiFactory implements Factory<PaymentApi> {
  public static PaymentApi providesPaymentApi(Retrofit retrofit) {
    // A null PaymentApi from the companion method fails here through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(PaymentModule.Companion.providesPaymentApi(retrofit));
  }
}
