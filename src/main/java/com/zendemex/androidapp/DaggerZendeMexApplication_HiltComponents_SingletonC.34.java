package com.zendemex.androidapp;

import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.zendemex.core.paymentmethoddetail.ui.mapper.PaymentMethodAccessibilityMapper;
import com.zendemex.core.paymentmethoddetail.ui.mapper.PaymentMethodIconMapper;
import com.zendemex.core.paymentmethoddetail.ui.mapper.PaymentMethodMapper;
import com.zendemex.core.paymentmethoddetail.ui.mapper.PaymentMethodUiModelMapper;
import com.zendemex.domain.payment.GetOrderHistoryUrlUseCase;
import com.zendemex.domain.payment.GetPaymentBoxStatusUseCase;
import com.zendemex.domain.payment.GetUserBalanceUseCase;
import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataModelBuilder;
import com.zendemex.feature.chargeatmealselection.ui.mapper.CheckoutUiModelMapper;
import com.zendemex.feature.chargeatmealselection.ui.mapper.FeedbackModelMapper;
import com.zendemex.feature.chargeatmealselection.ui.mapper.PaymentDetailsUiModelMapper;
import com.zendemex.feature.chargeatmealselection.ui.mapper.RefundOnPauseMapper;
import com.zendemex.feature.chargeatmealselection.ui.mvi.CheckoutMiddlewareDelegate;
import com.zendemex.feature.chargeatmealselection.ui.mvi.middleware.ChargeMealSelectionMiddleware;
import com.zendemex.feature.chargeatmealselection.ui.mvi.middleware.CheckoutDataLoaderMiddleware;
import com.zendemex.feature.chargeatmealselection.ui.mvi.middleware.FeedbackMiddleware;
import com.zendemex.feature.chargeatmealselection.ui.mvi.middleware.LoadOrderHistoryMiddleware;
import com.zendemex.feature.chargeatmealselection.ui.mvi.middleware.RefundOnPauseDataLoaderMiddleware;
import com.zendemex.feature.food.customizationdrawer.domain.mapper.CustomizationDrawerInfoMapper;
import com.zendemex.feature.food.customizationdrawer.domain.mapper.RecipePairingInfoMapper;
import com.zendemex.feature.food.customizationdrawer.domain.mapper.SelectedVariationCourseProvider;
import com.zendemex.feature.food.customizationdrawer.domain.usecase.CustomizationDrawerFeature;
import com.zendemex.feature.food.customizationdrawer.domain.usecase.GetCoreInfoUseCase;
import com.zendemex.feature.food.customizationdrawer.ui.analytics.command.DrawerCloseCommand;
import com.zendemex.feature.food.customizationdrawer.ui.analytics.command.DrawerViewRecipeCommand;
import com.zendemex.feature.food.customizationdrawer.ui.analytics.processor.CustomizationDrawerTrackingEventProcessor;
import com.zendemex.feature.food.customizationdrawer.ui.analytics.tracker.CustomizationDrawerTracker;
import com.zendemex.feature.food.customizationdrawer.ui.mapper.CustomizationDrawerUiModelMapper;
import com.zendemex.feature.food.customizationdrawer.ui.middleware.CustomizationDrawerAnalyticsMiddleware;
import com.zendemex.feature.food.customizationdrawer.ui.middleware.CustomizationDrawerMiddleware;
import com.zendemex.feature.food.customizationdrawer.ui.middleware.MealSelectorActionMiddleware;
import com.zendemex.features.food.autosave.di.AutoSaveFragmentModule_Companion_ProvideScreenNameProviderFactory;
import com.zendemex.features.food.autosave.di.AutoSaveFragmentModule_Companion_ProvideWeekIdProviderFactory;
import com.zendemex.features.food.autosave.domain.component.analytics.events.ActivityDestroyedEvent;
import com.zendemex.features.food.autosave.domain.component.analytics.events.OrderFinalisedFoodItemSavedEvent;
import com.zendemex.features.food.autosave.domain.component.analytics.events.OrderFinalisedFoodItemSavedEventKey;
import com.zendemex.features.food.autosave.domain.component.analytics.events.ShoppingActionsCartScrollEvent;
import com.zendemex.features.food.autosave.domain.component.analytics.events.ShoppingActionsErrorToastDisplayEvent;
import com.zendemex.features.food.autosave.domain.component.analytics.events.ShoppingActionsErrorToastDisplayEventKey;
import com.zendemex.features.food.autosave.domain.component.analytics.events.ShoppingActionsOnboardingCTAClickEvent;
import com.zendemex.features.food.autosave.domain.component.analytics.events.bannerdisplay.BelowMinimumMealsBannerDisplayEvent;
import com.zendemex.features.food.autosave.domain.component.analytics.events.bannerdisplay.ExtraMealsBannerDisplayEvent;
import com.zendemex.features.food.autosave.domain.component.analytics.events.bannerdisplay.MaximumMealBannerDisplayEvent;
import com.zendemex.features.food.autosave.domain.component.analytics.events.discard.ShoppingActionsHeaderCancelEvent;
import com.zendemex.features.food.autosave.domain.component.analytics.events.discard.ShoppingActionsHeaderDiscardEvent;
import com.zendemex.features.food.autosave.domain.component.analytics.events.toastclick.ErrorShoppingActionsToastClickedEvent;
import com.zendemex.features.food.autosave.domain.component.analytics.events.toastclick.SuccessShoppingActionsToastClickedEvent;
import com.zendemex.food.analytics.ScreenSourceProvider;
import com.zendemex.food.autosave.api.domain.components.ActivityDestroyedEventKey;
import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey;
import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent;
import com.zendemex.food.autosave.api.domain.components.BelowMinimumMealsBannerClickedEventKey;
import com.zendemex.food.autosave.api.domain.components.BelowMinimumMealsBannerDisplayEventKey;
import com.zendemex.food.autosave.api.domain.components.ErrorShoppingActionsToastClickedEventKey;
import com.zendemex.food.autosave.api.domain.components.ExtraMealsBannerDisplayEventEventKey;
import com.zendemex.food.autosave.api.domain.components.MaximumMealBannerDisplayEventKey;
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsCartScrollEventKey;
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsHeaderCancelEventKey;
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsHeaderDiscardEventKey;
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsOnboardingCTAClickEventKey;
import com.zendemex.food.autosave.api.domain.components.SuccessShoppingActionsToastClickedEventKey;
import com.zendemex.food.mealselection.domain.MealSelector;
import com.zendemex.food.mealselection.domain.handlers.DiscardActionHandler;
import com.zendemex.food.mealselection.domain.handlers.DiscardAllActionHandler;
import com.zendemex.food.mealselection.domain.handlers.DiscardCourseActionHandler;
import com.zendemex.food.mealselection.domain.handlers.SelectAddonActionHandler;
import com.zendemex.food.mealselection.domain.handlers.SelectCourseActionHandler;
import com.zendemex.food.mealselection.domain.handlers.SubscribeActionHandler;
import com.zendemex.food.mealselection.domain.handlers.SwapActionHandler;
import com.zendemex.food.menu.api.domain.components.WeekIdProvider;
import com.zendemex.food.recipecustomization.domain.mapper.RecipeCustomizationInfoMapper;
import com.zendemex.food.recipecustomization.domain.mapper.RecipeCustomizationVariationMapper;
import com.zendemex.food.recipecustomization.domain.provider.SelectedVariationProvider;
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider;
import com.zendemex.food.recipepairing.domain.mapper.DefaultEditableRecipePairingItemMapper;
import com.zendemex.food.recipepairing.domain.mapper.DefaultRecipePairingDataMapper;
import com.zendemex.food.recipeselector.ui.mapper.AddCourseFooterMapper;
import com.zendemex.food.recipeselector.ui.mapper.AddCtaMapper;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-scoped object graph. Each private factory method below builds a new instance graph on
   * every call and holds no cache. Only values fetched through singletonCImpl or activityCImpl
   * providers can be shared across calls.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    private Provider<ActivityDestroyedEvent> activityDestroyedEventProvider;

    private Provider<BelowMinimumMealsBannerDisplayEvent> belowMinimumMealsBannerDisplayEventProvider;

    private Provider<AutoSaveTrackingEvent<? extends AutoSaveEventKey>> bindBelowMinimumBannerEvent$food_autosave_releaseProvider;

    private Provider<MealSelector> bindsMealSelectorProvider;

    private Provider<ErrorShoppingActionsToastClickedEvent> errorShoppingActionsToastClickedEventProvider;

    private Provider<ExtraMealsBannerDisplayEvent> extraMealsBannerDisplayEventProvider;

    private Provider<MaximumMealBannerDisplayEvent> maximumMealBannerDisplayEventProvider;

    private Provider<OrderFinalisedFoodItemSavedEvent> orderFinalisedFoodItemSavedEventProvider;

    private Provider<ShoppingActionsCartScrollEvent> shoppingActionsCartScrollEventProvider;

    private Provider<ShoppingActionsErrorToastDisplayEvent> shoppingActionsErrorToastDisplayEventProvider;

    private Provider<ShoppingActionsHeaderCancelEvent> shoppingActionsHeaderCancelEventProvider;

    private Provider<ShoppingActionsHeaderDiscardEvent> shoppingActionsHeaderDiscardEventProvider;

    private Provider<ShoppingActionsOnboardingCTAClickEvent> shoppingActionsOnboardingCTAClickEventProvider;

    private Provider<SuccessShoppingActionsToastClickedEvent> successShoppingActionsToastClickedEventProvider;

    /**
     * Parent components supply the singleton-scoped and activity-scoped dependencies. Both are
     * needed to build most objects here.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment this component serves. The screen-name and week-id providers are derived from
     * it, so they are bound to this fragment instance.
     */
    private final Fragment fragment;

    private RefundOnPauseMapper refundOnPauseMapper() {
      // Same dependencies as checkoutUiModelMapper, but a separate instance is built each time.
      return new RefundOnPauseMapper(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter());
    }

    private FeedbackModelMapper feedbackModelMapper() {
      // Arguments are passed positionally, so their order must match the FeedbackModelMapper
      // constructor. Every call builds all eight sub-mappers anew.
      return new FeedbackModelMapper(chargeAsUsualMapper(), chargeSuccessMapper(), defaultFailureMapper(), softDeclineFailureMapper(), hardDeclineFailureMapper(), fundsDeclineFailureMapper(), refundMapper(), refundOnPauseMapper());
    }

    private ChargeMealSelectionMiddleware chargeMealSelectionMiddleware() {
      // Receives its own FeedbackModelMapper. checkoutMiddlewareDelegate ends up creating four
      // separate FeedbackModelMapper instances: one here, one in checkoutDataLoaderMiddleware, one
      // in feedbackMiddleware and one in refundOnPauseDataLoaderMiddleware.
      return new ChargeMealSelectionMiddleware(performPaymentUseCase(), feedbackModelMapper());
    }

    private AnalyticsDataModelBuilder analyticsDataModelBuilder() {
      // The default charge-meal-selection option is built afresh here.
      // checkoutDataLoaderMiddleware asks for it again separately.
      return new AnalyticsDataModelBuilder(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.defaultChargeMealSelectionOption());
    }

    private CheckoutUiModelMapper checkoutUiModelMapper() {
      return new CheckoutUiModelMapper(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter());
    }

    private GetPaymentBoxStatusUseCase getPaymentBoxStatusUseCase() {
      return new GetPaymentBoxStatusUseCase(singletonCImpl.providePaymentRepositoryProvider.get());
    }

    private PaymentMethodMapper paymentMethodMapper() {
      return new PaymentMethodMapper(singletonCImpl.provideStringProvider.get());
    }

    private PaymentMethodUiModelMapper paymentMethodUiModelMapper() {
      // PaymentMethodIconMapper takes no dependencies and is constructed inline.
      return new PaymentMethodUiModelMapper(paymentMethodMapper(), new PaymentMethodIconMapper());
    }

    private PaymentMethodAccessibilityMapper paymentMethodAccessibilityMapper() {
      // Builds its own PaymentMethodMapper. paymentDetailsUiModelMapper therefore holds two
      // distinct PaymentMethodMapper instances, one here and one inside
      // paymentMethodUiModelMapper.
      return new PaymentMethodAccessibilityMapper(singletonCImpl.provideStringProvider.get(), paymentMethodMapper());
    }

    private PaymentDetailsUiModelMapper paymentDetailsUiModelMapper() {
      return new PaymentDetailsUiModelMapper(singletonCImpl.provideStringProvider.get(), paymentMethodUiModelMapper(), paymentMethodAccessibilityMapper());
    }

    private CheckoutDataLoaderMiddleware checkoutDataLoaderMiddleware() {
      // Twelve positional arguments in constructor order. Swapping two arguments of the same type,
      // such as the two configuration-repository-derived values, would still compile but wire the
      // wrong dependency.
      return new CheckoutDataLoaderMiddleware(analyticsDataModelBuilder(), singletonCImpl.provideAnalyticsDataRepositoryProvider.get(), singletonCImpl.defaultChargeMealSelectionOption(), checkoutUiModelMapper(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.dateTimeUtils(), feedbackModelMapper(), activityCImpl.getDeliveryDateUseCase(), getPaymentBoxStatusUseCase(), paymentDetailsUiModelMapper(), singletonCImpl.tracerProvider.get());
    }

    private FeedbackMiddleware feedbackMiddleware() {
      return new FeedbackMiddleware(feedbackModelMapper());
    }

    private GetOrderHistoryUrlUseCase getOrderHistoryUrlUseCase() {
      return new GetOrderHistoryUrlUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.urlGenerator());
    }

    private LoadOrderHistoryMiddleware loadOrderHistoryMiddleware() {
      return new LoadOrderHistoryMiddleware(getOrderHistoryUrlUseCase(), singletonCImpl.provideStringProvider.get());
    }

    private GetUserBalanceUseCase getUserBalanceUseCase() {
      // The delivery date use case comes from the activity component. It is shared by whatever
      // that component hands out, not created per fragment.
      return new GetUserBalanceUseCase(singletonCImpl.providePaymentRepositoryProvider.get(), singletonCImpl.dateTimeUtils(), activityCImpl.getDeliveryDateUseCase(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private RefundOnPauseDataLoaderMiddleware refundOnPauseDataLoaderMiddleware() {
      return new RefundOnPauseDataLoaderMiddleware(feedbackModelMapper(), singletonCImpl.provideConfigurationRepositoryProvider.get(), activityCImpl.getDeliveryDateUseCase(), getUserBalanceUseCase(), singletonCImpl.dateTimeUtils());
    }

    private CheckoutMiddlewareDelegate checkoutMiddlewareDelegate() {
      // The six middlewares are each built fresh for this delegate. Calling this method twice
      // yields two independent middleware sets.
      return new CheckoutMiddlewareDelegate(chargeMealSelectionAnalyticsMiddleware(), chargeMealSelectionMiddleware(), checkoutDataLoaderMiddleware(), feedbackMiddleware(), loadOrderHistoryMiddleware(), refundOnPauseDataLoaderMiddleware());
    }

    private GetCoreInfoUseCase getCoreInfoUseCase() {
      // Combines activity-scoped delivery dates with singleton menu, configuration and selection
      // sources.
      return new GetCoreInfoUseCase(activityCImpl.getDeliveryDateUseCase(), singletonCImpl.getMenuUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.defaultGetSelectedRecipesUseCase(), singletonCImpl.selectedVariationFlagProvider.get(), singletonCImpl.defaultMenuSelectionSavedPillComponentProvider.get());
    }

    private SelectedVariationCourseProvider selectedVariationCourseProvider() {
      // SelectedVariationProvider has no dependencies and is constructed inline for each course
      // provider.
      return new SelectedVariationCourseProvider(new SelectedVariationProvider());
    }

    private RecipeCustomizationInfoMapper recipeCustomizationInfoMapper() {
      return new RecipeCustomizationInfoMapper(new ShouldShowCustomizationProvider(), new RecipeCustomizationVariationMapper());
    }

    private RecipePairingInfoMapper recipePairingInfoMapper() {
      return new RecipePairingInfoMapper(new DefaultEditableRecipePairingItemMapper(), new DefaultRecipePairingDataMapper());
    }

    private CustomizationDrawerInfoMapper customizationDrawerInfoMapper() {
      // Each call creates new customization and pairing mappers. Nothing is shared between drawer
      // instances.
      return new CustomizationDrawerInfoMapper(selectedVariationCourseProvider(), recipeCustomizationInfoMapper(), recipePairingInfoMapper());
    }

    private CustomizationDrawerFeature customizationDrawerFeature() {
      return new CustomizationDrawerFeature(getCoreInfoUseCase(), customizationDrawerInfoMapper());
    }

    private AddCtaMapper addCtaMapper() {
      return new AddCtaMapper(singletonCImpl.provideStringProvider.get());
    }

    private AddCourseFooterMapper addCourseFooterMapper() {
      // The surcharge mapper comes from the singleton component, while the CTA mapper is
      // fragment-local.
      return new AddCourseFooterMapper(singletonCImpl.defaultCourseSurchargeUiModelMapper(), addCtaMapper());
    }

    private CustomizationDrawerUiModelMapper customizationDrawerUiModelMapper() {
      return new CustomizationDrawerUiModelMapper(singletonCImpl.provideStringProvider.get(), addCourseFooterMapper(), singletonCImpl.defaultRecipeCustomizationCarouselUiMapper(), singletonCImpl.defaultRecipeParingUiModelMapper());
    }

    private CustomizationDrawerMiddleware customizationDrawerMiddleware() {
      return new CustomizationDrawerMiddleware(customizationDrawerFeature(), customizationDrawerUiModelMapper());
    }

    private DiscardCourseActionHandler discardCourseActionHandler() {
      // Both the menu use case and the meals-selection repository are read from the singleton
      // component. This handler sees the same selection state as the other action handlers.
      return new DiscardCourseActionHandler(singletonCImpl.getMenuUseCase(), singletonCImpl.defaultMealsSelectionRepositoryProvider.get(), singletonCImpl.selectedVariationFlagProvider.get());
    }

    private SelectCourseActionHandler selectCourseActionHandler() {
      // Owns a private DiscardCourseActionHandler, separate from any other discard-course handler
      // built here.
      return new SelectCourseActionHandler(singletonCImpl.defaultMealsSelectionRepositoryProvider.get(), discardCourseActionHandler());
    }

    private SwapActionHandler swapActionHandler() {
      // The argument order differs from discardCourseActionHandler, with the repository first and
      // the menu use case last. It must follow the SwapActionHandler constructor.
      return new SwapActionHandler(singletonCImpl.defaultMealsSelectionRepositoryProvider.get(), singletonCImpl.selectedVariationFlagProvider.get(), singletonCImpl.getMenuUseCase());
    }

    private DiscardActionHandler discardActionHandler() {
      return new DiscardActionHandler(singletonCImpl.defaultMealsSelectionRepositoryProvider.get());
    }

    private DiscardAllActionHandler discardAllActionHandler() {
      return new DiscardAllActionHandler(singletonCImpl.defaultMealsSelectionRepositoryProvider.get());
    }

    private SubscribeActionHandler subscribeActionHandler() {
      return new SubscribeActionHandler(singletonCImpl.defaultMealsSelectionRepositoryProvider.get());
    }

    private SelectAddonActionHandler selectAddonActionHandler() {
      return new SelectAddonActionHandler(singletonCImpl.defaultMealsSelectionRepositoryProvider.get(), singletonCImpl.calculateAddonSelectionQuantityUseCase(), singletonCImpl.isAddonSubscribableUseCase());
    }

    private ScreenSourceProvider screenSourceProvider() {
      // Resolved from the fragment on each call, so it reflects this fragment's own screen source.
      return AutoSaveFragmentModule_Companion_ProvideScreenNameProviderFactory.provideScreenNameProvider(fragment);
    }

    private WeekIdProvider weekIdProvider() {
      // Like the screen source, the week id is tied to this fragment.
      return AutoSaveFragmentModule_Companion_ProvideWeekIdProviderFactory.provideWeekIdProvider(fragment);
    }

    // Auto-save tracking event providers keyed by their event key class.
    private Map<Class<? extends AutoSaveEventKey>, Provider<AutoSaveTrackingEvent<? extends AutoSaveEventKey>>> mapOfClassOfAndProviderOfAutoSaveTrackingEventOf() {
      // The raw (Provider) casts are required because Java generics are invariant. A
      // Provider<ShoppingActionsCartScrollEvent> is not a Provider<AutoSaveTrackingEvent<? extends
      // AutoSaveEventKey>> even when the event type implements it.
      return ImmutableMap.<Class<? extends AutoSaveEventKey>, Provider<AutoSaveTrackingEvent<? extends AutoSaveEventKey>>>builderWithExpectedSize(13).put(OrderFinalisedFoodItemSavedEventKey.class, (Provider) orderFinalisedFoodItemSavedEventProvider).put(ShoppingActionsErrorToastDisplayEventKey.class, (Provider) shoppingActionsErrorToastDisplayEventProvider).put(ShoppingActionsHeaderCancelEventKey.class, (Provider) shoppingActionsHeaderCancelEventProvider).put(ShoppingActionsHeaderDiscardEventKey.class, (Provider) shoppingActionsHeaderDiscardEventProvider).put(BelowMinimumMealsBannerDisplayEventKey.class, (Provider) belowMinimumMealsBannerDisplayEventProvider).put(ExtraMealsBannerDisplayEventEventKey.class, (Provider) extraMealsBannerDisplayEventProvider).put(MaximumMealBannerDisplayEventKey.class, (Provider) maximumMealBannerDisplayEventProvider).put(BelowMinimumMealsBannerClickedEventKey.class, (Provider) bindBelowMinimumBannerEvent$food_autosave_releaseProvider).put(ErrorShoppingActionsToastClickedEventKey.class, (Provider) errorShoppingActionsToastClickedEventProvider).put(SuccessShoppingActionsToastClickedEventKey.class, (Provider) successShoppingActionsToastClickedEventProvider).put(ShoppingActionsOnboardingCTAClickEventKey.class, (Provider) shoppingActionsOnboardingCTAClickEventProvider).put(ShoppingActionsCartScrollEventKey.class, (Provider) shoppingActionsCartScrollEventProvider).put(ActivityDestroyedEventKey.class, (Provider) activityDestroyedEventProvider).build();
    }

    private MealSelectorActionMiddleware mealSelectorActionMiddleware() {
      // The debounce delay comes from the singleton component. The meal selector is fetched from
      // its provider each time this middleware is built.
      return new MealSelectorActionMiddleware(singletonCImpl.defaultAutoSaveDebounceDelay(), bindsMealSelectorProvider.get());
    }

    private CustomizationDrawerTrackingEventProcessor customizationDrawerTrackingEventProcessor() {
      // Tracking events from the customization drawer are forwarded to the app-wide analytics
      // instance.
      return new CustomizationDrawerTrackingEventProcessor(singletonCImpl.hFAnalytics());
    }

    private CustomizationDrawerTracker customizationDrawerTracker() {
      // Arguments are positional: display, view recipe, CTA click, close, course added, then the
      // processor. The view-recipe and close commands take no dependencies and are created inline.
      return new CustomizationDrawerTracker(singletonCImpl.drawerDisplayTrackingCommand(), new DrawerViewRecipeCommand(), singletonCImpl.drawerCTAClickCommand(), new DrawerCloseCommand(), singletonCImpl.drawerOnCourseAddedCommand(), customizationDrawerTrackingEventProcessor());
    }

    private CustomizationDrawerAnalyticsMiddleware customizationDrawerAnalyticsMiddleware() {
      // Wraps a fresh tracker, so each analytics middleware has its own command instances.
      return new CustomizationDrawerAnalyticsMiddleware(customizationDrawerTracker());
    }
  }
}
