/*
 * Supplies ErrorParser objects to Dagger. The factory keeps three providers, and each get() asks
 * each of them for a value and hands the results to the ErrorParser constructor. Nothing is cached
 * here, so each get() returns a new parser.
 */
package com.zendemex.androidapp.util.error;

import com.google.gson.Gson;
import com.zendemex.i18n.SydalioKeyLogger;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorParser_Factory implements Factory<ErrorParser> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SydalioKeyLogger> sydalioKeyLoggerProvider;

  private final Provider<StringProvider> stringProvider;

  public ErrorParser_Factory(Provider<Gson> gsonProvider,
      Provider<SydalioKeyLogger> sydalioKeyLoggerProvider,
      Provider<StringProvider> stringProvider) {
    this.gsonProvider = gsonProvider;
    this.sydalioKeyLoggerProvider = sydalioKeyLoggerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ErrorParser get() {
    // The argument order must match the ErrorParser constructor: Gson, SydalioKeyLogger,
    // StringProvider.
    return newInstance(gsonProvider.get(), sydalioKeyLoggerProvider.get(), stringProvider.get());
  }

  /**
   * Wraps the given providers without calling them; their values are requested only later, when
   * get() runs.
   */
  public static ErrorParser_Factory create(Provider<Gson> gsonProvider,
      Provider<SydalioKeyLogger> sydalioKeyLoggerProvider,
      Provider<StringProvider> stringProvider) {
    return new ErrorParser_Factory(gsonProvider, sydalioKeyLoggerProvider, stringProvider);
  }

  /**
   * Static path for a caller that already holds the three dependencies; it passes them through
   * without any null checks of its own.
   */
  public static ErrorParser newInstance(Gson gson, SydalioKeyLogger sydalioKeyLogger,
      StringProvider stringProvider) {
    return new ErrorParser(gson, sydalioKeyLogger, stringProvider);
  }
}
