package com.zendemex.androidapp;

import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.core.home.domain.usecase.GetHomeConfigurationUseCase;
import com.zendemex.core.loyaltychallenge.domain.home.mapper.EnrollmentIdentifierMapper;
import com.zendemex.core.loyaltychallenge.domain.home.mapper.HomeLoyaltyChallengeBannerStateMapper;
import com.zendemex.core.loyaltychallenge.domain.home.model.HomeLoyaltyChallengeDismissedBannersFlag;
import com.zendemex.core.loyaltychallenge.domain.home.usecase.GetHomeLoyaltyChallengeBannerInfoUseCase;
import com.zendemex.core.loyaltychallenge.domain.home.usecase.GetLoyaltyChallengeBannerUseCase;
import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper;
import com.zendemex.core.loyaltychallenge.ui.home.mapper.HomeLoyaltyChallengeBannerMapper;
import com.zendemex.core.loyaltychallenge.ui.home.mapper.LoyaltyChallengeBannerKeyProvider;
import com.zendemex.core.loyaltychallenge.ui.home.mapper.LoyaltyChallengeBannerUiMapper;
import com.zendemex.core.loyaltyprogram.domain.mapper.LoyaltyProgramMilestoneProgressBannerHelper;
import com.zendemex.core.loyaltyprogram.home.domain.mapper.HomeDismissedLoyaltyProgramBannerMapper;
import com.zendemex.core.loyaltyprogram.home.domain.model.HomeLoyaltyProgramDismissedBannersFlag;
import com.zendemex.core.loyaltyprogram.home.domain.usecase.GetHomeLoyaltyProgramBannerUseCase;
import com.zendemex.core.loyaltyprogram.home.domain.usecase.GetLoyaltyProgramBannerUseCase;
import com.zendemex.core.loyaltyprogram.home.domain.usecase.LoyaltyProgramDismissedBannerChecker;
import com.zendemex.core.loyaltyprogram.home.ui.HomeLoyaltyProgramBannerMapper;
import com.zendemex.core.loyaltyprogram.home.ui.HomeLoyaltyProgramMilestoneAchievedBannerMapper;
import com.zendemex.core.loyaltyprogram.home.ui.HomeLoyaltyProgramMilestoneProgressBannerMapper;
import com.zendemex.core.loyaltyprogram.home.ui.HomeLoyaltyProgramOnboardingBannerProvider;
import com.zendemex.core.reactivationfuturemenu.domain.mapper.HomeRecipeDomainMapper;
import com.zendemex.domain.delivery.edit.IsDeliveryManagingAllowedUseCase;
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase;
import com.zendemex.features.legacy.features.helloshare.banner.usecase.UpdateLearnHelloShareBannerSegmentUseCase;
import com.zendemex.features.legacy.features.home.domain.mappers.GettingStartedBannerMapper;
import com.zendemex.features.legacy.features.home.domain.mappers.HomeHolidayDeliveryShiftBannerMapper;
import com.zendemex.features.legacy.features.home.domain.mappers.HomeMenuDomainMapper;
import com.zendemex.features.legacy.features.home.domain.mappers.LearnHelloShareBannerFactory;
import com.zendemex.features.legacy.features.home.domain.usecase.AddAndRemoveHomeDeliveryWeekIndexesIfNeededUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.AddTopBannerPlaceHolderUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.GetBannersToBeDisplayedUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.GetConfigurationBannerSegmentUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.GetGettingStartedBannerSegmentUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.GetGettingStartedBannerUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.GetHolidayDeliveryBannerSegmentUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.GetHolidayDeliveryShiftBannerInfoUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeConfigurationSegmentsUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeDeliveriesIndexesMatchingMyMenuWeeksUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeDeliveryStatusForWeekUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeFirstDeliveryNonActionableEligibilityUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeLoyaltyChallengeBannerUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeTopBannersUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.GetSelectedRecipesForWeekUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.IsReactivationBannerEnabledUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.TopBannerLocalProvider;
import com.zendemex.features.legacy.features.home.ui.mapper.HomeUltimateUnpauseBannerMapper;
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadGreetingsMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadHomeConfigurationMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadRecipesMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadTopBannersMiddleware;
import com.zendemex.features.legacy.features.planmenuseparation.domain.usecase.IsPlanMenuSeparationEnabledUseCase;
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseDismissedBannerWeekFlag;
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.usecases.GetUltimateUnpauseBannerInfoUseCase;
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.usecases.GetUltimateUnpauseBannerSegmentUseCase;
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.usecases.IsUltimateUnpauseBannerEnabledUseCase;
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.GetUltimateUnpauseFirstEligibleWeekUseCase;
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.ShouldShowFirstUpcomingDeliveryNonActionableExperienceUseCase;

