package com.zendemex.androidapp;

import androidx.fragment.app.Fragment;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.core.customerwallet.mapper.WalletPillUiModelMapper;
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInImpossibleToMissEnabledUseCase;
import com.zendemex.core.hellofriends.domain.usecase.GetHomeRafPromoBannerCreditUseCase;
import com.zendemex.core.hellofriends.ui.mapper.HomeRafPromoBannerCDPMapper;
import com.zendemex.core.hellofriends.ui.mapper.HomeRafPromoBannerMapper;
import com.zendemex.domain.customerwallet.toggle.GetCustomerWalletInUltimateUnpauseToggle;
import com.zendemex.domain.customerwallet.usecase.ShouldShowWalletPillInUltimateUnpauseUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.GetMyDeliveriesDeliveryCheckInStatusUseCase;
import com.zendemex.features.food.addonssubscription.subscribe.middlewares.LoadInitialDataMiddleware;
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.usecase.CheckFirstEditableWeekUseCase;
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.usecase.GetHomeMarketDealsUseCase;
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.usecase.ShouldShowAddonsHomeMarketDealsUseCase;
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.middleware.HomeAddonsMarketDealMiddleware;
import com.zendemex.features.legacy.features.checkin.early.domain.IsDeliveryCheckInVisibleForAnyWeekUseCase;
import com.zendemex.features.legacy.features.checkin.early.domain.WasEarlyCheckInCtaClickedFlag;
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.GetHomeEarlyCheckInStatusUseCase;
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.ShouldShowDefaultEarlyCheckInSuccessMessageUseCase;
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.ShouldShowEarlyCheckInSuccessMessageUseCase;
import com.zendemex.features.legacy.features.checkin.early.ui.EarlyCheckInSuccessMapper;
import com.zendemex.features.legacy.features.checkin.early.ui.homepill.CheckEarlyCheckInPillMiddleware;
import com.zendemex.features.legacy.features.checkin.early.ui.homepill.HomeEarlyCheckInPillTextMapper;
import com.zendemex.features.legacy.features.home.domain.usecase.GetPostEditDeliverySuccessMessageUseCase;
import com.zendemex.features.legacy.features.home.domain.usecase.GetRescheduledDeliveryInfoUseCase;
import com.zendemex.features.legacy.features.home.ui.HomeEffectHandler;
import com.zendemex.features.legacy.features.home.ui.HomeLinkMapper;
import com.zendemex.features.legacy.features.home.ui.HomeViewModel;
import com.zendemex.features.legacy.features.home.ui.middlewares.CheckHomeWeekActionMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.ClickTopBannerMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.CloseEarlyCheckInMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.DisplayTopBannersCarouselPageMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.HandleDeliveryPauseSuccessMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.HandleEditDeliveryActionsMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.HandleEditDeliveryResultMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.HandlePostEditDeliverySuccessMessageMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.HandleShowStoreFrontForWeekMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadCustomerWalletPillMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadDiscountedHomeRafPromoBannerMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.OpenWeekMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.ShowTrackingDialogMiddleware;
import com.zendemex.features.legacy.features.home.ui.middlewares.TrackOpenWeekMiddleware;
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.domain.usecase.GetConfirmationWebViewUrlUseCase;
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationEffectHandler;
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationViewModel;
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.middleware.MailSubscriptionConfirmationMiddleware;
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.reducer.MailSubscriptionConfirmationReducer;
import com.zendemex.features.legacy.features.menu.di.EditableMenuFragmentModule;
import com.zendemex.features.legacy.features.menu.di.EditableMenuFragmentModule_ProvideInputParamsFactory;
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.AddonSelectionTrackingHelper;
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MealChoiceTrackingHelper;
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MultipleUpTrackingHelper;
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics.GetSubmitMealChoiceTrackingModelUseCase;
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics.SendMealSelectionEventsUseCase;
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuPresenter;
import com.zendemex.features.legacy.features.pausesurvey.domain.ShowPauseSurveyFlag;
import com.zendemex.features.legacy.features.pausesurvey.domain.usecases.ShouldShowPauseSurveyUseCase;
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseEntryPointFlag;
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.usecases.SetUltimateUnpauseEntryPointUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsTrackingHelper;
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider;
import com.zendemex.food.recipelabel.ui.mapper.DefaultRecipeLabelTypeMapper;

