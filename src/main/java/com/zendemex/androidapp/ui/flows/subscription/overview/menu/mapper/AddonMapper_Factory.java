/*
 * Dagger factory for AddonMapper. The constructor and create() store eight providers without
 * resolving them. Each get() resolves all eight and hands the values to newInstance(), which calls
 * the AddonMapper constructor, so every call yields a new mapper. EditModeCardSizeState and
 * MenuModeState are obtained the same way as the mappers, so whether AddonMapper instances share
 * that state depends on how those providers are bound, not on this factory.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.QuantityAndModularityFooterMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.EditModeCardSizeState;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MenuModeState;
import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddonMapper_Factory implements Factory<AddonMapper> {
  private final Provider<RecipeLabelMapper> recipeLabelMapperProvider;

  private final Provider<SurchargeMapper> surchargeMapperProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * Like the other providers, this one is queried on every get(); the factory keeps no instance of
   * the state itself.
   */
  private final Provider<EditModeCardSizeState> editModeCardSizeStateProvider;

  private final Provider<MenuModeState> menuModeStateProvider;

  private final Provider<QuantityAndModularityFooterMapper> quantityAndModularityFooterMapperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ImageAlphaMapper> imageAlphaMapperProvider;

  /**
   * The parameter order here, in create() and in newInstance() must line up with the AddonMapper
   * constructor; all eight types are distinct, so a misordered assignment or argument shows up as
   * a compile error.
   */
  public AddonMapper_Factory(Provider<RecipeLabelMapper> recipeLabelMapperProvider,
      Provider<SurchargeMapper> surchargeMapperProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<EditModeCardSizeState> editModeCardSizeStateProvider,
      Provider<MenuModeState> menuModeStateProvider,
      Provider<QuantityAndModularityFooterMapper> quantityAndModularityFooterMapperProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageAlphaMapper> imageAlphaMapperProvider) {
    this.recipeLabelMapperProvider = recipeLabelMapperProvider;
    this.surchargeMapperProvider = surchargeMapperProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.editModeCardSizeStateProvider = editModeCardSizeStateProvider;
    this.menuModeStateProvider = menuModeStateProvider;
    this.quantityAndModularityFooterMapperProvider = quantityAndModularityFooterMapperProvider;
    this.stringProvider = stringProvider;
    this.imageAlphaMapperProvider = imageAlphaMapperProvider;
  }

  @Override
  public AddonMapper get() {
    // Arguments are evaluated left to right, so recipeLabelMapperProvider is queried first and
    // imageAlphaMapperProvider last; a provider that throws stops the later ones from being
    // called, and no mapper is built.
    return newInstance(recipeLabelMapperProvider.get(), surchargeMapperProvider.get(), dateTimeUtilsProvider.get(), editModeCardSizeStateProvider.get(), menuModeStateProvider.get(), quantityAndModularityFooterMapperProvider.get(), stringProvider.get(), imageAlphaMapperProvider.get());
  }

  public static AddonMapper_Factory create(Provider<RecipeLabelMapper> recipeLabelMapperProvider,
      Provider<SurchargeMapper> surchargeMapperProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<EditModeCardSizeState> editModeCardSizeStateProvider,
      Provider<MenuModeState> menuModeStateProvider,
      Provider<QuantityAndModularityFooterMapper> quantityAndModularityFooterMapperProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageAlphaMapper> imageAlphaMapperProvider) {
    return new AddonMapper_Factory(recipeLabelMapperProvider, surchargeMapperProvider, dateTimeUtilsProvider, editModeCardSizeStateProvider, menuModeStateProvider, quantityAndModularityFooterMapperProvider, stringProvider, imageAlphaMapperProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all eight dependencies; it
   * calls the constructor directly, with the same argument order.
   */
  public static AddonMapper newInstance(RecipeLabelMapper recipeLabelMapper,
      SurchargeMapper surchargeMapper, DateTimeUtils dateTimeUtils,
      EditModeCardSizeState editModeCardSizeState, MenuModeState menuModeState,
      QuantityAndModularityFooterMapper quantityAndModularityFooterMapper,
      StringProvider stringProvider, ImageAlphaMapper imageAlphaMapper) {
    return new AddonMapper(recipeLabelMapper, surchargeMapper, dateTimeUtils, editModeCardSizeState, menuModeState, quantityAndModularityFooterMapper, stringProvider, imageAlphaMapper);
  }
}
