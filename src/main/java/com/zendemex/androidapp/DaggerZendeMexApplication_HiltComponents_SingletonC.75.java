package com.zendemex.androidapp;

import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper;
import com.zendemex.core.loyaltychallenge.domain.usecase.ShouldShowLoyaltyChallengeOnboardingUseCase;
import com.zendemex.core.loyaltychallenge.ui.LoyaltyChallengeDefaultTranslationStringProvider;
import com.zendemex.core.organicaddonsforlife.domain.patchfailed.flag.AddonsForLifePatchFailedFlag;
import com.zendemex.core.organicaddonsforlife.domain.patchfailed.usecase.SetAddonsForLifePatchFailedFlagUseCase;
import com.zendemex.core.topupwallet.domain.GetTopUpEligibilityDetailsUseCase;
import com.zendemex.domain.braintreenativepaymentmethod.IsBraintreeNativeChangePaymentMethodEnabled;
import com.zendemex.domain.checkoutflow.usecase.IsShopPurchaseCookiesEnabledUseCase;
import com.zendemex.domain.cpmpaymentmethods.usecase.IsNativeChangePaymentMethodEnabledUseCase;
import com.zendemex.domain.reactivation.usecase.RefreshSubscriptionsUseCase;
import com.zendemex.features.legacy.ui.flows.login.googleloginfeature.GoogleLoginPresenter;
import com.zendemex.features.legacy.ui.flows.login.usecase.GetConfigurationForUserUseCase;
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCountryForUserLocaleUseCase;
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCreditsAndFreebiesUseCase;
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCustomerAttributesUseCase;
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCustomerRelatedInfoUseCase;
import com.zendemex.features.legacy.ui.flows.login.usecase.InitCustomerInfoUseCase;
import com.zendemex.features.legacy.ui.flows.login.usecase.SocialLoginUseCase;
import com.zendemex.features.legacy.ui.flows.login.usecase.SocialSignUpUseCase;
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchasePresenter;
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.mapper.ShopPurchaseErrorMapper;
import com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.ChangePaymentPresenter;
import com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.GetPaymentRetryUrlUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.GetPaymentWalletUrlAndAccessTokenUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.improved.usecase.GetHubImprovedHeaderSectionUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.improved.usecase.GetHubImprovedProgressSectionUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubAdditionalInformationMapper;
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubOptInRewardInfoMapper;
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRemainingTimeMapper;
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRewardCtaMapper;
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRewardInfoMapper;
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubTimeTrackerAvailableMapper;
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubTimeTrackerMapper;
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubTimelineMapper;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubEnrollmentStateDescriptionSectionUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubHeaderSectionByVersionUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubInfoUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubLearnMoreSectionUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubLegacyHeaderSectionUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubLegacyProgressSectionUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubLegacyRewardsSectionUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubOnboardingInfoUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubProfileUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubProgressSectionByVersionUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubShortcutsSectionUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubVersionBySectionUseCase;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetOptInHubInfoUseCase;
import com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper.HubImprovedHeaderSectionUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubHeaderSectionTitleUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubHeaderSectionUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubLegacyHeaderSectionUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubOnboardingContentUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubOnboardingSectionUiMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubOptInHeaderSectionUiProvider;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubRemainingTimeTextMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.RemainingTimeUiMapper;
import com.zendemex.klarna.web.client.KlarnaHybridSdkWrapper;

