package com.zendemex.androidapp;

import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler;
import com.zendemex.domain.menu.usecase.GetNewSkuUseCase;
import com.zendemex.domain.price.mapper.BoxContentAddonMapper;
import com.zendemex.domain.price.mapper.BoxContentCourseMapper;
import com.zendemex.domain.price.mapper.CouponsMapper;
import com.zendemex.domain.price.usecase.CalculateBoxCostsUseCase;
import com.zendemex.domain.price.usecase.GetBoxContentInfoUseCase;
import com.zendemex.domain.price.usecase.GetBoxContentProductTypeUseCase;
import com.zendemex.domain.price.usecase.GetOneOffProductTypeUseCase;
import com.zendemex.domain.price.usecase.ShouldShowBasketTaxDisclaimerUseCase;
import com.zendemex.features.autosave.cart.infobanner.domain.flag.DefaultWasCartSelectionSavedFlag;
import com.zendemex.features.autosave.cart.infobanner.domain.usecase.DefaultGetCartInfoBannerInfoUseCase;
import com.zendemex.features.autosave.cart.infobanner.ui.mapper.DefaultCartInfoBannerUiModelMapper;
import com.zendemex.food.autosave.api.domain.components.AutoSaveTracker;
import com.zendemex.food.autosave.api.domain.components.AutoSaveUpdatesUiComponent;
import com.zendemex.food.editableordersummary.di.HfCalendarModule_ProvideHfCalendarFactory;
import com.zendemex.food.editableordersummary.domain.usecase.GetAddonsByCategoryAndCountResultUseCase;
import com.zendemex.food.editableordersummary.domain.usecase.GetAddonsInEosResultUseCase;
import com.zendemex.food.editableordersummary.domain.usecase.GetBasketInfoUseCase;
import com.zendemex.food.editableordersummary.domain.usecase.GetMenuFloatingCTAButtonInfoUseCase;
import com.zendemex.food.editableordersummary.domain.usecase.GetPricingDetailsModeUseCase;
import com.zendemex.food.editableordersummary.domain.usecase.ShouldShowAddonsInEosUseCase;
import com.zendemex.food.editableordersummary.ui.EditableOrderSummaryViewModel;
import com.zendemex.food.editableordersummary.ui.factories.SelectionIntentFactory;
import com.zendemex.food.editableordersummary.ui.mapper.AddAddonUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.BasketInfoMapper;
import com.zendemex.food.editableordersummary.ui.mapper.CouponsUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.MenuUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.PriceDetailsAddonsMapper;
import com.zendemex.food.editableordersummary.ui.mapper.PriceDetailsSurchargeMapper;
import com.zendemex.food.editableordersummary.ui.mapper.PriceDetailsUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.QuantityHeaderUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.SelectedAddonSurchargeUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.SelectedAddonsUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.SelectedModularAddonSurchargeUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.SelectedModularAddonsUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.TotalPriceAnnotatedStringMapper;
import com.zendemex.food.editableordersummary.ui.mapper.TotalUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.UnselectedAddonsMapper;
import com.zendemex.food.editableordersummary.ui.middleware.AddAddonNudgeClickedMiddleware;
import com.zendemex.food.editableordersummary.ui.middleware.AddMealNudgeClickedMiddleware;
import com.zendemex.food.editableordersummary.ui.middleware.AutoSaveUpdatesMiddleware;
import com.zendemex.food.editableordersummary.ui.middleware.BottomSheetBehaviorMiddleware;
import com.zendemex.food.editableordersummary.ui.middleware.CalculateBasketMiddleware;
import com.zendemex.food.editableordersummary.ui.middleware.CartInfoBannerMiddleware;
import com.zendemex.food.editableordersummary.ui.middleware.ChargeInfoBannerMiddleware;
import com.zendemex.food.editableordersummary.ui.middleware.CloseBasketMiddleware;
import com.zendemex.food.editableordersummary.ui.middleware.EnableEditModeMiddleware;
import com.zendemex.food.editableordersummary.ui.middleware.FloatingButtonActionMiddleware;
import com.zendemex.food.editableordersummary.ui.middleware.LoadMealsMiddleware;
import com.zendemex.food.editableordersummary.ui.middleware.PublisherMiddleware;
import com.zendemex.food.editableordersummary.ui.middleware.ShouldShowMenuFloatingCTAButtonMiddleware;
import com.zendemex.food.editableordersummary.ui.middleware.TrackAnalyticsEventsMiddleware;
import com.zendemex.food.mealselection.domain.MealSelector;

