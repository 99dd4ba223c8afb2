package com.zendemex.androidapp;
import com.zendemex.appreview.domain.usecase.IsAppReviewEligibleInDeliveryCheckInUseCase;
import com.zendemex.core.editdelivery.util.ErrorMessageMapper;
import com.zendemex.domain.menu.recipeitem.FilterMenuItemsBySelectionUseCase;
import com.zendemex.domain.menu.recipeitem.GetRecipeItemsUseCase;
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.GetDefaultMyDeliveriesEarlyCheckInStatusUseCase;
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.GetMyDeliveriesEarlyCheckInStatusUseCase;
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.SetProfilePropertyDoneUseCase;
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.SetSlideInShownUseCase;
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.ShouldShowEarlyCheckInDetailsUseCase;
import com.zendemex.features.legacy.features.checkin.early.ui.mapper.MyDeliveriesEarlyCheckInDetailsStatusMapper;
import com.zendemex.features.legacy.features.checkin.early.ui.mapper.MyDeliveriesEarlyCheckInHighlightStatusMapper;
import com.zendemex.features.legacy.features.checkin.early.ui.mapper.MyDeliveriesEarlyCheckInSimpleStatusMapper;
import com.zendemex.features.legacy.features.checkin.early.ui.mapper.MyDeliveriesEarlyCheckInStatusMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesPresenter;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalytics;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.DefaultEditWeekNavigationComponent;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.DefaultOpenBrowseNavigationComponent;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.ErrorComponent;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.UnskipComponent;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.WeeklyNavComponent;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.delegate.DeliveryHeaderDelegate;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.delegate.EditableWeekDelegate;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.flag.ShouldShowDeliveryTrackingFeatureDiscoveryMessageFlag;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.helpers.GetCurrentWeekHelper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.DeliveryTabBackgroundMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.DeliveryTabSelectionColorMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.DeliveryTabUiModelWeekMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.DialogUiModelMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.tabs.badges.BadgesUiModelMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar.DeliveryToolbarMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar.DeliveryToolbarPausedModelMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar.DeliveryToolbarPresenter;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar.DeliveryToolbarUltimateUnpauseModelMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery.TrackDeliveryPresenter;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery.TrackDeliveryTrackingHelper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.unpause.ShouldShowUnpauseConfirmationUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.FilterOutDeliveriesWithoutMenuUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetDeliveriesInfoUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetDeliveriesUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetDeliveryOnScreenViewStatusUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetFirstSkippableWeekUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetMyDeliveriesSnackbarInfoUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetMyDeliveriesSubscriptionIdUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.BlockedDeliveryPresenter;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItDomainItemMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItEffectHandler;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItItemMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItMapperWithoutHeaders;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItReducer;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.ShowRecipesReducer;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper.UndeliveredHeaderMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.ExtrasHeaderTitleProvider;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PostCutoffMapperWithHeaders;
import com.zendemex.features.pastdeliveries.ui.cookitweek.DefaultPastDeliveriesCookItListItemUiModelProvider;
import com.zendemex.menu.cookit.ui.mapper.CookItAndNutritionMapper;

import javax.inject.Provider;

