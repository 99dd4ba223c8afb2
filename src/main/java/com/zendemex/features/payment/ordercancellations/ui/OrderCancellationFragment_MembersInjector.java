/*
 * Fills an OrderCancellationFragment's reducer, middleware delegate and route coordinator fields
 * from three providers supplied at construction. injectMembers pulls one value from each provider
 * and hands it to a static setter, which assigns the fragment field directly. The same setters can
 * be called alone to set a single field without the providers.
 */
package com.zendemex.features.payment.ordercancellations.ui;

import com.zendemex.features.payment.ordercancellations.ui.mvi.OrderCancellationReducer;
import com.zendemex.features.payment.ordercancellations.ui.mvi.middleware.OrderCancellationsMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCancellationFragment_MembersInjector implements MembersInjector<OrderCancellationFragment> {
  private final Provider<OrderCancellationReducer> reducerProvider;

  private final Provider<OrderCancellationsMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public OrderCancellationFragment_MembersInjector(Provider<OrderCancellationReducer> reducerProvider,
      Provider<OrderCancellationsMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  /**
   * Fields are set in the order reducer, middleware delegate, route coordinator. If a provider's
   * get throws, the fields after it stay as they were.
   */
  @Override
  public void injectMembers(OrderCancellationFragment instance) {
    OrderCancellationFragment_MembersInjector.injectReducer(instance, this.reducerProvider.get());
    OrderCancellationFragment_MembersInjector.injectMiddlewareDelegate(instance, this.middlewareDelegateProvider.get());
    OrderCancellationFragment_MembersInjector.injectRouteCoordinator(instance, this.routeCoordinatorProvider.get());
  }

  /**
   * Because the field is assigned directly from this class, the fragment's field cannot be
   * private. No null check is made on the value.
   */
  public static void injectReducer(OrderCancellationFragment instance,
      OrderCancellationReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(OrderCancellationFragment instance,
      OrderCancellationsMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(OrderCancellationFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
