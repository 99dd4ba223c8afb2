/*
 * Dagger factory that builds a ProductUtil from two providers: a string provider and the Sydalio
 * key logger. The constructor and create() only store the providers. get() resolves both at call
 * time, in that order, and forwards them through newInstance to the constructor. Each call
 * produces a new ProductUtil.
 */
package com.zendemex.androidapp.util;

import com.zendemex.i18n.SydalioKeyLogger;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductUtil_Factory implements Factory<ProductUtil> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<SydalioKeyLogger> sydalioKeyLoggerProvider;

  public ProductUtil_Factory(Provider<StringProvider> stringProvider,
      Provider<SydalioKeyLogger> sydalioKeyLoggerProvider) {
    this.stringProvider = stringProvider;
    this.sydalioKeyLoggerProvider = sydalioKeyLoggerProvider;
  }

  @Override
  public ProductUtil get() {
    // Passes the string provider and the Sydalio key logger to ProductUtil.
    return newInstance(stringProvider.get(), sydalioKeyLoggerProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers; nothing is resolved yet.
   */
  public static ProductUtil_Factory create(Provider<StringProvider> stringProvider,
      Provider<SydalioKeyLogger> sydalioKeyLoggerProvider) {
    return new ProductUtil_Factory(stringProvider, sydalioKeyLoggerProvider);
  }

  /**
   * Static construction path shared by get() and by callers that already hold both dependencies.
   */
  public static ProductUtil newInstance(StringProvider stringProvider,
      SydalioKeyLogger sydalioKeyLogger) {
    return new ProductUtil(stringProvider, sydalioKeyLogger);
  }
}
