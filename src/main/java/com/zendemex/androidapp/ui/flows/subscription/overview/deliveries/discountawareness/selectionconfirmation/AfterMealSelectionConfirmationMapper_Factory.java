/*
 * Creates AfterMealSelectionConfirmationMapper objects whose only dependency is a StringProvider.
 * That dependency is held as a Provider and resolved only when a mapper is requested.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterMealSelectionConfirmationMapper_Factory implements Factory<AfterMealSelectionConfirmationMapper> {
  private final Provider<StringProvider> stringProvider;

  public AfterMealSelectionConfirmationMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AfterMealSelectionConfirmationMapper get() {
    // Each call fetches the StringProvider again and builds a new mapper. Repeated calls therefore
    // return distinct mapper objects even when the StringProvider itself is shared.
    return newInstance(stringProvider.get());
  }

  public static AfterMealSelectionConfirmationMapper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new AfterMealSelectionConfirmationMapper_Factory(stringProvider);
  }

  public static AfterMealSelectionConfirmationMapper newInstance(StringProvider stringProvider) {
    return new AfterMealSelectionConfirmationMapper(stringProvider);
  }
}
