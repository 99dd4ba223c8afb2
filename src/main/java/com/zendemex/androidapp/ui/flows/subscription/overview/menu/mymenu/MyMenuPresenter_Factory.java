/*
 * Builds MyMenuPresenter objects for Dagger. The constructor, or the static create(), stores 38
 * javax.inject Providers, one for each presenter dependency. get() asks every Provider for a value
 * and hands the 38 results to newInstance, which calls the presenter's constructor. The factory
 * keeps no presenter, so each get() returns a new MyMenuPresenter, while each Provider decides
 * whether the dependencies inside it are fresh or shared. The field list, both parameter lists and
 * all three calls use one argument order, and that order must match MyMenuPresenter's constructor
 * position by position.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu;

import com.zendemex.androidapp.domain.MealSelector;
import com.zendemex.androidapp.domain.ModularityAddonsSelector;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.MealSwapErrorUiModelMapper;
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuAnalytics;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.AddMealAndModularityFooterDecorator;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.QuantityAndModularityFooterDecorator;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetAddOnsFlowUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddonMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.ScrollTrackingMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.UpdateCourseUiModelMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.decorator.SwapRecipeVariationsDecorator;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.handler.EditModeModelsHandler;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.handler.SelectedMealsHandler;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.save.SaveMyMenuMealsHandler;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipTextHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.SaveMealSelectionUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.SetSortingPillBadgeShownUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.UpdateCurrentSortingTypeUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.mymenu.GetFullMyMenuInfoUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.wip.GetEditableWeekUseCaseWIP;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.ListScrollHandler;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.editable.CloseExtraMealsPromoCardUseCase;
import com.zendemex.domain.menu.editable.GetMenuSortingFieldsUseCase;
import com.zendemex.domain.menu.modularity.ShouldShowModularityFeatureDiscoveryUseCase;
import com.zendemex.domain.toggles.DevSettings;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory lets this object stand wherever a Provider<MyMenuPresenter>
 * is expected. The class is final and all its fields are final, so its providers cannot be swapped
 * after construction.
 */
public final class MyMenuPresenter_Factory implements Factory<MyMenuPresenter> {
  /**
   * Supplies the 1st presenter argument. get() queries it first, so any work its get() starts
   * happens before the other 37 providers run.
   */
  private final Provider<GetAddOnsFlowUseCase> getAddOnsFlowUseCaseProvider;

  /**
   * Queried 2nd in get(); its value becomes the presenter's 2nd constructor argument.
   */
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  /**
   * 3rd argument. Its type comes from the mymenu usecase package inside the app module, not from
   * the domain module like the delivery use case above.
   */
  private final Provider<GetFullMyMenuInfoUseCase> getFullMyMenuInfoUseCaseProvider;

  /**
   * 4th argument. Its type is imported from the usecase.wip package, and the field, parameter and
   * local names all keep the same WIP suffix.
   */
  private final Provider<GetEditableWeekUseCaseWIP> getEditableWeekUseCaseWIPProvider;

  /**
   * 5th argument, and the first of the use cases from the app module's usecase package to be
   * passed.
   */
  private final Provider<SaveMealSelectionUseCase> saveMealSelectionUseCaseProvider;

  /**
   * 6th argument. Its type comes from the domain module's modularity package.
   */
  private final Provider<ShouldShowModularityFeatureDiscoveryUseCase> shouldShowModularityFeatureDiscoveryUseCaseProvider;

  /**
   * 7th argument.
   */
  private final Provider<UpdateCurrentSortingTypeUseCase> updateCurrentSortingTypeUseCaseProvider;

  /**
   * 8th argument. Its type comes from the domain module's menu.editable package, next to the use
   * case held at position 36.
   */
  private final Provider<GetMenuSortingFieldsUseCase> getMenuSortingFieldsUseCaseProvider;

  /**
   * 9th argument, the only value typed from the domain module's toggles package.
   */
  private final Provider<DevSettings> devSettingsProvider;

  /**
   * 10th argument, and the first of the six mapper values at positions 10 to 15.
   */
  private final Provider<UpdateCourseUiModelMapper> updateCourseUiModelMapperProvider;

  /**
   * 11th argument.
   */
  private final Provider<AddonMapper> addonMapperProvider;

