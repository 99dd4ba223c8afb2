/*
 * Creates RateRecipeErrorHelper objects from a string provider and an error-handling utility.
 * get() resolves both providers and delegates to newInstance(), so each call yields a distinct
 * helper.
 */
package com.zendemex.androidapp.ui.flows.recipe.rate;

import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateRecipeErrorHelper_Factory implements Factory<RateRecipeErrorHelper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  public RateRecipeErrorHelper_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    this.stringProvider = stringProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
  }

  @Override
  public RateRecipeErrorHelper get() {
    // The string provider is resolved before the error utility, matching the helper constructor's
    // parameter order; if either provider throws, no helper is built and the exception reaches the
    // caller.
    return newInstance(stringProvider.get(), errorHandleUtilsProvider.get());
  }

  public static RateRecipeErrorHelper_Factory create(Provider<StringProvider> stringProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    return new RateRecipeErrorHelper_Factory(stringProvider, errorHandleUtilsProvider);
  }

  public static RateRecipeErrorHelper newInstance(StringProvider stringProvider,
      ErrorHandleUtils errorHandleUtils) {
    return new RateRecipeErrorHelper(stringProvider, errorHandleUtils);
  }
}
