package com.zendemex.androidapp;
import com.zendemex.appreview.AppReviewTrackingHelper;
import com.zendemex.core.deliverycheckin.domain.flag.ShouldShowDeliveryCheckInTooltipFlag;
import com.zendemex.core.deliverycheckin.domain.usecase.ActivateDeliveryCheckInCopyTestingExperimentUseCase;
import com.zendemex.core.deliverycheckin.domain.usecase.AllocateDeliveryCheckInExperimentsUseCase;
import com.zendemex.core.deliverycheckin.domain.usecase.DefaultWasDeliveryDeliveredInPastTwoWeeksUseCase;
import com.zendemex.core.deliverycheckin.domain.usecase.IsCurrentWeekDeliveryUseCase;
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInAllowedForCurrentWeekUseCase;
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInAllowedForPastWeeksUseCase;
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInAllowedUseCase;
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryDeliveredUseCase;
import com.zendemex.core.highlightunselectedweeks.domain.usecase.GetDeliveryUltimateCutOffStatusUseCase;
import com.zendemex.core.highlightunselectedweeks.domain.usecase.GetEventTrackingCutOffStatusUseCase;
import com.zendemex.core.loyaltychallenge.domain.home.mapper.EnrollmentIdentifierMapper;
import com.zendemex.core.loyaltychallenge.domain.home.mapper.HomeLoyaltyChallengeBannerStateMapper;
import com.zendemex.core.loyaltychallenge.domain.home.usecase.SaveHomeLoyaltyChallengeDismissedBannerStateUseCase;
import com.zendemex.core.loyaltyprogram.home.domain.mapper.HomeDismissedLoyaltyProgramBannerMapper;
import com.zendemex.core.loyaltyprogram.home.domain.usecase.SaveHomeLoyaltyProgramDismissedBannerUseCase;
import com.zendemex.domain.delivery.IsDeliveryDatePreCutoffUseCase;
import com.zendemex.domain.delivery.status.IsUltimateUnpauseReminderAnimationPlayedFlag;
import com.zendemex.domain.menu.usecase.IsAfterMealSelectionUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.ShouldShowDeliveryCheckInAutomaticallyOnWeeklyBasisUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.ShouldShowDeliveryCheckInTooltipUseCase;
import com.zendemex.features.legacy.features.home.domain.flags.WasEarlyCheckInPillClosedFlag;
import com.zendemex.features.legacy.features.home.domain.mappers.HomeDeliveryStatusTrackingInfoMapper;
import com.zendemex.features.legacy.features.home.ui.middlewares.CloseTopBannerMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.HomeTracerMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadHomeSubscriptionMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadWeeklyBannerMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.analytics.HomeAnalyticsMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.analytics.PostEditDeliveryAnalyticsMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.analytics.TrackFutureWeeksAnalyticsMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.analytics.TrackSkippedWeekViewMenuMiddleware;
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.usecases.SaveUltimateUnpauseDismissedBannerWeekUseCase;
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.SendUltimateUnpauseReminderAnimationPlayedTrackingEventIfNeededUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.HighlightUnSelectedWeeksStrategy;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalytics;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalyticsAppReviewShownStrategy;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalyticsDeliveriesLoadedStrategy;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalyticsDeliveryCheckInStrategy;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalyticsDonateDeliveryStrategy;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalyticsEarlyCheckInStrategy;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalyticsEditDeliveryStrategy;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalyticsHolidayShiftDeliveryStrategy;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalyticsRescheduleDeliveryStrategy;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalyticsResizeDeliveryStrategy;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalyticsScreenOpenedStrategy;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalyticsSkipDeliveryStrategy;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalyticsUltimateUnpauseReminderStrategy;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalyticsUnskipDeliveryStrategy;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalyticsWeeklyNavigationStrategy;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetWeekNavigationEventInfoUseCase;

import javax.inject.Provider;

