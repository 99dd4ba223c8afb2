/*
 * Assembles ServingAmountPresenter from eleven collaborators covering delivery options, tracking,
 * subscription data, mapping, presets, reloads of delivery dates and menus, meal selection, error
 * handling, strings, preset localisation and product types. The factory holds one
 * javax.inject.Provider per collaborator, and get() resolves all eleven in constructor order and
 * forwards them to newInstance, which calls the presenter's constructor. A new dependency
 * therefore has to be added to the fields, the constructor, create, get and newInstance together.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount;

import com.zendemex.androidapp.data.subscription.mapper.ProductTypeMapper;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.SimpleMealSelector;
import com.zendemex.androidapp.ui.flows.subscription.settings.LocalizePresetHelper;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.domain.delivery.options.GetValidDeliveryOptionsUseCase;
import com.zendemex.domain.menu.ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase;
import com.zendemex.domain.subscription.GetPresetsUseCase;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServingAmountPresenter_Factory implements Factory<ServingAmountPresenter> {
  /**
   * Providers are stored here and only resolved in get(), so building the factory creates no use
   * case or repository.
   */
  private final Provider<GetValidDeliveryOptionsUseCase> getValidDeliveryOptionsUseCaseProvider;

  private final Provider<ServingAmountTrackingHelper> trackingHelperProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ServingAmountMapper> servingAmountMapperProvider;

  private final Provider<GetPresetsUseCase> getPresetsUseCaseProvider;

  private final Provider<ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase> reloadDeliveriesAndMenusUseCaseProvider;

  private final Provider<SimpleMealSelector> mealSelectorProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  /**
   * The mapper factory also takes a StringProvider provider, and the provider, not this class,
   * decides whether both receive one shared instance.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<LocalizePresetHelper> localizePresetHelperProvider;

  private final Provider<ProductTypeMapper> productTypeMapperProvider;

  /**
   * Every parameter has a distinct generic type, so passing providers in the wrong order fails to
   * compile instead of silently mixing up dependencies.
   */
  public ServingAmountPresenter_Factory(
      Provider<GetValidDeliveryOptionsUseCase> getValidDeliveryOptionsUseCaseProvider,
      Provider<ServingAmountTrackingHelper> trackingHelperProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ServingAmountMapper> servingAmountMapperProvider,
      Provider<GetPresetsUseCase> getPresetsUseCaseProvider,
      Provider<ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase> reloadDeliveriesAndMenusUseCaseProvider,
      Provider<SimpleMealSelector> mealSelectorProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider, Provider<StringProvider> stringProvider,
      Provider<LocalizePresetHelper> localizePresetHelperProvider,
      Provider<ProductTypeMapper> productTypeMapperProvider) {
    this.getValidDeliveryOptionsUseCaseProvider = getValidDeliveryOptionsUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.servingAmountMapperProvider = servingAmountMapperProvider;
    this.getPresetsUseCaseProvider = getPresetsUseCaseProvider;
    this.reloadDeliveriesAndMenusUseCaseProvider = reloadDeliveriesAndMenusUseCaseProvider;
    this.mealSelectorProvider = mealSelectorProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.stringProvider = stringProvider;
    this.localizePresetHelperProvider = localizePresetHelperProvider;
    this.productTypeMapperProvider = productTypeMapperProvider;
  }

  @Override
  public ServingAmountPresenter get() {
    // Resolves all eleven providers on every invocation, from the delivery-options use case
    // through the product type mapper, and returns a new presenter each time. A provider that
    // throws ends the call before any presenter is built.
    return newInstance(getValidDeliveryOptionsUseCaseProvider.get(), trackingHelperProvider.get(), subscriptionRepositoryProvider.get(), servingAmountMapperProvider.get(), getPresetsUseCaseProvider.get(), reloadDeliveriesAndMenusUseCaseProvider.get(), mealSelectorProvider.get(), errorHandleUtilsProvider.get(), stringProvider.get(), localizePresetHelperProvider.get(), productTypeMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor that checks nothing, so a null provider only shows up
   * when get() calls it.
   */
  public static ServingAmountPresenter_Factory create(
      Provider<GetValidDeliveryOptionsUseCase> getValidDeliveryOptionsUseCaseProvider,
      Provider<ServingAmountTrackingHelper> trackingHelperProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ServingAmountMapper> servingAmountMapperProvider,
      Provider<GetPresetsUseCase> getPresetsUseCaseProvider,
      Provider<ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase> reloadDeliveriesAndMenusUseCaseProvider,
      Provider<SimpleMealSelector> mealSelectorProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider, Provider<StringProvider> stringProvider,
      Provider<LocalizePresetHelper> localizePresetHelperProvider,
      Provider<ProductTypeMapper> productTypeMapperProvider) {
    return new ServingAmountPresenter_Factory(getValidDeliveryOptionsUseCaseProvider, trackingHelperProvider, subscriptionRepositoryProvider, servingAmountMapperProvider, getPresetsUseCaseProvider, reloadDeliveriesAndMenusUseCaseProvider, mealSelectorProvider, errorHandleUtilsProvider, stringProvider, localizePresetHelperProvider, productTypeMapperProvider);
  }

  /**
   * Lets a caller that already holds the eleven instances build a presenter directly without
   * providers, passing the arguments to the constructor unchanged and in the same order.
   */
  public static ServingAmountPresenter newInstance(
      GetValidDeliveryOptionsUseCase getValidDeliveryOptionsUseCase,
      ServingAmountTrackingHelper trackingHelper, SubscriptionRepository subscriptionRepository,
      ServingAmountMapper servingAmountMapper, GetPresetsUseCase getPresetsUseCase,
      ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase reloadDeliveriesAndMenusUseCase,
      SimpleMealSelector mealSelector, ErrorHandleUtils errorHandleUtils,
      StringProvider stringProvider, LocalizePresetHelper localizePresetHelper,
      ProductTypeMapper productTypeMapper) {
    return new ServingAmountPresenter(getValidDeliveryOptionsUseCase, trackingHelper, subscriptionRepository, servingAmountMapper, getPresetsUseCase, reloadDeliveriesAndMenusUseCase, mealSelector, errorHandleUtils, stringProvider, localizePresetHelper, productTypeMapper);
  }
}
