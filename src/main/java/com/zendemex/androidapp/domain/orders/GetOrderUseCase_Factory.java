/*
 * Wraps one OrderRepository provider so that each get call produces a new GetOrderUseCase built
 * around whatever repository the provider returns at that moment.
 */
package com.zendemex.androidapp.domain.orders;

import com.zendemex.androidapp.domain.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderUseCase_Factory implements Factory<GetOrderUseCase> {
  private final Provider<OrderRepository> ordersProvider;

  public GetOrderUseCase_Factory(Provider<OrderRepository> ordersProvider) {
    this.ordersProvider = ordersProvider;
  }

  @Override
  public GetOrderUseCase get() {
    // The provider is queried on every call rather than once at construction.
    return newInstance(ordersProvider.get());
  }

  public static GetOrderUseCase_Factory create(Provider<OrderRepository> ordersProvider) {
    return new GetOrderUseCase_Factory(ordersProvider);
  }

  public static GetOrderUseCase newInstance(OrderRepository orders) {
    return new GetOrderUseCase(orders);
  }
}