  /**
   * 12th argument.
   */
  private final Provider<EditModeToolbarMapper> editModeToolbarMapperProvider;

  /**
   * 13th argument.
   */
  private final Provider<ErrorPlaceholderMapper> errorPlaceholderMapperProvider;

  /**
   * 14th argument. The provider is named mealSwapErrorMapper, but newInstance calls the same value
   * mealSwapErrorUiModelMapper, so search by type when tracing it.
   */
  private final Provider<MealSwapErrorUiModelMapper> mealSwapErrorMapperProvider;

  /**
   * 15th argument, the last mapper in the group.
   */
  private final Provider<ScrollTrackingMapper> scrollTrackingMapperProvider;

  /**
   * 16th argument, the first of three decorators at positions 16 to 18.
   */
  private final Provider<AddMealAndModularityFooterDecorator> addMealAndModularityFooterDecoratorProvider;

  /**
   * 17th argument.
   */
  private final Provider<QuantityAndModularityFooterDecorator> quantityAndModularityFooterDecoratorProvider;

  /**
   * 18th argument. This decorator type comes from the mymenu.decorator subpackage, while the two
   * before it come from menu.decorator.
   */
  private final Provider<SwapRecipeVariationsDecorator> swapRecipeVariationsDecoratorProvider;

  /**
   * 19th argument.
   */
  private final Provider<AddonsTrackingHelper> addonsTrackingHelperProvider;

  /**
   * 20th argument.
   */
  private final Provider<ModularityTrackingHelper> modularityTrackingHelperProvider;

  /**
   * 21st argument. The field is named trackingHelperProvider, yet it yields MyMenuTrackingHelper,
   * whose factory further down builds it from a ScreenNameProvider.
   */
  private final Provider<MyMenuTrackingHelper> trackingHelperProvider;

  /**
   * 22nd argument.
   */
  private final Provider<MyMenuAnalytics> myMenuAnalyticsProvider;

  /**
   * 23rd argument. It is typed with a same-package class, so no import is needed. Whether several
   * presenters share one state object depends on what this provider returns, not on this factory.
   */
  private final Provider<ActionModeToolbarState> actionModeToolbarStateProvider;

  /**
   * 24th argument, another same-package type.
   */
  private final Provider<AddonQuantityValidationsHelper> addonQuantityValidationsHelperProvider;

  /**
   * 25th argument. As with the other state values, this provider alone decides whether the object
   * is shared between presenters.
   */
  private final Provider<EditModeCardSizeState> editModeCardSizeStateProvider;

  /**
   * 26th argument.
   */
  private final Provider<EditModeModelsHandler> editModeModelsHandlerProvider;

  /**
   * 27th argument.
   */
  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  /**
   * 28th argument.
   */
  private final Provider<ListScrollHandler> listScrollHandlerProvider;

  /**
   * 29th argument, the third same-package state type passed to the presenter.
   */
  private final Provider<MenuModeState> menuModeStateProvider;

  /**
   * 30th argument. MyMenuPublisher_Factory below is a Factory of this type and so can serve here,
   * but the caller decides which Provider is actually passed in.
   */
  private final Provider<MyMenuPublisher> myMenuPublisherProvider;

  /**
   * 31st argument. The name has no Provider suffix, but the field is still a
   * Provider<StringProvider>, and get() calls get() on it like every other field.
   */
  private final Provider<StringProvider> stringProvider;

  /**
   * 32nd argument.
   */
  private final Provider<TooltipTextHelper> tooltipTextHelperProvider;

  /**
   * 33rd argument.
   */
  private final Provider<SelectedMealsHandler> selectedMealsHandlerProvider;

  /**
   * 34th argument.
   */
  private final Provider<MealSelector> mealSelectorProvider;

  /**
   * 35th argument.
   */
  private final Provider<ModularityAddonsSelector> modularityAddonsSelectorProvider;

  /**
   * 36th argument.
   */
  private final Provider<CloseExtraMealsPromoCardUseCase> closeExtraMealsPromoCardUseCaseProvider;

  /**
   * 37th argument.
   */
  private final Provider<SetSortingPillBadgeShownUseCase> setSortingPillBadgeShownUseCaseProvider;

