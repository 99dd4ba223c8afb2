package com.zendemex.androidapp;

import com.zendemex.appreview.domain.flag.IsAddOnsChangedFlag;
import com.zendemex.appreview.domain.usecase.IsEditInThreeOrFourWeeksUseCase;
import com.zendemex.appreview.domain.usecase.IsUserHasEnoughLoyaltyLevelUseCase;
import com.zendemex.appreview.domain.usecase.IsUserHasLowPastRatingUseCase;
import com.zendemex.core.hellofriends.mealchoiceslider.domain.flag.FreebiesSliderSeenInWeekCountFlag;
import com.zendemex.core.hellofriends.mealchoiceslider.domain.flag.WasFreebiesSliderSeenFlag;
import com.zendemex.core.hellofriends.mealchoiceslider.domain.usecase.GetHelloShareFreebiesVisibilityUseCase;
import com.zendemex.core.hellofriends.mealchoiceslider.domain.usecase.IsHelloShareFreebieSliderAllowedUseCase;
import com.zendemex.core.hellofriends.mealchoiceslider.ui.mapper.HelloShareSliderCDPUiModelMapper;
import com.zendemex.core.hellofriends.mealchoiceslider.ui.mapper.HelloShareSliderUiModelMapper;
import com.zendemex.core.ordersummary.domain.flag.WasOrderSummaryDialogDisplayedFlag;
import com.zendemex.core.ordersummary.domain.usecase.GetOrderSummaryAvailableUseCase;
import com.zendemex.core.ordersummary.domain.usecase.IsOrderSummaryAllowedForStatusUseCase;
import com.zendemex.core.ordersummary.domain.usecase.ShowOrderSummaryDialogAutomaticallyUseCase;
import com.zendemex.core.payment.verification.flag.ChangePaymentScreenFlag;
import com.zendemex.domain.chargeatmealselection.usecase.IsRefundFeedbackOnPauseEnabledUseCase;
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler;
import com.zendemex.features.food.discard.selection.DefaultDiscardSelectionFeature;
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.CompleteEarlyCheckInTaskUseCase;
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.PerformPostMealChoiceActionsUseCase;
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.ShouldPerformEarlyCheckInTaskUseCase;
import com.zendemex.features.legacy.features.editmodetoolbar.domain.usecase.GetEditModeToolbarWeekInfoUseCase;
import com.zendemex.features.legacy.features.editmodetoolbar.domain.usecase.IsAppReviewEligibleInAddonsUseCase;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.EditableMenuToolbarViewModel;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.analytics.SaveSelectionFlowTracesUseCase;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.effecthandler.AppReviewEffectHandler;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.effecthandler.BoxDowngradeConfirmationEffectHandler;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.effecthandler.EditableToolbarMenuEffectsHandler;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.effecthandler.ShowAgeVerificationEffectHandler;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.mapper.DefaultEditModeToolbarInfoMapper;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.AddonsScreenResultMiddleware;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.AggregateChangesMiddleware;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.ChargeAtMealSelectionMiddleware;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.DiscardMiddleware;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.EditableMenuAppReviewMiddleware;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.HelloShareFreebieAvailableMiddleware;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.InitMiddleware;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.MealChoiceDoneMiddleware;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.MenuModeChangesMiddleware;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.PaymentMethodUpdateMiddleware;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.PerformPostMealChoiceActionsMiddleware;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.PreSaveVerificationMiddleware;
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics.SendSeamlessSaveSelectionEventsUseCase;
import com.zendemex.features.legacy.features.pausesurvey.domain.usecases.GetPauseSurveyOptionsUseCase;
import com.zendemex.features.legacy.features.pausesurvey.ui.PauseSurveyDialogPresenter;
import com.zendemex.features.legacy.features.pausesurvey.ui.PauseSurveyTracker;
import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyUiModelsFactory;
import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyUiModelsHelper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.flag.MissingDeliveryAfterPlanSettingsRescheduleSourceFlag;
import com.zendemex.features.pastdeliveries.domain.DefaultGetPastDeliveriesUseCase;
import com.zendemex.food.autosave.api.domain.components.AutoSaveTracker;
import com.zendemex.food.mealselection.domain.MealSelector;

import javax.inject.Provider;

