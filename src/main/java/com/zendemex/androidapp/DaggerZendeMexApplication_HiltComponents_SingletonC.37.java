package com.zendemex.androidapp;

import com.zendemex.appreview.domain.flag.ShouldShowAppReviewOnDeliveryCheckInFlag;
import com.zendemex.core.deliverycheckin.domain.flag.ShouldShowDeliveryCheckInAutomaticallyFlag;
import com.zendemex.core.deliverycheckin.domain.flag.WasDeliveryCheckInShownForWeekFlag;
import com.zendemex.core.deliverycheckin.domain.usecase.GetDeliveryCheckInOptionsUseCase;
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInConceptOfChoiceEnabledUseCase;
import com.zendemex.core.deliverycheckin.domain.usecase.LastShownDeliveryCheckInAutomaticallyWeekIdFlag;
import com.zendemex.domain.customerwallet.WalletWeekIndexHelper;
import com.zendemex.domain.earlyanddeliverycheckin.BypassShouldShowDeliveryCheckInTooltipFlag;
import com.zendemex.domain.earlyanddeliverycheckin.usecase.GetDeliveryCheckInSuccessInfoUseCase;
import com.zendemex.domain.earlycheckin.usecase.GetMyDeliveriesEarlyCheckInStatusDetailsUseCase;
import com.zendemex.domain.earlycheckin.usecase.HasUserCompletedAnyEarlyCheckInTaskUseCase;
import com.zendemex.domain.earlycheckin.usecase.ShouldShowDefaultEarlyCheckInUseCase;
import com.zendemex.features.customerwallet.domain.WalletDrawerTrackingHelper;
import com.zendemex.features.customerwallet.domain.mapper.DiscountDetailMapper;
import com.zendemex.features.customerwallet.domain.usecase.GetDiscountDetailsUseCase;
import com.zendemex.features.customerwallet.domain.usecase.GetWalletAddonsTrackingInfoUseCase;
import com.zendemex.features.customerwallet.domain.usecase.GetWalletDrawerTrackingInfoUseCase;
import com.zendemex.features.customerwallet.ui.mapper.WalletDrawerDetailsUiModelMapper;
import com.zendemex.features.customerwallet.ui.middleware.WalletDrawerAnalyticsMiddleware;
import com.zendemex.features.customerwallet.ui.middleware.WalletDrawerLoadDetailsDataMiddleware;
import com.zendemex.features.customerwallet.ui.middleware.WalletDrawerLoadInitialDataMiddleware;
import com.zendemex.features.customerwallet.ui.middleware.WalletDrawerMiddlewareDelegate;
import com.zendemex.features.customerwallet.ui.middleware.WalletDrawerUnskipDeliveryMiddleware;
import com.zendemex.features.deliverycheckin.domain.DeliveryCheckInTrackingHelper;
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInCallSupportInfoUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInCertInfoUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInChatScreenInfoUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInChatUrlUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInClickedOptionInfoUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInContactSupportInfoUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInCopyTestingExperimentVariationUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInInitialInfoUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInMainInfoUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInSupportedWeeksInfoUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInSupportedWeeksInitialInfoUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInSupportedWeeksUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.IsCustomerEligibleForCertUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.IsDeliveryCheckInCertEnabledUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.IsDeliveryCheckInChatOnlyEnabledUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.IsUserAllocatedToPositiveReinforcementExperimentUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.ShouldShowAgentsOfflineViewUseCase;
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.mapper.PositiveReinforcementUiModelMapper;
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.middleware.PositiveReinforcementAnalyticsMiddleware;
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.middleware.PositiveReinforcementLoadUiDataMiddleware;
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.middleware.PositiveReinforcementMiddlewareDelegate;
import com.zendemex.features.deliverycheckin.ui.mapper.DeliveryCheckInOptionIconMapper;
import com.zendemex.features.deliverycheckin.ui.mapper.DeliveryCheckInOptionTitleMapper;
import com.zendemex.features.deliverycheckin.ui.mapper.DeliveryCheckInSuccessUiModelMapper;
import com.zendemex.features.deliverycheckin.ui.mapper.DeliveryCheckInUiModelMapper;
import com.zendemex.features.deliverycheckin.ui.mapper.SupportedWeekModelMapper;
import com.zendemex.features.deliverycheckin.ui.service.CopyTestingStringProvider;
import com.zendemex.features.deliverycheckin.ui.view.DeliveryCheckInDialogPresenter;
import com.zendemex.features.demandsteering.domain.usecase.GetWarningDemandSteering;
import com.zendemex.features.demandsteering.domain.usecase.IsPermanentSwitchEligible;
import com.zendemex.features.demandsteering.ui.mapper.DemandWarningUiModelMapper;
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper;

