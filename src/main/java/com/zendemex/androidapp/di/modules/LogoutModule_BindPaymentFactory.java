/*
 * Dagger factory that produces a LogoutBehaviour.Async from a PaymentRepository through
 * LogoutModule.bindPayment.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.payment.repository.PaymentRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindPaymentFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  /**
   * Resolved at each get() call rather than in the constructor.
   */
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public LogoutModule_BindPaymentFactory(LogoutModule module,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public LogoutBehaviour.Async get() {
    return bindPayment(module, paymentRepositoryProvider.get());
  }

  /**
   * Static variant for callers that already have a PaymentRepository; a null result throws
   * NullPointerException instead of being returned.
   */
  public static LogoutBehaviour.Async bindPayment(LogoutModule module,
      PaymentRepository paymentRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindPayment(paymentRepository));
  }
}
