/*
 * Builds MyMenuPresenter objects for Dagger. The factory is made, through create or its
 * constructor, from 38 javax.inject.Provider objects, one per presenter dependency, and it stores
 * them without resolving any. Each call to get asks every provider for its value, in field order,
 * and hands the results to newInstance. newInstance calls the MyMenuPresenter constructor with
 * them in that same order and returns a new presenter. newInstance can also be called directly
 * with ready objects, bypassing the providers. Whether two presenters share a dependency object
 * depends only on what each provider returns, not on this class.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

import com.zendemex.androidapp.data.localfeaturetoggles.DevSettings;
import com.zendemex.androidapp.domain.MealSelector;
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.menu.modularity.GetTempModularityUpdatesUseCase;
import com.zendemex.androidapp.domain.menu.modularity.ShouldShowModularityFeatureDiscoveryUseCase;
import com.zendemex.androidapp.domain.menu.save.SaveMyMenuMealSelectionUseCase;
import com.zendemex.androidapp.domain.subscription.menu.editable.GetFullMyMenuInfoUseCase;
import com.zendemex.androidapp.domain.subscription.menu.editable.GetMyMenuUseCaseWIP;
import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.androidapp.ui.flows.recipe.RecipeTagMapper;
import com.zendemex.androidapp.ui.flows.recipe.RecipeTrackingHelper;
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.nutritionvalue.NutritionValuesMapper;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.MealSwapErrorUiModelMapper;
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.AddMealAndModularityFooterDecorator;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.QuantityAndModularityFooterDecorator;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetAddOnsFlowUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetMinMealSizeUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddonMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityUpdatesHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.PreviewModelFactoryProvider;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipTextHelper;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.androidapp.util.ErrorHandleUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Final, with only final fields, so one factory can serve any number of get calls; it keeps no
 * presenter between calls.
 */
public final class MyMenuPresenter_Factory implements Factory<MyMenuPresenter> {
  /**
   * All 38 fields hold providers, not the dependencies themselves. The constructor fetches
   * nothing, so each dependency is looked up when a presenter is built, and again on every later
   * build.
   */
  private final Provider<GetAddOnsFlowUseCase> getAddOnsFlowUseCaseProvider;

  /**
   * The first eight fields supply domain and editable-menu use cases; they are also the first
   * eight arguments of newInstance, in this order.
   */
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetFullMyMenuInfoUseCase> getFullMyMenuInfoUseCaseProvider;

  private final Provider<GetMyMenuUseCaseWIP> getMyMenuUseCaseWIPProvider;

  private final Provider<GetTempModularityUpdatesUseCase> getTempModularityUpdatesUseCaseProvider;

  private final Provider<SaveMyMenuMealSelectionUseCase> saveMyMenuMealSelectionUseCaseProvider;

  private final Provider<ShouldShowModularityFeatureDiscoveryUseCase> shouldShowModularityFeatureDiscoveryUseCaseProvider;

  private final Provider<GetMinMealSizeUseCase> getMinMealSizeUseCaseProvider;

  /**
   * DevSettings, mappers, decorators and helpers come from here on; every method below keeps this
   * same grouping and order in its parameters.
   */
  private final Provider<DevSettings> devSettingsProvider;

  private final Provider<AddonMapper> addonMapperProvider;

  private final Provider<EditModeToolbarMapper> editModeToolbarMapperProvider;

  private final Provider<ErrorPlaceholderMapper> errorPlaceholderMapperProvider;

  /**
   * Supplies a MealSwapErrorUiModelMapper; its value becomes the presenter's mealSwapErrorMapper
   * argument.
   */
  private final Provider<MealSwapErrorUiModelMapper> mealSwapErrorMapperProvider;

  private final Provider<NutritionValuesMapper> nutritionValuesMapperProvider;

  /**
   * RecipeTagMapper and NutritionValuesMapper come from the recipe flow packages; the other
   * mappers come from the subscription flow packages.
   */
  private final Provider<RecipeTagMapper> recipeTagMapperProvider;

