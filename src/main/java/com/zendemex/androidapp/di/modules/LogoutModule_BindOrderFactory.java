/*
 * Supplies a LogoutBehaviour.Async by giving the OrderRepository from its provider to
 * LogoutModule.bindOrder.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.orders.repository.OrderRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindOrderFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public LogoutModule_BindOrderFactory(LogoutModule module,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * The repository is obtained before the module call, and again on every invocation.
   */
  @Override
  public LogoutBehaviour.Async get() {
    return bindOrder(module, orderRepositoryProvider.get());
  }

  /**
   * Rejects a null binding from bindOrder with NullPointerException, so the returned value is
   * always non-null.
   */
  public static LogoutBehaviour.Async bindOrder(LogoutModule module,
      OrderRepository orderRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindOrder(orderRepository));
  }
}
