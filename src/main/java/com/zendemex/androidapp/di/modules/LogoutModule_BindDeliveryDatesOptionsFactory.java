/*
 * Builds the LogoutBehaviour.Sync binding for DeliveryDatesOptionsRepository. The repository comes
 * from a provider at get() time, and LogoutModule.bindDeliveryDatesOptions converts it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.delivery.options.DeliveryDatesOptionsRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindDeliveryDatesOptionsFactory implements Factory<LogoutBehaviour.Sync> {
  private final LogoutModule module;

  private final Provider<DeliveryDatesOptionsRepository> deliveryDatesOptionsRepositoryProvider;

  public LogoutModule_BindDeliveryDatesOptionsFactory(LogoutModule module,
      Provider<DeliveryDatesOptionsRepository> deliveryDatesOptionsRepositoryProvider) {
    this.module = module;
    this.deliveryDatesOptionsRepositoryProvider = deliveryDatesOptionsRepositoryProvider;
  }

  /**
   * The provider lookup happens first; if it throws, the module method is not reached.
   */
  @Override
  public LogoutBehaviour.Sync get() {
    return bindDeliveryDatesOptions(module, deliveryDatesOptionsRepositoryProvider.get());
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException, so the
   * caller gets a non-null Sync or an exception.
   */
  public static LogoutBehaviour.Sync bindDeliveryDatesOptions(LogoutModule module,
      DeliveryDatesOptionsRepository deliveryDatesOptionsRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindDeliveryDatesOptions(deliveryDatesOptionsRepository));
  }
}