  /**
   * 38th and last argument.
   */
  private final Provider<SaveMyMenuMealsHandler> saveMyMenuMealsHandlerProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get(). No
   * argument is checked here, so a null provider only shows up as a NullPointerException once
   * get() dereferences it.
   */
  public MyMenuPresenter_Factory(Provider<GetAddOnsFlowUseCase> getAddOnsFlowUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetFullMyMenuInfoUseCase> getFullMyMenuInfoUseCaseProvider,
      Provider<GetEditableWeekUseCaseWIP> getEditableWeekUseCaseWIPProvider,
      Provider<SaveMealSelectionUseCase> saveMealSelectionUseCaseProvider,
      Provider<ShouldShowModularityFeatureDiscoveryUseCase> shouldShowModularityFeatureDiscoveryUseCaseProvider,
      Provider<UpdateCurrentSortingTypeUseCase> updateCurrentSortingTypeUseCaseProvider,
      Provider<GetMenuSortingFieldsUseCase> getMenuSortingFieldsUseCaseProvider,
      Provider<DevSettings> devSettingsProvider,
      Provider<UpdateCourseUiModelMapper> updateCourseUiModelMapperProvider,
      Provider<AddonMapper> addonMapperProvider,
      Provider<EditModeToolbarMapper> editModeToolbarMapperProvider,
      Provider<ErrorPlaceholderMapper> errorPlaceholderMapperProvider,
      Provider<MealSwapErrorUiModelMapper> mealSwapErrorMapperProvider,
      Provider<ScrollTrackingMapper> scrollTrackingMapperProvider,
      Provider<AddMealAndModularityFooterDecorator> addMealAndModularityFooterDecoratorProvider,
      Provider<QuantityAndModularityFooterDecorator> quantityAndModularityFooterDecoratorProvider,
      Provider<SwapRecipeVariationsDecorator> swapRecipeVariationsDecoratorProvider,
      Provider<AddonsTrackingHelper> addonsTrackingHelperProvider,
      Provider<ModularityTrackingHelper> modularityTrackingHelperProvider,
      Provider<MyMenuTrackingHelper> trackingHelperProvider,
      Provider<MyMenuAnalytics> myMenuAnalyticsProvider,
      Provider<ActionModeToolbarState> actionModeToolbarStateProvider,
      Provider<AddonQuantityValidationsHelper> addonQuantityValidationsHelperProvider,
      Provider<EditModeCardSizeState> editModeCardSizeStateProvider,
      Provider<EditModeModelsHandler> editModeModelsHandlerProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<ListScrollHandler> listScrollHandlerProvider,
      Provider<MenuModeState> menuModeStateProvider, Provider<MyMenuPublisher> myMenuPublisherProvider,
      Provider<StringProvider> stringProvider,
      Provider<TooltipTextHelper> tooltipTextHelperProvider,
      Provider<SelectedMealsHandler> selectedMealsHandlerProvider,
      Provider<MealSelector> mealSelectorProvider,
      Provider<ModularityAddonsSelector> modularityAddonsSelectorProvider,
      Provider<CloseExtraMealsPromoCardUseCase> closeExtraMealsPromoCardUseCaseProvider,
      Provider<SetSortingPillBadgeShownUseCase> setSortingPillBadgeShownUseCaseProvider,
      Provider<SaveMyMenuMealsHandler> saveMyMenuMealsHandlerProvider) {
    // These assignments do not depend on each other, so their order has no effect. Only the
    // positions inside the get() and newInstance calls matter.
    this.getAddOnsFlowUseCaseProvider = getAddOnsFlowUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getFullMyMenuInfoUseCaseProvider = getFullMyMenuInfoUseCaseProvider;
    this.getEditableWeekUseCaseWIPProvider = getEditableWeekUseCaseWIPProvider;
    this.saveMealSelectionUseCaseProvider = saveMealSelectionUseCaseProvider;
    this.shouldShowModularityFeatureDiscoveryUseCaseProvider = shouldShowModularityFeatureDiscoveryUseCaseProvider;
    this.updateCurrentSortingTypeUseCaseProvider = updateCurrentSortingTypeUseCaseProvider;
    this.getMenuSortingFieldsUseCaseProvider = getMenuSortingFieldsUseCaseProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.updateCourseUiModelMapperProvider = updateCourseUiModelMapperProvider;
    this.addonMapperProvider = addonMapperProvider;
    this.editModeToolbarMapperProvider = editModeToolbarMapperProvider;
    this.errorPlaceholderMapperProvider = errorPlaceholderMapperProvider;
    this.mealSwapErrorMapperProvider = mealSwapErrorMapperProvider;
    this.scrollTrackingMapperProvider = scrollTrackingMapperProvider;
    this.addMealAndModularityFooterDecoratorProvider = addMealAndModularityFooterDecoratorProvider;
    this.quantityAndModularityFooterDecoratorProvider = quantityAndModularityFooterDecoratorProvider;
    this.swapRecipeVariationsDecoratorProvider = swapRecipeVariationsDecoratorProvider;
    this.addonsTrackingHelperProvider = addonsTrackingHelperProvider;
    this.modularityTrackingHelperProvider = modularityTrackingHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.myMenuAnalyticsProvider = myMenuAnalyticsProvider;
    this.actionModeToolbarStateProvider = actionModeToolbarStateProvider;
    this.addonQuantityValidationsHelperProvider = addonQuantityValidationsHelperProvider;
    this.editModeCardSizeStateProvider = editModeCardSizeStateProvider;
    this.editModeModelsHandlerProvider = editModeModelsHandlerProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.listScrollHandlerProvider = listScrollHandlerProvider;
    this.menuModeStateProvider = menuModeStateProvider;
    this.myMenuPublisherProvider = myMenuPublisherProvider;
    this.stringProvider = stringProvider;
    this.tooltipTextHelperProvider = tooltipTextHelperProvider;
    this.selectedMealsHandlerProvider = selectedMealsHandlerProvider;
    this.mealSelectorProvider = mealSelectorProvider;
    this.modularityAddonsSelectorProvider = modularityAddonsSelectorProvider;
    this.closeExtraMealsPromoCardUseCaseProvider = closeExtraMealsPromoCardUseCaseProvider;
    this.setSortingPillBadgeShownUseCaseProvider = setSortingPillBadgeShownUseCaseProvider;
    this.saveMyMenuMealsHandlerProvider = saveMyMenuMealsHandlerProvider;
  }

