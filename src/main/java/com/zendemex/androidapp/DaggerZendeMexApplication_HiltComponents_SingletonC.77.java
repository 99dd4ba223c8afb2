package com.zendemex.androidapp;
import com.zendemex.core.customerwallet.mapper.BenefitImageMapper;
import com.zendemex.core.customerwallet.mapper.WeekDiscountUiModelMapper;
import com.zendemex.core.loyaltyprogram.data.flag.MilestoneAchievedPopupFlag;
import com.zendemex.core.loyaltyprogram.domain.usecase.GetLoyaltyProgramStandaloneWalletTrackingInfoUseCase;
import com.zendemex.core.loyaltyprogram.domain.usecase.ShouldShowMilestoneAchievedDialogUseCase;
import com.zendemex.domain.customerwallet.usecase.ApplyDiscountUseCase;
import com.zendemex.domain.customerwallet.usecase.GetStandaloneWalletBenefitsUseCase;
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.GetEnrollmentOnboardingTrackingInfoUseCase;
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.GetEnrollmentTrackingInfoUseCase;
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.GetRewardIdByBenefitIndexUseCase;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BenefitCtaUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BenefitDiscountFormatter;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BenefitImageUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BenefitLifecyclePolicyUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BenefitSubtitleUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BenefitTitleUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BenefitUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.HelpSectionUiProvider;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.JourneyErrorUiModelProvider;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.JourneyHeaderSectionUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.JourneyUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.MilestoneSectionUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.middleware.BenefitCardClickMiddleware;
import com.zendemex.features.loyaltyprogram.journey.ui.middleware.CheckMilestoneAchievedMiddleware;
import com.zendemex.features.loyaltyprogram.journey.ui.middleware.JourneyAnalyticsMiddleware;
import com.zendemex.features.loyaltyprogram.journey.ui.middleware.JourneyContactUsSectionClickMiddleware;
import com.zendemex.features.loyaltyprogram.journey.ui.middleware.JourneyLoadInitialDataMiddleware;
import com.zendemex.features.loyaltyprogram.journey.ui.middleware.JourneyMiddlewareDelegate;
import com.zendemex.features.loyaltyprogram.journey.ui.middleware.UpdateMilestoneProgressFlagMiddleware;
import com.zendemex.features.loyaltyprogram.onboarding.domain.usecase.GetJourneyOnboardingInfoUseCase;
import com.zendemex.features.loyaltyprogram.onboarding.ui.mapper.JourneyOnboardingBenefitsUiMapper;
import com.zendemex.features.loyaltyprogram.onboarding.ui.mapper.JourneyOnboardingFirstPageUiProvider;
import com.zendemex.features.loyaltyprogram.onboarding.ui.mapper.JourneyOnboardingHighlightModeUiMapper;
import com.zendemex.features.loyaltyprogram.onboarding.ui.mapper.JourneyOnboardingMilestoneTitleUiMapper;
import com.zendemex.features.loyaltyprogram.onboarding.ui.mapper.JourneyOnboardingMilestonesUiMapper;
import com.zendemex.features.loyaltyprogram.onboarding.ui.mapper.JourneyOnboardingSecondPageUiMapper;
import com.zendemex.features.loyaltyprogram.onboarding.ui.mapper.JourneyOnboardingUiMapper;
import com.zendemex.features.loyaltyprogram.onboarding.ui.middleware.OnboardingCtaClickHandlingMiddleware;
import com.zendemex.features.standalonewallet.domain.usecase.GetLoyaltyScenarioUseCase;
import com.zendemex.features.standalonewallet.domain.usecase.GetStandaloneWalletInfoUseCase;
import com.zendemex.features.standalonewallet.domain.usecase.GetStandaloneWalletTrackingInfoUseCase;
import com.zendemex.features.standalonewallet.landing.ui.mapper.ApplyDiscountErrorUiModelMapper;
import com.zendemex.features.standalonewallet.landing.ui.mapper.ContactUiModelMapper;
import com.zendemex.features.standalonewallet.landing.ui.mapper.DiscountDetailsUiModelMapper;
import com.zendemex.features.standalonewallet.landing.ui.mapper.FaqSectionUiModelMapper;
import com.zendemex.features.standalonewallet.landing.ui.mapper.MoreBenefitsLoyaltyUiMapper;
import com.zendemex.features.standalonewallet.landing.ui.mapper.MoreBenefitsUiModelMapper;
import com.zendemex.features.standalonewallet.landing.ui.mapper.NoDiscountsUiModelMapper;
import com.zendemex.features.standalonewallet.landing.ui.mapper.OnboardingSectionUiModelMapper;
import com.zendemex.features.standalonewallet.landing.ui.mapper.ReplaceDiscountUiModelMapper;
import com.zendemex.features.standalonewallet.landing.ui.mapper.StandaloneWalletFaqItemKeyProvider;
import com.zendemex.features.standalonewallet.landing.ui.mapper.StandaloneWalletUiModelMapper;
import com.zendemex.features.standalonewallet.landing.ui.mapper.WalletBenefitUiModelMapper;
import com.zendemex.features.standalonewallet.landing.ui.middleware.ApplyDiscountMiddleware;
import com.zendemex.features.standalonewallet.landing.ui.middleware.GetBenefitDetailsMiddleware;
import com.zendemex.features.standalonewallet.landing.ui.middleware.GetBenefitsMiddleware;
import com.zendemex.features.standalonewallet.landing.ui.middleware.LoadInitialWalletDataMiddleware;
import com.zendemex.features.standalonewallet.landing.ui.middleware.StandaloneWalletAnalyticsMiddleware;
import com.zendemex.features.standalonewallet.landing.ui.middleware.WalletReachedMiddleware;