/**
 * Holds the object graph for the application's singleton component; the nested activity part
 * builds its objects by calling these factory methods.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Activity-level part of the graph. Each private method here returns a new instance on every
   * call and does not cache it, so two callers never share one use case or mapper.
   */
  private static final class ActivityCImpl extends ZendeMexApplication_HiltComponents.ActivityC {
    /**
     * Anything that must be shared beyond one activity comes from this parent component, through
     * its provider fields or helper methods, and is not built here.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The active-subscriptions use case comes from the parent, but the delivery-dates use case is
     * built fresh at activity level.
     */
    private RefreshSubscriptionsUseCase refreshSubscriptionsUseCase() {
      return new RefreshSubscriptionsUseCase(singletonCImpl.getActiveSubscriptionsUseCase(), getDeliveryDatesUseCase());
    }

    private GetCustomerAttributesUseCase getCustomerAttributesUseCase() {
      return new GetCustomerAttributesUseCase(singletonCImpl.provideCustomerAttributesRepositoryProvider.get());
    }

    private GetCountryForUserLocaleUseCase getCountryForUserLocaleUseCase() {
      return new GetCountryForUserLocaleUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetConfigurationForUserUseCase getConfigurationForUserUseCase() {
      // The configuration repository is passed here directly and also reaches this use case
      // through getCountryForUserLocaleUseCase(). Both are taken from the same parent provider.
      return new GetConfigurationForUserUseCase(languageHelper(), singletonCImpl.provideConfigurationRepositoryProvider.get(), getCountryForUserLocaleUseCase(), updateTrackingInfoUseCase(), singletonCImpl.provideCrmVendorHelperProvider.get());
    }

    private InitCustomerInfoUseCase initCustomerInfoUseCase() {
      // Argument order must match the constructor's parameter order. Several of these dependencies
      // build their own subgraphs, so one call here creates a tree of new objects.
      return new InitCustomerInfoUseCase(sendTrackingInformationUseCase(), fetchCustomerUseCase(), getCustomerAttributesUseCase(), syncExperimentProfileUseCase(), getConfigurationForUserUseCase(), updateCrmUserAttributesUseCase(), singletonCImpl.defaultExperimentationStickyVariationsRepository());
    }

    private GetCreditsAndFreebiesUseCase getCreditsAndFreebiesUseCase() {
      return new GetCreditsAndFreebiesUseCase(singletonCImpl.provideFreeFoodRepositoryProvider.get());
    }

    private GetCustomerRelatedInfoUseCase getCustomerRelatedInfoUseCase() {
      // Each call builds a new InitCustomerInfoUseCase with its whole dependency chain, including
      // a new GetConfigurationForUserUseCase.
      return new GetCustomerRelatedInfoUseCase(initCustomerInfoUseCase(), getCreditsAndFreebiesUseCase(), getSubscriptionsInfoUseCase());
    }

    private SocialLoginUseCase socialLoginUseCase() {
      return new SocialLoginUseCase(singletonCImpl.defaultAccessTokenRepositoryProvider.get());
    }

    private SocialSignUpUseCase socialSignUpUseCase() {
      // The sign-up use case gets the access-token repository directly and also through a new
      // SocialLoginUseCase. Both come from the same parent provider.
      return new SocialSignUpUseCase(singletonCImpl.defaultAccessTokenRepositoryProvider.get(), socialLoginUseCase());
    }

    private ShopPurchaseErrorMapper shopPurchaseErrorMapper() {
      return new ShopPurchaseErrorMapper(singletonCImpl.provideStringProvider.get());
    }

    private IsShopPurchaseCookiesEnabledUseCase isShopPurchaseCookiesEnabledUseCase() {
      return new IsShopPurchaseCookiesEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private AddonsForLifePatchFailedFlag addonsForLifePatchFailedFlag() {
      return new AddonsForLifePatchFailedFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private SetAddonsForLifePatchFailedFlagUseCase setAddonsForLifePatchFailedFlagUseCase() {
      return new SetAddonsForLifePatchFailedFlagUseCase(addonsForLifePatchFailedFlag());
    }

    private ShopPurchasePresenter shopPurchasePresenter() {
      // Twenty-five constructor arguments, in the exact order the presenter declares them.
      // UriUtils is built inline because it has no dependencies. The build-config provider comes
      // from a static module call, not a provider field.
      return new ShopPurchasePresenter(reloadCustomerUseCase(), shopPurchaseTrackingHelper(), singletonCImpl.loginTrackingHelperProvider.get(), webViewTrackingHelper(), singletonCImpl.defaultUserSessionState(), singletonCImpl.defaultAccessTokenRepositoryProvider.get(), singletonCImpl.provideVoucherRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideNetworkHelperProvider.get(), singletonCImpl.provideGsonProvider.get(), refreshSubscriptionsUseCase(), getCustomerRelatedInfoUseCase(), socialSignUpUseCase(), getSubscriptionsInfoUseCase(), singletonCImpl.provideStringProvider.get(), shopPurchaseErrorMapper(), new com.zendemex.features.legacy.util.UriUtils(), isNotificationOptInAvailableUseCase(), singletonCImpl.adjustInternalTrackingHelperProvider.get(), singletonCImpl.defaultWebViewAuthenticationRepository(), isShopPurchaseCookiesEnabledUseCase(), initNotificationChannelUseCase(), setAddonsForLifePatchFailedFlagUseCase(), hasUserRegistrationCompletedFlag(), BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
    }

    private GoogleLoginPresenter googleLoginPresenter() {
      return new GoogleLoginPresenter(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideStringProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private KlarnaHybridSdkWrapper klarnaHybridSdkWrapper() {
      // The Klarna wrapper only needs the build configuration, taken from the parent's module
      // instance.
      return new KlarnaHybridSdkWrapper(BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
    }

    private GetPaymentRetryUrlUseCase getPaymentRetryUrlUseCase() {
      return new GetPaymentRetryUrlUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), getWebUrlUseCase(), singletonCImpl.defaultAccessTokenRepositoryProvider.get());
    }

    private IsBraintreeNativeChangePaymentMethodEnabled isBraintreeNativeChangePaymentMethodEnabled() {
      return new IsBraintreeNativeChangePaymentMethodEnabled(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private IsNativeChangePaymentMethodEnabledUseCase isNativeChangePaymentMethodEnabledUseCase() {
      return new IsNativeChangePaymentMethodEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private GetPaymentWalletUrlAndAccessTokenUseCase getPaymentWalletUrlAndAccessTokenUseCase() {
      // The feature-flag provider comes from a parent method, not a provider field. Both
      // payment-method toggles are built new for this use case.
      return new GetPaymentWalletUrlAndAccessTokenUseCase(singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.defaultAccessTokenRepositoryProvider.get(), getWebUrlUseCase(), isBraintreeNativeChangePaymentMethodEnabled(), isNativeChangePaymentMethodEnabledUseCase());
    }

    private GetTopUpEligibilityDetailsUseCase getTopUpEligibilityDetailsUseCase() {
      return new GetTopUpEligibilityDetailsUseCase(singletonCImpl.providePaymentRepositoryProvider.get());
    }

    private ChangePaymentPresenter changePaymentPresenter() {
      // The presenter gets a new webViewTrackingHelper(), separate from the one any other
      // presenter in this activity receives.
      return new ChangePaymentPresenter(singletonCImpl.provideDevSettingsProvider.get(), singletonCImpl.errorHandlerProvider.get(), getPaymentRetryUrlUseCase(), getPaymentWalletUrlAndAccessTokenUseCase(), getTopUpEligibilityDetailsUseCase(), singletonCImpl.loadChangePaymentMethodTraceFlowProvider.get(), singletonCImpl.provideNetworkHelperProvider.get(), singletonCImpl.tracerProvider.get(), webViewTrackingHelper());
    }

    private ShouldShowLoyaltyChallengeOnboardingUseCase shouldShowLoyaltyChallengeOnboardingUseCase() {
      return new ShouldShowLoyaltyChallengeOnboardingUseCase(isLoyaltyOnboardingTaskCompletedUseCase());
    }

    private GetHubProfileUseCase getHubProfileUseCase() {
      return new GetHubProfileUseCase(getEnrollmentsUseCase(), getChallengesUseCase(), shouldShowLoyaltyChallengeOnboardingUseCase());
    }

    private GetHubVersionBySectionUseCase getHubVersionBySectionUseCase() {
      return new GetHubVersionBySectionUseCase(singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    /**
     * The "2" suffix keeps this factory apart from getEnrollmentUseCase(). That method returns a
     * different type with the same simple name, so this one uses the fully qualified name.
     */
    private com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase getEnrollmentUseCase2() {
      return new com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase(singletonCImpl.provideLoyaltyChallengeRepositoryProvider.get(), isLoyaltyChallengeEnabledUseCase(), singletonCImpl.getCurrentActiveSubscriptionUseCase(), singletonCImpl.dateTimeUtils());
    }

    private GetHubOnboardingInfoUseCase getHubOnboardingInfoUseCase() {
      // The dynamic-translations mapper has no dependencies, so a new one is created at each use
      // instead of being shared.
      return new GetHubOnboardingInfoUseCase(getEnrollmentUseCase2(), singletonCImpl.loyaltyChallengeDynamicTranslationsFeatureFlagState(), new LoyaltyChallengeDynamicTranslationsMapper());
    }

    private HubRemainingTimeMapper hubRemainingTimeMapper() {
      return new HubRemainingTimeMapper(singletonCImpl.dateTimeUtils());
    }

    private GetHubLegacyHeaderSectionUseCase getHubLegacyHeaderSectionUseCase() {
      return new GetHubLegacyHeaderSectionUseCase(getHubOnboardingInfoUseCase(), hubRemainingTimeMapper());
    }

    private GetHubHeaderSectionByVersionUseCase getHubHeaderSectionByVersionUseCase() {
      // Picks between the legacy and improved header sections according to
      // getHubVersionBySectionUseCase(). The improved variant needs no dependencies.
      return new GetHubHeaderSectionByVersionUseCase(getHubVersionBySectionUseCase(), getHubLegacyHeaderSectionUseCase(), new GetHubImprovedHeaderSectionUseCase());
    }

    private GetHubLegacyProgressSectionUseCase getHubLegacyProgressSectionUseCase() {
      // Legacy progress gets its own HubRemainingTimeMapper, separate from the one given to the
      // legacy header section.
      return new GetHubLegacyProgressSectionUseCase(hubRemainingTimeMapper());
    }

    private HubTimeTrackerAvailableMapper hubTimeTrackerAvailableMapper() {
      return new HubTimeTrackerAvailableMapper(singletonCImpl.dateTimeUtils());
    }

    private HubTimeTrackerMapper hubTimeTrackerMapper() {
      return new HubTimeTrackerMapper(hubTimeTrackerAvailableMapper());
    }

    private GetHubImprovedProgressSectionUseCase getHubImprovedProgressSectionUseCase() {
      return new GetHubImprovedProgressSectionUseCase(hubTimeTrackerMapper(), new HubTimelineMapper());
    }

    private GetHubProgressSectionByVersionUseCase getHubProgressSectionByVersionUseCase() {
      // Same version switch as the header section, but it builds its own
      // GetHubVersionBySectionUseCase instance.
      return new GetHubProgressSectionByVersionUseCase(getHubVersionBySectionUseCase(), getHubLegacyProgressSectionUseCase(), getHubImprovedProgressSectionUseCase());
    }

    private HubAdditionalInformationMapper hubAdditionalInformationMapper() {
      // LoyaltyChallengeDynamicTranslationsMapper takes no arguments. Every mapper here gets a new
      // one, so no translation state is shared between them.
      return new HubAdditionalInformationMapper(new LoyaltyChallengeDynamicTranslationsMapper());
    }

    private HubRewardCtaMapper hubRewardCtaMapper() {
      return new HubRewardCtaMapper(new LoyaltyChallengeDynamicTranslationsMapper());
    }

    private HubRewardInfoMapper hubRewardInfoMapper() {
      // Builds three translation mappers for one reward-info mapper: one passed directly and one
      // inside each child mapper.
      return new HubRewardInfoMapper(hubAdditionalInformationMapper(), hubRewardCtaMapper(), new LoyaltyChallengeDynamicTranslationsMapper());
    }

    private GetHubLegacyRewardsSectionUseCase getHubLegacyRewardsSectionUseCase() {
      return new GetHubLegacyRewardsSectionUseCase(singletonCImpl.loyaltyChallengeDynamicTranslationsFeatureFlagState(), hubRewardInfoMapper());
    }

    private GetHubLearnMoreSectionUseCase getHubLearnMoreSectionUseCase() {
      return new GetHubLearnMoreSectionUseCase(singletonCImpl.loyaltyChallengeDynamicTranslationsFeatureFlagState(), new LoyaltyChallengeDynamicTranslationsMapper());
    }

    private HubOptInRewardInfoMapper hubOptInRewardInfoMapper() {
      // The opt-in reward-info mapper wraps its own new HubRewardInfoMapper, separate from the one
      // the legacy rewards section uses.
      return new HubOptInRewardInfoMapper(hubRewardInfoMapper());
    }

    private GetOptInHubInfoUseCase getOptInHubInfoUseCase() {
      return new GetOptInHubInfoUseCase(singletonCImpl.loyaltyChallengeDynamicTranslationsFeatureFlagState(), hubOptInRewardInfoMapper(), new HubTimelineMapper());
    }

    private GetHubInfoUseCase getHubInfoUseCase() {
      // Assembles the whole hub from its sections. One call builds the full profile, header,
      // progress, rewards, learn-more and opt-in subgraphs. The enrollment-state and shortcuts
      // sections take no dependencies.
      return new GetHubInfoUseCase(getHubProfileUseCase(), getHubHeaderSectionByVersionUseCase(), getHubProgressSectionByVersionUseCase(), getHubLegacyRewardsSectionUseCase(), getHubLearnMoreSectionUseCase(), new GetHubEnrollmentStateDescriptionSectionUseCase(), new GetHubShortcutsSectionUseCase(), getOptInHubInfoUseCase());
    }

    private HubOptInHeaderSectionUiProvider hubOptInHeaderSectionUiProvider() {
      return new HubOptInHeaderSectionUiProvider(singletonCImpl.provideStringProvider.get());
    }

    /**
     * The constructor argument list is empty even though it spans two lines.
     */
    private LoyaltyChallengeDefaultTranslationStringProvider loyaltyChallengeDefaultTranslationStringProvider(
        ) {
      return new LoyaltyChallengeDefaultTranslationStringProvider(singletonCImpl.provideStringProvider.get());
    }

    private HubOnboardingSectionUiMapper hubOnboardingSectionUiMapper() {
      // This mapper gets the shared string provider directly and also wrapped in a
      // default-translation provider. Both use the same parent provider.
      return new HubOnboardingSectionUiMapper(singletonCImpl.provideStringProvider.get(), loyaltyChallengeDefaultTranslationStringProvider());
    }

    private HubOnboardingContentUiMapper hubOnboardingContentUiMapper() {
      return new HubOnboardingContentUiMapper(hubOnboardingSectionUiMapper());
    }

    private HubRemainingTimeTextMapper hubRemainingTimeTextMapper() {
      return new HubRemainingTimeTextMapper(singletonCImpl.provideStringProvider.get());
    }

    private RemainingTimeUiMapper remainingTimeUiMapper() {
      return new RemainingTimeUiMapper(hubRemainingTimeTextMapper());
    }

    private HubHeaderSectionTitleUiMapper hubHeaderSectionTitleUiMapper() {
      return new HubHeaderSectionTitleUiMapper(singletonCImpl.provideStringProvider.get());
    }

    private HubLegacyHeaderSectionUiMapper hubLegacyHeaderSectionUiMapper() {
      // Combines the onboarding content, the remaining-time text and the title mappers. Each is
      // built new for this legacy header mapper.
      return new HubLegacyHeaderSectionUiMapper(hubOnboardingContentUiMapper(), remainingTimeUiMapper(), hubHeaderSectionTitleUiMapper());
    }

    private HubImprovedHeaderSectionUiMapper hubImprovedHeaderSectionUiMapper() {
      return new HubImprovedHeaderSectionUiMapper(singletonCImpl.provideStringProvider.get());
    }

    private HubHeaderSectionUiMapper hubHeaderSectionUiMapper() {
      // Holds one mapper for each header variant (opt-in, legacy and improved), matching the
      // sections that GetHubInfoUseCase can produce.
      return new HubHeaderSectionUiMapper(hubOptInHeaderSectionUiProvider(), hubLegacyHeaderSectionUiMapper(), hubImprovedHeaderSectionUiMapper());
    }

  }
}