/**
 * Generic types and raw provider types are used throughout the graph, so unchecked and rawtype
 * warnings are suppressed for the whole class rather than per call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  // Fragment-scoped part of the dependency graph. It reaches singleton bindings through
  // singletonCImpl and activity bindings through activityCImpl, so anything built here can depend
  // on both wider scopes but not the other way round.
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Parent singleton component; every singletonCImpl.xxxProvider.get() call hands back whatever
     * that provider supplies, so scoping is decided there, not here.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent activity component, used for getDeliveryDateUseCase and getEnrollmentUseCase2, so
     * those are resolved in the activity's scope rather than created per fragment call.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * MyDeliveriesAnalytics is the one dependency in this view held behind a provider field;
     * trackFutureWeeksAnalyticsMiddleware reads it through get(), so it must be assigned before
     * that middleware is first requested.
     */
    private Provider<MyDeliveriesAnalytics> myDeliveriesAnalyticsProvider;

    /**
     * Each factory method below builds a new object on every call, with no caching. Two callers
     * asking for the same type receive separate instances unless the type comes from a provider
     * field.
     */
    private PostEditDeliveryAnalyticsMiddleware postEditDeliveryAnalyticsMiddleware() {
      return new PostEditDeliveryAnalyticsMiddleware(getEditDeliveryTrackingUseCase(), editDeliveryTrackingHelper(), myDeliveriesTrackingHelper());
    }

    /**
     * Screen name and analytics both come from singleton scope, so review tracking shares them
     * with the rest of the app.
     */
    private AppReviewTrackingHelper appReviewTrackingHelper() {
      return new AppReviewTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
    }

    private MyDeliveriesAnalyticsAppReviewShownStrategy myDeliveriesAnalyticsAppReviewShownStrategy(
        ) {
      return new MyDeliveriesAnalyticsAppReviewShownStrategy(appReviewTrackingHelper());
    }

    private MyDeliveriesAnalyticsDeliveriesLoadedStrategy myDeliveriesAnalyticsDeliveriesLoadedStrategy(
        ) {
      // The tracer is taken from the singleton provider; this strategy,
      // myDeliveriesAnalyticsWeeklyNavigationStrategy and homeTracerMiddleware all ask that same
      // provider for it.
      return new MyDeliveriesAnalyticsDeliveriesLoadedStrategy(singletonCImpl.tracerProvider.get());
    }

    private MyDeliveriesAnalyticsDeliveryCheckInStrategy myDeliveriesAnalyticsDeliveryCheckInStrategy(
        ) {
      return new MyDeliveriesAnalyticsDeliveryCheckInStrategy(deliveryCheckInTrackingHelper());
    }

    private MyDeliveriesAnalyticsDonateDeliveryStrategy myDeliveriesAnalyticsDonateDeliveryStrategy(
        ) {
      return new MyDeliveriesAnalyticsDonateDeliveryStrategy(singletonCImpl.provideCustomerRepositoryProvider.get(), editDeliveryTrackingHelper(), myDeliveriesTrackingHelper());
    }

    private MyDeliveriesAnalyticsRescheduleDeliveryStrategy myDeliveriesAnalyticsRescheduleDeliveryStrategy(
        ) {
      return new MyDeliveriesAnalyticsRescheduleDeliveryStrategy(editDeliveryTrackingHelper(), getEditDeliveryTrackingUseCase());
    }

    private MyDeliveriesAnalyticsResizeDeliveryStrategy myDeliveriesAnalyticsResizeDeliveryStrategy(
        ) {
      return new MyDeliveriesAnalyticsResizeDeliveryStrategy(getEditDeliveryTrackingUseCase(), editDeliveryTrackingHelper(), myDeliveriesTrackingHelper());
    }

    private MyDeliveriesAnalyticsEarlyCheckInStrategy myDeliveriesAnalyticsEarlyCheckInStrategy(
        ) {
      return new MyDeliveriesAnalyticsEarlyCheckInStrategy(earlyCheckInTrackingHelper(), getEarlyCheckInTrackingInfoUseCase());
    }

    private MyDeliveriesAnalyticsEditDeliveryStrategy myDeliveriesAnalyticsEditDeliveryStrategy(
        ) {
      return new MyDeliveriesAnalyticsEditDeliveryStrategy(getEditDeliveryTrackingUseCase(), editDeliveryTrackingHelper());
    }

    private MyDeliveriesAnalyticsHolidayShiftDeliveryStrategy myDeliveriesAnalyticsHolidayShiftDeliveryStrategy(
        ) {
      return new MyDeliveriesAnalyticsHolidayShiftDeliveryStrategy(getHmtEventParametersUseCase(), hmtRescheduleDeliveryTracker());
    }

    private MyDeliveriesAnalyticsScreenOpenedStrategy myDeliveriesAnalyticsScreenOpenedStrategy() {
      return new MyDeliveriesAnalyticsScreenOpenedStrategy(singletonCImpl.provideCustomerRepositoryProvider.get(), myDeliveriesTrackingHelper());
    }

    /**
     * Built on the singleton flag repository, so whether the animation has played is stored there
     * and outlives this fragment.
     */
    private IsUltimateUnpauseReminderAnimationPlayedFlag isUltimateUnpauseReminderAnimationPlayedFlag(
        ) {
      return new IsUltimateUnpauseReminderAnimationPlayedFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    /**
     * Combines tracking info, the played flag and the tracking helper; the flag is what lets the
     * event be sent only when needed rather than on every display.
     */
    private SendUltimateUnpauseReminderAnimationPlayedTrackingEventIfNeededUseCase sendUltimateUnpauseReminderAnimationPlayedTrackingEventIfNeededUseCase(
        ) {
      return new SendUltimateUnpauseReminderAnimationPlayedTrackingEventIfNeededUseCase(getUltimateUnpauseTrackingInfoUseCase(), isUltimateUnpauseReminderAnimationPlayedFlag(), ultimateUnpauseTrackingHelper());
    }

    private MyDeliveriesAnalyticsUltimateUnpauseReminderStrategy myDeliveriesAnalyticsUltimateUnpauseReminderStrategy(
        ) {
      return new MyDeliveriesAnalyticsUltimateUnpauseReminderStrategy(sendUltimateUnpauseReminderAnimationPlayedTrackingEventIfNeededUseCase());
    }

    private MyDeliveriesAnalyticsSkipDeliveryStrategy myDeliveriesAnalyticsSkipDeliveryStrategy(
        ) {
      return new MyDeliveriesAnalyticsSkipDeliveryStrategy(getEditDeliveryTrackingUseCase(), editDeliveryTrackingHelper(), myDeliveriesTrackingHelper());
    }

    private MyDeliveriesAnalyticsUnskipDeliveryStrategy myDeliveriesAnalyticsUnskipDeliveryStrategy(
        ) {
      return new MyDeliveriesAnalyticsUnskipDeliveryStrategy(singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.dateTimeUtils(), myDeliveriesTrackingHelper());
    }

    /**
     * Ultimate cut-off status is derived from the activity's delivery date use case, so fragments
     * in one activity resolve dates through the same source.
     */
    private GetDeliveryUltimateCutOffStatusUseCase getDeliveryUltimateCutOffStatusUseCase() {
      return new GetDeliveryUltimateCutOffStatusUseCase(activityCImpl.getDeliveryDateUseCase(), getDeliveryOptionsForUltimateUnpauseUseCase());
    }

    private IsDeliveryDatePreCutoffUseCase isDeliveryDatePreCutoffUseCase() {
      return new IsDeliveryDatePreCutoffUseCase(singletonCImpl.dateTimeUtils(), activityCImpl.getDeliveryDateUseCase());
    }

    /**
     * Depends on both the pre-cutoff check and the ultimate cut-off status, so each call builds a
     * fresh isDeliveryDatePreCutoffUseCase and getDeliveryUltimateCutOffStatusUseCase.
     */
    private GetEventTrackingCutOffStatusUseCase getEventTrackingCutOffStatusUseCase() {
      return new GetEventTrackingCutOffStatusUseCase(isDeliveryDatePreCutoffUseCase(), getDeliveryUltimateCutOffStatusUseCase());
    }

    private IsAfterMealSelectionUseCase isAfterMealSelectionUseCase() {
      return new IsAfterMealSelectionUseCase(singletonCImpl.getMenuUseCase());
    }

    /**
     * Wires six collaborators; getDeliveryUltimateCutOffStatusUseCase and
     * isDeliveryDatePreCutoffUseCase are constructed twice here, once directly and once inside
     * getEventTrackingCutOffStatusUseCase, giving separate instances.
     */
    private GetWeekNavigationEventInfoUseCase getWeekNavigationEventInfoUseCase(
        ) {
      return new GetWeekNavigationEventInfoUseCase(getAnalyticsWeekStatusUseCase(), activityCImpl.getDeliveryDateUseCase(), getDeliveryUltimateCutOffStatusUseCase(), getEventTrackingCutOffStatusUseCase(), isDeliveryDatePreCutoffUseCase(), isAfterMealSelectionUseCase());
    }

    private MyDeliveriesAnalyticsWeeklyNavigationStrategy myDeliveriesAnalyticsWeeklyNavigationStrategy(
        ) {
      return new MyDeliveriesAnalyticsWeeklyNavigationStrategy(getWeekNavigationEventInfoUseCase(), myDeliveriesTrackingHelper(), singletonCImpl.tracerProvider.get());
    }

    private HighlightUnSelectedWeeksStrategy highlightUnSelectedWeeksStrategy() {
      return new HighlightUnSelectedWeeksStrategy(myDeliveriesTrackingHelper(), singletonCImpl.provideCustomerRepositoryProvider.get(), getEventTrackingCutOffStatusUseCase(), getAnalyticsWeekStatusUseCase(), getDeliveryUltimateCutOffStatusUseCase(), singletonCImpl.dateTimeUtils());
    }

    /**
     * Takes MyDeliveriesAnalytics from the provider field rather than constructing it, unlike the
     * strategies above, which are built inline each time.
     */
    private TrackFutureWeeksAnalyticsMiddleware trackFutureWeeksAnalyticsMiddleware() {
      return new TrackFutureWeeksAnalyticsMiddleware(myDeliveriesAnalyticsProvider.get());
    }

    private TrackSkippedWeekViewMenuMiddleware trackSkippedWeekViewMenuMiddleware() {
      return new TrackSkippedWeekViewMenuMiddleware(singletonCImpl.defaultSkippedStoreTracker());
    }

    /**
     * Aggregates many sub-middlewares in a fixed constructor order. Changing the constructor
     * signature means updating this argument list to match position by position. A new
     * HomeDeliveryStatusTrackingInfoMapper is made on each call.
     */
    private HomeAnalyticsMiddleware homeAnalyticsMiddleware() {
      return new HomeAnalyticsMiddleware(deliveryCheckInTrackingHelper(), homeTrackingHelper(), new HomeDeliveryStatusTrackingInfoMapper(), homeFirstNonActionableWeekAnalyticsMiddleware(), homeTopBannerAnalyticsMiddleware(), sendUltimateUnpauseStatusSeenIfNeededMiddleware(), sendUltimateUnpauseWalletPillDisplayedMiddleware(), sendUltimateUnpauseWeekClickedMiddleware(), trackEarlyCheckInMiddleware(), trackHomeAddOnMarketDealMiddleware(), trackCustomerWalletPillMiddleware(), showAllWeeksWithEditDeliveryActionsAnalyticsMiddleware(), postEditDeliveryAnalyticsMiddleware(), homeBannersTrackingHelper(), trackFutureWeeksAnalyticsMiddleware(), getEventTrackingCutOffStatusUseCase(), activityCImpl.getDeliveryDateUseCase(), trackSkippedWeekViewMenuMiddleware());
    }

    private LoadHomeSubscriptionMiddleware loadHomeSubscriptionMiddleware() {
      return new LoadHomeSubscriptionMiddleware(singletonCImpl.provideCustomerSubscriptionRepositoryProvider.get());
    }

    private SaveHomeLoyaltyChallengeDismissedBannerStateUseCase saveHomeLoyaltyChallengeDismissedBannerStateUseCase(
        ) {
      // The two mappers are created directly with new, so they need no injected dependencies; the
      // dismissed state is persisted through homeLoyaltyChallengeDismissedBannersFlag.
      return new SaveHomeLoyaltyChallengeDismissedBannerStateUseCase(activityCImpl.getEnrollmentUseCase2(), new EnrollmentIdentifierMapper(), new HomeLoyaltyChallengeBannerStateMapper(), homeLoyaltyChallengeDismissedBannersFlag());
    }

    private SaveHomeLoyaltyProgramDismissedBannerUseCase saveHomeLoyaltyProgramDismissedBannerUseCase(
        ) {
      return new SaveHomeLoyaltyProgramDismissedBannerUseCase(getLoyaltyProgramBannerUseCase(), new HomeDismissedLoyaltyProgramBannerMapper(), homeLoyaltyProgramDismissedBannersFlag());
    }

    private SaveUltimateUnpauseDismissedBannerWeekUseCase saveUltimateUnpauseDismissedBannerWeekUseCase(
        ) {
      return new SaveUltimateUnpauseDismissedBannerWeekUseCase(ultimateUnpauseDismissedBannerWeekFlag());
    }

    /**
     * Closing the top banner saves its dismissal through one of three save use cases, loyalty
     * challenge, loyalty program or ultimate unpause, each backed by its own flag.
     */
    private CloseTopBannerMiddleware closeTopBannerMiddleware() {
      return new CloseTopBannerMiddleware(topBannerLocalProvider(), saveHomeLoyaltyChallengeDismissedBannerStateUseCase(), saveHomeLoyaltyProgramDismissedBannerUseCase(), saveUltimateUnpauseDismissedBannerWeekUseCase());
    }

    private LoadWeeklyBannerMiddleware loadWeeklyBannerMiddleware() {
      return new LoadWeeklyBannerMiddleware(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.provideStringProvider.get());
    }

    private HomeTracerMiddleware homeTracerMiddleware() {
      return new HomeTracerMiddleware(singletonCImpl.tracerProvider.get());
    }

    /**
     * Backed by the singleton flag repository, so the closed state persists beyond this fragment's
     * lifetime.
     */
    private WasEarlyCheckInPillClosedFlag wasEarlyCheckInPillClosedFlag() {
      return new WasEarlyCheckInPillClosedFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private ActivateDeliveryCheckInCopyTestingExperimentUseCase activateDeliveryCheckInCopyTestingExperimentUseCase(
        ) {
      return new ActivateDeliveryCheckInCopyTestingExperimentUseCase(singletonCImpl.provideUniversalToggleProvider.get());
    }

    /**
     * Experiment allocation depends on the universal toggle, the RCS feature flag provider and the
     * concept-of-choice check; each call to isDeliveryCheckInAllowedUseCase rebuilds this chain.
     */
    private AllocateDeliveryCheckInExperimentsUseCase allocateDeliveryCheckInExperimentsUseCase(
        ) {
      return new AllocateDeliveryCheckInExperimentsUseCase(activateDeliveryCheckInCopyTestingExperimentUseCase(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), isDeliveryCheckInConceptOfChoiceEnabledUseCase());
    }

    private IsDeliveryDeliveredUseCase isDeliveryDeliveredUseCase() {
      return new IsDeliveryDeliveredUseCase(activityCImpl.getDeliveryDateUseCase());
    }

    /**
     * Current-week check-in needs both that the delivery is in the current week and that it has
     * been delivered. IsCurrentWeekDeliveryUseCase has no dependencies and is created with new.
     */
    private IsDeliveryCheckInAllowedForCurrentWeekUseCase isDeliveryCheckInAllowedForCurrentWeekUseCase(
        ) {
      return new IsDeliveryCheckInAllowedForCurrentWeekUseCase(new IsCurrentWeekDeliveryUseCase(), isDeliveryDeliveredUseCase());
    }

    /**
     * Uses dateTimeUtils from singleton scope so the two-week window is measured against the
     * shared clock utilities.
     */
    private DefaultWasDeliveryDeliveredInPastTwoWeeksUseCase defaultWasDeliveryDeliveredInPastTwoWeeksUseCase(
        ) {
      return new DefaultWasDeliveryDeliveredInPastTwoWeeksUseCase(activityCImpl.getDeliveryDateUseCase(), isDeliveryDeliveredUseCase(), singletonCImpl.dateTimeUtils());
    }

    /**
     * Past-week check-in is gated by the RCS feature flag provider as well as the two-week
     * delivered check.
     */
    private IsDeliveryCheckInAllowedForPastWeeksUseCase isDeliveryCheckInAllowedForPastWeeksUseCase(
        ) {
      return new IsDeliveryCheckInAllowedForPastWeeksUseCase(singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), defaultWasDeliveryDeliveredInPastTwoWeeksUseCase());
    }

    /**
     * Top-level check-in gate that combines experiment allocation, the current-week rule, the
     * past-week rule and the singleton-scoped enabled check.
     */
    private IsDeliveryCheckInAllowedUseCase isDeliveryCheckInAllowedUseCase() {
      return new IsDeliveryCheckInAllowedUseCase(allocateDeliveryCheckInExperimentsUseCase(), isDeliveryCheckInAllowedForCurrentWeekUseCase(), isDeliveryCheckInAllowedForPastWeeksUseCase(), singletonCImpl.isDeliveryCheckInEnabledUseCase());
    }

    /**
     * Automatic weekly display also consults three flags, the show-automatically flag, the
     * per-week shown flag and the last shown week id, to decide whether to show again for a given
     * week.
     */
    private ShouldShowDeliveryCheckInAutomaticallyOnWeeklyBasisUseCase shouldShowDeliveryCheckInAutomaticallyOnWeeklyBasisUseCase(
        ) {
      return new ShouldShowDeliveryCheckInAutomaticallyOnWeeklyBasisUseCase(new IsCurrentWeekDeliveryUseCase(), isDeliveryCheckInAllowedUseCase(), shouldShowDeliveryCheckInAutomaticallyFlag(), wasDeliveryCheckInShownForWeekFlag(), lastShownDeliveryCheckInAutomaticallyWeekIdFlag());
    }

    private ShouldShowDeliveryCheckInTooltipFlag shouldShowDeliveryCheckInTooltipFlag() {
      return new ShouldShowDeliveryCheckInTooltipFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    /**
     * Shares the same allowed-check gate as automatic display, but uses its own tooltip flag, so
     * the tooltip and the automatic sheet are tracked independently.
     */
    private ShouldShowDeliveryCheckInTooltipUseCase shouldShowDeliveryCheckInTooltipUseCase() {
      return new ShouldShowDeliveryCheckInTooltipUseCase(new IsCurrentWeekDeliveryUseCase(), isDeliveryCheckInAllowedUseCase(), shouldShowDeliveryCheckInTooltipFlag());
    }
  }
}
