/*
 * Builds DeliveryOneOffOptionsMapper instances by taking a DisabledOneOffDeliveryDaysDecorator and
 * an EnabledOneOffDeliveryDaysMapper from two providers and passing them to the mapper's
 * constructor. create() wraps the providers, get() resolves them on each call, and newInstance()
 * takes ready-made objects without any provider.
 */
package com.zendemex.domain.delivery.reschedule.mapper;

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
    // Each call asks both providers again, decorator first and then mapper, because Java evaluates
    // arguments left to right. Nothing is cached here, so whether the same collaborators come back
    // depends on how the providers are scoped.
    return newInstance(disabledOneOffDeliveryDaysDecoratorProvider.get(), enabledOneOffDeliveryDaysMapperProvider.get());
  }

  public static DeliveryOneOffOptionsMapper_Factory create(
      Provider<DisabledOneOffDeliveryDaysDecorator> disabledOneOffDeliveryDaysDecoratorProvider,
      Provider<EnabledOneOffDeliveryDaysMapper> enabledOneOffDeliveryDaysMapperProvider) {
    return new DeliveryOneOffOptionsMapper_Factory(disabledOneOffDeliveryDaysDecoratorProvider, enabledOneOffDeliveryDaysMapperProvider);
  }

  public static DeliveryOneOffOptionsMapper newInstance(
      DisabledOneOffDeliveryDaysDecorator disabledOneOffDeliveryDaysDecorator,
      EnabledOneOffDeliveryDaysMapper enabledOneOffDeliveryDaysMapper) {
    return new DeliveryOneOffOptionsMapper(disabledOneOffDeliveryDaysDecorator, enabledOneOffDeliveryDaysMapper);
  }
}
