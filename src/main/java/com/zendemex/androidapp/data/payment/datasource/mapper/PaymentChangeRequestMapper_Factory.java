/*
 * Supplies PaymentChangeRequestMapper objects to Dagger through one shared, stateless factory
 * whose get returns a new mapper on each call.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper;

import dagger.internal.Factory;

public final class PaymentChangeRequestMapper_Factory implements Factory<PaymentChangeRequestMapper> {
  @Override
  public PaymentChangeRequestMapper get() {
    return newInstance();
  }

  public static PaymentChangeRequestMapper_Factory create() {
    // Every create call returns the same factory, which the holder class builds once on first use
    // because the JVM initializes a class only once.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentChangeRequestMapper newInstance() {
    return new PaymentChangeRequestMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentChangeRequestMapper_Factory INSTANCE = new PaymentChangeRequestMapper_Factory();
  }
}
