/*
 * Supplies MenuPreferencesPresenter instances for Dagger from twelve javax.inject providers. These
 * cover preset and subscription use cases, the subscription repository, the mapper and two helper
 * objects, strings, a meal selector and error handling. The constructor and create() only store
 * the providers, and nothing is resolved until get(). get() pulls one value from each provider in
 * field order and forwards them by position to newInstance(), which calls the presenter
 * constructor. Because every hand-off is positional, the order of the twelve parameters must stay
 * aligned across the constructor, create(), get(), newInstance() and the presenter constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.preferences;

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.SimpleMealSelector;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.domain.menu.ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase;
import com.zendemex.domain.subscription.ChangeSubscriptionProductAndMenuPreferenceUseCase;
import com.zendemex.domain.subscription.GetPresetsUseCase;
import com.zendemex.domain.subscription.GetSubscriptionByIdWithPresetUseCase;
import com.zendemex.domain.subscription.UpdateSubscriptionPresetUseCase;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPreferencesPresenter_Factory implements Factory<MenuPreferencesPresenter> {
  private final Provider<GetPresetsUseCase> getPresetsUseCaseProvider;

  /**
   * Its value reaches the presenter as the trackingHelper argument. The helper type is the one
   * built by MenuPreferencesTrackingHelper_Factory below.
   */
  private final Provider<MenuPreferencesTrackingHelper> trackingHelperProvider;

  /**
   * Its value reaches the presenter under the parameter name switchPlanMealsHelper. The helper
   * type is the one built by MenuPreferencesSwitchPlanMealsHelper_Factory below.
   */
  private final Provider<MenuPreferencesSwitchPlanMealsHelper> menuPreferencesSwitchPlanMealsHelperProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<MenuPreferenceMapper> menuPreferenceMapperProvider;

  private final Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider;

  private final Provider<ChangeSubscriptionProductAndMenuPreferenceUseCase> changeSubscriptionProductAndMenuPreferenceUseCaseProvider;

  /**
   * Feeds the reloadDeliveryDatesAndMenusUseCase parameter, whose name is shorter than the use
   * case type name.
   */
  private final Provider<ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase> reloadDeliveryDatesAndMenusUseCaseProvider;

  private final Provider<UpdateSubscriptionPresetUseCase> updateSubscriptionPresetUseCaseProvider;

  /**
   * The same StringProvider type is also requested by the mapper and switch-plan helper factories
   * in this package. Whether those receive one shared instance depends on the providers.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<SimpleMealSelector> mealSelectorProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  public MenuPreferencesPresenter_Factory(
      Provider<GetPresetsUseCase> getPresetsUseCaseProvider,
      Provider<MenuPreferencesTrackingHelper> trackingHelperProvider,
      Provider<MenuPreferencesSwitchPlanMealsHelper> menuPreferencesSwitchPlanMealsHelperProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MenuPreferenceMapper> menuPreferenceMapperProvider,
      Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider,
      Provider<ChangeSubscriptionProductAndMenuPreferenceUseCase> changeSubscriptionProductAndMenuPreferenceUseCaseProvider,
      Provider<ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase> reloadDeliveryDatesAndMenusUseCaseProvider,
      Provider<UpdateSubscriptionPresetUseCase> updateSubscriptionPresetUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<SimpleMealSelector> mealSelectorProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    // Only stores references and calls no provider, so creating the factory builds none of the
    // twelve dependencies.
    this.getPresetsUseCaseProvider = getPresetsUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.menuPreferencesSwitchPlanMealsHelperProvider = menuPreferencesSwitchPlanMealsHelperProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.menuPreferenceMapperProvider = menuPreferenceMapperProvider;
    this.getSubscriptionByIdWithPresetUseCaseProvider = getSubscriptionByIdWithPresetUseCaseProvider;
    this.changeSubscriptionProductAndMenuPreferenceUseCaseProvider = changeSubscriptionProductAndMenuPreferenceUseCaseProvider;
    this.reloadDeliveryDatesAndMenusUseCaseProvider = reloadDeliveryDatesAndMenusUseCaseProvider;
    this.updateSubscriptionPresetUseCaseProvider = updateSubscriptionPresetUseCaseProvider;
    this.stringProvider = stringProvider;
    this.mealSelectorProvider = mealSelectorProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
  }

  @Override
  public MenuPreferencesPresenter get() {
    // Calls each provider exactly once per get(), in field order. If any provider throws,
    // construction stops before the presenter constructor runs, and no presenter is returned.
    return newInstance(getPresetsUseCaseProvider.get(), trackingHelperProvider.get(), menuPreferencesSwitchPlanMealsHelperProvider.get(), subscriptionRepositoryProvider.get(), menuPreferenceMapperProvider.get(), getSubscriptionByIdWithPresetUseCaseProvider.get(), changeSubscriptionProductAndMenuPreferenceUseCaseProvider.get(), reloadDeliveryDatesAndMenusUseCaseProvider.get(), updateSubscriptionPresetUseCaseProvider.get(), stringProvider.get(), mealSelectorProvider.get(), errorHandleUtilsProvider.get());
  }

  /**
   * Static shortcut to the constructor. It takes the same twelve providers in the same order.
   */
  public static MenuPreferencesPresenter_Factory create(
      Provider<GetPresetsUseCase> getPresetsUseCaseProvider,
      Provider<MenuPreferencesTrackingHelper> trackingHelperProvider,
      Provider<MenuPreferencesSwitchPlanMealsHelper> menuPreferencesSwitchPlanMealsHelperProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MenuPreferenceMapper> menuPreferenceMapperProvider,
      Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider,
      Provider<ChangeSubscriptionProductAndMenuPreferenceUseCase> changeSubscriptionProductAndMenuPreferenceUseCaseProvider,
      Provider<ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase> reloadDeliveryDatesAndMenusUseCaseProvider,
      Provider<UpdateSubscriptionPresetUseCase> updateSubscriptionPresetUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<SimpleMealSelector> mealSelectorProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    return new MenuPreferencesPresenter_Factory(getPresetsUseCaseProvider, trackingHelperProvider, menuPreferencesSwitchPlanMealsHelperProvider, subscriptionRepositoryProvider, menuPreferenceMapperProvider, getSubscriptionByIdWithPresetUseCaseProvider, changeSubscriptionProductAndMenuPreferenceUseCaseProvider, reloadDeliveryDatesAndMenusUseCaseProvider, updateSubscriptionPresetUseCaseProvider, stringProvider, mealSelectorProvider, errorHandleUtilsProvider);
  }

  /**
   * Usable without providers when all twelve dependencies are already built. The helper argument
   * is named switchPlanMealsHelper here but trackingHelper and
   * menuPreferencesSwitchPlanMealsHelperProvider differ in naming elsewhere, so match by position
   * and type.
   */
  public static MenuPreferencesPresenter newInstance(GetPresetsUseCase getPresetsUseCase,
      MenuPreferencesTrackingHelper trackingHelper,
      MenuPreferencesSwitchPlanMealsHelper switchPlanMealsHelper,
      SubscriptionRepository subscriptionRepository, MenuPreferenceMapper menuPreferenceMapper,
      GetSubscriptionByIdWithPresetUseCase getSubscriptionByIdWithPresetUseCase,
      ChangeSubscriptionProductAndMenuPreferenceUseCase changeSubscriptionProductAndMenuPreferenceUseCase,
      ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase reloadDeliveryDatesAndMenusUseCase,
      UpdateSubscriptionPresetUseCase updateSubscriptionPresetUseCase,
      StringProvider stringProvider, SimpleMealSelector mealSelector,
      ErrorHandleUtils errorHandleUtils) {
    // The argument order here follows the presenter constructor, and get() and create() mirror it.
    return new MenuPreferencesPresenter(getPresetsUseCase, trackingHelper, switchPlanMealsHelper, subscriptionRepository, menuPreferenceMapper, getSubscriptionByIdWithPresetUseCase, changeSubscriptionProductAndMenuPreferenceUseCase, reloadDeliveryDatesAndMenusUseCase, updateSubscriptionPresetUseCase, stringProvider, mealSelector, errorHandleUtils);
  }
}