  /**
   * AddMealAndModularityFooterDecorator here and QuantityAndModularityFooterDecorator two fields
   * down are separate types with separate providers, so newInstance always passes the presenter
   * both.
   */
  private final Provider<AddMealAndModularityFooterDecorator> addMealAndModularityFooterDecoratorProvider;

  private final Provider<ModularityUpdatesHelper> modularityUpdatesHelperProvider;

  private final Provider<QuantityAndModularityFooterDecorator> quantityAndModularityFooterDecoratorProvider;

  /**
   * Each tracking-helper provider from here through trackingHelperProvider feeds its own presenter
   * parameter; none is derived from another in this class.
   */
  private final Provider<AddonsTrackingHelper> addonsTrackingHelperProvider;

  private final Provider<MenuScrollNavigationTrackingHelper> menuScrollNavigationTrackingHelperProvider;

  private final Provider<ModularityTrackingHelper> modularityTrackingHelperProvider;

  private final Provider<RecipeTrackingHelper> recipeTrackingHelperProvider;

  /**
   * Supplies the MyMenuTrackingHelper that MyMenuTrackingHelper_Factory can build from a
   * ScreenNameProvider. It reaches the presenter as its trackingHelper argument, separate from the
   * addon, scroll, modularity and recipe tracking helpers above.
   */
  private final Provider<MyMenuTrackingHelper> trackingHelperProvider;

  /**
   * ActionModeToolbarStateHandler and the other types here with no import, such as MenuModeHandler
   * and MyMenuPublisher, belong to this same package.
   */
  private final Provider<ActionModeToolbarStateHandler> actionModeToolbarStateHandlerProvider;

  private final Provider<AddonQuantityValidationsHelper> addonQuantityValidationsHelperProvider;

  /**
   * DateTimeUtils and ErrorHandleUtils come in through providers like the rest, so they are
   * fetched per build rather than reached statically by this factory.
   */
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<EditModeCardSizeHandler> editModeCardSizeHandlerProvider;

  private final Provider<EditModeModelsHandler> editModeModelsHandlerProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  private final Provider<ListScrollHandler> listScrollHandlerProvider;

  /**
   * SelectedMealsHandler_Factory also takes a MenuModeHandler provider. Neither factory caches, so
   * whether the presenter and its SelectedMealsHandler see one MenuModeHandler or two depends only
   * on what the providers return.
   */
  private final Provider<MenuModeHandler> menuModeHandlerProvider;

  private final Provider<ModularityHelper> modularityHelperProvider;

  /**
   * If this provider is MyMenuPublisher_Factory, every presenter gets its own publisher, because
   * that factory's get always calls new MyMenuPublisher().
   */
  private final Provider<MyMenuPublisher> myMenuPublisherProvider;

  /**
   * Holds a Provider of a PreviewModelFactoryProvider. get() yields the
   * PreviewModelFactoryProvider object, and that object, not this field, is what the presenter
   * receives.
   */
  private final Provider<PreviewModelFactoryProvider> previewModelFactoryProvider;

  /**
   * Likewise a Provider<StringProvider>: the presenter gets the StringProvider returned by get(),
   * not the javax.inject.Provider.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<TooltipTextHelper> tooltipTextHelperProvider;

  /**
   * When this is backed by SelectedMealsHandler_Factory, each presenter build also builds a new
   * SelectedMealsHandler around a MenuModeHandler from that factory's own provider.
   */
  private final Provider<SelectedMealsHandler> selectedMealsHandlerProvider;

  /**
   * Last field and last argument everywhere; a dependency appended after it must also be appended
   * in the constructor, get, create and newInstance.
   */
  private final Provider<MealSelector> mealSelectorProvider;

