package com.zendemex.androidapp;

import com.zendemex.auth.repository.DefaultAuthenticationStatusRepository;
import com.zendemex.cookbookrecipes.recipes.domain.usecase.GetTwoRecipesForNextWeekUseCase;
import com.zendemex.cookbookrecipes.recipes.domain.usecase.ShowThermomixPopupUseCase;
import com.zendemex.cookbookrecipes.recipes.domain.usecase.ThermomixPopupShownFlag;
import com.zendemex.core.loyalty.domain.usecase.GetLoyaltyAccountSettingsEntryPointStateUseCase;
import com.zendemex.domain.customerwallet.usecase.GetClickSettingsMenuTrackingInfoUseCase;
import com.zendemex.domain.payment.GetPaymentDetailUseCase;
import com.zendemex.domain.payment.GetPaymentStatusUseCase;
import com.zendemex.domain.payment.IsExpiredTokenBannerEnabledUseCase;
import com.zendemex.domain.subscription.multiplesubscription.MultipleSubscriptionAccountChecker;
import com.zendemex.domain.usercentrics.IsUsercentricsEnabledUseCase;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxEffectHandler;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxMessagesNavigator;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxViewModel;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware.ReadAllMessagesMiddleware;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase.ReadAllMessagesUseCase;
import com.zendemex.features.legacy.ui.flows.main.recipe.experiment.RecipeArchiveBlockedPresenter;
import com.zendemex.features.legacy.ui.flows.main.recipe.experiment.RecipeArchiveBlockedTrackingHelper;
import com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all.RecipeArchivePresenter;
import com.zendemex.features.legacy.ui.flows.main.settings.AccountSettingsPresenter;
import com.zendemex.features.legacy.ui.flows.main.settings.AccountSettingsTrackingHelper;
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.AccountHeaderUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.AccountSettingsAuthorizedUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.AccountSettingsGuestUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.AccountSettingsUiModelFactory;
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.AccountSettingsUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.AccountSettingsWithSubscriptionUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.AppSettingsUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.FeedbackUiModelProvider;
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.MoreShopUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.MyAccountSettingsLoyaltyChallengeUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.MyAccountSettingsUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.MyAccountSettingsWalletUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.SupportUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.WalletAppNavigationEntryPointUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetAccountInfoUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetAccountSettingsUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetAppSettingsUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetAuthorizedNoSubscriptionsUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetAuthorizedWithSubscriptionsUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetContactCustomerCareUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetGuestAccountSettingsUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetMoreInfoUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetWhatsAppNumberUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetCloudSupportUrlUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetCustomerCareUrlUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetFaqsUrlUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetGiftCardsUrlUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetImprintUrlUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetPrivacyPolicyUrlUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetTermsAndConditionsUrlUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.settings.BlockedMessageMapper;
import com.zendemex.features.legacy.ui.flows.subscription.settings.GetBlockedMessageUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