  /**
   * Resolves every provider on each call, so a presenter reuses objects from an earlier get() only
   * when a provider itself returns the same instance. Java evaluates the 38 arguments left to
   * right. If, say, the 10th provider throws, providers 11 to 38 are never queried and no
   * presenter is built.
   */
  @Override
  public MyMenuPresenter get() {
    return newInstance(getAddOnsFlowUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get(), getFullMyMenuInfoUseCaseProvider.get(), getEditableWeekUseCaseWIPProvider.get(), saveMealSelectionUseCaseProvider.get(), shouldShowModularityFeatureDiscoveryUseCaseProvider.get(), updateCurrentSortingTypeUseCaseProvider.get(), getMenuSortingFieldsUseCaseProvider.get(), devSettingsProvider.get(), updateCourseUiModelMapperProvider.get(), addonMapperProvider.get(), editModeToolbarMapperProvider.get(), errorPlaceholderMapperProvider.get(), mealSwapErrorMapperProvider.get(), scrollTrackingMapperProvider.get(), addMealAndModularityFooterDecoratorProvider.get(), quantityAndModularityFooterDecoratorProvider.get(), swapRecipeVariationsDecoratorProvider.get(), addonsTrackingHelperProvider.get(), modularityTrackingHelperProvider.get(), trackingHelperProvider.get(), myMenuAnalyticsProvider.get(), actionModeToolbarStateProvider.get(), addonQuantityValidationsHelperProvider.get(), editModeCardSizeStateProvider.get(), editModeModelsHandlerProvider.get(), errorHandleUtilsProvider.get(), listScrollHandlerProvider.get(), menuModeStateProvider.get(), myMenuPublisherProvider.get(), stringProvider.get(), tooltipTextHelperProvider.get(), selectedMealsHandlerProvider.get(), mealSelectorProvider.get(), modularityAddonsSelectorProvider.get(), closeExtraMealsPromoCardUseCaseProvider.get(), setSortingPillBadgeShownUseCaseProvider.get(), saveMyMenuMealsHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same 38 providers in the same order. Unlike
   * MyMenuPublisher_Factory.create(), which returns one shared instance, it returns a new factory
   * on every call.
   */
  public static MyMenuPresenter_Factory create(Provider<GetAddOnsFlowUseCase> getAddOnsFlowUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetFullMyMenuInfoUseCase> getFullMyMenuInfoUseCaseProvider,
      Provider<GetEditableWeekUseCaseWIP> getEditableWeekUseCaseWIPProvider,
      Provider<SaveMealSelectionUseCase> saveMealSelectionUseCaseProvider,
      Provider<ShouldShowModularityFeatureDiscoveryUseCase> shouldShowModularityFeatureDiscoveryUseCaseProvider,
      Provider<UpdateCurrentSortingTypeUseCase> updateCurrentSortingTypeUseCaseProvider,
      Provider<GetMenuSortingFieldsUseCase> getMenuSortingFieldsUseCaseProvider,
      Provider<DevSettings> devSettingsProvider,
      Provider<UpdateCourseUiModelMapper> updateCourseUiModelMapperProvider,
      Provider<AddonMapper> addonMapperProvider,
      Provider<EditModeToolbarMapper> editModeToolbarMapperProvider,
      Provider<ErrorPlaceholderMapper> errorPlaceholderMapperProvider,
      Provider<MealSwapErrorUiModelMapper> mealSwapErrorMapperProvider,
      Provider<ScrollTrackingMapper> scrollTrackingMapperProvider,
      Provider<AddMealAndModularityFooterDecorator> addMealAndModularityFooterDecoratorProvider,
      Provider<QuantityAndModularityFooterDecorator> quantityAndModularityFooterDecoratorProvider,
      Provider<SwapRecipeVariationsDecorator> swapRecipeVariationsDecoratorProvider,
      Provider<AddonsTrackingHelper> addonsTrackingHelperProvider,
      Provider<ModularityTrackingHelper> modularityTrackingHelperProvider,
      Provider<MyMenuTrackingHelper> trackingHelperProvider,
      Provider<MyMenuAnalytics> myMenuAnalyticsProvider,
      Provider<ActionModeToolbarState> actionModeToolbarStateProvider,
      Provider<AddonQuantityValidationsHelper> addonQuantityValidationsHelperProvider,
      Provider<EditModeCardSizeState> editModeCardSizeStateProvider,
      Provider<EditModeModelsHandler> editModeModelsHandlerProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<ListScrollHandler> listScrollHandlerProvider,
      Provider<MenuModeState> menuModeStateProvider, Provider<MyMenuPublisher> myMenuPublisherProvider,
      Provider<StringProvider> stringProvider,
      Provider<TooltipTextHelper> tooltipTextHelperProvider,
      Provider<SelectedMealsHandler> selectedMealsHandlerProvider,
      Provider<MealSelector> mealSelectorProvider,
      Provider<ModularityAddonsSelector> modularityAddonsSelectorProvider,
      Provider<CloseExtraMealsPromoCardUseCase> closeExtraMealsPromoCardUseCaseProvider,
      Provider<SetSortingPillBadgeShownUseCase> setSortingPillBadgeShownUseCaseProvider,
      Provider<SaveMyMenuMealsHandler> saveMyMenuMealsHandlerProvider) {
    return new MyMenuPresenter_Factory(getAddOnsFlowUseCaseProvider, getDeliveryDateUseCaseProvider, getFullMyMenuInfoUseCaseProvider, getEditableWeekUseCaseWIPProvider, saveMealSelectionUseCaseProvider, shouldShowModularityFeatureDiscoveryUseCaseProvider, updateCurrentSortingTypeUseCaseProvider, getMenuSortingFieldsUseCaseProvider, devSettingsProvider, updateCourseUiModelMapperProvider, addonMapperProvider, editModeToolbarMapperProvider, errorPlaceholderMapperProvider, mealSwapErrorMapperProvider, scrollTrackingMapperProvider, addMealAndModularityFooterDecoratorProvider, quantityAndModularityFooterDecoratorProvider, swapRecipeVariationsDecoratorProvider, addonsTrackingHelperProvider, modularityTrackingHelperProvider, trackingHelperProvider, myMenuAnalyticsProvider, actionModeToolbarStateProvider, addonQuantityValidationsHelperProvider, editModeCardSizeStateProvider, editModeModelsHandlerProvider, errorHandleUtilsProvider, listScrollHandlerProvider, menuModeStateProvider, myMenuPublisherProvider, stringProvider, tooltipTextHelperProvider, selectedMealsHandlerProvider, mealSelectorProvider, modularityAddonsSelectorProvider, closeExtraMealsPromoCardUseCaseProvider, setSortingPillBadgeShownUseCaseProvider, saveMyMenuMealsHandlerProvider);
  }

  /**
   * Builds a presenter from objects that are already resolved, so code that holds the dependencies
   * can skip the providers. Its parameters pass straight through, in the order the presenter's
   * constructor expects.
   */
  public static MyMenuPresenter newInstance(GetAddOnsFlowUseCase getAddOnsFlowUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetFullMyMenuInfoUseCase getFullMyMenuInfoUseCase,
      GetEditableWeekUseCaseWIP getEditableWeekUseCaseWIP,
      SaveMealSelectionUseCase saveMealSelectionUseCase,
      ShouldShowModularityFeatureDiscoveryUseCase shouldShowModularityFeatureDiscoveryUseCase,
      UpdateCurrentSortingTypeUseCase updateCurrentSortingTypeUseCase,
      GetMenuSortingFieldsUseCase getMenuSortingFieldsUseCase, DevSettings devSettings,
      UpdateCourseUiModelMapper updateCourseUiModelMapper, AddonMapper addonMapper,
      EditModeToolbarMapper editModeToolbarMapper,
      ErrorPlaceholderMapper errorPlaceholderMapper,
      MealSwapErrorUiModelMapper mealSwapErrorUiModelMapper, ScrollTrackingMapper scrollTrackingMapper,
      AddMealAndModularityFooterDecorator addMealAndModularityFooterDecorator,
      QuantityAndModularityFooterDecorator quantityAndModularityFooterDecorator,
      SwapRecipeVariationsDecorator swapRecipeVariationsDecorator,
      AddonsTrackingHelper addonsTrackingHelper, ModularityTrackingHelper modularityTrackingHelper,
      MyMenuTrackingHelper trackingHelper, MyMenuAnalytics myMenuAnalytics,
      ActionModeToolbarState actionModeToolbarState,
      AddonQuantityValidationsHelper addonQuantityValidationsHelper,
      EditModeCardSizeState editModeCardSizeState, EditModeModelsHandler editModeModelsHandler,
      ErrorHandleUtils errorHandleUtils, ListScrollHandler listScrollHandler,
      MenuModeState menuModeState, MyMenuPublisher myMenuPublisher, StringProvider stringProvider,
      TooltipTextHelper tooltipTextHelper, SelectedMealsHandler selectedMealsHandler,
      MealSelector mealSelector, ModularityAddonsSelector modularityAddonsSelector,
      CloseExtraMealsPromoCardUseCase closeExtraMealsPromoCardUseCase,
      SetSortingPillBadgeShownUseCase setSortingPillBadgeShownUseCase,
      SaveMyMenuMealsHandler saveMyMenuMealsHandler) {
    // All 38 parameter types here are distinct. Swapping two arguments would therefore fail to
    // compile, unless one type can be assigned to the other, rather than silently mixing them up.
    return new MyMenuPresenter(getAddOnsFlowUseCase, getDeliveryDateUseCase, getFullMyMenuInfoUseCase, getEditableWeekUseCaseWIP, saveMealSelectionUseCase, shouldShowModularityFeatureDiscoveryUseCase, updateCurrentSortingTypeUseCase, getMenuSortingFieldsUseCase, devSettings, updateCourseUiModelMapper, addonMapper, editModeToolbarMapper, errorPlaceholderMapper, mealSwapErrorUiModelMapper, scrollTrackingMapper, addMealAndModularityFooterDecorator, quantityAndModularityFooterDecorator, swapRecipeVariationsDecorator, addonsTrackingHelper, modularityTrackingHelper, trackingHelper, myMenuAnalytics, actionModeToolbarState, addonQuantityValidationsHelper, editModeCardSizeState, editModeModelsHandler, errorHandleUtils, listScrollHandler, menuModeState, myMenuPublisher, stringProvider, tooltipTextHelper, selectedMealsHandler, mealSelector, modularityAddonsSelector, closeExtraMealsPromoCardUseCase, setSortingPillBadgeShownUseCase, saveMyMenuMealsHandler);
  }
}
