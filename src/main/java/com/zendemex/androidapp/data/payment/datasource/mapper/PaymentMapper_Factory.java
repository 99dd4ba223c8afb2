/*
 * Supplies PaymentMapper objects to Dagger through one shared, stateless factory that builds a new
 * mapper for each get call.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper;

import dagger.internal.Factory;

public final class PaymentMapper_Factory implements Factory<PaymentMapper> {
  @Override
  public PaymentMapper get() {
    return newInstance();
  }

  public static PaymentMapper_Factory create() {
    // The factory is held in a nested class, so it is built lazily on the first create call and is
    // then shared.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMapper newInstance() {
    return new PaymentMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentMapper_Factory INSTANCE = new PaymentMapper_Factory();
  }
}
