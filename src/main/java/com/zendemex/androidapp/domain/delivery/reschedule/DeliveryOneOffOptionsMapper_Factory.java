/*
 * Supplies DeliveryOneOffOptionsMapper instances for Dagger from two providers, one for
 * DisabledOneOffDeliveryDaysDecorator and one for EnabledOneOffDeliveryDaysMapper. Each get
 * resolves both and passes them to newInstance in constructor order. The static create and the
 * public constructor build the same factory.
 */
package com.zendemex.androidapp.domain.delivery.reschedule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryOneOffOptionsMapper_Factory implements Factory<DeliveryOneOffOptionsMapper> {
  private final Provider<DisabledOneOffDeliveryDaysDecorator> disabledOneOffDeliveryDaysDecoratorProvider;

  private final Provider<EnabledOneOffDeliveryDaysMapper> enabledOneOffDeliveryDaysMapperProvider;

  public DeliveryOneOffOptionsMapper_Factory(
      Provider<DisabledOneOffDeliveryDaysDecorator> disabledOneOffDeliveryDaysDecoratorProvider,
      Provider<EnabledOneOffDeliveryDaysMapper> enabledOneOffDeliveryDaysMapperProvider) {
    this.disabledOneOffDeliveryDaysDecoratorProvider = disabledOneOffDeliveryDaysDecoratorProvider;
    this.enabledOneOffDeliveryDaysMapperProvider = enabledOneOffDeliveryDaysMapperProvider;
  }

  @Override
  public DeliveryOneOffOptionsMapper get() {
    // Java evaluates arguments left to right, so the decorator provider is asked before the mapper
    // provider, and any side effects of those providers happen in that order.
    return newInstance(disabledOneOffDeliveryDaysDecoratorProvider.get(), enabledOneOffDeliveryDaysMapperProvider.get());
  }

  public static DeliveryOneOffOptionsMapper_Factory create(
      Provider<DisabledOneOffDeliveryDaysDecorator> disabledOneOffDeliveryDaysDecoratorProvider,
      Provider<EnabledOneOffDeliveryDaysMapper> enabledOneOffDeliveryDaysMapperProvider) {
    return new DeliveryOneOffOptionsMapper_Factory(disabledOneOffDeliveryDaysDecoratorProvider, enabledOneOffDeliveryDaysMapperProvider);
  }

  /**
   * The parameter order must match the mapper's constructor: decorator first, then the
   * enabled-days mapper.
   */
  public static DeliveryOneOffOptionsMapper newInstance(
      DisabledOneOffDeliveryDaysDecorator disabledOneOffDeliveryDaysDecorator,
      EnabledOneOffDeliveryDaysMapper enabledOneOffDeliveryDaysMapper) {
    return new DeliveryOneOffOptionsMapper(disabledOneOffDeliveryDaysDecorator, enabledOneOffDeliveryDaysMapper);
  }
}
