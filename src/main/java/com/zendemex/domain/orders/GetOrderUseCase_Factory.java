/*
 * Supplies GetOrderUseCase objects through Dagger's Factory interface. On each call, get asks the
 * stored provider for an OrderRepository and passes it to newInstance, which simply invokes the
 * use case constructor.
 */
package com.zendemex.domain.orders;

import com.zendemex.domain.orders.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderUseCase_Factory implements Factory<GetOrderUseCase> {
  private final Provider<OrderRepository> ordersProvider;

  public GetOrderUseCase_Factory(Provider<OrderRepository> ordersProvider) {
    this.ordersProvider = ordersProvider;
  }

  @Override
  public GetOrderUseCase get() {
    // Nothing is cached here, so each call builds a new use case.
    return newInstance(ordersProvider.get());
  }

  public static GetOrderUseCase_Factory create(Provider<OrderRepository> ordersProvider) {
    return new GetOrderUseCase_Factory(ordersProvider);
  }

  public static GetOrderUseCase newInstance(OrderRepository orders) {
    return new GetOrderUseCase(orders);
  }
}
