/*
 * Supplies PaymentStatusMapper objects to Dagger through one shared, stateless factory whose get
 * builds a new mapper on each call.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper;

import dagger.internal.Factory;

public final class PaymentStatusMapper_Factory implements Factory<PaymentStatusMapper> {
  @Override
  public PaymentStatusMapper get() {
    return newInstance();
  }

  public static PaymentStatusMapper_Factory create() {
    // The holder class creates the single factory on first access, and JVM class initialization
    // makes that happen only once.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentStatusMapper newInstance() {
    return new PaymentStatusMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentStatusMapper_Factory INSTANCE = new PaymentStatusMapper_Factory();
  }
}
