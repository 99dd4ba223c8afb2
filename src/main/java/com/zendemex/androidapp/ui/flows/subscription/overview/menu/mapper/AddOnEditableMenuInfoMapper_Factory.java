/*
 * Dagger factory that creates an AddOnEditableMenuInfoMapper around a
 * CalculateAddonOriginalPriceHelper. Each get() asks the stored provider for the helper and builds
 * a new mapper, and newInstance() does the same from a helper the caller already has.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.CalculateAddonOriginalPriceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOnEditableMenuInfoMapper_Factory implements Factory<AddOnEditableMenuInfoMapper> {
  private final Provider<CalculateAddonOriginalPriceHelper> calculateAddonOriginalPriceHelperProvider;

  public AddOnEditableMenuInfoMapper_Factory(
      Provider<CalculateAddonOriginalPriceHelper> calculateAddonOriginalPriceHelperProvider) {
    this.calculateAddonOriginalPriceHelperProvider = calculateAddonOriginalPriceHelperProvider;
  }

  @Override
  public AddOnEditableMenuInfoMapper get() {
    // The provider is queried on each call, so whether mappers share one helper depends on how
    // that provider is bound, not on this factory.
    return newInstance(calculateAddonOriginalPriceHelperProvider.get());
  }

  public static AddOnEditableMenuInfoMapper_Factory create(
      Provider<CalculateAddonOriginalPriceHelper> calculateAddonOriginalPriceHelperProvider) {
    return new AddOnEditableMenuInfoMapper_Factory(calculateAddonOriginalPriceHelperProvider);
  }

  public static AddOnEditableMenuInfoMapper newInstance(
      CalculateAddonOriginalPriceHelper calculateAddonOriginalPriceHelper) {
    return new AddOnEditableMenuInfoMapper(calculateAddonOriginalPriceHelper);
  }
}