/**
 * Dagger/Hilt component holding the application-wide bindings; this excerpt shows only its nested
 * fragment-scoped component.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. Each factory method below builds a new object graph on every call,
   * so nothing returned here is cached per fragment unless it is read from a singleton provider
   * via get().
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Parent components are reached through these references; singleton providers resolved through
     * singletonCImpl outlive the fragment, so state held in them is shared across screens.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment this component was created for; it is passed to the module when input params
     * are resolved, so the params reflect that fragment.
     */
    private final Fragment fragment;

    private final EditableMenuFragmentModule editableMenuFragmentModule;

    /**
     * Built fresh on each call. getMyDeliveriesDeliveryCheckInStatusUseCase depends on it, so
     * every status use case gets its own instance.
     */
    private IsDeliveryCheckInImpossibleToMissEnabledUseCase isDeliveryCheckInImpossibleToMissEnabledUseCase() {
      return new IsDeliveryCheckInImpossibleToMissEnabledUseCase(singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private GetMyDeliveriesDeliveryCheckInStatusUseCase getMyDeliveriesDeliveryCheckInStatusUseCase() {
      return new GetMyDeliveriesDeliveryCheckInStatusUseCase(shouldShowDeliveryCheckInAutomaticallyOnWeeklyBasisUseCase(), shouldShowDeliveryCheckInTooltipUseCase(), isDeliveryCheckInImpossibleToMissEnabledUseCase());
    }

    /**
     * Combines the activity's delivery dates with the per-week check-in status; the dates come
     * from the activity component, so they are shared by fragments of the same activity.
     */
    private IsDeliveryCheckInVisibleForAnyWeekUseCase isDeliveryCheckInVisibleForAnyWeekUseCase() {
      return new IsDeliveryCheckInVisibleForAnyWeekUseCase(activityCImpl.getDeliveryDatesUseCase(), getMyDeliveriesDeliveryCheckInStatusUseCase());
    }

    /**
     * wasEarlyCheckInPillClosedFlag is also handed to closeEarlyCheckInMiddleware. Both read the
     * same singleton flag repository, so closing the pill there is visible to this status check.
     */
    private GetHomeEarlyCheckInStatusUseCase getHomeEarlyCheckInStatusUseCase() {
      return new GetHomeEarlyCheckInStatusUseCase(shouldShowDefaultEarlyCheckInUseCase(), wasEarlyCheckInPillClosedFlag(), isDeliveryCheckInVisibleForAnyWeekUseCase(), activityCImpl.getFirstEditableDeliveryDateUseCase(), singletonCImpl.dateTimeUtils());
    }

    private HomeEarlyCheckInPillTextMapper homeEarlyCheckInPillTextMapper() {
      return new HomeEarlyCheckInPillTextMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * The middleware gets a fresh status use case and mapper; no state is shared between calls
     * except through singleton providers.
     */
    private CheckEarlyCheckInPillMiddleware checkEarlyCheckInPillMiddleware() {
      return new CheckEarlyCheckInPillMiddleware(getHomeEarlyCheckInStatusUseCase(), homeEarlyCheckInPillTextMapper());
    }

    private CloseEarlyCheckInMiddleware closeEarlyCheckInMiddleware() {
      return new CloseEarlyCheckInMiddleware(wasEarlyCheckInPillClosedFlag());
    }

    /**
     * The flag wraps the singleton flag repository, so a value set by the click middleware
     * persists beyond this fragment.
     */
    private UltimateUnpauseEntryPointFlag ultimateUnpauseEntryPointFlag() {
      return new UltimateUnpauseEntryPointFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private SetUltimateUnpauseEntryPointUseCase setUltimateUnpauseEntryPointUseCase() {
      return new SetUltimateUnpauseEntryPointUseCase(ultimateUnpauseEntryPointFlag());
    }

    /**
     * A click on a top banner reaches the ultimate-unpause entry point flag through the use case
     * below.
     */
    private ClickTopBannerMiddleware clickTopBannerMiddleware() {
      return new ClickTopBannerMiddleware(setUltimateUnpauseEntryPointUseCase());
    }

    private CheckHomeWeekActionMiddleware checkHomeWeekActionMiddleware() {
      return new CheckHomeWeekActionMiddleware(singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), isDeliveryCheckInAllowedUseCase(), isPlanMenuSeparationAllowedUseCase(), singletonCImpl.defaultSkippedStoreInfoStateProvider());
    }

    private GetHomeRafPromoBannerCreditUseCase getHomeRafPromoBannerCreditUseCase() {
      return new GetHomeRafPromoBannerCreditUseCase(getReferralCreditByCountryUseCase());
    }

    /**
     * Both mappers are created with new instead of being injected, so they need no dependencies
     * here.
     */
    private LoadDiscountedHomeRafPromoBannerMiddleware loadDiscountedHomeRafPromoBannerMiddleware() {
      return new LoadDiscountedHomeRafPromoBannerMiddleware(new HomeRafPromoBannerMapper(), new HomeRafPromoBannerCDPMapper(), getHomeRafPromoBannerCreditUseCase(), getCDPDiscountSchemeTranslationUseCase());
    }

    private ShouldShowAddonsHomeMarketDealsUseCase shouldShowAddonsHomeMarketDealsUseCase() {
      return new ShouldShowAddonsHomeMarketDealsUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private CheckFirstEditableWeekUseCase checkFirstEditableWeekUseCase() {
      return new CheckFirstEditableWeekUseCase(singletonCImpl.dateTimeUtils(), isEligibleForUltimateUnpauseUseCase(), activityCImpl.getDeliveryDateUseCase());
    }

    private GetHomeMarketDealsUseCase getHomeMarketDealsUseCase() {
      return new GetHomeMarketDealsUseCase(singletonCImpl.getMenuUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    /**
     * Three use cases are combined: a visibility toggle, a first-editable-week check, and the
     * menu-based deals lookup.
     */
    private HomeAddonsMarketDealMiddleware homeAddonsMarketDealMiddleware() {
      return new HomeAddonsMarketDealMiddleware(shouldShowAddonsHomeMarketDealsUseCase(), checkFirstEditableWeekUseCase(), getHomeMarketDealsUseCase());
    }

    private GetCustomerWalletInUltimateUnpauseToggle getCustomerWalletInUltimateUnpauseToggle() {
      return new GetCustomerWalletInUltimateUnpauseToggle(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    /**
     * Shares the customer wallet repository singleton with loadCustomerWalletPillMiddleware, which
     * receives it directly as well.
     */
    private ShouldShowWalletPillInUltimateUnpauseUseCase shouldShowWalletPillInUltimateUnpauseUseCase() {
      return new ShouldShowWalletPillInUltimateUnpauseUseCase(activityCImpl.getFirstEditableDeliveryDateUseCase(), singletonCImpl.provideCustomerWalletRepositoryProvider.get(), getCustomerWalletInUltimateUnpauseToggle());
    }

    private WalletPillUiModelMapper walletPillUiModelMapper() {
      return new WalletPillUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private LoadCustomerWalletPillMiddleware loadCustomerWalletPillMiddleware() {
      return new LoadCustomerWalletPillMiddleware(getCustomerWalletPillInfoUseCase(), shouldShowWalletPillInUltimateUnpauseUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideCustomerWalletRepositoryProvider.get(), walletPillUiModelMapper(), singletonCImpl.provideStringProvider.get());
    }

    /**
     * Flag objects are cheap wrappers over the shared flag repository; separate instances observe
     * the same stored value.
     */
    private ShowPauseSurveyFlag showPauseSurveyFlag() {
      return new ShowPauseSurveyFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private ShouldShowPauseSurveyUseCase shouldShowPauseSurveyUseCase() {
      return new ShouldShowPauseSurveyUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), showPauseSurveyFlag());
    }

    /**
     * showPauseSurveyFlag is passed both directly and inside shouldShowPauseSurveyUseCase. These
     * are two instances backed by the same repository, so a write through one is seen by the
     * other.
     */
    private HandleDeliveryPauseSuccessMiddleware handleDeliveryPauseSuccessMiddleware() {
      return new HandleDeliveryPauseSuccessMiddleware(singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideSubscriptionRepositoryProvider.get(), shouldShowPauseSurveyUseCase(), showPauseSurveyFlag());
    }

    private EarlyCheckInSuccessMapper earlyCheckInSuccessMapper() {
      return new EarlyCheckInSuccessMapper(singletonCImpl.provideStringProvider.get());
    }

    private GetRescheduledDeliveryInfoUseCase getRescheduledDeliveryInfoUseCase() {
      return new GetRescheduledDeliveryInfoUseCase(singletonCImpl.dateTimeUtils());
    }

    private WasEarlyCheckInCtaClickedFlag wasEarlyCheckInCtaClickedFlag() {
      return new WasEarlyCheckInCtaClickedFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private ShouldShowDefaultEarlyCheckInSuccessMessageUseCase shouldShowDefaultEarlyCheckInSuccessMessageUseCase() {
      return new ShouldShowDefaultEarlyCheckInSuccessMessageUseCase(singletonCImpl.dateTimeUtils(), activityCImpl.getDeliveryDatesUseCase(), singletonCImpl.getSubscriptionUseCase(), hasUserCompletedAnyEarlyCheckInTaskUseCase());
    }

    /**
     * The success message depends on the CTA-clicked flag as well as the default rule; the default
     * rule itself checks delivery dates, the subscription and completed early check-in tasks.
     */
    private ShouldShowEarlyCheckInSuccessMessageUseCase shouldShowEarlyCheckInSuccessMessageUseCase() {
      return new ShouldShowEarlyCheckInSuccessMessageUseCase(wasEarlyCheckInCtaClickedFlag(), shouldShowDefaultEarlyCheckInSuccessMessageUseCase());
    }

    private GetPostEditDeliverySuccessMessageUseCase getPostEditDeliverySuccessMessageUseCase() {
      return new GetPostEditDeliverySuccessMessageUseCase(getRescheduledDeliveryInfoUseCase(), shouldShowEarlyCheckInSuccessMessageUseCase());
    }

    private HandlePostEditDeliverySuccessMessageMiddleware handlePostEditDeliverySuccessMessageMiddleware() {
      return new HandlePostEditDeliverySuccessMessageMiddleware(earlyCheckInSuccessMapper(), getPostEditDeliverySuccessMessageUseCase());
    }

    /**
     * The order of these arguments must match the HomeViewModel constructor parameter order
     * exactly, because Dagger resolves them by position. Every call builds a complete new graph of
     * middlewares, so callers should obtain the view model through its provider and not call this
     * repeatedly.
     */
    private HomeViewModel homeViewModel() {
      return new HomeViewModel(homeReducer(), new HomeEffectHandler(), loadHomeConfigurationMiddleware(), loadGreetingsMiddleware(), loadRecipesMiddleware(), loadTopBannersMiddleware(), new DisplayTopBannersCarouselPageMiddleware(), loadDeliveryStatusMiddleware(), loadWeekIdsMiddleware(), new ShowTrackingDialogMiddleware(), resumeWeekMiddleware(), logResumeWeekClickMiddleware(), homeAnalyticsMiddleware(), loadHomeSubscriptionMiddleware(), closeTopBannerMiddleware(), loadWeeklyBannerMiddleware(), homeTracerMiddleware(), checkEarlyCheckInPillMiddleware(), closeEarlyCheckInMiddleware(), clickTopBannerMiddleware(), checkHomeWeekActionMiddleware(), new OpenWeekMiddleware(), new TrackOpenWeekMiddleware(), loadDiscountedHomeRafPromoBannerMiddleware(), homeAddonsMarketDealMiddleware(), loadCustomerWalletPillMiddleware(), handleDeliveryPauseSuccessMiddleware(), new HandleEditDeliveryResultMiddleware(), handlePostEditDeliverySuccessMessageMiddleware(), new HandleEditDeliveryActionsMiddleware(), new HandleShowStoreFrontForWeekMiddleware());
    }

    /**
     * The build config provider is obtained from the module's static factory instead of a cached
     * provider, so it is evaluated on each call.
     */
    private HomeLinkMapper homeLinkMapper() {
      return new HomeLinkMapper(BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
    }

    private GetConfirmationWebViewUrlUseCase getConfirmationWebViewUrlUseCase() {
      return new GetConfirmationWebViewUrlUseCase(singletonCImpl.defaultAccessTokenRepositoryProvider.get(), activityCImpl.getWebUrlUseCase());
    }

    /**
     * The numeric suffix separates this class from the addons-subscription
     * LoadInitialDataMiddleware imported above, which has the same simple name. The fully
     * qualified name is needed here.
     */
    private com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.middleware.LoadInitialDataMiddleware loadInitialDataMiddleware3() {
      return new com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.middleware.LoadInitialDataMiddleware(singletonCImpl.provideDevSettingsProvider.get(), getConfirmationWebViewUrlUseCase());
    }

    private MailSubscriptionConfirmationMiddleware mailSubscriptionConfirmationMiddleware() {
      return new MailSubscriptionConfirmationMiddleware(singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    /**
     * Reducer and effect handler are created inline because they take no dependencies.
     */
    private MailSubscriptionConfirmationViewModel mailSubscriptionConfirmationViewModel() {
      return new MailSubscriptionConfirmationViewModel(new MailSubscriptionConfirmationReducer(), new MailSubscriptionConfirmationEffectHandler(), loadInitialDataMiddleware3(), mailSubscriptionConfirmationMiddleware());
    }

    /**
     * The module derives the menu input params from the current fragment, so these params are tied
     * to the fragment this component was created for.
     */
    private MyMenuPresenter.InputParams inputParams() {
      return EditableMenuFragmentModule_ProvideInputParamsFactory.provideInputParams(editableMenuFragmentModule, fragment);
    }

    private MealChoiceTrackingHelper mealChoiceTrackingHelper() {
      return new MealChoiceTrackingHelper(singletonCImpl.provideTrackingEventProvider.get(), singletonCImpl.screenNameProvider());
    }

    private MultipleUpTrackingHelper multipleUpTrackingHelper() {
      return new MultipleUpTrackingHelper(singletonCImpl.provideTrackingEventProvider.get());
    }

    /**
     * DefaultRecipeLabelTypeMapper is created new here and again for
     * getSubmitMealChoiceTrackingModelUseCase, so the two use cases never share an instance.
     */
    private SendMealSelectionEventsUseCase sendMealSelectionEventsUseCase() {
      return new SendMealSelectionEventsUseCase(singletonCImpl.getMenuUseCase(), activityCImpl.getDeliveryDateUseCase(), singletonCImpl.getCurrentProductTypeUseCase(), singletonCImpl.getSubscriptionUseCase(), singletonCImpl.defaultRecipeLabelUiModelMapper(), singletonCImpl.defaultGetSelectedRecipesUseCase(), singletonCImpl.defaultGetFiltersInfoUseCase(), mealChoiceTrackingHelper(), singletonCImpl.defaultExtraMealBannerTrackingHelper(), multipleUpTrackingHelper(), new DefaultRecipeLabelTypeMapper());
    }

    private AddonSelectionTrackingHelper addonSelectionTrackingHelper() {
      return new AddonSelectionTrackingHelper(singletonCImpl.hFAnalytics());
    }

    /**
     * The screen name tracker is a singleton, so screen names recorded elsewhere are seen by this
     * helper.
     */
    private AddonsTrackingHelper addonsTrackingHelper() {
      return new AddonsTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    /**
     * ShouldShowCustomizationProvider is created directly and carries no injected dependencies.
     */
    private GetSubmitMealChoiceTrackingModelUseCase getSubmitMealChoiceTrackingModelUseCase() {
      return new GetSubmitMealChoiceTrackingModelUseCase(singletonCImpl.defaultCourseSurchargeUiModelMapper(), singletonCImpl.defaultRecipeLabelUiModelMapper(), new ShouldShowCustomizationProvider(), new DefaultRecipeLabelTypeMapper(), singletonCImpl.defaultGetFiltersInfoUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }
  }
}