// Generated class that wires up the singleton component's dependency graph. This section
// builds fragment-scoped objects, such as the account settings and recipe archive presenters
// and the inbox view model, and their use cases and mappers.
// Members used here but declared elsewhere in the class:
//   private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents$SingletonC
//   private GetOrderHistoryUrlUseCase getOrderHistoryUrlUseCase()
//   private com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentTrackingInfoUseCase getEnrollmentTrackingInfoUseCase()
//   private LoyaltyChallengeTrackingHelper loyaltyChallengeTrackingHelper()
//   private GetCustomerInfoUseCase getCustomerInfoUseCase()
//   private InboxReducer inboxReducer()
//   private LoadInboxMessagesMiddleware loadInboxMessagesMiddleware()
//   private InboxAnalyticsMiddleware inboxAnalyticsMiddleware()
//   private LoadPaymentTokenExpiredAnalyticsDataMiddleware loadPaymentTokenExpiredAnalyticsDataMiddleware()
//   private static final class ActivityCImpl extends ZendeMexApplication_HiltComponents$ActivityC
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level part of the graph. Every factory method here builds a fresh instance on each
   * call, since none of the results are cached in a field. Only the values taken through
   * singletonCImpl's providers may be shared, and only when those providers hold one instance. So
   * two presenters built from this component never share their use cases or mappers, even where
   * the types match.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Reached for application-wide dependencies: repositories, string, network and configuration
     * providers, analytics. Objects built here hold references to these but do not own them.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Reached for dependencies that come from the enclosing activity's part of the graph, such as
     * tracking helpers and subscription use cases. Anything built from it is tied to that activity
     * as well as to this fragment.
     */
    private final ActivityCImpl activityCImpl;

    private ReadAllMessagesUseCase readAllMessagesUseCase() {
      return new ReadAllMessagesUseCase(singletonCImpl.provideInboxMessageRepositoryProvider.get());
    }

    private ReadAllMessagesMiddleware readAllMessagesMiddleware() {
      return new ReadAllMessagesMiddleware(readAllMessagesUseCase());
    }

    private InboxViewModel inboxViewModel() {
      // The middlewares go in this fixed order: load messages, analytics, token-expiry analytics,
      // then read-all. Reordering the arguments would pass them to different constructor
      // parameters. The effect handler is created inline, so each view model gets its own.
      return new InboxViewModel(inboxReducer(), new InboxEffectHandler(), singletonCImpl.provideStringProvider.get(), loadInboxMessagesMiddleware(), inboxAnalyticsMiddleware(), loadPaymentTokenExpiredAnalyticsDataMiddleware(), readAllMessagesMiddleware());
    }

    private InboxMessagesNavigator inboxMessagesNavigator() {
      // Takes the application context rather than an activity context. The navigator therefore
      // holds no reference to the hosting activity.
      return new InboxMessagesNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private GetTwoRecipesForNextWeekUseCase getTwoRecipesForNextWeekUseCase() {
      return new GetTwoRecipesForNextWeekUseCase(singletonCImpl.provideRecipeRepositoryProvider.get());
    }

    private RecipeArchiveBlockedTrackingHelper recipeArchiveBlockedTrackingHelper() {
      return new RecipeArchiveBlockedTrackingHelper(singletonCImpl.hFAnalytics());
    }

    private RecipeArchiveBlockedPresenter recipeArchiveBlockedPresenter() {
      // The search tracking helper comes from the activity component while the blocked-screen
      // tracking helper is built here, so the two come from different parts of the graph.
      return new RecipeArchiveBlockedPresenter(getTwoRecipesForNextWeekUseCase(), singletonCImpl.nonMenuRecipeMapperProvider.get(), recipeArchiveBlockedTrackingHelper(), activityCImpl.searchRecipesTrackingHelper(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideStringProvider.get(), singletonCImpl.provideNetworkHelperProvider.get(), singletonCImpl.errorHandlerProvider.get());
    }

    private ThermomixPopupShownFlag thermomixPopupShownFlag() {
      return new ThermomixPopupShownFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private ShowThermomixPopupUseCase showThermomixPopupUseCase() {
      // Decides whether the popup shows by combining login state, the toggle, configuration, the
      // stored shown-flag and active subscriptions. The flag is rebuilt per call but reads from
      // the shared flag repository, so its stored state persists across instances.
      return new ShowThermomixPopupUseCase(activityCImpl.isUserLoggedInUseCase(), singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), thermomixPopupShownFlag(), singletonCImpl.getActiveSubscriptionsUseCase());
    }

    private RecipeArchivePresenter recipeArchivePresenter() {
      // The authentication status repository is constructed directly instead of taken from a
      // provider. This presenter therefore gets its own instance, separate from any held
      // elsewhere.
      return new RecipeArchivePresenter(singletonCImpl.provideCustomerRepositoryProvider.get(), activityCImpl.recipeArchiveTrackingHelper(), activityCImpl.searchRecipesTrackingHelper(), singletonCImpl.provideStringProvider.get(), singletonCImpl.nonMenuRecipeMapperProvider.get(), singletonCImpl.defaultGetRecentRecipesUseCase(), singletonCImpl.defaultSearchRecipesUseCase(), singletonCImpl.provideNetworkHelperProvider.get(), activityCImpl.recipeFavoriteDecorator(), showThermomixPopupUseCase(), singletonCImpl.errorHandlerProvider.get(), new DefaultAuthenticationStatusRepository());
    }

    private AccountSettingsTrackingHelper accountSettingsTrackingHelper() {
      return new AccountSettingsTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    private GetAppSettingsUseCase getAppSettingsUseCase() {
      // The build-type boolean is passed as a value, not looked up at call time, so it is fixed
      // once this use case is constructed.
      return new GetAppSettingsUseCase(singletonCImpl.isProductionBuildBoolean(), singletonCImpl.defaultUserSessionState(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private GetMoreInfoUseCase getMoreInfoUseCase() {
      return new GetMoreInfoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private GetContactCustomerCareUseCase getContactCustomerCareUseCase() {
      return new GetContactCustomerCareUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.provideSystemHelperProvider.get());
    }

    private GetLoyaltyAccountSettingsEntryPointStateUseCase getLoyaltyAccountSettingsEntryPointStateUseCase(
        ) {
      // Combines the challenge and program checks with their reminder checks. The program-enabled
      // check comes from the singleton side, the other three from the activity side.
      return new GetLoyaltyAccountSettingsEntryPointStateUseCase(activityCImpl.isLoyaltyChallengeEnabledUseCase(), activityCImpl.shouldShowLoyaltyChallengeAccountSettingsReminderUseCase(), singletonCImpl.isLoyaltyProgramEnabledUseCase(), activityCImpl.shouldShowLoyaltyProgramAccountSettingsReminderUseCase());
    }

    private IsExpiredTokenBannerEnabledUseCase isExpiredTokenBannerEnabledUseCase() {
      return new IsExpiredTokenBannerEnabledUseCase(singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), singletonCImpl.provideUniversalToggleProvider.get(), activityCImpl.getPaymentTokenStatusUseCase());
    }

    private GetAccountInfoUseCase getAccountInfoUseCase() {
      // The multiple-subscription checker is created inline, so each account-info use case has its
      // own.
      return new GetAccountInfoUseCase(activityCImpl.getAllSubscriptionsUseCase(), getLoyaltyAccountSettingsEntryPointStateUseCase(), isExpiredTokenBannerEnabledUseCase(), singletonCImpl.defaultUserSessionState(), activityCImpl.getStandaloneWalletSettingsEntryPointStateUseCase(), new MultipleSubscriptionAccountChecker(), activityCImpl.getWalletAppNavigationSettingsEntryPointStateUseCase());
    }

    private GetBlockedMessageUseCase getBlockedMessageUseCase() {
      return new GetBlockedMessageUseCase(singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetAuthorizedWithSubscriptionsUseCase getAuthorizedWithSubscriptionsUseCase() {
      // Shares its first five inputs with the no-subscription variant below, but each call builds
      // its own copies of them. Only this variant also takes the blocked message use case and the
      // subscription repository.
      return new GetAuthorizedWithSubscriptionsUseCase(getAppSettingsUseCase(), getMoreInfoUseCase(), getContactCustomerCareUseCase(), getAccountInfoUseCase(), getCustomerInfoUseCase(), getBlockedMessageUseCase(), singletonCImpl.provideCustomerSubscriptionRepositoryProvider.get());
    }

    private GetAuthorizedNoSubscriptionsUseCase getAuthorizedNoSubscriptionsUseCase() {
      return new GetAuthorizedNoSubscriptionsUseCase(getAppSettingsUseCase(), getMoreInfoUseCase(), getContactCustomerCareUseCase(), getAccountInfoUseCase(), getCustomerInfoUseCase());
    }

    private GetGuestAccountSettingsUseCase getGuestAccountSettingsUseCase() {
      // The guest variant takes no account-info or customer-info use case, so it gets nothing tied
      // to a signed-in customer.
      return new GetGuestAccountSettingsUseCase(getAppSettingsUseCase(), getMoreInfoUseCase(), getContactCustomerCareUseCase(), activityCImpl.isGuestHomeRevampEnabledUseCase());
    }

    private GetAccountSettingsUseCase getAccountSettingsUseCase() {
      // Builds all three variants (with subscriptions, without, guest) in full on every call,
      // along with the session state and subscription list they are selected by. Each variant in
      // turn rebuilds the app-settings, more-info and customer-care use cases, so one call creates
      // three copies of each.
      return new GetAccountSettingsUseCase(getAuthorizedWithSubscriptionsUseCase(), getAuthorizedNoSubscriptionsUseCase(), getGuestAccountSettingsUseCase(), singletonCImpl.defaultUserSessionState(), activityCImpl.getAllSubscriptionsUseCase());
    }

    private GetCustomerCareUrlUseCase getCustomerCareUrlUseCase() {
      return new GetCustomerCareUrlUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetCloudSupportUrlUseCase getCloudSupportUrlUseCase() {
      return new GetCloudSupportUrlUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetFaqsUrlUseCase getFaqsUrlUseCase() {
      // The FAQ, gift card, imprint, privacy and terms URL use cases all take the web URL use case
      // from the activity. The customer care and cloud support URL use cases use configuration
      // only.
      return new GetFaqsUrlUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), activityCImpl.getWebUrlUseCase());
    }

    private GetGiftCardsUrlUseCase getGiftCardsUrlUseCase() {
      return new GetGiftCardsUrlUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), activityCImpl.getWebUrlUseCase());
    }

    private GetImprintUrlUseCase getImprintUrlUseCase() {
      return new GetImprintUrlUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), activityCImpl.getWebUrlUseCase());
    }

    private GetPaymentDetailUseCase getPaymentDetailUseCase() {
      return new GetPaymentDetailUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.providePaymentRepositoryProvider.get(), singletonCImpl.getSubscriptionUseCase());
    }

    private GetPaymentStatusUseCase getPaymentStatusUseCase() {
      return new GetPaymentStatusUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.providePaymentRepositoryProvider.get());
    }

    private GetPrivacyPolicyUrlUseCase getPrivacyPolicyUrlUseCase() {
      return new GetPrivacyPolicyUrlUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), activityCImpl.getWebUrlUseCase());
    }

    private GetTermsAndConditionsUrlUseCase getTermsAndConditionsUrlUseCase() {
      return new GetTermsAndConditionsUrlUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), activityCImpl.getWebUrlUseCase());
    }

    private GetWhatsAppNumberUseCase getWhatsAppNumberUseCase() {
      return new GetWhatsAppNumberUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private MyAccountSettingsLoyaltyChallengeUiModelMapper myAccountSettingsLoyaltyChallengeUiModelMapper(
        ) {
      return new MyAccountSettingsLoyaltyChallengeUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private MyAccountSettingsWalletUiModelMapper myAccountSettingsWalletUiModelMapper() {
      return new MyAccountSettingsWalletUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private MyAccountSettingsUiModelMapper myAccountSettingsUiModelMapper() {
      // The loyalty challenge and wallet sub-mappers are built fresh for each parent mapper.
      return new MyAccountSettingsUiModelMapper(singletonCImpl.provideStringProvider.get(), myAccountSettingsLoyaltyChallengeUiModelMapper(), myAccountSettingsWalletUiModelMapper());
    }

    private AppSettingsUiModelMapper appSettingsUiModelMapper() {
      return new AppSettingsUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private MoreShopUiModelMapper moreShopUiModelMapper() {
      return new MoreShopUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private SupportUiModelMapper supportUiModelMapper() {
      return new SupportUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private AccountSettingsUiModelFactory accountSettingsUiModelFactory() {
      return new AccountSettingsUiModelFactory(singletonCImpl.provideStringProvider.get());
    }

    private AccountHeaderUiModelMapper accountHeaderUiModelMapper() {
      return new AccountHeaderUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private FeedbackUiModelProvider feedbackUiModelProvider() {
      return new FeedbackUiModelProvider(singletonCImpl.provideStringProvider.get());
    }

    private AccountSettingsAuthorizedUiModelMapper accountSettingsAuthorizedUiModelMapper() {
      // The header mapper comes after the factory here but before the app-settings mapper in the
      // subscription variant. Argument order follows each constructor's own signature, not a
      // shared order.
      return new AccountSettingsAuthorizedUiModelMapper(singletonCImpl.provideStringProvider.get(), myAccountSettingsUiModelMapper(), appSettingsUiModelMapper(), moreShopUiModelMapper(), supportUiModelMapper(), accountSettingsUiModelFactory(), accountHeaderUiModelMapper(), feedbackUiModelProvider());
    }

    private BlockedMessageMapper blockedMessageMapper() {
      return new BlockedMessageMapper(singletonCImpl.provideStringProvider.get());
    }

    private WalletAppNavigationEntryPointUiModelMapper walletAppNavigationEntryPointUiModelMapper() {
      return new WalletAppNavigationEntryPointUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private AccountSettingsWithSubscriptionUiModelMapper accountSettingsWithSubscriptionUiModelMapper(
        ) {
      // Only this variant takes the blocked message and wallet navigation mappers. The authorized
      // and guest variants never receive them.
      return new AccountSettingsWithSubscriptionUiModelMapper(singletonCImpl.provideStringProvider.get(), myAccountSettingsUiModelMapper(), accountHeaderUiModelMapper(), appSettingsUiModelMapper(), moreShopUiModelMapper(), supportUiModelMapper(), accountSettingsUiModelFactory(), feedbackUiModelProvider(), blockedMessageMapper(), walletAppNavigationEntryPointUiModelMapper());
    }

    private AccountSettingsGuestUiModelMapper accountSettingsGuestUiModelMapper() {
      return new AccountSettingsGuestUiModelMapper(singletonCImpl.provideStringProvider.get(), appSettingsUiModelMapper(), moreShopUiModelMapper(), supportUiModelMapper(), accountSettingsUiModelFactory(), feedbackUiModelProvider());
    }

    private AccountSettingsUiModelMapper accountSettingsUiModelMapper() {
      // Building this mapper builds all three variant mappers. Each one constructs its own copies
      // of the shared sub-mappers (app settings, more shop, support, factory, feedback), so one
      // call creates three of each.
      return new AccountSettingsUiModelMapper(accountSettingsAuthorizedUiModelMapper(), accountSettingsWithSubscriptionUiModelMapper(), accountSettingsGuestUiModelMapper());
    }

    private IsUsercentricsEnabledUseCase isUsercentricsEnabledUseCase() {
      return new IsUsercentricsEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private GetClickSettingsMenuTrackingInfoUseCase getClickSettingsMenuTrackingInfoUseCase() {
      return new GetClickSettingsMenuTrackingInfoUseCase(activityCImpl.getCustomerWalletBenefitsCountUseCase());
    }

    private AccountSettingsPresenter accountSettingsPresenter() {
      // Argument order must match the presenter's constructor exactly, because several parameters
      // take use cases built from the same configuration repository. Building this presenter
      // triggers the whole account settings subgraph above: every use case and mapper is
      // constructed anew for each presenter.
      return new AccountSettingsPresenter(accountSettingsTrackingHelper(), activityCImpl.fetchCustomerUseCase(), singletonCImpl.logoutNotifierProvider.get(), singletonCImpl.provideNetworkHelperProvider.get(), singletonCImpl.provideStringProvider.get(), getAccountSettingsUseCase(), getCustomerCareUrlUseCase(), getCloudSupportUrlUseCase(), getFaqsUrlUseCase(), getGiftCardsUrlUseCase(), getImprintUrlUseCase(), singletonCImpl.getLoyaltyScreenUseCase(), getPaymentDetailUseCase(), getPaymentStatusUseCase(), getOrderHistoryUrlUseCase(), getPrivacyPolicyUrlUseCase(), getTermsAndConditionsUrlUseCase(), getWhatsAppNumberUseCase(), accountSettingsUiModelMapper(), activityCImpl.completeLoyaltyChallengeOnboardingTaskUseCase(), getEnrollmentTrackingInfoUseCase(), loyaltyChallengeTrackingHelper(), singletonCImpl.defaultNativePaymentMethodFeatureFlagState(), singletonCImpl.paymentExpiredTokenNotificationPublisherProvider.get(), isUsercentricsEnabledUseCase(), singletonCImpl.tracerProvider.get(), singletonCImpl.firebaseTrackingEventProcessor(), getClickSettingsMenuTrackingInfoUseCase());
    }
  }
}
