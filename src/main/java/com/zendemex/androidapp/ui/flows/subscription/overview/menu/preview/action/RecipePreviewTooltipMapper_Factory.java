/*
 * Builds RecipePreviewTooltipMapper objects for Dagger from a StringProvider provider and an
 * AddonCategoryDataHelper provider. get() resolves both on every call and passes them to
 * newInstance(), which calls the mapper constructor. create() only stores the providers, so
 * resolution waits until get().
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action;

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.AddonCategoryDataHelper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipePreviewTooltipMapper_Factory implements Factory<RecipePreviewTooltipMapper> {
  /**
   * Holds a Provider of StringProvider; get() on it yields the StringProvider passed to the
   * mapper.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<AddonCategoryDataHelper> addonCategoryDataHelperProvider;

  public RecipePreviewTooltipMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<AddonCategoryDataHelper> addonCategoryDataHelperProvider) {
    this.stringProvider = stringProvider;
    this.addonCategoryDataHelperProvider = addonCategoryDataHelperProvider;
  }

  @Override
  public RecipePreviewTooltipMapper get() {
    // Strings come first and the addon helper second, matching newInstance's parameters. An
    // exception from either provider stops construction.
    return newInstance(stringProvider.get(), addonCategoryDataHelperProvider.get());
  }

  public static RecipePreviewTooltipMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<AddonCategoryDataHelper> addonCategoryDataHelperProvider) {
    return new RecipePreviewTooltipMapper_Factory(stringProvider, addonCategoryDataHelperProvider);
  }

  public static RecipePreviewTooltipMapper newInstance(StringProvider stringProvider,
      AddonCategoryDataHelper addonCategoryDataHelper) {
    return new RecipePreviewTooltipMapper(stringProvider, addonCategoryDataHelper);
  }
}
