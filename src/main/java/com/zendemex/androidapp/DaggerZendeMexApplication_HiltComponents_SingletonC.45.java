package com.zendemex.androidapp;

import com.zendemex.core.editdelivery.domain.usecase.GetAnalyticsWeekStatusUseCase;
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryTrackingUseCase;
import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeTrackingHelper;
import com.zendemex.core.loyaltychallenge.domain.home.mapper.HomeLoyaltyChallengeBannerStateMapper;
import com.zendemex.core.loyaltychallenge.domain.usecase.GetChallengeTrackingInfoUseCase;
import com.zendemex.core.loyaltyprogram.domain.mapper.LoyaltyProgramBannerTrackingMapper;
import com.zendemex.core.loyaltyprogram.domain.mapper.LoyaltyProgramMilestoneProgressBannerHelper;
import com.zendemex.core.loyaltyprogram.domain.mapper.LoyaltyProgramMilestoneProgressBannerStateMapper;
import com.zendemex.core.loyaltyprogram.domain.usecase.GetLoyaltyProgramBannerTrackingInfoUseCase;
import com.zendemex.domain.customerwallet.WalletWeekIndexHelper;
import com.zendemex.domain.customerwallet.analytics.CustomerWalletPillTrackingHelper;
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillDetailsUseCase;
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillInfoUseCase;
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillTrackingInfoUseCase;
import com.zendemex.domain.delivery.edit.IsDeliveryUnskippingAllowedUseCase;
import com.zendemex.domain.delivery.options.reschedule.ShouldShowHmtReschedulingUseCase;
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.AddonHomeMarketDealsTrackingHelper;
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.middleware.TrackHomeAddOnMarketDealMiddleware;
import com.zendemex.features.legacy.features.checkin.early.domain.EarlyCheckInTrackingHelper;
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.GetEarlyCheckInTrackingInfoUseCase;
import com.zendemex.features.legacy.features.checkin.early.ui.TrackEarlyCheckInMiddleware;
import com.zendemex.features.legacy.features.home.domain.GettingStartedHomeTopBannerTrackingHelper;
import com.zendemex.features.legacy.features.home.domain.HomeBannersTrackingHelper;
import com.zendemex.features.legacy.features.home.domain.HomeFirstNonActionableWeekTrackingHelper;
import com.zendemex.features.legacy.features.home.domain.HomeTopBannerTrackingHelper;
import com.zendemex.features.legacy.features.home.domain.HomeTrackingHelper;
import com.zendemex.features.legacy.features.home.domain.MarketHomePromoBannerTrackingHelper;
import com.zendemex.features.legacy.features.home.domain.MarketHomeTopBannerTrackingHelper;
import com.zendemex.features.legacy.features.home.domain.RafHomeTopBannerTrackingHelper;
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeDeliveryDatesBasedOnSubscriptionUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeDeliveryModelUseCase;
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadDeliveryStatusMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadWeekIdsMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.LogResumeWeekClickMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.ResumeWeekMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.analytics.HomeFirstNonActionableWeekAnalyticsMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.analytics.HomeTopBannerAnalyticsMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.analytics.SendUltimateUnpauseStatusSeenIfNeededMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.analytics.SendUltimateUnpauseWalletPillDisplayedMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.analytics.SendUltimateUnpauseWeekClickedMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.analytics.ShowAllWeeksWithEditDeliveryActionsAnalyticsMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.analytics.TrackCustomerWalletPillMiddleware;
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.StartMealChoiceTrackingHelper;
import com.zendemex.features.legacy.features.planmenuseparation.domain.PlanMenuSeparationTrackingHelper;
import com.zendemex.features.legacy.features.planmenuseparation.domain.usecase.IsPlanMenuSeparationAllowedUseCase;
import com.zendemex.features.legacy.features.ultimateunpause.domain.UltimateUnpauseTrackingMapper;
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.GetDaysLeftUntilUltimateUnpauseCutoffUseCase;
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.GetUltimateUnpauseTrackingInfoUseCase;
import com.zendemex.features.legacy.features.ultimateunpause.ui.view.UltimateUnpauseTrackingHelper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesTrackingHelper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetUnskipDeliveryPostActionUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.ShouldShowDemandSteeringUseCase;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /*
   * Fragment-level component: builds the use cases, middlewares and tracking helpers
   * for screens under the fragment scope.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Set once when the component is created and shared by every factory below; singleton-scoped
     * dependencies come from it through cached providers or fresh factory calls.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The enclosing activity component. Factories that need activity-level use cases, such as the
     * delivery date and enrollment use cases, go through it, so this fragment component cannot
     * outlive its activity.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * A new instance is built on every call. Nothing in this class caches it, so each consumer
     * gets its own copy.
     */
    private IsDeliveryUnskippingAllowedUseCase isDeliveryUnskippingAllowedUseCase() {
      return new IsDeliveryUnskippingAllowedUseCase(activityCImpl.getDeliveryDateUseCase());
    }

    /**
     * Argument order matches the constructor: managing-allowed, separation-enabled, then
     * unskipping-allowed. Swapping two same-typed use cases would still compile but would change
     * the result.
     */
    private IsPlanMenuSeparationAllowedUseCase isPlanMenuSeparationAllowedUseCase() {
      return new IsPlanMenuSeparationAllowedUseCase(isDeliveryManagingAllowedUseCase(), isPlanMenuSeparationEnabledUseCase(), isDeliveryUnskippingAllowedUseCase());
    }

    /**
     * The configuration and delivery date repositories are taken from singleton providers and
     * shared app-wide. The two use cases passed in are fresh per call.
     */
    private GetHomeDeliveryModelUseCase getHomeDeliveryModelUseCase() {
      return new GetHomeDeliveryModelUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get(), getHomeDeliveryStatusForWeekUseCase(), isPlanMenuSeparationAllowedUseCase());
    }

    /**
     * The tracer is a singleton shared with other components. The delivery model use case under it
     * is rebuilt each time this middleware is created.
     */
    private LoadDeliveryStatusMiddleware loadDeliveryStatusMiddleware() {
      return new LoadDeliveryStatusMiddleware(singletonCImpl.tracerProvider.get(), getHomeDeliveryModelUseCase());
    }

    private GetHomeDeliveryDatesBasedOnSubscriptionUseCase getHomeDeliveryDatesBasedOnSubscriptionUseCase(
        ) {
      return new GetHomeDeliveryDatesBasedOnSubscriptionUseCase(getHomeDeliveryDatesUseCase());
    }

    /**
     * Each middleware instance owns its own chain of delivery dates use cases, built fresh here.
     */
    private LoadWeekIdsMiddleware loadWeekIdsMiddleware() {
      return new LoadWeekIdsMiddleware(getHomeDeliveryDatesBasedOnSubscriptionUseCase());
    }

    /**
     * The reschedule options use case comes from the singleton component, but this wrapper is
     * created per call.
     */
    private ShouldShowHmtReschedulingUseCase shouldShowHmtReschedulingUseCase() {
      return new ShouldShowHmtReschedulingUseCase(singletonCImpl.getDeliveryOptionsForRescheduleUseCase());
    }

    /**
     * The universal toggle and configuration repository are singletons, so any toggle change is
     * seen by every instance built here.
     */
    private ShouldShowDemandSteeringUseCase shouldShowDemandSteeringUseCase() {
      return new ShouldShowDemandSteeringUseCase(singletonCImpl.getDeliveryDateOptionsInfoListByWeekUseCase(), singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    /**
     * Four collaborators: subscription, payment verification, rescheduling check and demand
     * steering check. The last two are built fresh by the factories above on each call.
     */
    private GetUnskipDeliveryPostActionUseCase getUnskipDeliveryPostActionUseCase() {
      return new GetUnskipDeliveryPostActionUseCase(singletonCImpl.getSubscriptionUseCase(), singletonCImpl.defaultPaymentVerificationInfoUseCase(), shouldShowHmtReschedulingUseCase(), shouldShowDemandSteeringUseCase());
    }

    /**
     * The delivery actions processor is built by a singleton-level method, but the post-action use
     * case is per call.
     */
    private ResumeWeekMiddleware resumeWeekMiddleware() {
      return new ResumeWeekMiddleware(singletonCImpl.defaultDeliveryActionsProcessor(), singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get(), getUnskipDeliveryPostActionUseCase());
    }

    /**
     * Screen name tracking comes from a cached singleton provider, while analytics comes from a
     * singleton factory method.
     */
    private HomeTrackingHelper homeTrackingHelper() {
      return new HomeTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    private LogResumeWeekClickMiddleware logResumeWeekClickMiddleware() {
      return new LogResumeWeekClickMiddleware(homeTrackingHelper());
    }

    private HomeFirstNonActionableWeekTrackingHelper homeFirstNonActionableWeekTrackingHelper() {
      return new HomeFirstNonActionableWeekTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
    }

    /**
     * Eligibility and tracking helper are paired here, so this middleware always reports through
     * its own tracking helper instance.
     */
    private HomeFirstNonActionableWeekAnalyticsMiddleware homeFirstNonActionableWeekAnalyticsMiddleware(
        ) {
      return new HomeFirstNonActionableWeekAnalyticsMiddleware(getHomeFirstDeliveryNonActionableEligibilityUseCase(), homeFirstNonActionableWeekTrackingHelper());
    }

    private GetChallengeTrackingInfoUseCase getChallengeTrackingInfoUseCase() {
      return new GetChallengeTrackingInfoUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), activityCImpl.getChallengesUseCase(), singletonCImpl.getCurrentActiveSubscriptionUseCase());
    }

    /**
     * The fully qualified name is kept because the simple name is not imported in this file. The
     * banner state mapper is created inline with no dependencies.
     */
    private com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentTrackingInfoUseCase getEnrollmentTrackingInfoUseCase(
        ) {
      return new com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentTrackingInfoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.getCurrentActiveSubscriptionUseCase(), activityCImpl.getEnrollmentUseCase2(), activityCImpl.shouldShowLoyaltyChallengeAccountSettingsReminderUseCase(), activityCImpl.shouldShowLoyaltyChallengeOnboardingUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get(), activityCImpl.helper(), new HomeLoyaltyChallengeBannerStateMapper());
    }

    /**
     * Delivery date lookup, ultimate unpause delivery options and date utilities together give the
     * days remaining before the cutoff.
     */
    private GetDaysLeftUntilUltimateUnpauseCutoffUseCase getDaysLeftUntilUltimateUnpauseCutoffUseCase(
        ) {
      return new GetDaysLeftUntilUltimateUnpauseCutoffUseCase(activityCImpl.getDeliveryDateUseCase(), getDeliveryOptionsForUltimateUnpauseUseCase(), singletonCImpl.dateTimeUtils());
    }

    private UltimateUnpauseTrackingMapper ultimateUnpauseTrackingMapper() {
      return new UltimateUnpauseTrackingMapper(singletonCImpl.dateTimeUtils());
    }

    /**
     * Each call builds a whole new graph, including a new days-left use case and tracking mapper.
     * The three send-ultimate-unpause middlewares below therefore never share one instance.
     */
    private GetUltimateUnpauseTrackingInfoUseCase getUltimateUnpauseTrackingInfoUseCase() {
      return new GetUltimateUnpauseTrackingInfoUseCase(activityCImpl.getDeliveryDateUseCase(), getDaysLeftUntilUltimateUnpauseCutoffUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get(), ultimateUnpauseTrackingMapper());
    }

    /**
     * Unlike most helpers here, events go through the Firebase tracking event processor rather
     * than the analytics factory.
     */
    private LoyaltyChallengeTrackingHelper loyaltyChallengeTrackingHelper() {
      return new LoyaltyChallengeTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.firebaseTrackingEventProcessor());
    }

    private UltimateUnpauseTrackingHelper ultimateUnpauseTrackingHelper() {
      return new UltimateUnpauseTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
    }

    private MarketHomePromoBannerTrackingHelper marketHomePromoBannerTrackingHelper() {
      return new MarketHomePromoBannerTrackingHelper(singletonCImpl.hFAnalytics(), singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    private GettingStartedHomeTopBannerTrackingHelper gettingStartedHomeTopBannerTrackingHelper(
        ) {
      return new GettingStartedHomeTopBannerTrackingHelper(singletonCImpl.provideTrackingEventProvider.get(), singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    private RafHomeTopBannerTrackingHelper rafHomeTopBannerTrackingHelper() {
      return new RafHomeTopBannerTrackingHelper(singletonCImpl.provideTrackingEventProvider.get(), singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    private MarketHomeTopBannerTrackingHelper marketHomeTopBannerTrackingHelper() {
      return new MarketHomeTopBannerTrackingHelper(singletonCImpl.hFAnalytics(), singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    private HomeTopBannerTrackingHelper homeTopBannerTrackingHelper() {
      return new HomeTopBannerTrackingHelper(singletonCImpl.provideTrackingEventProvider.get(), singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    /**
     * Eight collaborators. Five of them are banner-specific tracking helpers built fresh for this
     * instance. Argument order must match the constructor, and several of these share the same two
     * dependencies.
     */
    private HomeBannersTrackingHelper homeBannersTrackingHelper() {
      return new HomeBannersTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.firebaseTrackingEventProcessor(), hmtRescheduleDeliveryTracker(), marketHomePromoBannerTrackingHelper(), gettingStartedHomeTopBannerTrackingHelper(), rafHomeTopBannerTrackingHelper(), marketHomeTopBannerTrackingHelper(), homeTopBannerTrackingHelper());
    }

    /**
     * The progress banner helper has no dependencies and is created inline on each call.
     */
    private LoyaltyProgramMilestoneProgressBannerStateMapper loyaltyProgramMilestoneProgressBannerStateMapper(
        ) {
      return new LoyaltyProgramMilestoneProgressBannerStateMapper(new LoyaltyProgramMilestoneProgressBannerHelper());
    }

    private LoyaltyProgramBannerTrackingMapper loyaltyProgramBannerTrackingMapper() {
      return new LoyaltyProgramBannerTrackingMapper(loyaltyProgramMilestoneProgressBannerStateMapper());
    }

    private GetLoyaltyProgramBannerTrackingInfoUseCase getLoyaltyProgramBannerTrackingInfoUseCase(
        ) {
      // This uses getEnrollmentUseCase, while the enrollment tracking use case above uses
      // getEnrollmentUseCase2. The two are distinct activity-level factories.
      return new GetLoyaltyProgramBannerTrackingInfoUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), activityCImpl.getEnrollmentUseCase(), getLoyaltyProgramBannerUseCase(), loyaltyProgramBannerTrackingMapper());
    }

    /**
     * The largest graph in this component. Every call rebuilds the challenge, enrollment, ultimate
     * unpause and loyalty program tracking chains, plus all banner helpers.
     */
    private HomeTopBannerAnalyticsMiddleware homeTopBannerAnalyticsMiddleware() {
      return new HomeTopBannerAnalyticsMiddleware(getChallengeTrackingInfoUseCase(), getEnrollmentTrackingInfoUseCase(), getUltimateUnpauseTrackingInfoUseCase(), loyaltyChallengeTrackingHelper(), ultimateUnpauseTrackingHelper(), homeBannersTrackingHelper(), getLoyaltyProgramBannerTrackingInfoUseCase(), singletonCImpl.screenNameProvider(), singletonCImpl.firebaseTrackingEventProcessor());
    }

    /**
     * Same pair of dependencies as the next two middlewares, but each gets separately constructed
     * instances.
     */
    private SendUltimateUnpauseStatusSeenIfNeededMiddleware sendUltimateUnpauseStatusSeenIfNeededMiddleware(
        ) {
      return new SendUltimateUnpauseStatusSeenIfNeededMiddleware(getUltimateUnpauseTrackingInfoUseCase(), ultimateUnpauseTrackingHelper());
    }

    private SendUltimateUnpauseWalletPillDisplayedMiddleware sendUltimateUnpauseWalletPillDisplayedMiddleware(
        ) {
      return new SendUltimateUnpauseWalletPillDisplayedMiddleware(getUltimateUnpauseTrackingInfoUseCase(), ultimateUnpauseTrackingHelper());
    }

    private SendUltimateUnpauseWeekClickedMiddleware sendUltimateUnpauseWeekClickedMiddleware() {
      return new SendUltimateUnpauseWeekClickedMiddleware(getUltimateUnpauseTrackingInfoUseCase(), ultimateUnpauseTrackingHelper());
    }

    private EarlyCheckInTrackingHelper earlyCheckInTrackingHelper() {
      return new EarlyCheckInTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    /**
     * Uses the plural delivery dates use case from the activity component, not the single delivery
     * date one used elsewhere.
     */
    private GetEarlyCheckInTrackingInfoUseCase getEarlyCheckInTrackingInfoUseCase() {
      return new GetEarlyCheckInTrackingInfoUseCase(activityCImpl.getDeliveryDatesUseCase(), singletonCImpl.dateTimeUtils());
    }

    private TrackEarlyCheckInMiddleware trackEarlyCheckInMiddleware() {
      return new TrackEarlyCheckInMiddleware(earlyCheckInTrackingHelper(), getEarlyCheckInTrackingInfoUseCase());
    }

    private AddonHomeMarketDealsTrackingHelper addonHomeMarketDealsTrackingHelper() {
      return new AddonHomeMarketDealsTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
    }

    private TrackHomeAddOnMarketDealMiddleware trackHomeAddOnMarketDealMiddleware() {
      return new TrackHomeAddOnMarketDealMiddleware(addonHomeMarketDealsTrackingHelper());
    }

    private CustomerWalletPillTrackingHelper customerWalletPillTrackingHelper() {
      return new CustomerWalletPillTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
    }

    private GetCustomerWalletPillDetailsUseCase getCustomerWalletPillDetailsUseCase() {
      return new GetCustomerWalletPillDetailsUseCase(getCustomerWalletBenefitsInfoUseCase());
    }

    private GetCustomerWalletPillInfoUseCase getCustomerWalletPillInfoUseCase() {
      // The first editable delivery date use case is also passed to the tracking info use case
      // below. Each receives its own instance from the activity component.
      return new GetCustomerWalletPillInfoUseCase(getCustomerWalletPillDetailsUseCase(), activityCImpl.getFirstEditableDeliveryDateUseCase(), getDeliveryStatusUseCase(), activityCImpl.getDeliveryDateUseCase(), singletonCImpl.provideSubscriptionRepositoryProvider.get());
    }

    private GetCustomerWalletPillTrackingInfoUseCase getCustomerWalletPillTrackingInfoUseCase(
        ) {
      // The wallet week index helper has no dependencies and is created inline for each tracking
      // info instance.
      return new GetCustomerWalletPillTrackingInfoUseCase(getCustomerWalletPillInfoUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get(), activityCImpl.getFirstEditableDeliveryDateUseCase(), new WalletWeekIndexHelper());
    }

    private TrackCustomerWalletPillMiddleware trackCustomerWalletPillMiddleware() {
      return new TrackCustomerWalletPillMiddleware(customerWalletPillTrackingHelper(), getCustomerWalletPillTrackingInfoUseCase());
    }

    /**
     * Depends only on analytics. It has no screen name source, unlike the other helpers in this
     * class.
     */
    private PlanMenuSeparationTrackingHelper planMenuSeparationTrackingHelper() {
      return new PlanMenuSeparationTrackingHelper(singletonCImpl.hFAnalytics());
    }

    private ShowAllWeeksWithEditDeliveryActionsAnalyticsMiddleware showAllWeeksWithEditDeliveryActionsAnalyticsMiddleware(
        ) {
      return new ShowAllWeeksWithEditDeliveryActionsAnalyticsMiddleware(planMenuSeparationTrackingHelper());
    }

    private GetAnalyticsWeekStatusUseCase getAnalyticsWeekStatusUseCase() {
      return new GetAnalyticsWeekStatusUseCase(activityCImpl.getDeliveryDateUseCase());
    }

    /**
     * The week status use case is built fresh and wraps the activity-level delivery date use case.
     */
    private GetEditDeliveryTrackingUseCase getEditDeliveryTrackingUseCase() {
      return new GetEditDeliveryTrackingUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), getAnalyticsWeekStatusUseCase());
    }

    /**
     * Fully qualified because the simple name is not imported in this file.
     */
    private com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.dialog.EditDeliveryTrackingHelper editDeliveryTrackingHelper(
        ) {
      return new com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.dialog.EditDeliveryTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
    }

    private StartMealChoiceTrackingHelper startMealChoiceTrackingHelper() {
      return new StartMealChoiceTrackingHelper(singletonCImpl.provideTrackingEventProvider.get());
    }

    /**
     * Six constructor arguments mixing activity-level, fragment-level and singleton dependencies.
     * The meal choice helper is rebuilt on each call.
     */
    private MyDeliveriesTrackingHelper myDeliveriesTrackingHelper() {
      return new MyDeliveriesTrackingHelper(activityCImpl.getDeliveryDateUseCase(), getDeliveryStatusUseCase(), startMealChoiceTrackingHelper(), singletonCImpl.dateTimeUtils(), singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }
  }
}