/**
 * Dagger/Hilt component for the application scope; ActivityCImpl below holds the per-activity
 * factory methods that build the loyalty journey, onboarding and standalone wallet object graphs.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Every private method here builds a fresh, unscoped instance on each call, so two calls never
   * share state; only values read through singletonCImpl providers are shared across the
   * application.
   */
  private static final class ActivityCImpl extends ZendeMexApplication_HiltComponents.ActivityC {
    /**
     * Owning singleton component; all shared dependencies such as the string provider,
     * repositories and tracer come from its providers, so this class must not outlive it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The string provider is read with get() on every call, so each mapper takes whatever instance
     * that provider hands out at construction time.
     */
    private JourneyHeaderSectionUiMapper journeyHeaderSectionUiMapper() {
      return new JourneyHeaderSectionUiMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * BenefitDiscountFormatter is built inline with no arguments, so each title mapper gets its
     * own formatter rather than a shared one.
     */
    private BenefitTitleUiMapper benefitTitleUiMapper() {
      return new BenefitTitleUiMapper(singletonCImpl.provideStringProvider.get(), new BenefitDiscountFormatter());
    }

    private BenefitSubtitleUiMapper benefitSubtitleUiMapper() {
      return new BenefitSubtitleUiMapper(singletonCImpl.provideStringProvider.get());
    }

    private BenefitLifecyclePolicyUiMapper benefitLifecyclePolicyUiMapper() {
      return new BenefitLifecyclePolicyUiMapper(singletonCImpl.provideStringProvider.get());
    }

    private BenefitCtaUiMapper benefitCtaUiMapper() {
      return new BenefitCtaUiMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * Builds four sub-mappers through their own factory methods, so one BenefitUiMapper pulls in
     * new title, subtitle, lifecycle and CTA mappers each time; BenefitImageUiMapper is
     * constructed inline because it takes no dependencies.
     */
    private BenefitUiMapper benefitUiMapper() {
      return new BenefitUiMapper(singletonCImpl.provideStringProvider.get(), benefitTitleUiMapper(), benefitSubtitleUiMapper(), new BenefitImageUiMapper(), benefitLifecyclePolicyUiMapper(), benefitCtaUiMapper());
    }

    /**
     * Each milestone section mapper owns a separate BenefitUiMapper tree, since benefitUiMapper()
     * is called here instead of reusing an instance.
     */
    private MilestoneSectionUiMapper milestoneSectionUiMapper() {
      return new MilestoneSectionUiMapper(singletonCImpl.provideStringProvider.get(), benefitUiMapper());
    }

    private HelpSectionUiProvider helpSectionUiProvider() {
      return new HelpSectionUiProvider(singletonCImpl.provideStringProvider.get());
    }

    /**
     * Argument order must match the JourneyUiMapper constructor; the box road, header, milestone
     * and help section mappers are all rebuilt for this one instance.
     */
    private JourneyUiMapper journeyUiMapper() {
      return new JourneyUiMapper(singletonCImpl.provideStringProvider.get(), boxRoadSectionUiMapper(), journeyHeaderSectionUiMapper(), milestoneSectionUiMapper(), helpSectionUiProvider());
    }

    private JourneyErrorUiModelProvider journeyErrorUiModelProvider() {
      return new JourneyErrorUiModelProvider(singletonCImpl.provideStringProvider.get());
    }

    /**
     * Joins journey data loading, UI mapping and error mapping with the application-wide tracer;
     * the tracer is the only shared piece here.
     */
    private JourneyLoadInitialDataMiddleware journeyLoadInitialDataMiddleware() {
      return new JourneyLoadInitialDataMiddleware(getJourneyInfoUseCase(), journeyUiMapper(), journeyErrorUiModelProvider(), singletonCImpl.tracerProvider.get());
    }

    private JourneyContactUsSectionClickMiddleware journeyContactUsSectionClickMiddleware() {
      return new JourneyContactUsSectionClickMiddleware(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideStringProvider.get());
    }

    /**
     * Uses the enrollment, first editable delivery date and milestone section use cases, each
     * created anew by its factory method.
     */
    private BenefitCardClickMiddleware benefitCardClickMiddleware() {
      return new BenefitCardClickMiddleware(getEnrollmentUseCase(), getFirstEditableDeliveryDateUseCase(), getMilestoneSectionUseCase());
    }

    /**
     * The popup flag wraps the application-wide flag repository, so instances made here all read
     * and write the same stored state even though the wrapper objects differ.
     */
    private MilestoneAchievedPopupFlag milestoneAchievedPopupFlag() {
      return new MilestoneAchievedPopupFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    /**
     * Reads the same flag repository that UpdateMilestoneProgressFlagMiddleware writes, so whether
     * the dialog shows depends on updates made through that middleware.
     */
    private ShouldShowMilestoneAchievedDialogUseCase shouldShowMilestoneAchievedDialogUseCase() {
      return new ShouldShowMilestoneAchievedDialogUseCase(milestoneAchievedPopupFlag(), getEnrollmentUseCase());
    }

    private CheckMilestoneAchievedMiddleware checkMilestoneAchievedMiddleware() {
      return new CheckMilestoneAchievedMiddleware(shouldShowMilestoneAchievedDialogUseCase());
    }

    /**
     * Writes through a new MilestoneAchievedPopupFlag over the shared flag repository, which lets
     * the check middleware observe the write.
     */
    private UpdateMilestoneProgressFlagMiddleware updateMilestoneProgressFlagMiddleware() {
      return new UpdateMilestoneProgressFlagMiddleware(getEnrollmentUseCase(), milestoneAchievedPopupFlag());
    }

    private GetEnrollmentTrackingInfoUseCase getEnrollmentTrackingInfoUseCase() {
      // Helper is constructed inline with no arguments, so each tracking-info use case has its own
      // helper instance.
      return new GetEnrollmentTrackingInfoUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), getEnrollmentUseCase(), new GetEnrollmentTrackingInfoUseCase.Helper());
    }

    private GetRewardIdByBenefitIndexUseCase getRewardIdByBenefitIndexUseCase() {
      return new GetRewardIdByBenefitIndexUseCase(getEnrollmentUseCase(), getMilestoneSectionUseCase());
    }

    private JourneyAnalyticsMiddleware journeyAnalyticsMiddleware() {
      return new JourneyAnalyticsMiddleware(singletonCImpl.firebaseTrackingEventProcessor(), getEnrollmentTrackingInfoUseCase(), getRewardIdByBenefitIndexUseCase());
    }

    /**
     * Argument order must match the JourneyMiddlewareDelegate constructor; the seven middlewares
     * are built eagerly here, so building one delegate creates the whole journey graph, including
     * several separate getEnrollmentUseCase() instances.
     */
    private JourneyMiddlewareDelegate journeyMiddlewareDelegate() {
      return new JourneyMiddlewareDelegate(journeyScreenOpenMiddleware(), journeyLoadInitialDataMiddleware(), journeyContactUsSectionClickMiddleware(), benefitCardClickMiddleware(), checkMilestoneAchievedMiddleware(), updateMilestoneProgressFlagMiddleware(), journeyAnalyticsMiddleware());
    }

    private GetJourneyOnboardingInfoUseCase getJourneyOnboardingInfoUseCase() {
      return new GetJourneyOnboardingInfoUseCase(getEnrollmentUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private JourneyOnboardingFirstPageUiProvider journeyOnboardingFirstPageUiProvider() {
      return new JourneyOnboardingFirstPageUiProvider(singletonCImpl.provideStringProvider.get());
    }

    private JourneyOnboardingMilestoneTitleUiMapper journeyOnboardingMilestoneTitleUiMapper() {
      return new JourneyOnboardingMilestoneTitleUiMapper(singletonCImpl.provideStringProvider.get());
    }

    private JourneyOnboardingBenefitsUiMapper journeyOnboardingBenefitsUiMapper() {
      // Reuses benefitTitleUiMapper(), so onboarding benefit titles go through the same kind of
      // formatter setup as journey benefit titles, though not the same instance.
      return new JourneyOnboardingBenefitsUiMapper(benefitMapper(), benefitTitleUiMapper());
    }

    private JourneyOnboardingMilestonesUiMapper journeyOnboardingMilestonesUiMapper() {
      // JourneyOnboardingHighlightModeUiMapper has no dependencies and is constructed inline.
      return new JourneyOnboardingMilestonesUiMapper(singletonCImpl.provideStringProvider.get(), new JourneyOnboardingHighlightModeUiMapper(), journeyOnboardingMilestoneTitleUiMapper(), journeyOnboardingBenefitsUiMapper());
    }

    private JourneyOnboardingSecondPageUiMapper journeyOnboardingSecondPageUiMapper() {
      return new JourneyOnboardingSecondPageUiMapper(singletonCImpl.provideStringProvider.get(), journeyOnboardingMilestonesUiMapper());
    }

    /**
     * The first page comes from a provider and the second page from a mapper chain: second page,
     * then milestones, then benefits and titles.
     */
    private JourneyOnboardingUiMapper journeyOnboardingUiMapper() {
      return new JourneyOnboardingUiMapper(journeyOnboardingFirstPageUiProvider(), journeyOnboardingSecondPageUiMapper(), singletonCImpl.provideStringProvider.get());
    }

    /**
     * Fully qualified name is needed because this onboarding middleware shares its simple name
     * pattern with classes in other feature packages.
     */
    private com.zendemex.features.loyaltyprogram.onboarding.ui.middleware.OnboardingLoadInitialDataMiddleware onboardingLoadInitialDataMiddleware() {
      return new com.zendemex.features.loyaltyprogram.onboarding.ui.middleware.OnboardingLoadInitialDataMiddleware(getJourneyOnboardingInfoUseCase(), journeyOnboardingUiMapper());
    }

    private OnboardingCtaClickHandlingMiddleware onboardingCtaClickHandlingMiddleware() {
      return new OnboardingCtaClickHandlingMiddleware(completeLoyaltyChallengeOnboardingTaskUseCase());
    }

    private GetEnrollmentOnboardingTrackingInfoUseCase getEnrollmentOnboardingTrackingInfoUseCase() {
      return new GetEnrollmentOnboardingTrackingInfoUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), getEnrollmentUseCase(), new GetEnrollmentOnboardingTrackingInfoUseCase.Helper());
    }

    private com.zendemex.features.loyaltyprogram.onboarding.ui.middleware.OnboardingAnalyticsMiddleware onboardingAnalyticsMiddleware() {
      return new com.zendemex.features.loyaltyprogram.onboarding.ui.middleware.OnboardingAnalyticsMiddleware(singletonCImpl.firebaseTrackingEventProcessor(), getEnrollmentOnboardingTrackingInfoUseCase());
    }

    /**
     * Argument order must match the OnboardingMiddlewareDelegate constructor: load data, CTA click
     * handling, then analytics.
     */
    private com.zendemex.features.loyaltyprogram.onboarding.ui.middleware.OnboardingMiddlewareDelegate onboardingMiddlewareDelegate() {
      return new com.zendemex.features.loyaltyprogram.onboarding.ui.middleware.OnboardingMiddlewareDelegate(onboardingLoadInitialDataMiddleware(), onboardingCtaClickHandlingMiddleware(), onboardingAnalyticsMiddleware());
    }

    private StandaloneWalletUiModelMapper standaloneWalletUiModelMapper() {
      return new StandaloneWalletUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private OnboardingSectionUiModelMapper onboardingSectionUiModelMapper() {
      return new OnboardingSectionUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private NoDiscountsUiModelMapper noDiscountsUiModelMapper() {
      return new NoDiscountsUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private FaqSectionUiModelMapper faqSectionUiModelMapper() {
      return new FaqSectionUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private MoreBenefitsLoyaltyUiMapper moreBenefitsLoyaltyUiMapper() {
      return new MoreBenefitsLoyaltyUiMapper(singletonCImpl.provideStringProvider.get());
    }

    private MoreBenefitsUiModelMapper moreBenefitsUiModelMapper() {
      return new MoreBenefitsUiModelMapper(singletonCImpl.provideStringProvider.get(), moreBenefitsLoyaltyUiMapper());
    }

    private ContactUiModelMapper contactUiModelMapper() {
      return new ContactUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private GetLoyaltyScenarioUseCase getLoyaltyScenarioUseCase() {
      // The loyalty scenario combines the application-level loyalty-enabled check with this
      // activity's enrollments use case.
      return new GetLoyaltyScenarioUseCase(singletonCImpl.isLoyaltyProgramEnabledUseCase(), getEnrollmentsUseCase());
    }

    private GetStandaloneWalletInfoUseCase getStandaloneWalletInfoUseCase() {
      return new GetStandaloneWalletInfoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), getLoyaltyScenarioUseCase());
    }

    private LoadInitialWalletDataMiddleware loadInitialWalletDataMiddleware() {
      // Argument order must match the LoadInitialWalletDataMiddleware constructor; six UI mappers
      // come first, then the info use case.
      return new LoadInitialWalletDataMiddleware(standaloneWalletUiModelMapper(), onboardingSectionUiModelMapper(), noDiscountsUiModelMapper(), faqSectionUiModelMapper(), moreBenefitsUiModelMapper(), contactUiModelMapper(), getStandaloneWalletInfoUseCase());
    }

    private GetStandaloneWalletBenefitsUseCase getStandaloneWalletBenefitsUseCase() {
      // Mixes shared singleton dependencies (wallet repository, subscription use case,
      // configuration, free-shipping flag state) with per-call helpers built in this class.
      return new GetStandaloneWalletBenefitsUseCase(singletonCImpl.provideCustomerWalletRepositoryProvider.get(), singletonCImpl.getSubscriptionUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get(), customerWalletHelper(), getFreeAddonForLifeBenefitInfoUseCase(), singletonCImpl.defaultAmazonPrimeFreeShippingFeatureFlagState());
    }

    private WeekDiscountUiModelMapper weekDiscountUiModelMapper() {
      return new WeekDiscountUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private ReplaceDiscountUiModelMapper replaceDiscountUiModelMapper() {
      return new ReplaceDiscountUiModelMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.dateTimeUtils());
    }

    private WalletBenefitUiModelMapper walletBenefitUiModelMapper() {
      // Builds its own ReplaceDiscountUiModelMapper and WeekDiscountUiModelMapper, and takes the
      // date utilities from the singleton for both it and the replace mapper.
      return new WalletBenefitUiModelMapper(singletonCImpl.provideStringProvider.get(), weekDiscountUiModelMapper(), singletonCImpl.dateTimeUtils(), new BenefitImageMapper(), replaceDiscountUiModelMapper());
    }

    private GetBenefitsMiddleware getBenefitsMiddleware() {
      // Also takes the first editable delivery date use case, so the wallet and the journey card
      // clicks each build their own instance of it.
      return new GetBenefitsMiddleware(singletonCImpl.getActiveSubscriptionsUseCase(), getFirstEditableDeliveryDateUseCase(), getStandaloneWalletBenefitsUseCase(), walletBenefitUiModelMapper(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private DiscountDetailsUiModelMapper discountDetailsUiModelMapper() {
      return new DiscountDetailsUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private GetBenefitDetailsMiddleware getBenefitDetailsMiddleware() {
      return new GetBenefitDetailsMiddleware(discountDetailsUiModelMapper());
    }

    private GetStandaloneWalletTrackingInfoUseCase getStandaloneWalletTrackingInfoUseCase() {
      // Builds a second GetStandaloneWalletBenefitsUseCase that is separate from the one inside
      // GetBenefitsMiddleware, so any state in that use case is not shared between loading and
      // tracking.
      return new GetStandaloneWalletTrackingInfoUseCase(getStandaloneWalletBenefitsUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private GetLoyaltyProgramStandaloneWalletTrackingInfoUseCase getLoyaltyProgramStandaloneWalletTrackingInfoUseCase() {
      return new GetLoyaltyProgramStandaloneWalletTrackingInfoUseCase(singletonCImpl.getCurrentActiveSubscriptionUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private StandaloneWalletFaqItemKeyProvider standaloneWalletFaqItemKeyProvider() {
      return new StandaloneWalletFaqItemKeyProvider(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private StandaloneWalletAnalyticsMiddleware standaloneWalletAnalyticsMiddleware() {
      // Argument order must match the StandaloneWalletAnalyticsMiddleware constructor; the tracer
      // and event processor come from the singleton.
      return new StandaloneWalletAnalyticsMiddleware(getStandaloneWalletTrackingInfoUseCase(), getLoyaltyProgramStandaloneWalletTrackingInfoUseCase(), singletonCImpl.firebaseTrackingEventProcessor(), standaloneWalletFaqItemKeyProvider(), singletonCImpl.tracerProvider.get());
    }

    private WalletReachedMiddleware walletReachedMiddleware() {
      return new WalletReachedMiddleware(singletonCImpl.provideCustomerWalletRepositoryProvider.get());
    }

    private ApplyDiscountUseCase applyDiscountUseCase() {
      // Applying a discount goes through the same wallet repository used for reading benefits,
      // together with the singleton's wallet cache clearing use case.
      return new ApplyDiscountUseCase(singletonCImpl.provideCustomerWalletRepositoryProvider.get(), singletonCImpl.defaultClearWalletCacheUseCase());
    }

    private ApplyDiscountErrorUiModelMapper applyDiscountErrorUiModelMapper() {
      return new ApplyDiscountErrorUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private ApplyDiscountMiddleware applyDiscountMiddleware() {
      // Pairs the apply use case with its own error mapper, so apply failures are mapped apart
      // from the general wallet load errors.
      return new ApplyDiscountMiddleware(applyDiscountUseCase(), applyDiscountErrorUiModelMapper());
    }
  }
}