  /**
   * Takes the providers in field order and only stores them, with no null checks, so a null
   * provider first shows up as a NullPointerException when get dereferences it.
   */
  public MyMenuPresenter_Factory(Provider<GetAddOnsFlowUseCase> getAddOnsFlowUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetFullMyMenuInfoUseCase> getFullMyMenuInfoUseCaseProvider,
      Provider<GetMyMenuUseCaseWIP> getMyMenuUseCaseWIPProvider,
      Provider<GetTempModularityUpdatesUseCase> getTempModularityUpdatesUseCaseProvider,
      Provider<SaveMyMenuMealSelectionUseCase> saveMyMenuMealSelectionUseCaseProvider,
      Provider<ShouldShowModularityFeatureDiscoveryUseCase> shouldShowModularityFeatureDiscoveryUseCaseProvider,
      Provider<GetMinMealSizeUseCase> getMinMealSizeUseCaseProvider,
      Provider<DevSettings> devSettingsProvider, Provider<AddonMapper> addonMapperProvider,
      Provider<EditModeToolbarMapper> editModeToolbarMapperProvider,
      Provider<ErrorPlaceholderMapper> errorPlaceholderMapperProvider,
      Provider<MealSwapErrorUiModelMapper> mealSwapErrorMapperProvider,
      Provider<NutritionValuesMapper> nutritionValuesMapperProvider,
      Provider<RecipeTagMapper> recipeTagMapperProvider,
      Provider<AddMealAndModularityFooterDecorator> addMealAndModularityFooterDecoratorProvider,
      Provider<ModularityUpdatesHelper> modularityUpdatesHelperProvider,
      Provider<QuantityAndModularityFooterDecorator> quantityAndModularityFooterDecoratorProvider,
      Provider<AddonsTrackingHelper> addonsTrackingHelperProvider,
      Provider<MenuScrollNavigationTrackingHelper> menuScrollNavigationTrackingHelperProvider,
      Provider<ModularityTrackingHelper> modularityTrackingHelperProvider,
      Provider<RecipeTrackingHelper> recipeTrackingHelperProvider,
      Provider<MyMenuTrackingHelper> trackingHelperProvider,
      Provider<ActionModeToolbarStateHandler> actionModeToolbarStateHandlerProvider,
      Provider<AddonQuantityValidationsHelper> addonQuantityValidationsHelperProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<EditModeCardSizeHandler> editModeCardSizeHandlerProvider,
      Provider<EditModeModelsHandler> editModeModelsHandlerProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<ListScrollHandler> listScrollHandlerProvider,
      Provider<MenuModeHandler> menuModeHandlerProvider,
      Provider<ModularityHelper> modularityHelperProvider,
      Provider<MyMenuPublisher> myMenuPublisherProvider,
      Provider<PreviewModelFactoryProvider> previewModelFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<TooltipTextHelper> tooltipTextHelperProvider,
      Provider<SelectedMealsHandler> selectedMealsHandlerProvider,
      Provider<MealSelector> mealSelectorProvider) {
    // The order of these assignments has no effect. What must stay aligned when a dependency is
    // added or removed is the parameter order of this constructor, create and newInstance, and the
    // argument lists in get, create and newInstance.
    this.getAddOnsFlowUseCaseProvider = getAddOnsFlowUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getFullMyMenuInfoUseCaseProvider = getFullMyMenuInfoUseCaseProvider;
    this.getMyMenuUseCaseWIPProvider = getMyMenuUseCaseWIPProvider;
    this.getTempModularityUpdatesUseCaseProvider = getTempModularityUpdatesUseCaseProvider;
    this.saveMyMenuMealSelectionUseCaseProvider = saveMyMenuMealSelectionUseCaseProvider;
    this.shouldShowModularityFeatureDiscoveryUseCaseProvider = shouldShowModularityFeatureDiscoveryUseCaseProvider;
    this.getMinMealSizeUseCaseProvider = getMinMealSizeUseCaseProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.addonMapperProvider = addonMapperProvider;
    this.editModeToolbarMapperProvider = editModeToolbarMapperProvider;
    this.errorPlaceholderMapperProvider = errorPlaceholderMapperProvider;
    this.mealSwapErrorMapperProvider = mealSwapErrorMapperProvider;
    this.nutritionValuesMapperProvider = nutritionValuesMapperProvider;
    this.recipeTagMapperProvider = recipeTagMapperProvider;
    this.addMealAndModularityFooterDecoratorProvider = addMealAndModularityFooterDecoratorProvider;
    this.modularityUpdatesHelperProvider = modularityUpdatesHelperProvider;
    this.quantityAndModularityFooterDecoratorProvider = quantityAndModularityFooterDecoratorProvider;
    this.addonsTrackingHelperProvider = addonsTrackingHelperProvider;
    this.menuScrollNavigationTrackingHelperProvider = menuScrollNavigationTrackingHelperProvider;
    this.modularityTrackingHelperProvider = modularityTrackingHelperProvider;
    this.recipeTrackingHelperProvider = recipeTrackingHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.actionModeToolbarStateHandlerProvider = actionModeToolbarStateHandlerProvider;
    this.addonQuantityValidationsHelperProvider = addonQuantityValidationsHelperProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.editModeCardSizeHandlerProvider = editModeCardSizeHandlerProvider;
    this.editModeModelsHandlerProvider = editModeModelsHandlerProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.listScrollHandlerProvider = listScrollHandlerProvider;
    this.menuModeHandlerProvider = menuModeHandlerProvider;
    this.modularityHelperProvider = modularityHelperProvider;
    this.myMenuPublisherProvider = myMenuPublisherProvider;
    this.previewModelFactoryProvider = previewModelFactoryProvider;
    this.stringProvider = stringProvider;
    this.tooltipTextHelperProvider = tooltipTextHelperProvider;
    this.selectedMealsHandlerProvider = selectedMealsHandlerProvider;
    this.mealSelectorProvider = mealSelectorProvider;
  }

