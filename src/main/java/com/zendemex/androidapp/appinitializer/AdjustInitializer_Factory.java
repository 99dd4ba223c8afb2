/*
 * Supplies AdjustInitializer instances to the dependency graph by resolving an AdjustWrapper from
 * its provider and passing it to the constructor.
 */
package com.zendemex.androidapp.appinitializer;

import com.zendemex.tracking.adjust.AdjustWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustInitializer_Factory implements Factory<AdjustInitializer> {
  private final Provider<AdjustWrapper> adjustWrapperProvider;

  public AdjustInitializer_Factory(Provider<AdjustWrapper> adjustWrapperProvider) {
    this.adjustWrapperProvider = adjustWrapperProvider;
  }

  @Override
  public AdjustInitializer get() {
    // The wrapper is requested on each call, so every get() builds a fresh initializer.
    return newInstance(adjustWrapperProvider.get());
  }

  public static AdjustInitializer_Factory create(
      Provider<AdjustWrapper> adjustWrapperProvider) {
    return new AdjustInitializer_Factory(adjustWrapperProvider);
  }

  public static AdjustInitializer newInstance(AdjustWrapper adjustWrapper) {
    return new AdjustInitializer(adjustWrapper);
  }
}
