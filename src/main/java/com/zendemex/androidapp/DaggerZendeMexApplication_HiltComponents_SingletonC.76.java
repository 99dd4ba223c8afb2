package com.zendemex.androidapp;
import com.zendemex.core.loyaltyonboardingflags.domain.usecase.CompleteLoyaltyChallengeOnboardingTaskUseCase;
import com.zendemex.core.loyaltyprogram.domain.usecase.ShouldShowLoyaltyProgramOnboardingUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubEnrollmentStateDescriptionSectionUiMapper;
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRewardStatusTrackingInfoMapper;
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRewardTrackingInfoMapper;
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubShortcutsSectionUiProvider;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.ActivateRewardUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.EnrollCustomerIntoChallengeUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubEnrollmentTrackingInfoUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubRewardTrackingInfoByIdUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubRewardTrackingInfoByIndexUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubTrackingInfoUseCase;
import com.zendemex.features.loyaltychallenge.domain.usecase.RedeemVoucherUseCase;
import com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper.HubImprovedProgressSectionCtaUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper.HubImprovedProgressSectionUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper.HubTimeTrackerShowUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper.HubTimeTrackerUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper.HubTimelineUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubErrorUiModelProvider;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubLearnMoreSectionUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubLegacyProgressSectionUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubLegacyRewardsSectionUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubOptInRewardsSectionUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubProgressGridContentUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubProgressGridRegularItemUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubProgressGridRewardItemUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubProgressSectionTitleUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubProgressSectionUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubRewardAdditionalInformationIconUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubRewardAdditionalInformationTextUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubRewardAdditionalInformationUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubRewardCtaUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubRewardImageUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubRewardStatusUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubRewardUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubVisibleUiModelMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.middleware.HubAnalyticsMiddleware;
import com.zendemex.features.loyaltychallenge.ui.hub.middleware.HubChallengeOptInMiddleware;
import com.zendemex.features.loyaltychallenge.ui.hub.middleware.HubCheckAutomaticRewardActivationFailureMiddleware;
import com.zendemex.features.loyaltychallenge.ui.hub.middleware.HubCompleteOnboardingTaskMiddleware;
import com.zendemex.features.loyaltychallenge.ui.hub.middleware.HubLoadInitialDataMiddleware;
import com.zendemex.features.loyaltychallenge.ui.hub.middleware.HubMiddlewareDelegate;
import com.zendemex.features.loyaltychallenge.ui.hub.middleware.HubOptInDisclaimerClickMiddleware;
import com.zendemex.features.loyaltychallenge.ui.hub.middleware.HubRewardCardCtaClickMiddleware;
import com.zendemex.features.loyaltychallenge.ui.hub.optin.mapper.HubOptInProgressSectionUiMapper;
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.mapper.HubRewardActivationErrorUiModelMapper;
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.BenefitMapper;
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.BenefitTypeMapper;
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.DiscountMapper;
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.JourneyHeaderSectionMapper;
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.LifecyclePolicyMapper;
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.BoxRoadDefaultStepMapper;
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.BoxRoadPrizeBannerInfoMapper;
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.BoxRoadPrizeStepMapper;
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.BoxRoadPrizeTrophyInfoMapper;
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.BoxRoadStepMapper;
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.GetJourneyBoxRoadSectionUseCase;
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.GetJourneyInfoUseCase;
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.GetMilestoneSectionUseCase;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BenefitDiscountFormatter;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BoxRoadBannerBenefitUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BoxRoadBannerUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BoxRoadDefaultStepUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BoxRoadPrizeStepUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BoxRoadSectionUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BoxRoadTrophyUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.middleware.JourneyScreenOpenMiddleware;