import javax.inject.Provider;

/**
 * Generated dependency graph for the application's singleton component. Each private method
 * assembles one object by calling constructors directly. Edits made here are lost when the graph
 * is regenerated, so wiring changes belong in the modules and bindings that feed this class.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-scoped component. Objects built by its factory methods are created fresh on every
   * call. Only the Provider fields can hand back a shared instance, and that depends on how those
   * providers were bound.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Parent components are reached through these references, so anything taken from
     * singletonCImpl or activityCImpl lives at least as long as that parent, not as long as this
     * fragment.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The Provider fields are left unassigned here, so each must be set before any factory method
     * that calls get() on it runs. Otherwise the call throws a NullPointerException.
     */
    private Provider<DefaultWasCartSelectionSavedFlag> defaultWasCartSelectionSavedFlagProvider;

    private Provider<MealSelector> bindsMealSelectorProvider;

    private Provider<AutoSaveTracker> bindAutoSaveTracker$food_autosave_releaseProvider;

    private Provider<EditableMenuModeHandler> providesEditableMenuModeHandlerProvider;

    private Provider<AutoSaveUpdatesUiComponent> providesAutoSaveUpdatesUiComponentProvider;

    /**
     * A new factory is built on every call, with its own tooltip text helper, so callers never
     * share one.
     */
    private SelectionIntentFactory selectionIntentFactory() {
      return new SelectionIntentFactory(tooltipTextHelper());
    }

    /**
     * The fully qualified name and the numeric suffix keep this middleware apart from a type of
     * the same simple name. Changing an import to the short name could bind the wrong class.
     */
    private com.zendemex.food.editableordersummary.ui.middleware.MealSelectorObserverMiddleware mealSelectorObserverMiddleware2(
        ) {
      // This gets the meal selector from the same provider as getAddonsInEosResultUseCase and
      // mealSelectorMiddleware2. Whether they share one selector depends on that provider's scope.
      return new com.zendemex.food.editableordersummary.ui.middleware.MealSelectorObserverMiddleware(bindsMealSelectorProvider.get(), selectionIntentFactory(), defaultWasCartSelectionSavedFlagProvider.get());
    }

    private DefaultGetCartInfoBannerInfoUseCase defaultGetCartInfoBannerInfoUseCase() {
      // The delivery date comes from the activity component. The remaining inputs come from the
      // singleton component.
      return new DefaultGetCartInfoBannerInfoUseCase(singletonCImpl.defaultGetMinCoursesUseCase(), singletonCImpl.defaultGetSelectedCoursesCountUseCase(), activityCImpl.getDeliveryDateUseCase(), singletonCImpl.defaultAutoSaveFeatureFlagState(), singletonCImpl.defaultMenuSelectionSavedPillComponentProvider.get());
    }

    private DefaultCartInfoBannerUiModelMapper defaultCartInfoBannerUiModelMapper() {
      return new DefaultCartInfoBannerUiModelMapper(singletonCImpl.dateTimeUtils(), singletonCImpl.provideStringProvider.get());
    }

    private CartInfoBannerMiddleware cartInfoBannerMiddleware() {
      // The tracker comes from a provider shared with trackAnalyticsEventsMiddleware, so both
      // report through the same binding.
      return new CartInfoBannerMiddleware(defaultGetCartInfoBannerInfoUseCase(), defaultCartInfoBannerUiModelMapper(), bindAutoSaveTracker$food_autosave_releaseProvider.get());
    }

    private GetOneOffProductTypeUseCase getOneOffProductTypeUseCase() {
      return new GetOneOffProductTypeUseCase(singletonCImpl.defaultGetSelectedCoursesCountUseCase(), singletonCImpl.getMealsAvailableToProductTypeUseCase(), singletonCImpl.isSeamlessOneOffEnabledUseCase(), singletonCImpl.getMaxMealSizeUseCase(), singletonCImpl.defaultGetMinCoursesUseCase());
    }

    private GetBoxContentProductTypeUseCase getBoxContentProductTypeUseCase() {
      // getOneOffProductTypeUseCase is built anew here, so each box-content chain gets its own
      // copy.
      return new GetBoxContentProductTypeUseCase(getOneOffProductTypeUseCase(), activityCImpl.getDeliveryDateUseCase());
    }

    private GetBoxContentInfoUseCase getBoxContentInfoUseCase() {
      return new GetBoxContentInfoUseCase(singletonCImpl.defaultGetSelectedRecipesUseCase(), getBoxContentProductTypeUseCase());
    }

    private com.zendemex.domain.price.mapper.CalculationInfoMapper calculationInfoMapper() {
      // CouponsMapper takes no dependencies and is constructed inline rather than drawn from the
      // graph.
      return new com.zendemex.domain.price.mapper.CalculationInfoMapper(new CouponsMapper());
    }

    private CalculateBoxCostsUseCase calculateBoxCostsUseCase() {
      // The argument order must match the CalculateBoxCostsUseCase constructor, because several of
      // the arguments are mappers with no shared type to catch a swap. getUserBalanceUseCase is
      // defined outside this excerpt's visible methods but belongs to this component.
      return new CalculateBoxCostsUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.providePriceRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.dateTimeUtils(), new BoxContentCourseMapper(), new BoxContentAddonMapper(), calculationInfoMapper(), getUserBalanceUseCase(), singletonCImpl.defaultIsAmazonFreeShippingEnabledForWeekUseCase());
    }

    private ShouldShowBasketTaxDisclaimerUseCase shouldShowBasketTaxDisclaimerUseCase() {
      return new ShouldShowBasketTaxDisclaimerUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.getSubscriptionUseCase());
    }

    private GetPricingDetailsModeUseCase getPricingDetailsModeUseCase() {
      // A calendar is created through the module's static factory method on every call. It is not
      // cached, so each pricing-mode use case gets its own instance.
      return new GetPricingDetailsModeUseCase(singletonCImpl.dateTimeUtils(), HfCalendarModule_ProvideHfCalendarFactory.provideHfCalendar(singletonCImpl.hfCalendarModule), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private GetBasketInfoUseCase getBasketInfoUseCase() {
      // Building this object pulls in the whole box-content and cost-calculation chain. Calling it
      // twice duplicates every intermediate use case and mapper.
      return new GetBasketInfoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), getBoxContentInfoUseCase(), calculateBoxCostsUseCase(), activityCImpl.getDeliveryDateUseCase(), singletonCImpl.getSubscriptionUseCase(), shouldShowBasketTaxDisclaimerUseCase(), getPricingDetailsModeUseCase());
    }

    private PriceDetailsSurchargeMapper priceDetailsSurchargeMapper() {
      return new PriceDetailsSurchargeMapper(singletonCImpl.provideStringProvider.get());
    }

    private PriceDetailsAddonsMapper priceDetailsAddonsMapper() {
      return new PriceDetailsAddonsMapper(singletonCImpl.provideStringProvider.get());
    }

    private CouponsUiModelMapper couponsUiModelMapper() {
      return new CouponsUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private PriceDetailsUiModelMapper priceDetailsUiModelMapper() {
      // Most of these string-based mappers share one StringProvider from the singleton provider.
      // The surcharge, addon and coupon mappers, however, are built per call.
      return new PriceDetailsUiModelMapper(singletonCImpl.provideStringProvider.get(), priceDetailsSurchargeMapper(), priceDetailsAddonsMapper(), singletonCImpl.shippingCostMapper(), singletonCImpl.subscriptionCouponMapper(), singletonCImpl.premiumShippingFeeMapper(), couponsUiModelMapper());
    }

    private TotalPriceAnnotatedStringMapper totalPriceAnnotatedStringMapper() {
      return new TotalPriceAnnotatedStringMapper(singletonCImpl.provideStringProvider.get());
    }

    private TotalUiModelMapper totalUiModelMapper() {
      return new TotalUiModelMapper(singletonCImpl.provideStringProvider.get(), totalPriceAnnotatedStringMapper());
    }

    private BasketInfoMapper basketInfoMapper() {
      // The price-details and total mappers are created once for each BasketInfoMapper.
      return new BasketInfoMapper(priceDetailsUiModelMapper(), totalUiModelMapper());
    }

    private CalculateBasketMiddleware calculateBasketMiddleware() {
      return new CalculateBasketMiddleware(getBasketInfoUseCase(), basketInfoMapper());
    }

    private ChargeInfoBannerMiddleware chargeInfoBannerMiddleware() {
      return new ChargeInfoBannerMiddleware(singletonCImpl.defaultGetChargeInfoBannerUseCase(), singletonCImpl.defaultChargeInfoBannerUiModelMapper());
    }

    private AddAddonUiModelMapper addAddonUiModelMapper() {
      return new AddAddonUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private QuantityHeaderUiModelMapper quantityHeaderUiModelMapper() {
      return new QuantityHeaderUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private SelectedAddonsUiModelMapper selectedAddonsUiModelMapper() {
      return new SelectedAddonsUiModelMapper(singletonCImpl.provideStringProvider.get(), quantityHeaderUiModelMapper(), new SelectedAddonSurchargeUiModelMapper());
    }

    private UnselectedAddonsMapper unselectedAddonsMapper() {
      return new UnselectedAddonsMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.addonCarouselItemListUiModelMapperProvider.get());
    }

    private SelectedModularAddonsUiModelMapper selectedModularAddonsUiModelMapper() {
      return new SelectedModularAddonsUiModelMapper(singletonCImpl.provideStringProvider.get(), new SelectedModularAddonSurchargeUiModelMapper());
    }

    private MenuUiModelMapper menuUiModelMapper() {
      // The empty-box and meal-selection mappers come from the singleton component. The four addon
      // mappers are local and get rebuilt on every call.
      return new MenuUiModelMapper(addAddonUiModelMapper(), selectedAddonsUiModelMapper(), unselectedAddonsMapper(), selectedModularAddonsUiModelMapper(), singletonCImpl.emptyBoxSectionMapper(), singletonCImpl.selectionMealUiModelMapper());
    }

    private GetAddonsByCategoryAndCountResultUseCase getAddonsByCategoryAndCountResultUseCase() {
      return new GetAddonsByCategoryAndCountResultUseCase(singletonCImpl.defaultGetMenuCoreInfoUseCase(), singletonCImpl.defaultMealsSelectionRepositoryProvider.get());
    }

    private ShouldShowAddonsInEosUseCase shouldShowAddonsInEosUseCase() {
      return new ShouldShowAddonsInEosUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private GetAddonsInEosResultUseCase getAddonsInEosResultUseCase() {
      // This needs the meal selector provider to be initialised, the same as the observer and
      // selector middlewares do.
      return new GetAddonsInEosResultUseCase(getAddonsByCategoryAndCountResultUseCase(), shouldShowAddonsInEosUseCase(), singletonCImpl.defaultGetSelectedRecipesUseCase(), bindsMealSelectorProvider.get());
    }

    private GetNewSkuUseCase getNewSkuUseCase() {
      return new GetNewSkuUseCase(singletonCImpl.defaultGetSelectedCoursesCountUseCase(), singletonCImpl.getMealsAvailableToProductTypeUseCase());
    }

    private LoadMealsMiddleware loadMealsMiddleware() {
      // LoadMealsMiddleware receives its own menu mapper, its own addon result use case and its
      // own SKU use case, separate from those used by other middlewares.
      return new LoadMealsMiddleware(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.defaultGetSelectedRecipesUseCase(), singletonCImpl.defaultGetMinCoursesUseCase(), singletonCImpl.getMaxMealSizeUseCase(), singletonCImpl.getSubscriptionUseCase(), singletonCImpl.getMealsAvailableToProductTypeUseCase(), singletonCImpl.getMenuUseCase(), menuUiModelMapper(), getAddonsInEosResultUseCase(), getNewSkuUseCase(), activityCImpl.getDeliveryDateUseCase(), singletonCImpl.defaultAutoSaveFeatureFlagState(), singletonCImpl.defaultMenuSelectionSavedPillComponentProvider.get());
    }

    private EnableEditModeMiddleware enableEditModeMiddleware() {
      return new EnableEditModeMiddleware(providesEditableMenuModeHandlerProvider.get());
    }

    private com.zendemex.food.editableordersummary.ui.middleware.MealSelectorMiddleware mealSelectorMiddleware2(
        ) {
      // The action factory has no dependencies and is constructed inline, so one is created per
      // middleware instance.
      return new com.zendemex.food.editableordersummary.ui.middleware.MealSelectorMiddleware(singletonCImpl.calculateAddonSelectionQuantityUseCase(), singletonCImpl.defaultShouldShowBrowseByCategoriesUseCase(), new com.zendemex.food.editableordersummary.ui.middleware.MealSelectorActionFactory(), bindsMealSelectorProvider.get(), singletonCImpl.defaultAutoSaveFeatureFlagState());
    }

    private TrackAnalyticsEventsMiddleware trackAnalyticsEventsMiddleware() {
      // The country code and screen name are passed in as suppliers rather than fixed values, so
      // they are read when used rather than when the object is built.
      return new TrackAnalyticsEventsMiddleware(singletonCImpl.countryCodeFunction0OfString2(), singletonCImpl.screenNameProvider(), bindAutoSaveTracker$food_autosave_releaseProvider.get());
    }

    private BottomSheetBehaviorMiddleware bottomSheetBehaviorMiddleware() {
      return new BottomSheetBehaviorMiddleware(singletonCImpl.countryCodeFunction0OfString2(), singletonCImpl.screenNameProvider());
    }

    private com.zendemex.food.editableordersummary.ui.middleware.AnalyticsMiddleware analyticsMiddleware4(
        ) {
      return new com.zendemex.food.editableordersummary.ui.middleware.AnalyticsMiddleware(singletonCImpl.hFAnalytics());
    }

    private GetMenuFloatingCTAButtonInfoUseCase getMenuFloatingCTAButtonInfoUseCase() {
      // The three floating-button info use cases are defined in this component but not in the
      // visible portion.
      return new GetMenuFloatingCTAButtonInfoUseCase(getMenuFloatingButtonMealsSelectionInfoUseCase(), getMenuFloatingButtonAddonsSelectionInfoUseCase(), getBrowseFloatingButtonMealsSelectionInfoUseCase(), singletonCImpl.defaultAutoSaveFeatureFlagState());
    }

    private ShouldShowMenuFloatingCTAButtonMiddleware shouldShowMenuFloatingCTAButtonMiddleware(
        ) {
      // The auto-save flag state is fetched here and again inside the CTA info use case. Each
      // fetch is a separate call to the singleton method.
      return new ShouldShowMenuFloatingCTAButtonMiddleware(getMenuFloatingCTAButtonInfoUseCase(), menuFloatingButtonMapper(), singletonCImpl.getMealChoiceSavingStateUseCaseImpl(), singletonCImpl.defaultAutoSaveFeatureFlagState());
    }

    private AddMealNudgeClickedMiddleware addMealNudgeClickedMiddleware() {
      return new AddMealNudgeClickedMiddleware(singletonCImpl.defaultShouldShowBrowseByCategoriesUseCase());
    }

    private AddAddonNudgeClickedMiddleware addAddonNudgeClickedMiddleware() {
      return new AddAddonNudgeClickedMiddleware(singletonCImpl.defaultShouldShowBrowseByCategoriesUseCase());
    }

    private PublisherMiddleware publisherMiddleware() {
      // The publisher comes from a singleton provider, so events published by this screen can be
      // seen outside the fragment.
      return new PublisherMiddleware(singletonCImpl.editableOrderSummaryPublisherProvider.get());
    }

    private AutoSaveUpdatesMiddleware autoSaveUpdatesMiddleware() {
      // The auto-save updates component comes from a fragment-level provider field that has to be
      // initialised first.
      return new AutoSaveUpdatesMiddleware(providesAutoSaveUpdatesUiComponentProvider.get());
    }

    /**
     * Each call builds a whole new ViewModel graph, with every middleware and every dependency it
     * needs. The argument order must follow the ViewModel constructor exactly. It holds the
     * reducer and effect handler, then twenty middlewares, two of which (CloseBasketMiddleware and
     * FloatingButtonActionMiddleware) have no dependencies and are constructed inline. If the
     * ViewModel runs its middlewares in the order given, reordering these arguments changes that
     * sequence.
     */
    private EditableOrderSummaryViewModel editableOrderSummaryViewModel() {
      return new EditableOrderSummaryViewModel(editableOrderSummaryReducer(), editableOrderSummaryEffectHandler(), initTopBarMiddleware(), mealSelectorObserverMiddleware2(), cartInfoBannerMiddleware(), calculateBasketMiddleware(), chargeInfoBannerMiddleware(), loadMealsMiddleware(), enableEditModeMiddleware(), mealSelectorMiddleware2(), trackAnalyticsEventsMiddleware(), new CloseBasketMiddleware(), bottomSheetBehaviorMiddleware(), analyticsMiddleware4(), shouldShowMenuFloatingCTAButtonMiddleware(), new FloatingButtonActionMiddleware(), addMealNudgeClickedMiddleware(), addAddonNudgeClickedMiddleware(), publisherMiddleware(), autoSaveUpdatesMiddleware());
    }
  }
}