/**
 * Holds the fragment-level factories for delivery check-in, customer wallet, positive
 * reinforcement and demand steering objects. Every private factory below builds a new object on
 * each call, so objects reached through two paths are two separate instances, not one shared one.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-scoped graph: dependencies come either from the enclosing activity component or from
   * the singleton component, and both references must be set before any factory here runs.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Tracking helper used by both the dialog presenter and the positive reinforcement analytics
     * middleware; each of them gets its own instance.
     */
    private DeliveryCheckInTrackingHelper deliveryCheckInTrackingHelper() {
      return new DeliveryCheckInTrackingHelper(singletonCImpl.hFAnalytics());
    }

    private GetDeliveryCheckInCallSupportInfoUseCase getDeliveryCheckInCallSupportInfoUseCase() {
      return new GetDeliveryCheckInCallSupportInfoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetDeliveryCheckInChatUrlUseCase getDeliveryCheckInChatUrlUseCase() {
      return new GetDeliveryCheckInChatUrlUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private ShouldShowAgentsOfflineViewUseCase shouldShowAgentsOfflineViewUseCase() {
      return new ShouldShowAgentsOfflineViewUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideCustomerCareRepositoryProvider.get());
    }

    /**
     * Chat URL and agents-offline checks are built fresh here, so this use case never shares them
     * with other consumers.
     */
    private GetDeliveryCheckInChatScreenInfoUseCase getDeliveryCheckInChatScreenInfoUseCase() {
      return new GetDeliveryCheckInChatScreenInfoUseCase(getDeliveryCheckInChatUrlUseCase(), shouldShowAgentsOfflineViewUseCase());
    }

    /**
     * Reached twice when the dialog presenter is built, once through the cert info use case and
     * once through the clicked-option use case, giving two independent instances.
     */
    private IsDeliveryCheckInCertEnabledUseCase isDeliveryCheckInCertEnabledUseCase() {
      return new IsDeliveryCheckInCertEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private GetDeliveryCheckInCertInfoUseCase getDeliveryCheckInCertInfoUseCase() {
      return new GetDeliveryCheckInCertInfoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), isDeliveryCheckInCertEnabledUseCase());
    }

    private IsDeliveryCheckInChatOnlyEnabledUseCase isDeliveryCheckInChatOnlyEnabledUseCase() {
      return new IsDeliveryCheckInChatOnlyEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private IsDeliveryCheckInConceptOfChoiceEnabledUseCase isDeliveryCheckInConceptOfChoiceEnabledUseCase() {
      return new IsDeliveryCheckInConceptOfChoiceEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private IsCustomerEligibleForCertUseCase isCustomerEligibleForCertUseCase() {
      return new IsCustomerEligibleForCertUseCase(singletonCImpl.provideCustomerComplaintsRepositoryProvider.get());
    }

    private GetDeliveryCheckInContactSupportInfoUseCase getDeliveryCheckInContactSupportInfoUseCase() {
      return new GetDeliveryCheckInContactSupportInfoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetMyDeliveriesEarlyCheckInStatusDetailsUseCase getMyDeliveriesEarlyCheckInStatusDetailsUseCase() {
      return new GetMyDeliveriesEarlyCheckInStatusDetailsUseCase(activityCImpl.getDeliveryDateUseCase(), singletonCImpl.dateTimeUtils());
    }

    private HasUserCompletedAnyEarlyCheckInTaskUseCase hasUserCompletedAnyEarlyCheckInTaskUseCase() {
      return new HasUserCompletedAnyEarlyCheckInTaskUseCase(singletonCImpl.provideCustomerOnboardingRepositoryProvider.get());
    }

    private ShouldShowDefaultEarlyCheckInUseCase shouldShowDefaultEarlyCheckInUseCase() {
      return new ShouldShowDefaultEarlyCheckInUseCase(singletonCImpl.dateTimeUtils(), activityCImpl.getDeliveryDatesUseCase(), singletonCImpl.getSubscriptionUseCase(), hasUserCompletedAnyEarlyCheckInTaskUseCase());
    }

    /**
     * Draws on the delivery date, delivery dates and first editable delivery date use cases from
     * the activity component, so its results depend on the activity-level graph.
     */
    private GetDeliveryCheckInSuccessInfoUseCase getDeliveryCheckInSuccessInfoUseCase() {
      return new GetDeliveryCheckInSuccessInfoUseCase(getMyDeliveriesEarlyCheckInStatusDetailsUseCase(), shouldShowDefaultEarlyCheckInUseCase(), activityCImpl.getFirstEditableDeliveryDateUseCase(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    /**
     * Arguments are positional and must match the constructor order exactly; the three toggle
     * checks share one parameter type pattern, so swapping two of them would still compile but
     * change behaviour.
     */
    private GetDeliveryCheckInClickedOptionInfoUseCase getDeliveryCheckInClickedOptionInfoUseCase() {
      return new GetDeliveryCheckInClickedOptionInfoUseCase(isDeliveryCheckInChatOnlyEnabledUseCase(), isDeliveryCheckInConceptOfChoiceEnabledUseCase(), isDeliveryCheckInCertEnabledUseCase(), isCustomerEligibleForCertUseCase(), getDeliveryCheckInContactSupportInfoUseCase(), getDeliveryCheckInSuccessInfoUseCase(), singletonCImpl.getDeliveryCheckInVersionUseCase());
    }

    private GetDeliveryCheckInCopyTestingExperimentVariationUseCase getDeliveryCheckInCopyTestingExperimentVariationUseCase() {
      return new GetDeliveryCheckInCopyTestingExperimentVariationUseCase(singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    /**
     * The options use case has no dependencies and is created inline, so every main info use case
     * gets its own copy.
     */
    private GetDeliveryCheckInMainInfoUseCase getDeliveryCheckInMainInfoUseCase() {
      return new GetDeliveryCheckInMainInfoUseCase(new GetDeliveryCheckInOptionsUseCase());
    }

    /**
     * Creates its own supported-weeks initial info instance; the dialog presenter creates another
     * one separately.
     */
    private GetDeliveryCheckInInitialInfoUseCase getDeliveryCheckInInitialInfoUseCase() {
      return new GetDeliveryCheckInInitialInfoUseCase(getDeliveryCheckInMainInfoUseCase(), new GetDeliveryCheckInSupportedWeeksInitialInfoUseCase());
    }

    private GetDeliveryCheckInSupportedWeeksUseCase getDeliveryCheckInSupportedWeeksUseCase() {
      return new GetDeliveryCheckInSupportedWeeksUseCase(singletonCImpl.provideCustomerComplaintsRepositoryProvider.get());
    }

    private GetDeliveryCheckInSupportedWeeksInfoUseCase getDeliveryCheckInSupportedWeeksInfoUseCase(
        ) {
      return new GetDeliveryCheckInSupportedWeeksInfoUseCase(getDeliveryCheckInSupportedWeeksUseCase());
    }

    /**
     * Each mapper that needs copy-testing strings gets a fresh provider. Building the check-in UI
     * model mapper creates three: its own, one inside the title mapper and one inside the success
     * mapper.
     */
    private CopyTestingStringProvider copyTestingStringProvider() {
      return new CopyTestingStringProvider(singletonCImpl.provideStringProvider.get());
    }

    private DeliveryCheckInOptionTitleMapper deliveryCheckInOptionTitleMapper() {
      return new DeliveryCheckInOptionTitleMapper(copyTestingStringProvider());
    }

    private SupportedWeekModelMapper supportedWeekModelMapper() {
      return new SupportedWeekModelMapper(singletonCImpl.dateTimeUtils());
    }

    private DeliveryCheckInSuccessUiModelMapper deliveryCheckInSuccessUiModelMapper() {
      return new DeliveryCheckInSuccessUiModelMapper(singletonCImpl.provideStringProvider.get(), copyTestingStringProvider(), new AnnotatedTextMapper());
    }

    private DeliveryCheckInUiModelMapper deliveryCheckInUiModelMapper() {
      return new DeliveryCheckInUiModelMapper(copyTestingStringProvider(), deliveryCheckInOptionTitleMapper(), new DeliveryCheckInOptionIconMapper(), supportedWeekModelMapper(), deliveryCheckInSuccessUiModelMapper(), singletonCImpl.dateTimeUtils());
    }

    /**
     * The check-in flags below all wrap the same flag repository from the singleton component, so
     * their stored values are shared even though each flag object is new.
     */
    private ShouldShowDeliveryCheckInAutomaticallyFlag shouldShowDeliveryCheckInAutomaticallyFlag(
        ) {
      return new ShouldShowDeliveryCheckInAutomaticallyFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private BypassShouldShowDeliveryCheckInTooltipFlag bypassShouldShowDeliveryCheckInTooltipFlag(
        ) {
      return new BypassShouldShowDeliveryCheckInTooltipFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private ShouldShowAppReviewOnDeliveryCheckInFlag shouldShowAppReviewOnDeliveryCheckInFlag() {
      return new ShouldShowAppReviewOnDeliveryCheckInFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private WasDeliveryCheckInShownForWeekFlag wasDeliveryCheckInShownForWeekFlag() {
      return new WasDeliveryCheckInShownForWeekFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private LastShownDeliveryCheckInAutomaticallyWeekIdFlag lastShownDeliveryCheckInAutomaticallyWeekIdFlag(
        ) {
      return new LastShownDeliveryCheckInAutomaticallyWeekIdFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private IsUserAllocatedToPositiveReinforcementExperimentUseCase isUserAllocatedToPositiveReinforcementExperimentUseCase(
        ) {
      return new IsUserAllocatedToPositiveReinforcementExperimentUseCase(singletonCImpl.provideUniversalToggleProvider.get());
    }

    /**
     * Initial data, tracking info and addons tracking each call the wallet benefits info factory
     * separately, so the drawer delegate ends up holding several independent instances.
     */
    private WalletDrawerLoadInitialDataMiddleware walletDrawerLoadInitialDataMiddleware() {
      return new WalletDrawerLoadInitialDataMiddleware(getCustomerWalletBenefitsInfoUseCase(), walletDrawerUiModelMapper());
    }

    private WalletDrawerTrackingHelper walletDrawerTrackingHelper() {
      return new WalletDrawerTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
    }

    /**
     * Built twice for one drawer delegate, once for analytics tracking info and once for details
     * loading.
     */
    private GetDiscountDetailsUseCase getDiscountDetailsUseCase() {
      return new GetDiscountDetailsUseCase(activityCImpl.getDeliveryDateUseCase(), getCustomerWalletBenefitsInfoUseCase(), singletonCImpl.dateTimeUtils(), new DiscountDetailMapper());
    }

    private WalletDrawerDetailsUiModelMapper walletDrawerDetailsUiModelMapper() {
      return new WalletDrawerDetailsUiModelMapper(singletonCImpl.provideStringProvider.get(), activityCImpl.weekDiscountUiModelMapper(), singletonCImpl.dateTimeUtils());
    }

    private GetWalletDrawerTrackingInfoUseCase getWalletDrawerTrackingInfoUseCase() {
      // Seven positional dependencies; the order must match the constructor, and the week index
      // helper has no dependencies, so it is created inline.
      return new GetWalletDrawerTrackingInfoUseCase(getDiscountDetailsUseCase(), activityCImpl.getFirstEditableDeliveryDateUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), walletDrawerDetailsUiModelMapper(), walletDrawerUiModelMapperHelper(), new WalletWeekIndexHelper());
    }

    private GetWalletAddonsTrackingInfoUseCase getWalletAddonsTrackingInfoUseCase() {
      return new GetWalletAddonsTrackingInfoUseCase(singletonCImpl.provideSubscriptionRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), activityCImpl.getDeliveryDateUseCase(), getCustomerWalletBenefitsInfoUseCase(), walletDrawerUiModelMapper());
    }

    private WalletDrawerAnalyticsMiddleware walletDrawerAnalyticsMiddleware() {
      return new WalletDrawerAnalyticsMiddleware(walletDrawerTrackingHelper(), getWalletDrawerTrackingInfoUseCase(), getWalletAddonsTrackingInfoUseCase());
    }

    private WalletDrawerLoadDetailsDataMiddleware walletDrawerLoadDetailsDataMiddleware() {
      return new WalletDrawerLoadDetailsDataMiddleware(getDiscountDetailsUseCase(), walletDrawerDetailsUiModelMapper(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    /**
     * Middleware order here follows the constructor: initial data, analytics, details loading,
     * then unskip. The unskip middleware takes no dependencies.
     */
    private WalletDrawerMiddlewareDelegate walletDrawerMiddlewareDelegate() {
      return new WalletDrawerMiddlewareDelegate(walletDrawerLoadInitialDataMiddleware(), walletDrawerAnalyticsMiddleware(), walletDrawerLoadDetailsDataMiddleware(), new WalletDrawerUnskipDeliveryMiddleware());
    }

    private PositiveReinforcementUiModelMapper positiveReinforcementUiModelMapper() {
      return new PositiveReinforcementUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private PositiveReinforcementLoadUiDataMiddleware positiveReinforcementLoadUiDataMiddleware(
        ) {
      return new PositiveReinforcementLoadUiDataMiddleware(positiveReinforcementUiModelMapper());
    }

    private PositiveReinforcementAnalyticsMiddleware positiveReinforcementAnalyticsMiddleware(
        ) {
      return new PositiveReinforcementAnalyticsMiddleware(deliveryCheckInTrackingHelper());
    }

    private PositiveReinforcementMiddlewareDelegate positiveReinforcementMiddlewareDelegate() {
      return new PositiveReinforcementMiddlewareDelegate(positiveReinforcementLoadUiDataMiddleware(), positiveReinforcementAnalyticsMiddleware());
    }

    /**
     * Eighteen positional arguments; several share similar shapes, such as the five flags and the
     * two supported-weeks initial info sources, so order mistakes may still compile. The
     * supported-weeks initial info passed directly is a different instance from the one inside the
     * initial info use case.
     */
    private DeliveryCheckInDialogPresenter deliveryCheckInDialogPresenter() {
      return new DeliveryCheckInDialogPresenter(getDeliveryCheckInCallSupportInfoUseCase(), getDeliveryCheckInChatScreenInfoUseCase(), getDeliveryCheckInCertInfoUseCase(), getDeliveryCheckInClickedOptionInfoUseCase(), getDeliveryCheckInContactSupportInfoUseCase(), getDeliveryCheckInCopyTestingExperimentVariationUseCase(), getDeliveryCheckInInitialInfoUseCase(), getDeliveryCheckInSupportedWeeksInfoUseCase(), new GetDeliveryCheckInSupportedWeeksInitialInfoUseCase(), deliveryCheckInUiModelMapper(), deliveryCheckInTrackingHelper(), shouldShowDeliveryCheckInAutomaticallyFlag(), bypassShouldShowDeliveryCheckInTooltipFlag(), shouldShowAppReviewOnDeliveryCheckInFlag(), wasDeliveryCheckInShownForWeekFlag(), lastShownDeliveryCheckInAutomaticallyWeekIdFlag(), isUserAllocatedToPositiveReinforcementExperimentUseCase(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    /**
     * Uses the activity component's delivery dates use case, so eligibility follows that
     * activity's delivery data.
     */
    private IsPermanentSwitchEligible isPermanentSwitchEligible() {
      return new IsPermanentSwitchEligible(activityCImpl.getDeliveryDatesUseCase(), singletonCImpl.dateTimeUtils());
    }

    /**
     * Builds a fresh permanent-switch eligibility check on every call, alongside the active
     * subscription and delivery date sources.
     */
    private GetWarningDemandSteering getWarningDemandSteering() {
      return new GetWarningDemandSteering(singletonCImpl.getCurrentActiveSubscriptionUseCase(), activityCImpl.getDeliveryDateUseCase(), isPermanentSwitchEligible(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private DemandWarningUiModelMapper demandWarningUiModelMapper() {
      return new DemandWarningUiModelMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.dateTimeUtils());
    }
  }
}
