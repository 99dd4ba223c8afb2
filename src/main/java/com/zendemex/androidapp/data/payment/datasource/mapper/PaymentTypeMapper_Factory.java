/*
 * Supplies PaymentTypeMapper objects to Dagger through one shared, stateless factory whose get
 * builds a new mapper on each call.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper;

import dagger.internal.Factory;

public final class PaymentTypeMapper_Factory implements Factory<PaymentTypeMapper> {
  @Override
  public PaymentTypeMapper get() {
    return newInstance();
  }

  public static PaymentTypeMapper_Factory create() {
    // The single factory lives in a nested holder class, so it is created lazily the first time
    // create runs.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentTypeMapper newInstance() {
    return new PaymentTypeMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentTypeMapper_Factory INSTANCE = new PaymentTypeMapper_Factory();
  }
}