  /**
   * Fetches one value from each of the 38 providers, left to right as Java evaluates arguments,
   * and passes them to newInstance. If any provider throws, the exception leaves get before
   * newInstance runs, so no presenter is created and the values already fetched are simply
   * dropped.
   */
  @Override
  public MyMenuPresenter get() {
    // Example: two get calls return presenters p1 and p2 with p1 != p2, since newInstance always
    // uses new. If devSettingsProvider hands back one held DevSettings object, p1 and p2 share it,
    // while a provider that builds on each call, such as MyMenuPublisher_Factory, gives each
    // presenter its own.
    return newInstance(getAddOnsFlowUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get(), getFullMyMenuInfoUseCaseProvider.get(), getMyMenuUseCaseWIPProvider.get(), getTempModularityUpdatesUseCaseProvider.get(), saveMyMenuMealSelectionUseCaseProvider.get(), shouldShowModularityFeatureDiscoveryUseCaseProvider.get(), getMinMealSizeUseCaseProvider.get(), devSettingsProvider.get(), addonMapperProvider.get(), editModeToolbarMapperProvider.get(), errorPlaceholderMapperProvider.get(), mealSwapErrorMapperProvider.get(), nutritionValuesMapperProvider.get(), recipeTagMapperProvider.get(), addMealAndModularityFooterDecoratorProvider.get(), modularityUpdatesHelperProvider.get(), quantityAndModularityFooterDecoratorProvider.get(), addonsTrackingHelperProvider.get(), menuScrollNavigationTrackingHelperProvider.get(), modularityTrackingHelperProvider.get(), recipeTrackingHelperProvider.get(), trackingHelperProvider.get(), actionModeToolbarStateHandlerProvider.get(), addonQuantityValidationsHelperProvider.get(), dateTimeUtilsProvider.get(), editModeCardSizeHandlerProvider.get(), editModeModelsHandlerProvider.get(), errorHandleUtilsProvider.get(), listScrollHandlerProvider.get(), menuModeHandlerProvider.get(), modularityHelperProvider.get(), myMenuPublisherProvider.get(), previewModelFactoryProvider.get(), stringProvider.get(), tooltipTextHelperProvider.get(), selectedMealsHandlerProvider.get(), mealSelectorProvider.get());
  }