/**
 * Root graph holder; the nested component classes below build object graphs from providers held
 * here and in enclosing scopes.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Per-fragment scope. Anything built here may pull singleton-scoped objects through
   * singletonCImpl and activity-scoped ones through activityCImpl, so it must not outlive the
   * fragment.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Shared with every other fragment and activity component; values obtained from its providers
     * are the same across screens when those providers are scoped.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The owning activity's component; lookups through it resolve to that activity's bindings, not
     * another activity's.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Providers are fields rather than methods so a scoped binding is created once per fragment
     * component and reused by every middleware that asks for it.
     */
    private Provider<EditableMenuModeHandler> providesEditableMenuModeHandlerProvider;

    private Provider<MealSelector> bindsMealSelectorProvider;

    private Provider<AutoSaveTracker> bindAutoSaveTracker$food_autosave_releaseProvider;

    /**
     * Each call returns a new handler; the two verification handlers and the app review handler
     * have no dependencies and are built inline.
     */
    private EditableToolbarMenuEffectsHandler editableToolbarMenuEffectsHandler() {
      return new EditableToolbarMenuEffectsHandler(new ShowAgeVerificationEffectHandler(), new BoxDowngradeConfirmationEffectHandler(), errorEffectHandler(), new AppReviewEffectHandler(), confirmDiscardDialogMapper());
    }

    private AddonsScreenResultMiddleware addonsScreenResultMiddleware() {
      return new AddonsScreenResultMiddleware(activityCImpl.provideEditableMenuModeStatusProvider.get());
    }

    private GetEditModeToolbarWeekInfoUseCase getEditModeToolbarWeekInfoUseCase() {
      return new GetEditModeToolbarWeekInfoUseCase(activityCImpl.getDeliveryDateUseCase(), singletonCImpl.getMaxMealSizeUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private AggregateChangesMiddleware aggregateChangesMiddleware() {
      return new AggregateChangesMiddleware(getEditModeToolbarWeekInfoUseCase(), singletonCImpl.defaultGetSelectedRecipesUseCase(), activityCImpl.getDeliveryDateUseCase(), new DefaultEditModeToolbarInfoMapper(), singletonCImpl.defaultMenuSelectionSavedPillComponentProvider.get());
    }

    private GetOrderSummaryAvailableUseCase.GetOrderSummaryCustomerValidUseCase getOrderSummaryCustomerValidUseCase() {
      return new GetOrderSummaryAvailableUseCase.GetOrderSummaryCustomerValidUseCase(singletonCImpl.provideSubscriptionRepositoryProvider.get(), activityCImpl.getDeliveryDatesUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.dateTimeUtils());
    }

    private IsOrderSummaryAllowedForStatusUseCase isOrderSummaryAllowedForStatusUseCase() {
      return new IsOrderSummaryAllowedForStatusUseCase(activityCImpl.getDeliveryDateUseCase(), getDeliveryStatusUseCase());
    }

    /**
     * Availability combines two checks: whether the customer is valid for an order summary, and
     * whether the delivery status allows it.
     */
    private GetOrderSummaryAvailableUseCase getOrderSummaryAvailableUseCase() {
      return new GetOrderSummaryAvailableUseCase(getOrderSummaryCustomerValidUseCase(), isOrderSummaryAllowedForStatusUseCase());
    }

    private WasOrderSummaryDialogDisplayedFlag wasOrderSummaryDialogDisplayedFlag() {
      return new WasOrderSummaryDialogDisplayedFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    /**
     * Built fresh on every call. It feeds several middlewares, so each one holds its own instance
     * rather than a shared one.
     */
    private ShowOrderSummaryDialogAutomaticallyUseCase showOrderSummaryDialogAutomaticallyUseCase(
        ) {
      // Needs the order summary availability check, the stored "already displayed" flag and the
      // charge-at-meal-selection switch; all three come from singleton or activity scope except
      // the availability chain.
      return new ShowOrderSummaryDialogAutomaticallyUseCase(getOrderSummaryAvailableUseCase(), wasOrderSummaryDialogDisplayedFlag(), singletonCImpl.defaultIsChargeAtMealSelectionEnabled());
    }

    private ChargeAtMealSelectionMiddleware chargeAtMealSelectionMiddleware() {
      return new ChargeAtMealSelectionMiddleware(singletonCImpl.defaultIsChargeAtMealSelectionFeature(), showOrderSummaryDialogAutomaticallyUseCase());
    }

    private SendSeamlessSaveSelectionEventsUseCase sendSeamlessSaveSelectionEventsUseCase() {
      return new SendSeamlessSaveSelectionEventsUseCase(activityCImpl.getDeliveryDateUseCase(), singletonCImpl.getCurrentProductTypeUseCase(), singletonCImpl.defaultGetSelectedRecipesUseCase(), singletonCImpl.defaultExtraMealBannerTrackingHelper());
    }

    /**
     * Traces for the save flow. It reads the editable menu mode status from activity scope, so
     * traces reflect the mode of the hosting activity.
     */
    private SaveSelectionFlowTracesUseCase saveSelectionFlowTracesUseCase() {
      return new SaveSelectionFlowTracesUseCase(singletonCImpl.tracerProvider.get(), singletonCImpl.defaultSaveMenuSelectionTracer(), singletonCImpl.defaultGetSelectionChangesUseCase(), isCurrentWeekHasAddOnsUseCase(), isMegaAddonsEnabledUseCase(), singletonCImpl.defaultGetSelectedRecipesUseCase(), activityCImpl.provideEditableMenuModeStatusProvider.get(), sendSubmitMealChoiceTrackUseCase());
    }

    /**
     * Fully qualified because another type with the same simple name exists elsewhere in the
     * graph.
     */
    private com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.AnalyticsMiddleware analyticsMiddleware() {
      return new com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.AnalyticsMiddleware(sendSeamlessSaveSelectionEventsUseCase(), singletonCImpl.tracerProvider.get(), singletonCImpl.defaultSaveMenuSelectionTracer(), saveSelectionFlowTracesUseCase(), appReviewTrackingHelper());
    }

    /**
     * Discard reads and resets the same meal selector and menu mode handler instances that the
     * save and pre-save middlewares use, because those providers are fields of this component.
     */
    private DiscardMiddleware discardMiddleware() {
      return new DiscardMiddleware(bindsMealSelectorProvider.get(), providesEditableMenuModeHandlerProvider.get(), singletonCImpl.defaultAutoSaveFeatureFlagState());
    }

    /**
     * Flag objects are thin wrappers over the singleton flag repository; creating one per call
     * does not duplicate stored state.
     */
    private WasFreebiesSliderSeenFlag wasFreebiesSliderSeenFlag() {
      return new WasFreebiesSliderSeenFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private FreebiesSliderSeenInWeekCountFlag freebiesSliderSeenInWeekCountFlag() {
      return new FreebiesSliderSeenInWeekCountFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    /**
     * Slider permission depends on whether it was seen, how many weeks it was seen in, and the
     * first editable delivery date.
     */
    private IsHelloShareFreebieSliderAllowedUseCase isHelloShareFreebieSliderAllowedUseCase() {
      return new IsHelloShareFreebieSliderAllowedUseCase(wasFreebiesSliderSeenFlag(), freebiesSliderSeenInWeekCountFlag(), activityCImpl.getFirstEditableDeliveryDateUseCase());
    }

    private GetHelloShareFreebiesVisibilityUseCase getHelloShareFreebiesVisibilityUseCase() {
      return new GetHelloShareFreebiesVisibilityUseCase(activityCImpl.getFreebiesCountUseCase(), isHelloShareFreebieSliderAllowedUseCase(), activityCImpl.isFreebieIntoHelloShareEnabledUseCase());
    }

    private HelloShareSliderUiModelMapper helloShareSliderUiModelMapper() {
      return new HelloShareSliderUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * Receives its own seen flag and allowed check in addition to the visibility use case, which
     * builds the same two internally; all read the one shared flag repository.
     */
    private HelloShareFreebieAvailableMiddleware helloShareFreebieAvailableMiddleware() {
      return new HelloShareFreebieAvailableMiddleware(getCDPDiscountSchemeTranslationUseCase(), getHelloShareFreebiesVisibilityUseCase(), getReferralCreditByCountryUseCase(), wasFreebiesSliderSeenFlag(), isHelloShareFreebieSliderAllowedUseCase(), showOrderSummaryDialogAutomaticallyUseCase(), helloShareSliderUiModelMapper(), new HelloShareSliderCDPUiModelMapper());
    }

    private MealChoiceDoneMiddleware mealChoiceDoneMiddleware() {
      return new MealChoiceDoneMiddleware(providesEditableMenuModeHandlerProvider.get(), singletonCImpl.myMenuPublisherProvider.get(), singletonCImpl.editableOrderSummaryPublisherProvider.get());
    }

    private MenuModeChangesMiddleware menuModeChangesMiddleware() {
      return new MenuModeChangesMiddleware(providesEditableMenuModeHandlerProvider.get());
    }

    private ChangePaymentScreenFlag changePaymentScreenFlag() {
      return new ChangePaymentScreenFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private PaymentMethodUpdateMiddleware paymentMethodUpdateMiddleware() {
      return new PaymentMethodUpdateMiddleware(changePaymentScreenFlag(), singletonCImpl.defaultIsChargeAtMealSelectionEnabled(), singletonCImpl.defaultPaymentVerificationInfoUseCase(), showOrderSummaryDialogAutomaticallyUseCase());
    }

    private PreSaveVerificationMiddleware preSaveVerificationMiddleware() {
      return new PreSaveVerificationMiddleware(singletonCImpl.defaultShouldShowBoxDowngradeConfirmationUseCase(), singletonCImpl.defaultShouldShowSaveAgeVerificationUseCase(), isMegaAddonsEnabledUseCase(), isCurrentWeekHasAddOnsUseCase(), singletonCImpl.defaultGetSelectionChangesUseCase(), getSelectedAddonsCountUseCase(), providesEditableMenuModeHandlerProvider.get(), singletonCImpl.defaultAutoSaveFeatureFlagState());
    }

    /**
     * The "2" suffix separates this factory from another SaveMealSelectionMiddleware of a
     * different package with the same simple name.
     */
    private com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.SaveMealSelectionMiddleware saveMealSelectionMiddleware2() {
      return new com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.SaveMealSelectionMiddleware(singletonCImpl.saveMealSelectionUseCaseOrchestrator(), singletonCImpl.defaultGetSelectionChangesUseCase(), singletonCImpl.editableOrderSummaryPublisherProvider.get());
    }

    private IsUserHasEnoughLoyaltyLevelUseCase isUserHasEnoughLoyaltyLevelUseCase() {
      return new IsUserHasEnoughLoyaltyLevelUseCase(singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private DefaultGetPastDeliveriesUseCase defaultGetPastDeliveriesUseCase() {
      return new DefaultGetPastDeliveriesUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.providePastDeliveriesRepositoryProvider.get());
    }

    private IsUserHasLowPastRatingUseCase isUserHasLowPastRatingUseCase() {
      return new IsUserHasLowPastRatingUseCase(defaultGetPastDeliveriesUseCase());
    }

    private IsAddOnsChangedFlag isAddOnsChangedFlag() {
      return new IsAddOnsChangedFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    /**
     * App review eligibility requires the feature switch, loyalty level, past ratings, order
     * summary and freebie slider state, the edit week window, and the add-ons changed flag.
     */
    private IsAppReviewEligibleInAddonsUseCase isAppReviewEligibleInAddonsUseCase() {
      return new IsAppReviewEligibleInAddonsUseCase(singletonCImpl.defaultIsAppReviewEnabled(), isUserHasEnoughLoyaltyLevelUseCase(), isUserHasLowPastRatingUseCase(), showOrderSummaryDialogAutomaticallyUseCase(), getHelloShareFreebiesVisibilityUseCase(), new IsEditInThreeOrFourWeeksUseCase(), isAddOnsChangedFlag());
    }

    /**
     * The add-ons changed flag is passed both here and inside the eligibility use case; both wrap
     * the same repository, so a write through one is visible to the other.
     */
    private EditableMenuAppReviewMiddleware editableMenuAppReviewMiddleware() {
      return new EditableMenuAppReviewMiddleware(isAppReviewEligibleInAddonsUseCase(), isAddOnsChangedFlag());
    }

    /**
     * Depends on whether the default early check-in applies and whether its call to action was
     * already clicked.
     */
    private ShouldPerformEarlyCheckInTaskUseCase shouldPerformEarlyCheckInTaskUseCase() {
      return new ShouldPerformEarlyCheckInTaskUseCase(shouldShowDefaultEarlyCheckInUseCase(), wasEarlyCheckInCtaClickedFlag());
    }

    private CompleteEarlyCheckInTaskUseCase completeEarlyCheckInTaskUseCase() {
      return new CompleteEarlyCheckInTaskUseCase(singletonCImpl.provideCustomerOnboardingRepositoryProvider.get());
    }

    private PerformPostMealChoiceActionsUseCase performPostMealChoiceActionsUseCase() {
      return new PerformPostMealChoiceActionsUseCase(shouldPerformEarlyCheckInTaskUseCase(), completeEarlyCheckInTaskUseCase());
    }

    private PerformPostMealChoiceActionsMiddleware performPostMealChoiceActionsMiddleware() {
      return new PerformPostMealChoiceActionsMiddleware(performPostMealChoiceActionsUseCase());
    }

    /**
     * Constructor argument order fixes the position of each middleware in the view model.
     * Reordering arguments here must match the constructor, not just the types, since several
     * share a base type. Every call builds a full new set of dependencies.
     */
    private EditableMenuToolbarViewModel editableMenuToolbarViewModel() {
      return new EditableMenuToolbarViewModel(editableMenuToolbarReducer(), editableToolbarMenuEffectsHandler(), addonsScreenResultMiddleware(), aggregateChangesMiddleware(), chargeAtMealSelectionMiddleware(), analyticsMiddleware(), discardMiddleware(), helloShareFreebieAvailableMiddleware(), new InitMiddleware(), mealChoiceDoneMiddleware(), menuModeChangesMiddleware(), paymentMethodUpdateMiddleware(), preSaveVerificationMiddleware(), saveMealSelectionMiddleware2(), editableMenuAppReviewMiddleware(), performPostMealChoiceActionsMiddleware());
    }

    private DefaultDiscardSelectionFeature defaultDiscardSelectionFeature() {
      // The auto save tracker comes from this component's field provider, so it is shared with
      // other users in the same fragment scope.
      return new DefaultDiscardSelectionFeature(singletonCImpl.defaultGetMissingMealsQuantityUseCase(), singletonCImpl.defaultGetMinCoursesUseCase(), singletonCImpl.defaultAutoSaveFeatureFlagState(), singletonCImpl.defaultMenuSelectionSavedPillComponentProvider.get(), activityCImpl.defaultRouteCoordinator(), bindAutoSaveTracker$food_autosave_releaseProvider.get());
    }

    private PauseSurveyTracker pauseSurveyTracker() {
      return new PauseSurveyTracker(singletonCImpl.hFAnalytics());
    }

    private PauseSurveyUiModelsFactory pauseSurveyUiModelsFactory() {
      return new PauseSurveyUiModelsFactory(singletonCImpl.provideStringProvider.get());
    }

    private PauseSurveyUiModelsHelper pauseSurveyUiModelsHelper() {
      return new PauseSurveyUiModelsHelper(pauseSurveyUiModelsFactory());
    }

    private GetPauseSurveyOptionsUseCase getPauseSurveyOptionsUseCase() {
      return new GetPauseSurveyOptionsUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private IsRefundFeedbackOnPauseEnabledUseCase isRefundFeedbackOnPauseEnabledUseCase() {
      return new IsRefundFeedbackOnPauseEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), singletonCImpl.dateTimeUtils(), singletonCImpl.providePaymentRepositoryProvider.get(), activityCImpl.getDeliveryDateUseCase());
    }

    /**
     * Presenter for the pause survey dialog, assembled from a tracker, UI model helper, option
     * loading and the refund feedback check.
     */
    private PauseSurveyDialogPresenter pauseSurveyDialogPresenter() {
      return new PauseSurveyDialogPresenter(pauseSurveyTracker(), pauseSurveyUiModelsHelper(), getPauseSurveyOptionsUseCase(), isRefundFeedbackOnPauseEnabledUseCase());
    }

    /**
     * Fully qualified and suffixed with "2" because another LoadDateOptionsMiddleware with the
     * same simple name exists in a different package.
     */
    private com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.LoadDateOptionsMiddleware loadDateOptionsMiddleware2(
        ) {
      return new com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.LoadDateOptionsMiddleware(activityCImpl.getDeliveryDateUseCase(), getDeliveryOptionsForUltimateUnpauseUseCase());
    }

    /**
     * Flag stored through the singleton flag repository, so its value persists beyond this
     * fragment.
     */
    private MissingDeliveryAfterPlanSettingsRescheduleSourceFlag missingDeliveryAfterPlanSettingsRescheduleSourceFlag(
        ) {
      return new MissingDeliveryAfterPlanSettingsRescheduleSourceFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }
  }
}
