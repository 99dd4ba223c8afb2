/*
 * Produces AddRecipeFooterMapperWIP objects under Dagger's Factory contract. The StringProvider
 * source is kept at construction but only read inside get(), so every get() call resolves the
 * dependency at that moment and builds a new mapper through newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecipeFooterMapperWIP_Factory implements Factory<AddRecipeFooterMapperWIP> {
  private final Provider<StringProvider> stringProvider;

  public AddRecipeFooterMapperWIP_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AddRecipeFooterMapperWIP get() {
    // Nothing is cached here, so two calls return two separate mappers.
    return newInstance(stringProvider.get());
  }

  public static AddRecipeFooterMapperWIP_Factory create(Provider<StringProvider> stringProvider) {
    return new AddRecipeFooterMapperWIP_Factory(stringProvider);
  }

  public static AddRecipeFooterMapperWIP newInstance(StringProvider stringProvider) {
    return new AddRecipeFooterMapperWIP(stringProvider);
  }
}