/**
 * Holds the object graph for the application. FragmentCImpl resolves fragment-level dependencies.
 * Fragment-level objects are created fresh on every call. Anything longer-lived comes from
 * activityCImpl or singletonCImpl.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Factory methods in this class never store what they build. A use case needed by two consumers
   * is built twice. For example, getDeliveryStatusUseCase runs once for the eligibility check and
   * once for the weekly status. Any per-instance state is therefore not shared between consumers.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * The application-wide component. Members read through its provider fields use .get(), so
     * their lifetime is set by that provider, not by this fragment.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The enclosing activity component. Use cases taken from it, such as the delivery date and
     * enrollment ones, follow its rules rather than this class's rules.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Combines the current time with the pre- and post-cutoff status use cases, so delivery status
     * depends on which side of the cutoff "now" falls.
     */
    private GetDeliveryStatusUseCase getDeliveryStatusUseCase() {
      return new GetDeliveryStatusUseCase(singletonCImpl.dateTimeUtils(), getPreCutOffDeliveryStatusUseCase(), getPostCutOffDeliveryStatusUseCase());
    }

    private GetHomeFirstDeliveryNonActionableEligibilityUseCase getHomeFirstDeliveryNonActionableEligibilityUseCase(
        ) {
      // A fresh HomeDomainSegmentMapper is created here. Another one is created in
      // getHomeConfigurationSegmentsUseCase, so the two consumers never hold the same mapper.
      return new GetHomeFirstDeliveryNonActionableEligibilityUseCase(
          singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.dateTimeUtils(), getDeliveryStatusUseCase(), getHomeDeliveryDatesUseCase(), new com.zendemex.features.legacy.features.home.domain.mappers.HomeDomainSegmentMapper());
    }

    private ShouldShowFirstUpcomingDeliveryNonActionableExperienceUseCase shouldShowFirstUpcomingDeliveryNonActionableExperienceUseCase(
        ) {
      // The feature flag and the eligibility check are passed separately, so the non-actionable
      // experience depends on both.
      return new ShouldShowFirstUpcomingDeliveryNonActionableExperienceUseCase(singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), getHomeFirstDeliveryNonActionableEligibilityUseCase());
    }

    private AddAndRemoveHomeDeliveryWeekIndexesIfNeededUseCase addAndRemoveHomeDeliveryWeekIndexesIfNeededUseCase(
        ) {
      // Both the delivery dates and the non-actionable check are needed to decide which week
      // indexes to add or remove.
      return new AddAndRemoveHomeDeliveryWeekIndexesIfNeededUseCase(getHomeDeliveryDatesUseCase(), shouldShowFirstUpcomingDeliveryNonActionableExperienceUseCase());
    }

    private GetHomeConfigurationUseCase getHomeConfigurationUseCase() {
      return new GetHomeConfigurationUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetHomeDeliveriesIndexesMatchingMyMenuWeeksUseCase getHomeDeliveriesIndexesMatchingMyMenuWeeksUseCase(
        ) {
      // Week limits come from the activity-level max-week-count use case, so the matching is
      // bounded by that count.
      return new GetHomeDeliveriesIndexesMatchingMyMenuWeeksUseCase(activityCImpl.getMaxWeekCountOfDeliveriesUseCase());
    }

    private IsPlanMenuSeparationEnabledUseCase isPlanMenuSeparationEnabledUseCase() {
      return new IsPlanMenuSeparationEnabledUseCase(singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private GetHomeConfigurationSegmentsUseCase getHomeConfigurationSegmentsUseCase() {
      // Pipeline for the home configuration segments: week index adjustment, a top-banner
      // placeholder, the configuration, menu-week matching and the plan/menu separation flag.
      // AddTopBannerPlaceHolderUseCase needs no dependencies and is constructed inline.
      return new GetHomeConfigurationSegmentsUseCase(addAndRemoveHomeDeliveryWeekIndexesIfNeededUseCase(), new AddTopBannerPlaceHolderUseCase(), getHomeConfigurationUseCase(), getHomeDeliveriesIndexesMatchingMyMenuWeeksUseCase(), isPlanMenuSeparationEnabledUseCase(), new com.zendemex.features.legacy.features.home.domain.mappers.HomeDomainSegmentMapper());
    }

    private IsReactivationBannerEnabledUseCase isReactivationBannerEnabledUseCase() {
      // Reactivation banner gating reads both the configuration repository and the universal
      // toggle provider.
      return new IsReactivationBannerEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private LoadHomeConfigurationMiddleware loadHomeConfigurationMiddleware() {
      // The configuration middleware is given the repository directly as well as the segments use
      // case, which also reads it through getHomeConfigurationUseCase.
      return new LoadHomeConfigurationMiddleware(singletonCImpl.provideConfigurationRepositoryProvider.get(), getHomeConfigurationSegmentsUseCase(), isReactivationBannerEnabledUseCase());
    }

    private LoadGreetingsMiddleware loadGreetingsMiddleware() {
      return new LoadGreetingsMiddleware(singletonCImpl.defaultHomeGreetingsUiModelProvider());
    }

    private HomeMenuDomainMapper homeMenuDomainMapper() {
      return new HomeMenuDomainMapper(new HomeRecipeDomainMapper());
    }

    private GetSelectedRecipesForWeekUseCase getSelectedRecipesForWeekUseCase() {
      // Recipes for a week come from the menu use case, then pass through HomeMenuDomainMapper and
      // its own HomeRecipeDomainMapper.
      return new GetSelectedRecipesForWeekUseCase(singletonCImpl.getMenuUseCase(), homeMenuDomainMapper());
    }

    private GetHomeDeliveryStatusForWeekUseCase getHomeDeliveryStatusForWeekUseCase() {
      // Weekly status needs the delivery date for that week first, then the status derived from
      // it.
      return new GetHomeDeliveryStatusForWeekUseCase(activityCImpl.getDeliveryDateUseCase(), getDeliveryStatusUseCase());
    }

    private LoadRecipesMiddleware loadRecipesMiddleware() {
      return new LoadRecipesMiddleware(getSelectedRecipesForWeekUseCase(), getHomeDeliveryStatusForWeekUseCase());
    }

    private GetBannersToBeDisplayedUseCase getBannersToBeDisplayedUseCase() {
      // This use case and TopBannerLocalProvider both read the same shared-preference helper
      // provider. Keys written by one can affect what the other sees, as far as the helper shares
      // storage.
      return new GetBannersToBeDisplayedUseCase(singletonCImpl.provideSharedPreferenceHelperProvider.get());
    }

    private TopBannerLocalProvider topBannerLocalProvider() {
      return new TopBannerLocalProvider(singletonCImpl.provideSharedPreferenceHelperProvider.get());
    }

    private UpdateLearnHelloShareBannerSegmentUseCase updateLearnHelloShareBannerSegmentUseCase() {
      return new UpdateLearnHelloShareBannerSegmentUseCase(getReferralCreditByCountryUseCase(), new LearnHelloShareBannerFactory());
    }

    private GetConfigurationBannerSegmentUseCase getConfigurationBannerSegmentUseCase() {
      // Merges the customer subscription, locally stored banner data and the HelloShare banner
      // update into one segment.
      return new GetConfigurationBannerSegmentUseCase(singletonCImpl.provideCustomerSubscriptionRepositoryProvider.get(), topBannerLocalProvider(), updateLearnHelloShareBannerSegmentUseCase());
    }

    private GetGettingStartedBannerUseCase getGettingStartedBannerUseCase() {
      return new GetGettingStartedBannerUseCase(singletonCImpl.getCurrentActiveSubscriptionUseCase(), singletonCImpl.dateTimeUtils());
    }

    private GettingStartedBannerMapper gettingStartedBannerMapper() {
      // The build-config provider is requested from the module on every call. Mappers built in
      // separate calls may get separate instances, depending on the module.
      return new GettingStartedBannerMapper(BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
    }

    private GetGettingStartedBannerSegmentUseCase getGettingStartedBannerSegmentUseCase() {
      return new GetGettingStartedBannerSegmentUseCase(getGettingStartedBannerUseCase(), gettingStartedBannerMapper());
    }

    private GetHolidayDeliveryShiftBannerInfoUseCase getHolidayDeliveryShiftBannerInfoUseCase() {
      // The holiday shift banner uses delivery dates, the active subscription, the feature loader
      // and the current time. All four must be available for the banner to resolve.
      return new GetHolidayDeliveryShiftBannerInfoUseCase(getHomeDeliveryDatesUseCase(), singletonCImpl.getCurrentActiveSubscriptionUseCase(), singletonCImpl.defaultFeatureLoaderProvider.get(), singletonCImpl.dateTimeUtils());
    }

    private HomeHolidayDeliveryShiftBannerMapper homeHolidayDeliveryShiftBannerMapper() {
      return new HomeHolidayDeliveryShiftBannerMapper(BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
    }

    private GetHolidayDeliveryBannerSegmentUseCase getHolidayDeliveryBannerSegmentUseCase() {
      return new GetHolidayDeliveryBannerSegmentUseCase(getHolidayDeliveryShiftBannerInfoUseCase(), homeHolidayDeliveryShiftBannerMapper());
    }

    private HomeLoyaltyChallengeDismissedBannersFlag homeLoyaltyChallengeDismissedBannersFlag() {
      // The dismissed-banner flags for the loyalty challenge, the loyalty program and ultimate
      // unpause all read from the same flag repository provider.
      return new HomeLoyaltyChallengeDismissedBannersFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private GetHomeLoyaltyChallengeBannerInfoUseCase getHomeLoyaltyChallengeBannerInfoUseCase() {
      // Dynamic translations are decided by the feature flag state and mapped before the banner
      // state is computed.
      return new GetHomeLoyaltyChallengeBannerInfoUseCase(singletonCImpl.loyaltyChallengeDynamicTranslationsFeatureFlagState(), new LoyaltyChallengeDynamicTranslationsMapper(), new HomeLoyaltyChallengeBannerStateMapper());
    }

    private GetLoyaltyChallengeBannerUseCase getLoyaltyChallengeBannerUseCase() {
      // Combines enrollments, onboarding visibility, dismissed-banner flags and challenges.
      // HomeLoyaltyChallengeBannerStateMapper is constructed here and again inside
      // getHomeLoyaltyChallengeBannerInfoUseCase, so each holder gets its own instance.
      return new GetLoyaltyChallengeBannerUseCase(activityCImpl.getEnrollmentsUseCase(), new EnrollmentIdentifierMapper(), activityCImpl.shouldShowLoyaltyChallengeOnboardingUseCase(), homeLoyaltyChallengeDismissedBannersFlag(), new HomeLoyaltyChallengeBannerStateMapper(), activityCImpl.getChallengesUseCase(), getHomeLoyaltyChallengeBannerInfoUseCase());
    }

    private LoyaltyChallengeBannerUiMapper loyaltyChallengeBannerUiMapper() {
      return new LoyaltyChallengeBannerUiMapper(new LoyaltyChallengeBannerKeyProvider(), activityCImpl.loyaltyChallengeDefaultTranslationStringProvider());
    }

    private HomeLoyaltyChallengeBannerMapper homeLoyaltyChallengeBannerMapper() {
      return new HomeLoyaltyChallengeBannerMapper(loyaltyChallengeBannerUiMapper(), singletonCImpl.provideStringProvider.get(), BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
    }

    private GetHomeLoyaltyChallengeBannerUseCase getHomeLoyaltyChallengeBannerUseCase() {
      return new GetHomeLoyaltyChallengeBannerUseCase(getLoyaltyChallengeBannerUseCase(), homeLoyaltyChallengeBannerMapper());
    }

    private HomeLoyaltyProgramOnboardingBannerProvider homeLoyaltyProgramOnboardingBannerProvider(
        ) {
      return new HomeLoyaltyProgramOnboardingBannerProvider(singletonCImpl.provideStringProvider.get());
    }

    private HomeLoyaltyProgramMilestoneAchievedBannerMapper homeLoyaltyProgramMilestoneAchievedBannerMapper(
        ) {
      return new HomeLoyaltyProgramMilestoneAchievedBannerMapper(singletonCImpl.provideStringProvider.get());
    }

    private HomeLoyaltyProgramMilestoneProgressBannerMapper homeLoyaltyProgramMilestoneProgressBannerMapper(
        ) {
      return new HomeLoyaltyProgramMilestoneProgressBannerMapper(singletonCImpl.provideStringProvider.get(), new LoyaltyProgramMilestoneProgressBannerHelper());
    }

    private HomeLoyaltyProgramBannerMapper homeLoyaltyProgramBannerMapper() {
      // The banner mapper picks between onboarding, milestone-achieved and milestone-progress
      // presentations. Each presentation gets its own string provider lookup.
      return new HomeLoyaltyProgramBannerMapper(BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule), homeLoyaltyProgramOnboardingBannerProvider(), homeLoyaltyProgramMilestoneAchievedBannerMapper(), homeLoyaltyProgramMilestoneProgressBannerMapper());
    }

    private HomeLoyaltyProgramDismissedBannersFlag homeLoyaltyProgramDismissedBannersFlag() {
      return new HomeLoyaltyProgramDismissedBannersFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private LoyaltyProgramDismissedBannerChecker loyaltyProgramDismissedBannerChecker() {
      // A dismissed loyalty program banner is detected by pairing the stored flag with
      // HomeDismissedLoyaltyProgramBannerMapper.
      return new LoyaltyProgramDismissedBannerChecker(homeLoyaltyProgramDismissedBannersFlag(), new HomeDismissedLoyaltyProgramBannerMapper());
    }

    private GetLoyaltyProgramBannerUseCase getLoyaltyProgramBannerUseCase() {
      // Onboarding, the current enrollment, the milestone dialog state and the dismissal check
      // together decide which loyalty program banner appears, if any.
      return new GetLoyaltyProgramBannerUseCase(activityCImpl.shouldShowLoyaltyProgramOnboardingUseCase(), activityCImpl.getEnrollmentUseCase(), activityCImpl.shouldShowMilestoneAchievedDialogUseCase(), loyaltyProgramDismissedBannerChecker());
    }

    private GetHomeLoyaltyProgramBannerUseCase getHomeLoyaltyProgramBannerUseCase() {
      return new GetHomeLoyaltyProgramBannerUseCase(homeLoyaltyProgramBannerMapper(), getLoyaltyProgramBannerUseCase());
    }

    private UltimateUnpauseDismissedBannerWeekFlag ultimateUnpauseDismissedBannerWeekFlag() {
      return new UltimateUnpauseDismissedBannerWeekFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private GetUltimateUnpauseFirstEligibleWeekUseCase getUltimateUnpauseFirstEligibleWeekUseCase(
        ) {
      // The first eligible week is found by testing delivery dates against ultimate-unpause
      // eligibility.
      return new GetUltimateUnpauseFirstEligibleWeekUseCase(getHomeDeliveryDatesUseCase(), isEligibleForUltimateUnpauseUseCase());
    }

    private IsUltimateUnpauseBannerEnabledUseCase isUltimateUnpauseBannerEnabledUseCase() {
      // The banner is enabled only through the combined configuration, the ultimate-unpause switch
      // and the universal toggle, as judged by IsUltimateUnpauseBannerEnabledUseCase.
      return new IsUltimateUnpauseBannerEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), isUltimateUnpauseEnabledUseCase(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private GetUltimateUnpauseBannerInfoUseCase getUltimateUnpauseBannerInfoUseCase() {
      // A week-scoped dismissal flag is checked together with the active subscription and the
      // first eligible week.
      return new GetUltimateUnpauseBannerInfoUseCase(ultimateUnpauseDismissedBannerWeekFlag(), singletonCImpl.getCurrentActiveSubscriptionUseCase(), getUltimateUnpauseFirstEligibleWeekUseCase(), isUltimateUnpauseBannerEnabledUseCase());
    }

    private HomeUltimateUnpauseBannerMapper homeUltimateUnpauseBannerMapper() {
      // Delivery text is formatted by the activity-level delivery formatter.
      return new HomeUltimateUnpauseBannerMapper(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter());
    }

    private GetUltimateUnpauseBannerSegmentUseCase getUltimateUnpauseBannerSegmentUseCase() {
      return new GetUltimateUnpauseBannerSegmentUseCase(getUltimateUnpauseBannerInfoUseCase(), homeUltimateUnpauseBannerMapper());
    }

    private GetHomeTopBannersUseCase getHomeTopBannersUseCase() {
      // Assembles the top-banner use case from seven banner sources plus the remote feature-flag
      // provider. Each call builds the whole banner tree again, so two calls give two independent
      // graphs and nothing is cached between them. Constructor argument order must match the
      // GetHomeTopBannersUseCase constructor. Several arguments share a declared type, so a swap
      // could still compile and wire the wrong source.
      return new GetHomeTopBannersUseCase(getBannersToBeDisplayedUseCase(), getConfigurationBannerSegmentUseCase(), getGettingStartedBannerSegmentUseCase(), getHolidayDeliveryBannerSegmentUseCase(), getHomeLoyaltyChallengeBannerUseCase(), getHomeLoyaltyProgramBannerUseCase(), getUltimateUnpauseBannerSegmentUseCase(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private LoadTopBannersMiddleware loadTopBannersMiddleware() {
      return new LoadTopBannersMiddleware(getHomeTopBannersUseCase());
    }

    private IsDeliveryManagingAllowedUseCase isDeliveryManagingAllowedUseCase() {
      // Whether deliveries can be managed is decided from the delivery date compared with the
      // current time.
      return new IsDeliveryManagingAllowedUseCase(activityCImpl.getDeliveryDateUseCase(), singletonCImpl.dateTimeUtils());
    }
  }
}
