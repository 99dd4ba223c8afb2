/*
 * Dagger factory for a LogoutBehaviour.Sync, unlike the Async bindings around it. A
 * DeliveryDateRepository from the provider goes through LogoutModule.bindDeliveryDate, and the
 * result is null-checked.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindDeliveryDateFactory implements Factory<LogoutBehaviour.Sync> {
  private final LogoutModule module;

  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  public LogoutModule_BindDeliveryDateFactory(LogoutModule module,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    this.module = module;
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
  }

  /**
   * Each call asks the provider again; the factory holds no repository of its own.
   */
  @Override
  public LogoutBehaviour.Sync get() {
    return bindDeliveryDate(module, deliveryDateRepositoryProvider.get());
  }

  /**
   * Static entry point that works without constructing the factory.
   */
  public static LogoutBehaviour.Sync bindDeliveryDate(LogoutModule module,
      DeliveryDateRepository deliveryDateRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindDeliveryDate(deliveryDateRepository));
  }
}