/**
 * Dagger/Hilt singleton component; FragmentCImpl is the fragment-scoped graph that builds the
 * presenters, use cases and mappers for the deliveries and cook-it screens.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Holds references to the enclosing singleton and activity graphs so it can reuse their
   * bindings. Every private factory method here builds a fresh instance on each call, so two
   * consumers never share these objects unless they go through a Provider field.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Source of application-wide bindings. The `provide...Provider.get()` calls on it may return a
     * shared instance, unlike the factory methods in this class.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Source of activity-level bindings such as getDeliveryDatesUseCase, deliveryFormatter and
     * mainDeeplinkHandlerProvider.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * These Provider fields are declared but not assigned here, so they must be initialized before
     * myDeliveriesPresenter() runs. Otherwise the get() calls there throw NullPointerException.
     */
    private Provider<MyDeliveriesAnalytics> myDeliveriesAnalyticsProvider;

    private Provider<UnskipComponent> unskipComponentProvider;

    private Provider<ErrorComponent> errorComponentProvider;

    /**
     * Combines whether the slide-in was shown, the customer repository and a force-show flag. That
     * flag is also passed to MyDeliveriesPresenter, so both read the same flag type.
     */
    private ShouldShowEarlyCheckInDetailsUseCase shouldShowEarlyCheckInDetailsUseCase(
        ) {
      return new ShouldShowEarlyCheckInDetailsUseCase(isSlideInShownUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get(), forceShowEarlyCheckInDetailsFlag());
    }

    /**
     * Takes a new ShouldShowEarlyCheckInDetailsUseCase on each call. The delivery-dates use case
     * comes from the activity graph, so early check-in status follows that activity's dates.
     */
    private GetDefaultMyDeliveriesEarlyCheckInStatusUseCase getDefaultMyDeliveriesEarlyCheckInStatusUseCase(
        ) {
      return new GetDefaultMyDeliveriesEarlyCheckInStatusUseCase(wasEarlyCheckInCtaClickedFlag(), activityCImpl.getDeliveryDatesUseCase(), shouldShowEarlyCheckInDetailsUseCase(), singletonCImpl.dateTimeUtils());
    }

    /**
     * The default status use case and the highlight force flag feed this use case. The highlight
     * flag is also handed to the presenter separately.
     */
    private GetMyDeliveriesEarlyCheckInStatusUseCase getMyDeliveriesEarlyCheckInStatusUseCase(
        ) {
      return new GetMyDeliveriesEarlyCheckInStatusUseCase(shouldShowDefaultEarlyCheckInUseCase(), getDefaultMyDeliveriesEarlyCheckInStatusUseCase(), forceShowEarlyCheckInHighlightStatusFlag());
    }

    /**
     * Status shown per delivery, combining delivery check-in, early check-in, any-week visibility
     * and a tooltip bypass flag. Building one triggers the whole early check-in chain above.
     */
    private GetDeliveryOnScreenViewStatusUseCase getDeliveryOnScreenViewStatusUseCase(
        ) {
      return new GetDeliveryOnScreenViewStatusUseCase(getMyDeliveriesDeliveryCheckInStatusUseCase(), getMyDeliveriesEarlyCheckInStatusUseCase(), isDeliveryCheckInVisibleForAnyWeekUseCase(), bypassShouldShowDeliveryCheckInTooltipFlag());
    }

    /**
     * FilterOutDeliveriesWithoutMenuUseCase is created inline with no dependencies. Configuration
     * and universal toggle come from the singleton graph, and the rest of the arguments are
     * rebuilt on every call.
     */
    private GetDeliveriesUseCase getDeliveriesUseCase() {
      return new GetDeliveriesUseCase(deliveryMapper(), getAdditionalDeliveryInfoUseCase(), activityCImpl.getDeliveryDatesUseCase(), hasDeliveryTrackingUseCase(), getDeliveryOnScreenViewStatusUseCase(), new FilterOutDeliveriesWithoutMenuUseCase(), getDeliveryStatusUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    /**
     * Subscription id resolution needs both the customer repository and the
     * current-active-subscription use case.
     */
    private GetMyDeliveriesSubscriptionIdUseCase getMyDeliveriesSubscriptionIdUseCase() {
      return new GetMyDeliveriesSubscriptionIdUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.getCurrentActiveSubscriptionUseCase());
    }

    /**
     * Aggregates feature loading, subscription and customer repositories, edit-delivery info,
     * deliveries and subscription id. Each call rebuilds the whole GetDeliveriesUseCase subtree.
     */
    private GetDeliveriesInfoUseCase getDeliveriesInfoUseCase() {
      return new GetDeliveriesInfoUseCase(singletonCImpl.defaultFeatureLoaderProvider.get(), singletonCImpl.provideSubscriptionRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), getEditDeliveryFeatureInfoUseCase(), getDeliveriesUseCase(), getMyDeliveriesSubscriptionIdUseCase(), shouldShowFirstUpcomingDeliveryNonActionableExperienceUseCase(), shouldShowPauseSurveyUseCase());
    }

    /**
     * Depends only on the delivery date repository from the singleton graph.
     */
    private GetFirstSkippableWeekUseCase getFirstSkippableWeekUseCase() {
      return new GetFirstSkippableWeekUseCase(singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get());
    }

    /**
     * Snackbar info depends on date utilities and the auto-save feature flag state.
     */
    private GetMyDeliveriesSnackbarInfoUseCase getMyDeliveriesSnackbarInfoUseCase() {
      return new GetMyDeliveriesSnackbarInfoUseCase(singletonCImpl.dateTimeUtils(), singletonCImpl.defaultAutoSaveFeatureFlagState());
    }

    /**
     * App review eligibility combines the global enable switch, loyalty level, a show flag and
     * check-in success info.
     */
    private IsAppReviewEligibleInDeliveryCheckInUseCase isAppReviewEligibleInDeliveryCheckInUseCase(
        ) {
      return new IsAppReviewEligibleInDeliveryCheckInUseCase(singletonCImpl.defaultIsAppReviewEnabled(), isUserHasEnoughLoyaltyLevelUseCase(), shouldShowAppReviewOnDeliveryCheckInFlag(), getDeliveryCheckInSuccessInfoUseCase());
    }

    /**
     * Marks a profile property done through the customer and onboarding repositories.
     */
    private SetProfilePropertyDoneUseCase setProfilePropertyDoneUseCase() {
      return new SetProfilePropertyDoneUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideCustomerOnboardingRepositoryProvider.get());
    }

    /**
     * Recording that the slide-in was shown goes through SetProfilePropertyDoneUseCase.
     */
    private SetSlideInShownUseCase setSlideInShownUseCase() {
      return new SetSlideInShownUseCase(setProfilePropertyDoneUseCase());
    }

    /**
     * Unpause confirmation reads configuration, the universal toggle and date utilities.
     */
    private ShouldShowUnpauseConfirmationUseCase shouldShowUnpauseConfirmationUseCase() {
      return new ShouldShowUnpauseConfirmationUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.dateTimeUtils());
    }

    private DialogUiModelMapper dialogUiModelMapper() {
      return new DialogUiModelMapper(singletonCImpl.dateTimeUtils(), singletonCImpl.provideStringProvider.get());
    }

    /**
     * The details mapper needs the activity-scoped deliveryFormatter, while the simple and
     * highlight mappers only need strings.
     */
    private MyDeliveriesEarlyCheckInDetailsStatusMapper myDeliveriesEarlyCheckInDetailsStatusMapper(
        ) {
      return new MyDeliveriesEarlyCheckInDetailsStatusMapper(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter());
    }

    private MyDeliveriesEarlyCheckInSimpleStatusMapper myDeliveriesEarlyCheckInSimpleStatusMapper(
        ) {
      return new MyDeliveriesEarlyCheckInSimpleStatusMapper(singletonCImpl.provideStringProvider.get());
    }

    private MyDeliveriesEarlyCheckInHighlightStatusMapper myDeliveriesEarlyCheckInHighlightStatusMapper(
        ) {
      return new MyDeliveriesEarlyCheckInHighlightStatusMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * Dispatches between the details, simple and highlight early check-in mappers. Each call
     * builds new instances of all three.
     */
    private MyDeliveriesEarlyCheckInStatusMapper myDeliveriesEarlyCheckInStatusMapper() {
      return new MyDeliveriesEarlyCheckInStatusMapper(myDeliveriesEarlyCheckInDetailsStatusMapper(), myDeliveriesEarlyCheckInSimpleStatusMapper(), myDeliveriesEarlyCheckInHighlightStatusMapper());
    }

    private ErrorMessageMapper errorMessageMapper() {
      return new ErrorMessageMapper(singletonCImpl.provideStringProvider.get());
    }

    private ShouldShowDeliveryTrackingFeatureDiscoveryMessageFlag shouldShowDeliveryTrackingFeatureDiscoveryMessageFlag(
        ) {
      return new ShouldShowDeliveryTrackingFeatureDiscoveryMessageFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private GetCurrentWeekHelper getCurrentWeekHelper() {
      return new GetCurrentWeekHelper(singletonCImpl.dateTimeUtils());
    }

    /**
     * The badge, selection-color and background mappers have no dependencies and are created
     * inline on each call.
     */
    private DeliveryTabUiModelWeekMapper deliveryTabUiModelWeekMapper() {
      return new DeliveryTabUiModelWeekMapper(singletonCImpl.dateTimeUtils(), new BadgesUiModelMapper(), new DeliveryTabSelectionColorMapper(), new DeliveryTabBackgroundMapper());
    }

    private WeeklyNavComponent weeklyNavComponent() {
      return new WeeklyNavComponent(deliveryTabUiModelWeekMapper());
    }

    /**
     * Argument order must match the MyDeliveriesPresenter constructor exactly.
     * singletonCImpl.defaultDeliveryActionsProcessor() is passed twice, filling two separate
     * parameters. myDeliveriesAnalytics, unskip and error components come from Provider fields,
     * while most other arguments are newly built. DeliveryHeaderDelegate, EditableWeekDelegate and
     * the two navigation components are created inline.
     */
    private MyDeliveriesPresenter myDeliveriesPresenter() {
      return new MyDeliveriesPresenter(applyAdditionalVoucherCodeUseCase(), getDeliveriesInfoUseCase(), getFirstSkippableWeekUseCase(), getMyDeliveriesSnackbarInfoUseCase(), getPostEditDeliverySuccessMessageUseCase(), isAppReviewEligibleInDeliveryCheckInUseCase(), isEligibleForUltimateUnpauseUseCase(), isRefundFeedbackOnPauseEnabledUseCase(), refreshForMultipleSubscriptionsUseCase(), singletonCImpl.defaultDeliveryActionsProcessor(), singletonCImpl.defaultDeliveryActionsProcessor(), setSlideInShownUseCase(), shouldShowUnpauseConfirmationUseCase(), dialogUiModelMapper(), myDeliveriesEarlyCheckInStatusMapper(), earlyCheckInSuccessMapper(), errorMessageMapper(), errorPlaceholderMapper(), singletonCImpl.myDeliveriesSnackbarMapperProvider.get(), myDeliveriesAnalyticsProvider.get(), myDeliveriesCurrentlySelectedWeekIdFlag(), forceShowEarlyCheckInDetailsFlag(), forceShowEarlyCheckInHighlightStatusFlag(), isUltimateUnpauseReminderAnimationPlayedFlag(), missingDeliveryAfterPlanSettingsRescheduleSourceFlag(), shouldShowDeliveryTrackingFeatureDiscoveryMessageFlag(), showPauseSurveyFlag(), wasEarlyCheckInCtaClickedFlag(), singletonCImpl.provideAccessibilityHelperProvider.get(), singletonCImpl.dateTimeUtils(), singletonCImpl.provideDeepLinkActionsHandlerProvider.get(), singletonCImpl.deliveryActionsPublisherProvider.get(), new DeliveryHeaderDelegate(), new EditableWeekDelegate(), singletonCImpl.errorHandlerProvider.get(), getCurrentWeekHelper(), activityCImpl.mainDeeplinkHandlerProvider.get(), singletonCImpl.myDeliveriesPublisherProvider.get(), singletonCImpl.provideStringProvider.get(), weeklyNavComponent(), new DefaultOpenBrowseNavigationComponent(), new DefaultEditWeekNavigationComponent(), unskipComponentProvider.get(), errorComponentProvider.get(), singletonCImpl.defaultFeatureLoaderProvider.get(), singletonCImpl.defaultWeeklyNavigationDataProvider(), singletonCImpl.defaultWeeklyNavUiMapper(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private DeliveryToolbarPausedModelMapper deliveryToolbarPausedModelMapper() {
      return new DeliveryToolbarPausedModelMapper(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter());
    }

    private DeliveryToolbarUltimateUnpauseModelMapper deliveryToolbarUltimateUnpauseModelMapper(
        ) {
      return new DeliveryToolbarUltimateUnpauseModelMapper(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter());
    }

    /**
     * Assembles the toolbar from per-state message providers plus the paused and ultimate-unpause
     * model mappers. Each of those is rebuilt per call.
     */
    private DeliveryToolbarMapper deliveryToolbarMapper() {
      return new DeliveryToolbarMapper(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter(), onTheWayDeliveryMessageProvider(), delayedDeliveryMessageProvider(), earlyOrDelayedDeliveryMessageProvider(), packingDeliveryMessageProvider(), singletonCImpl.defaultSelectedItemsBadgeUiModelMapper(), deliveryToolbarPausedModelMapper(), deliveryToolbarUltimateUnpauseModelMapper());
    }

    /**
     * The editable menu mode status comes from the activity graph, so toolbar state is tied to the
     * hosting activity.
     */
    private DeliveryToolbarPresenter deliveryToolbarPresenter() {
      return new DeliveryToolbarPresenter(deliveryToolbarMapper(), activityCImpl.getDeliveryDateUseCase(), getDeliveryToolbarInfoUseCase(), activityCImpl.provideEditableMenuModeStatusProvider.get());
    }

    private TrackDeliveryTrackingHelper trackDeliveryTrackingHelper() {
      return new TrackDeliveryTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    /**
     * Shares getDeliveryStatusUseCase with GetDeliveriesUseCase by type, but each receives its own
     * instance.
     */
    private TrackDeliveryPresenter trackDeliveryPresenter() {
      return new TrackDeliveryPresenter(singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get(), singletonCImpl.trackDeliveryUiModelMapperProvider.get(), getDeliveryStatusUseCase(), trackDeliveryTrackingHelper(), singletonCImpl.errorHandlerProvider.get());
    }

    private BlockedDeliveryPresenter blockedDeliveryPresenter() {
      return new BlockedDeliveryPresenter(singletonCImpl.blockedDeliveryMapperProvider.get());
    }

    private CookItAndNutritionMapper cookItAndNutritionMapper() {
      return new CookItAndNutritionMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * This is built anew for each consumer, so ShowRecipesReducer and CookItMapperWithoutHeaders
     * each hold a separate CookItItemMapper.
     */
    private CookItItemMapper cookItItemMapper() {
      return new CookItItemMapper(recipeCardUiModelMapper(), singletonCImpl.defaultRecipeInfoTagsUiModelMapper(), cookItAndNutritionMapper(), singletonCImpl.nonEditableWeekCustomizationNudgeUiModelMapper(), singletonCImpl.pastWeekRecipePairingNudgeUiModelMapper());
    }

    private UndeliveredHeaderMapper undeliveredHeaderMapper() {
      return new UndeliveredHeaderMapper(singletonCImpl.provideStringProvider.get());
    }

    private ExtrasHeaderTitleProvider extrasHeaderTitleProvider() {
      return new ExtrasHeaderTitleProvider(singletonCImpl.provideStringProvider.get(), singletonCImpl.addonCategoryDataHelperProvider.get());
    }

    private PostCutoffMapperWithHeaders postCutoffMapperWithHeaders() {
      return new PostCutoffMapperWithHeaders(extrasHeaderTitleProvider());
    }

    private CookItMapperWithoutHeaders cookItMapperWithoutHeaders() {
      return new CookItMapperWithoutHeaders(cookItItemMapper());
    }

    private DefaultPastDeliveriesCookItListItemUiModelProvider defaultPastDeliveriesCookItListItemUiModelProvider(
        ) {
      return new DefaultPastDeliveriesCookItListItemUiModelProvider(singletonCImpl.provideStringProvider.get());
    }

    /**
     * Picks among the plain item mapper, the undelivered header, post-cutoff headers, the
     * headerless mapper and the past-deliveries provider.
     */
    private ShowRecipesReducer showRecipesReducer() {
      return new ShowRecipesReducer(cookItItemMapper(), undeliveredHeaderMapper(), postCutoffMapperWithHeaders(), cookItMapperWithoutHeaders(), defaultPastDeliveriesCookItListItemUiModelProvider());
    }

    /**
     * Error placeholder mapping is paired with recipe display. errorPlaceholderMapper() is also
     * used by MyDeliveriesPresenter.
     */
    private CookItReducer cookItReducer() {
      return new CookItReducer(errorPlaceholderMapper(), showRecipesReducer());
    }

    private CookItEffectHandler cookItEffectHandler() {
      return new CookItEffectHandler(singletonCImpl.provideStringProvider.get());
    }

    /**
     * FilterMenuItemsBySelectionUseCase has no dependencies and is created inline.
     */
    private GetRecipeItemsUseCase getRecipeItemsUseCase() {
      return new GetRecipeItemsUseCase(convertToRecipeItemUseCase(), new FilterMenuItemsBySelectionUseCase());
    }

    private CookItDomainItemMapper cookItDomainItemMapper() {
      return new CookItDomainItemMapper(singletonCImpl.defaultRecipeTagInfoMapper());
    }
  }

}
