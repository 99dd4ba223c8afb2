/*
 * Dagger factory that builds HfWorkerCreator from a map linking Worker classes to providers of
 * ChildWorkerFactory implementations. create wraps the map provider, get resolves the map from it,
 * and newInstance passes the resolved map straight into the HfWorkerCreator constructor.
 */
package com.zendemex.androidapp.network;

import androidx.work.Worker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class HfWorkerCreator_Factory implements Factory<HfWorkerCreator> {
  private final Provider<Map<Class<? extends Worker>, Provider<? extends ChildWorkerFactory>>> workerFactoriesProvider;

  public HfWorkerCreator_Factory(
      Provider<Map<Class<? extends Worker>, Provider<? extends ChildWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public HfWorkerCreator get() {
    // Each call resolves the map again and returns a new creator, since nothing is cached here.
    return newInstance(workerFactoriesProvider.get());
  }

  public static HfWorkerCreator_Factory create(
      Provider<Map<Class<? extends Worker>, Provider<? extends ChildWorkerFactory>>> workerFactoriesProvider) {
    return new HfWorkerCreator_Factory(workerFactoriesProvider);
  }

  public static HfWorkerCreator newInstance(
      Map<Class<? extends Worker>, Provider<? extends ChildWorkerFactory>> workerFactories) {
    return new HfWorkerCreator(workerFactories);
  }
}