  /**
   * Only calls the constructor, so each call yields a separate factory around the given providers;
   * unlike MyMenuPublisher_Factory.create, no factory object is reused.
   */
  public static MyMenuPresenter_Factory create(
      Provider<GetAddOnsFlowUseCase> getAddOnsFlowUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetFullMyMenuInfoUseCase> getFullMyMenuInfoUseCaseProvider,
      Provider<GetMyMenuUseCaseWIP> getMyMenuUseCaseWIPProvider,
      Provider<GetTempModularityUpdatesUseCase> getTempModularityUpdatesUseCaseProvider,
      Provider<SaveMyMenuMealSelectionUseCase> saveMyMenuMealSelectionUseCaseProvider,
      Provider<ShouldShowModularityFeatureDiscoveryUseCase> shouldShowModularityFeatureDiscoveryUseCaseProvider,
      Provider<GetMinMealSizeUseCase> getMinMealSizeUseCaseProvider,
      Provider<DevSettings> devSettingsProvider, Provider<AddonMapper> addonMapperProvider,
      Provider<EditModeToolbarMapper> editModeToolbarMapperProvider,
      Provider<ErrorPlaceholderMapper> errorPlaceholderMapperProvider,
      Provider<MealSwapErrorUiModelMapper> mealSwapErrorMapperProvider,
      Provider<NutritionValuesMapper> nutritionValuesMapperProvider,
      Provider<RecipeTagMapper> recipeTagMapperProvider,
      Provider<AddMealAndModularityFooterDecorator> addMealAndModularityFooterDecoratorProvider,
      Provider<ModularityUpdatesHelper> modularityUpdatesHelperProvider,
      Provider<QuantityAndModularityFooterDecorator> quantityAndModularityFooterDecoratorProvider,
      Provider<AddonsTrackingHelper> addonsTrackingHelperProvider,
      Provider<MenuScrollNavigationTrackingHelper> menuScrollNavigationTrackingHelperProvider,
      Provider<ModularityTrackingHelper> modularityTrackingHelperProvider,
      Provider<RecipeTrackingHelper> recipeTrackingHelperProvider,
      Provider<MyMenuTrackingHelper> trackingHelperProvider,
      Provider<ActionModeToolbarStateHandler> actionModeToolbarStateHandlerProvider,
      Provider<AddonQuantityValidationsHelper> addonQuantityValidationsHelperProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<EditModeCardSizeHandler> editModeCardSizeHandlerProvider,
      Provider<EditModeModelsHandler> editModeModelsHandlerProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<ListScrollHandler> listScrollHandlerProvider,
      Provider<MenuModeHandler> menuModeHandlerProvider,
      Provider<ModularityHelper> modularityHelperProvider,
      Provider<MyMenuPublisher> myMenuPublisherProvider,
      Provider<PreviewModelFactoryProvider> previewModelFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<TooltipTextHelper> tooltipTextHelperProvider,
      Provider<SelectedMealsHandler> selectedMealsHandlerProvider,
      Provider<MealSelector> mealSelectorProvider) {
    // Every parameter is a Provider with a different type argument, and Java generics are
    // invariant, so passing two providers in swapped positions fails to compile instead of wiring
    // the wrong dependency.
    return new MyMenuPresenter_Factory(getAddOnsFlowUseCaseProvider, getDeliveryDateUseCaseProvider, getFullMyMenuInfoUseCaseProvider, getMyMenuUseCaseWIPProvider, getTempModularityUpdatesUseCaseProvider, saveMyMenuMealSelectionUseCaseProvider, shouldShowModularityFeatureDiscoveryUseCaseProvider, getMinMealSizeUseCaseProvider, devSettingsProvider, addonMapperProvider, editModeToolbarMapperProvider, errorPlaceholderMapperProvider, mealSwapErrorMapperProvider, nutritionValuesMapperProvider, recipeTagMapperProvider, addMealAndModularityFooterDecoratorProvider, modularityUpdatesHelperProvider, quantityAndModularityFooterDecoratorProvider, addonsTrackingHelperProvider, menuScrollNavigationTrackingHelperProvider, modularityTrackingHelperProvider, recipeTrackingHelperProvider, trackingHelperProvider, actionModeToolbarStateHandlerProvider, addonQuantityValidationsHelperProvider, dateTimeUtilsProvider, editModeCardSizeHandlerProvider, editModeModelsHandlerProvider, errorHandleUtilsProvider, listScrollHandlerProvider, menuModeHandlerProvider, modularityHelperProvider, myMenuPublisherProvider, previewModelFactoryProvider, stringProvider, tooltipTextHelperProvider, selectedMealsHandlerProvider, mealSelectorProvider);
  }