/**
 * Root of the app's singleton-scoped object graph; holds the per-activity component that builds
 * the loyalty challenge hub and loyalty journey screens. Each factory method here returns a new
 * instance on every call, while values read through singletonCImpl providers come from the shared
 * singleton graph.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Activity-scoped component. It keeps no cached mapper or use case of its own, so two screens in
   * the same activity each get separate mapper trees; only the objects behind singletonCImpl are
   * shared between them.
   */
  private static final class ActivityCImpl extends ZendeMexApplication_HiltComponents.ActivityC {

    /**
     * Back-reference used for every app-wide dependency: the string provider, repositories, date
     * utilities, tracking and feature flags. It must already be built when this component is
     * created, because every factory method reads it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The title needs a remaining-time text mapper as well as strings, so the time-left wording is
     * produced inside the section title rather than by the grid mapper.
     */
    private HubProgressSectionTitleUiMapper hubProgressSectionTitleUiMapper() {
      return new HubProgressSectionTitleUiMapper(singletonCImpl.provideStringProvider.get(), hubRemainingTimeTextMapper());
    }

    private HubProgressGridRewardItemUiMapper hubProgressGridRewardItemUiMapper() {
      return new HubProgressGridRewardItemUiMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * The regular grid item mapper takes no dependencies and is created directly; only reward
     * cells need localized strings.
     */
    private HubProgressGridContentUiMapper hubProgressGridContentUiMapper() {
      return new HubProgressGridContentUiMapper(new HubProgressGridRegularItemUiMapper(), hubProgressGridRewardItemUiMapper());
    }

    /**
     * Legacy layout of the progress section, made of a title and a grid. It is one of three
     * variants passed together into hubProgressSectionUiMapper.
     */
    private HubLegacyProgressSectionUiMapper hubLegacyProgressSectionUiMapper() {
      return new HubLegacyProgressSectionUiMapper(hubProgressSectionTitleUiMapper(), hubProgressGridContentUiMapper());
    }

    private HubTimeTrackerShowUiMapper hubTimeTrackerShowUiMapper() {
      return new HubTimeTrackerShowUiMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * Wraps the show mapper. Each call builds its own HubTimeTrackerShowUiMapper, so this instance
     * is not the one given to the opt-in progress mapper.
     */
    private HubTimeTrackerUiMapper hubTimeTrackerUiMapper() {
      return new HubTimeTrackerUiMapper(hubTimeTrackerShowUiMapper());
    }

    private HubTimelineUiMapper hubTimelineUiMapper() {
      return new HubTimelineUiMapper(singletonCImpl.provideStringProvider.get());
    }

    private HubImprovedProgressSectionCtaUiMapper hubImprovedProgressSectionCtaUiMapper() {
      return new HubImprovedProgressSectionCtaUiMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * Improved progress layout. It is the only progress variant that also takes dateTimeUtils, so
     * date-based text in that layout relies on the singleton date utilities.
     */
    private HubImprovedProgressSectionUiMapper hubImprovedProgressSectionUiMapper() {
      return new HubImprovedProgressSectionUiMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.dateTimeUtils(), hubTimeTrackerUiMapper(), hubTimelineUiMapper(), hubImprovedProgressSectionCtaUiMapper());
    }

    /**
     * The opt-in variant reuses the time-tracker show mapper and the timeline mapper directly,
     * without the HubTimeTrackerUiMapper wrapper used by the improved layout.
     */
    private HubOptInProgressSectionUiMapper hubOptInProgressSectionUiMapper() {
      return new HubOptInProgressSectionUiMapper(hubTimeTrackerShowUiMapper(), hubTimelineUiMapper(), singletonCImpl.provideStringProvider.get());
    }

    /**
     * All three progress layouts are built eagerly on every call, even though any one screen state
     * presumably needs only one of them. Construction order follows the constructor parameter
     * order: legacy, improved, opt-in.
     */
    private HubProgressSectionUiMapper hubProgressSectionUiMapper() {
      return new HubProgressSectionUiMapper(hubLegacyProgressSectionUiMapper(), hubImprovedProgressSectionUiMapper(), hubOptInProgressSectionUiMapper());
    }

    private HubRewardStatusUiMapper hubRewardStatusUiMapper() {
      return new HubRewardStatusUiMapper(singletonCImpl.provideStringProvider.get());
    }

    private HubRewardAdditionalInformationTextUiMapper hubRewardAdditionalInformationTextUiMapper() {
      // Reward detail text combines dates, localized strings and the challenge default-translation
      // provider, which the string provider alone does not cover.
      return new HubRewardAdditionalInformationTextUiMapper(singletonCImpl.dateTimeUtils(), singletonCImpl.provideStringProvider.get(), loyaltyChallengeDefaultTranslationStringProvider());
    }

    private HubRewardAdditionalInformationUiMapper hubRewardAdditionalInformationUiMapper() {
      return new HubRewardAdditionalInformationUiMapper(hubRewardAdditionalInformationTextUiMapper(), new HubRewardAdditionalInformationIconUiMapper());
    }

    private HubRewardCtaUiMapper hubRewardCtaUiMapper() {
      return new HubRewardCtaUiMapper(loyaltyChallengeDefaultTranslationStringProvider(), singletonCImpl.provideStringProvider.get());
    }

    private HubRewardUiMapper hubRewardUiMapper() {
      // One reward card mapper is made from five parts. Both the legacy and the opt-in rewards
      // sections call this method, so each section gets its own separate copy of the whole card
      // mapper tree.
      return new HubRewardUiMapper(loyaltyChallengeDefaultTranslationStringProvider(), hubRewardStatusUiMapper(), hubRewardAdditionalInformationUiMapper(), new HubRewardImageUiMapper(), hubRewardCtaUiMapper());
    }

    private HubLegacyRewardsSectionUiMapper hubLegacyRewardsSectionUiMapper() {
      return new HubLegacyRewardsSectionUiMapper(singletonCImpl.provideStringProvider.get(), hubRewardUiMapper());
    }

    private HubOptInRewardsSectionUiMapper hubOptInRewardsSectionUiMapper() {
      return new HubOptInRewardsSectionUiMapper(singletonCImpl.provideStringProvider.get(), hubRewardUiMapper());
    }

    private HubLearnMoreSectionUiMapper hubLearnMoreSectionUiMapper() {
      return new HubLearnMoreSectionUiMapper(singletonCImpl.provideStringProvider.get(), loyaltyChallengeDefaultTranslationStringProvider());
    }

    private HubEnrollmentStateDescriptionSectionUiMapper hubEnrollmentStateDescriptionSectionUiMapper(
        ) {
      return new HubEnrollmentStateDescriptionSectionUiMapper(singletonCImpl.provideStringProvider.get());
    }

    private HubShortcutsSectionUiProvider hubShortcutsSectionUiProvider() {
      return new HubShortcutsSectionUiProvider(singletonCImpl.provideStringProvider.get());
    }

    private HubVisibleUiModelMapper hubVisibleUiModelMapper() {
      // Builds the full visible-state mapper for the hub. One call creates every section mapper
      // below it, including all three progress layouts and two reward card trees. Argument order
      // must match the HubVisibleUiModelMapper constructor.
      return new HubVisibleUiModelMapper(hubHeaderSectionUiMapper(), hubProgressSectionUiMapper(), hubLegacyRewardsSectionUiMapper(), hubOptInRewardsSectionUiMapper(), hubLearnMoreSectionUiMapper(), hubEnrollmentStateDescriptionSectionUiMapper(), hubShortcutsSectionUiProvider());
    }

    private HubErrorUiModelProvider hubErrorUiModelProvider() {
      return new HubErrorUiModelProvider(singletonCImpl.provideStringProvider.get());
    }

    private HubLoadInitialDataMiddleware hubLoadInitialDataMiddleware() {
      // The initial load pairs the hub info source with the visible-state mapper and the error
      // model provider, so both success and failure UI can be produced from the same middleware.
      return new HubLoadInitialDataMiddleware(getHubInfoUseCase(), hubVisibleUiModelMapper(), hubErrorUiModelProvider());
    }

    private CompleteLoyaltyChallengeOnboardingTaskUseCase completeLoyaltyChallengeOnboardingTaskUseCase(
        ) {
      // Completing the onboarding task uses the singleton onboarding-flags repository together
      // with the completion-check use case. That same check is also used by
      // shouldShowLoyaltyProgramOnboardingUseCase.
      return new CompleteLoyaltyChallengeOnboardingTaskUseCase(singletonCImpl.provideLoyaltyOnboardingFlagsRepositoryProvider.get(), isLoyaltyOnboardingTaskCompletedUseCase());
    }

    private HubCompleteOnboardingTaskMiddleware hubCompleteOnboardingTaskMiddleware() {
      return new HubCompleteOnboardingTaskMiddleware(completeLoyaltyChallengeOnboardingTaskUseCase());
    }

    private RedeemVoucherUseCase redeemVoucherUseCase() {
      return new RedeemVoucherUseCase(singletonCImpl.provideLoyaltyChallengeRepositoryProvider.get());
    }

    private ActivateRewardUseCase activateRewardUseCase() {
      // Activating a reward first reads the enrollment through getEnrollmentUseCase2 and then
      // redeems through the voucher use case. Journey info uses getEnrollmentUseCase instead, a
      // different factory.
      return new ActivateRewardUseCase(getEnrollmentUseCase2(), redeemVoucherUseCase());
    }

    private HubRewardActivationErrorUiModelMapper hubRewardActivationErrorUiModelMapper() {
      return new HubRewardActivationErrorUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private HubRewardCardCtaClickMiddleware hubRewardCardCtaClickMiddleware() {
      // The CTA click handler calls getHubInfoUseCase separately from the initial-load middleware,
      // so the two middlewares hold different instances.
      return new HubRewardCardCtaClickMiddleware(getHubInfoUseCase(), activateRewardUseCase(), hubRewardActivationErrorUiModelMapper(), getFirstEditableDeliveryDateUseCase());
    }

    private EnrollCustomerIntoChallengeUseCase enrollCustomerIntoChallengeUseCase() {
      // Enrollment depends on the current active subscription, which is taken from the singleton
      // graph rather than built here.
      return new EnrollCustomerIntoChallengeUseCase(singletonCImpl.provideLoyaltyChallengeRepositoryProvider.get(), singletonCImpl.getCurrentActiveSubscriptionUseCase());
    }

    private HubChallengeOptInMiddleware hubChallengeOptInMiddleware() {
      return new HubChallengeOptInMiddleware(getChallengesUseCase(), enrollCustomerIntoChallengeUseCase());
    }

    private GetHubTrackingInfoUseCase getHubTrackingInfoUseCase() {
      return new GetHubTrackingInfoUseCase(singletonCImpl.getCurrentActiveSubscriptionUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentTrackingInfoUseCase.Helper helper() {
      // Fully qualified because the nested class is named Helper. It only needs the singleton date
      // utilities.
      return new com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentTrackingInfoUseCase.Helper(singletonCImpl.dateTimeUtils());
    }

    private GetHubEnrollmentTrackingInfoUseCase getHubEnrollmentTrackingInfoUseCase() {
      return new GetHubEnrollmentTrackingInfoUseCase(getEnrollmentUseCase2(), shouldShowLoyaltyChallengeAccountSettingsReminderUseCase(), helper());
    }

    private HubRewardTrackingInfoMapper hubRewardTrackingInfoMapper() {
      // The status tracking mapper has no dependencies. A new one is made per call, so the lookups
      // by id and by index each own a separate instance.
      return new HubRewardTrackingInfoMapper(new HubRewardStatusTrackingInfoMapper());
    }

    private GetHubRewardTrackingInfoByIdUseCase getHubRewardTrackingInfoByIdUseCase() {
      return new GetHubRewardTrackingInfoByIdUseCase(getEnrollmentUseCase2(), hubRewardTrackingInfoMapper());
    }

    private GetHubRewardTrackingInfoByIndexUseCase getHubRewardTrackingInfoByIndexUseCase() {
      return new GetHubRewardTrackingInfoByIndexUseCase(getEnrollmentUseCase2(), hubRewardTrackingInfoMapper());
    }

    private HubAnalyticsMiddleware hubAnalyticsMiddleware() {
      // The analytics middleware pulls in eight collaborators. Several of them, such as
      // getEnrollmentUseCase2 through three tracking use cases, are created again here, not shared
      // with the other middlewares.
      return new HubAnalyticsMiddleware(singletonCImpl.firebaseTrackingEventProcessor(), getHubTrackingInfoUseCase(), getChallengesUseCase(), getHubEnrollmentTrackingInfoUseCase(), getHubRewardTrackingInfoByIdUseCase(), getHubRewardTrackingInfoByIndexUseCase(), shouldShowLoyaltyChallengeOnboardingUseCase(), getHubProfileUseCase());
    }

    private HubCheckAutomaticRewardActivationFailureMiddleware hubCheckAutomaticRewardActivationFailureMiddleware(
        ) {
      return new HubCheckAutomaticRewardActivationFailureMiddleware(getEnrollmentsUseCase());
    }

    private HubOptInDisclaimerClickMiddleware hubOptInDisclaimerClickMiddleware() {
      return new HubOptInDisclaimerClickMiddleware(singletonCImpl.provideUrlProvider.get());
    }

    private HubMiddlewareDelegate hubMiddlewareDelegate() {
      // Builds every hub middleware in one pass. A delegate therefore constructs the complete hub
      // graph, including the full visible-state mapper tree. The argument order must match the
      // HubMiddlewareDelegate constructor.
      return new HubMiddlewareDelegate(hubLoadInitialDataMiddleware(), hubCompleteOnboardingTaskMiddleware(), hubRewardCardCtaClickMiddleware(), hubChallengeOptInMiddleware(), hubAnalyticsMiddleware(), hubCheckAutomaticRewardActivationFailureMiddleware(), hubOptInDisclaimerClickMiddleware());
    }

    private ShouldShowLoyaltyProgramOnboardingUseCase shouldShowLoyaltyProgramOnboardingUseCase() {
      // Onboarding is gated both by task completion and by the remote feature-flag provider from
      // the singleton graph.
      return new ShouldShowLoyaltyProgramOnboardingUseCase(isLoyaltyOnboardingTaskCompletedUseCase(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private JourneyScreenOpenMiddleware journeyScreenOpenMiddleware() {
      return new JourneyScreenOpenMiddleware(shouldShowLoyaltyProgramOnboardingUseCase(), singletonCImpl.tracerProvider.get());
    }

    private DiscountMapper discountMapper() {
      // Each discount mapper gets its own discount type mapper. Both the banner mapper and the
      // benefit mapper call this method, so they do not share an instance.
      return new DiscountMapper(new com.zendemex.features.loyaltyprogram.journey.domain.mapper.DiscountTypeMapper());
    }

    private BoxRoadPrizeBannerInfoMapper boxRoadPrizeBannerInfoMapper() {
      return new BoxRoadPrizeBannerInfoMapper(new BenefitTypeMapper(), discountMapper());
    }

    private BoxRoadPrizeStepMapper boxRoadPrizeStepMapper() {
      return new BoxRoadPrizeStepMapper(new BoxRoadPrizeTrophyInfoMapper(), boxRoadPrizeBannerInfoMapper());
    }

    private BoxRoadStepMapper boxRoadStepMapper() {
      // A box-road step is mapped either as a default step or as a prize step. The prize path adds
      // trophy and banner information.
      return new BoxRoadStepMapper(new BoxRoadDefaultStepMapper(), boxRoadPrizeStepMapper());
    }

    private GetJourneyBoxRoadSectionUseCase getJourneyBoxRoadSectionUseCase() {
      return new GetJourneyBoxRoadSectionUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), boxRoadStepMapper());
    }

    private BenefitMapper benefitMapper() {
      return new BenefitMapper(new BenefitTypeMapper(), discountMapper(), new LifecyclePolicyMapper());
    }

    private GetMilestoneSectionUseCase getMilestoneSectionUseCase() {
      return new GetMilestoneSectionUseCase(benefitMapper(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetJourneyInfoUseCase getJourneyInfoUseCase() {
      // Journey info combines the enrollment, the box-road section from configuration, the header
      // and the milestones from configuration. The box-road and milestone parts both read the same
      // singleton configuration repository.
      return new GetJourneyInfoUseCase(getEnrollmentUseCase(), getJourneyBoxRoadSectionUseCase(), new JourneyHeaderSectionMapper(), getMilestoneSectionUseCase());
    }

    private BoxRoadBannerBenefitUiMapper boxRoadBannerBenefitUiMapper() {
      return new BoxRoadBannerBenefitUiMapper(singletonCImpl.provideStringProvider.get(), new BenefitDiscountFormatter());
    }

    private BoxRoadBannerUiMapper boxRoadBannerUiMapper() {
      return new BoxRoadBannerUiMapper(singletonCImpl.provideStringProvider.get(), boxRoadBannerBenefitUiMapper());
    }

    private BoxRoadPrizeStepUiMapper boxRoadPrizeStepUiMapper() {
      return new BoxRoadPrizeStepUiMapper(new BoxRoadTrophyUiMapper(), boxRoadBannerUiMapper());
    }

    private BoxRoadSectionUiMapper boxRoadSectionUiMapper() {
      // Mirror of the domain step mappers on the UI side: prize steps go through the trophy and
      // banner mappers, and default steps need no strings.
      return new BoxRoadSectionUiMapper(boxRoadPrizeStepUiMapper(), new BoxRoadDefaultStepUiMapper(), singletonCImpl.provideStringProvider.get());
    }
  }
}
