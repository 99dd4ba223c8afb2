/*
 * Dagger members injector that fills ZendeMexApplication's workerFactory field. The
 * HiltWorkerFactory provider is kept from construction and is only queried when injectMembers
 * runs, so the factory is resolved at injection time and not when this injector is created.
 */
package com.zendemex.androidapp;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the application's injected worker factory.
 */
public final class ZendeMexApplication_MembersInjector implements MembersInjector<ZendeMexApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public ZendeMexApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<ZendeMexApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new ZendeMexApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(ZendeMexApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(ZendeMexApplication instance,
      HiltWorkerFactory workerFactory) {
    // This is a plain field assignment from another class, so workerFactory must stay visible to
    // this package and must not be private.
    instance.workerFactory = workerFactory;
  }
}