  /**
   * Builds a presenter straight from ready objects without touching any provider, so a caller that
   * already holds all 38 dependencies can use it directly; get is just provider lookups plus this
   * call. Each call returns a new MyMenuPresenter, since nothing is cached here.
   */
  public static MyMenuPresenter newInstance(GetAddOnsFlowUseCase getAddOnsFlowUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetFullMyMenuInfoUseCase getFullMyMenuInfoUseCase,
      GetMyMenuUseCaseWIP getMyMenuUseCaseWIP,
      GetTempModularityUpdatesUseCase getTempModularityUpdatesUseCase,
      SaveMyMenuMealSelectionUseCase saveMyMenuMealSelectionUseCase,
      ShouldShowModularityFeatureDiscoveryUseCase shouldShowModularityFeatureDiscoveryUseCase,
      GetMinMealSizeUseCase getMinMealSizeUseCase, DevSettings devSettings, AddonMapper addonMapper,
      EditModeToolbarMapper editModeToolbarMapper, ErrorPlaceholderMapper errorPlaceholderMapper,
      MealSwapErrorUiModelMapper mealSwapErrorMapper, NutritionValuesMapper nutritionValuesMapper,
      RecipeTagMapper recipeTagMapper,
      AddMealAndModularityFooterDecorator addMealAndModularityFooterDecorator,
      ModularityUpdatesHelper modularityUpdatesHelper,
      QuantityAndModularityFooterDecorator quantityAndModularityFooterDecorator,
      AddonsTrackingHelper addonsTrackingHelper,
      MenuScrollNavigationTrackingHelper menuScrollNavigationTrackingHelper,
      ModularityTrackingHelper modularityTrackingHelper,
      RecipeTrackingHelper recipeTrackingHelper, MyMenuTrackingHelper trackingHelper,
      ActionModeToolbarStateHandler actionModeToolbarStateHandler,
      AddonQuantityValidationsHelper addonQuantityValidationsHelper, DateTimeUtils dateTimeUtils,
      EditModeCardSizeHandler editModeCardSizeHandler,
      EditModeModelsHandler editModeModelsHandler, ErrorHandleUtils errorHandleUtils,
      ListScrollHandler listScrollHandler, MenuModeHandler menuModeHandler,
      ModularityHelper modularityHelper, MyMenuPublisher myMenuPublisher,
      PreviewModelFactoryProvider previewModelFactoryProvider, StringProvider stringProvider,
      TooltipTextHelper tooltipTextHelper, SelectedMealsHandler selectedMealsHandler,
      MealSelector mealSelector) {
    // Arguments are passed in parameter order, which must match the MyMenuPresenter constructor.
    // With plain types, the compiler catches a swap only when the two types are not assignable to
    // each other.
    return new MyMenuPresenter(getAddOnsFlowUseCase, getDeliveryDateUseCase, getFullMyMenuInfoUseCase, getMyMenuUseCaseWIP, getTempModularityUpdatesUseCase, saveMyMenuMealSelectionUseCase, shouldShowModularityFeatureDiscoveryUseCase, getMinMealSizeUseCase, devSettings, addonMapper, editModeToolbarMapper, errorPlaceholderMapper, mealSwapErrorMapper, nutritionValuesMapper, recipeTagMapper, addMealAndModularityFooterDecorator, modularityUpdatesHelper, quantityAndModularityFooterDecorator, addonsTrackingHelper, menuScrollNavigationTrackingHelper, modularityTrackingHelper, recipeTrackingHelper, trackingHelper, actionModeToolbarStateHandler, addonQuantityValidationsHelper, dateTimeUtils, editModeCardSizeHandler, editModeModelsHandler, errorHandleUtils, listScrollHandler, menuModeHandler, modularityHelper, myMenuPublisher, previewModelFactoryProvider, stringProvider, tooltipTextHelper, selectedMealsHandler, mealSelector);
  }
}
