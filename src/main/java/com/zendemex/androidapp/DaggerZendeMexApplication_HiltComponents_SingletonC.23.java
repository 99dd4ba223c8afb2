package com.zendemex.androidapp;

import com.zendemex.androidapp.di.modules.DeliveryModule;
import com.zendemex.androidapp.di.modules.DeliveryModule_ProvideOnboardingStateProviderFactory;
import com.zendemex.auth.repository.DefaultAccessTokenRepository;
import com.zendemex.auth.usecase.DefaultRefreshClientTokenUseCase;
import com.zendemex.core.food.skippedstore.api.ui.skiptoolbarinfo.provider.SkipToolbarInfoProvider;
import com.zendemex.core.food.skippedstore.di.SkippedStoreModule_Companion_ProvidesSkipToolbarInfoProviderFactory;
import com.zendemex.core.food.skippedstore.domain.DefaultSkippedStoreComponent;
import com.zendemex.core.organicaddonsforlife.domain.wallet.usecase.IsFreeAddOnForLifeInWalletEnabledUseCase;
import com.zendemex.core.organicaddonsforlife.domain.wallet.usecase.ShouldShowFreeAddOnForLifeInWalletUseCase;
import com.zendemex.core.topupwallet.domain.GetTopUpEligibilityDetailsUseCase;
import com.zendemex.core.topupwallet.experiment.TopUpExperiment;
import com.zendemex.crmvendor.CrmVendorHelper;
import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository;
import com.zendemex.domain.customerwallet.CustomerWalletRepository;
import com.zendemex.domain.customerwallet.delivery.usecase.HasDiscountBadgeUseCase;
import com.zendemex.domain.customerwallet.mapper.OfferDistributionRequestRawMapper;
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsInfoUseCase;
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsUseCase;
import com.zendemex.domain.customerwallet.usecase.GetFreeAddonForLifeBenefitInfoUseCase;
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;
import com.zendemex.domain.delivery.edit.OnboardingStateProvider;
import com.zendemex.domain.delivery.status.IsUltimateUnpauseReminderAnimationPlayedFlag;
import com.zendemex.domain.delivery.status.MyDeliveriesCurrentlySelectedWeekIdFlag;
import com.zendemex.domain.orders.repository.OrderRepository;
import com.zendemex.domain.payment.repository.PaymentRepository;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonMapper;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.di.PresentationModule_Companion_ProviderSkippedToolbarUiModelMapperFactory;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.SkippedToolbarUiModelMapperInput;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ToolbarUiModel;
import com.zendemex.features.manualcreditpopup.data.DefaultManualCreditRedemptionRepository;
import com.zendemex.features.manualcreditpopup.data.datasource.ManualCreditRedemptionApi;
import com.zendemex.features.manualcreditpopup.data.datasource.RemoteManualCreditRedemptionDataSource;
import com.zendemex.features.manualcreditpopup.data.mapper.ManualCreditRedemptionErrorMapper;
import com.zendemex.features.manualcreditpopup.data.mapper.ManualCreditRedemptionValueMapper;
import com.zendemex.features.manualcreditpopup.di.ManualCreditPopupModule;
import com.zendemex.features.manualcreditpopup.di.ManualCreditPopupModule_ProvideManualCreditRedemptionRepositoryFactory;
import com.zendemex.features.manualcreditpopup.di.ManualCreditPopupModule_ProvidesManualCreditRedemptionApiFactory;
import com.zendemex.features.manualcreditpopup.domain.ManualCreditRedemptionRepository;
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceChangeMealsButtonMapper;
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceDisclaimerInfoMapper;
import com.zendemex.features.onboarding.di.OnboardingModule_Companion_ProvideOnConfigurationUpdatedCallbackFactory;
import com.zendemex.features.onboarding.presentation.landing.OnConfigurationChangedListener;
import com.zendemex.features.pastdeliveries.domain.feature.DefaultGraphQLPastDeliveryFeature;
import com.zendemex.features.paymentbanner.domain.flags.TopUpBannerDismissedFlag;
import com.zendemex.features.paymentbanner.domain.usecase.GetPayNowBannerUseCase;
import com.zendemex.features.paymentbanner.domain.usecase.ShouldDisplayPayNowBannerUseCase;
import com.zendemex.features.paymentbanner.domain.usecase.topup.GetTopUpBannerUseCase;
import com.zendemex.flag.FlagsRepository;
import com.zendemex.food.addonssubscription.ui.mapper.ActionMapper;
import com.zendemex.food.addonssubscription.ui.mapper.AddonSubscriptionStatusMapper;
import com.zendemex.food.recipepairing.ui.mapper.nudge.PastWeekRecipePairingNudgeUiModelMapper;
import com.zendemex.graphql.network.api.ApolloGraphQLClientMutationExecutor;
import com.zendemex.graphql.network.performance.FirebaseHttpMetricWrapper;
import com.zendemex.graphql.network.performance.GraphQLRequestPerformanceInterceptor;
import com.zendemex.localisation.StringProvider;
import com.zendemex.menu.recipefeedback.api.domain.repository.RecipeFeedbackGraphQlRepository;
import com.zendemex.menu.recipefeedback.data.datasource.RemoteCulinaryFeedbackGraphQlDataSource;
import com.zendemex.menu.recipefeedback.domain.usecase.DefaultUpdateRecipeFavoriteGraphQlUseCase;
import com.zendemex.menu.recipefeedback.domain.usecase.DefaultUpdateRecipeRateGraphQlUseCase;
import com.zendemex.payment.methods.domain.DefaultNativePaymentMethodFeatureFlagState;
import com.zendemex.storage.cache.Cache;
import com.zendemex.usecase.Mapper;
import com.zendemex.usercentrics.api.UsercentricsClientInitializer;
import com.zendemex.weekly.nav.badge.mapper.DeliveryForBadgeMapper;
import com.zendemex.weekly.nav.badge.provider.GetBadgeTypeUseCase;
import com.zendemex.weekly.nav.badge.provider.type.DiscountBadgeProvider;
import com.zendemex.weekly.nav.badge.provider.type.ReminderBadgeProvider;
import com.zendemex.weekly.nav.badge.provider.type.WarningBadgeProvider;
import com.zendemex.weekly.nav.di.WeeklyNavigationModule_Companion_ProvideLocaleFactory;
import com.zendemex.weekly.nav.domain.DefaultWeeklyNavDeliveryDatesProvider;
import com.zendemex.weekly.nav.domain.DefaultWeeklyNavigationDataProvider;
import com.zendemex.weekly.nav.mapper.DefaultWeeklyNavUiMapper;
import com.zendemex.weekly.nav.mapper.WeeklyNavBadgeUiMapper;
import com.zendemex.weekly.nav.mapper.WeeklyNavDataMapper;
import com.zendemex.weekly.nav.mapper.WeeklyNavTabTypeMapper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import java.util.Locale;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import retrofit2.Retrofit;

/**
 * Singleton-scope Hilt component for the application. Each private method builds an unscoped
 * dependency from scratch on every call, while the Provider fields hand out instances whose
 * lifetime is decided by their binding, so callers must not assume two calls to a factory method
 * return the same object.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Concrete implementation of the SingletonC component. Provider fields are assigned after
   * construction, so none of the factory methods below may be called before those fields are set,
   * or get() will hit a null field.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    /**
     * Provider fields are held rather than instances so each dependency is resolved lazily on
     * first get(). This also lets bindings that depend on each other be wired without forcing
     * construction order.
     */
    private Provider<ApolloGraphQLClientMutationExecutor> bindsApolloGraphQLClientMutationExecutorProvider;

    private Provider<CrmVendorHelper> provideCrmVendorHelperProvider;

    private Provider<UsercentricsClientInitializer> provideUsercentricsInitializerProvider;

    private Provider<Retrofit> providesRetrofitWithGsonProvider;

    private Provider<RecipeFeedbackGraphQlRepository> provideRecipeFeedbackGraphQlRepositoryProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<FirebaseHttpMetricWrapper> bindsFirebaseHttpMetricWrapperProvider;

    private Provider<OrderRepository> provideOrderRepositoryProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<DefaultAccessTokenRepository> defaultAccessTokenRepositoryProvider;

    private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

    private Provider<FlagsRepository> bindsFlagRepositoryProvider;

    private Provider<TopUpExperiment> topUpExperimentProvider;

    private Provider<UniversalToggle> provideUniversalToggleProvider;

    private Provider<CustomerRepository> provideCustomerRepositoryProvider;

    private Provider<SubscriptionRepository> provideSubscriptionRepositoryProvider;

    private Provider<CustomerWalletRepository> provideCustomerWalletRepositoryProvider;

    private Provider<DeliveryDateRepository> provideDeliveryDateRepository$delivery_date_releaseProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<CustomerOnboardingRepository> provideCustomerOnboardingRepositoryProvider;

    /**
     * Module instances are kept because some provide methods are instance methods that take the
     * module as their first argument. These three are final and must be set in the constructor.
     */
    private final ApplicationContextModule applicationContextModule;

    private final DeliveryModule deliveryModule;

    private final ManualCreditPopupModule manualCreditPopupModule;

    /**
     * Builds a new use case per call. The access token, configuration, order and payment
     * repositories come from their providers, while the subscription and enablement use cases are
     * built fresh through the sibling factory methods.
     */
    private ShouldDisplayPayNowBannerUseCase shouldDisplayPayNowBannerUseCase() {
      return new ShouldDisplayPayNowBannerUseCase(defaultAccessTokenRepositoryProvider.get(), provideConfigurationRepositoryProvider.get(), getAllSubscriptionsUseCase(), provideOrderRepositoryProvider.get(), providePaymentRepositoryProvider.get(), isPayNowBannerEnabledUseCase());
    }

    /**
     * shouldDisplayPayNowBannerUseCase() is called here rather than shared, so every
     * GetPayNowBannerUseCase gets its own private instance of that use case and its own dependency
     * chain.
     */
    private GetPayNowBannerUseCase getPayNowBannerUseCase() {
      return new GetPayNowBannerUseCase(provideConfigurationRepositoryProvider.get(), getFailedOrderDetailsUseCase(), shouldDisplayPayNowBannerUseCase());
    }

    private GetTopUpEligibilityDetailsUseCase getTopUpEligibilityDetailsUseCase() {
      return new GetTopUpEligibilityDetailsUseCase(providePaymentRepositoryProvider.get());
    }

    private TopUpBannerDismissedFlag topUpBannerDismissedFlag() {
      return new TopUpBannerDismissedFlag(bindsFlagRepositoryProvider.get());
    }

    /**
     * Combines the remote-config flag provider, eligibility from the payment repository, the
     * persisted dismissal flag and the experiment. Only the experiment and the repositories behind
     * the flags come from providers; the rest are rebuilt per call.
     */
    private GetTopUpBannerUseCase getTopUpBannerUseCase() {
      return new GetTopUpBannerUseCase(rCSFeatureFlagFeatureFlagProvider(), getTopUpEligibilityDetailsUseCase(), topUpBannerDismissedFlag(), topUpExperimentProvider.get());
    }

    private DefaultSkippedStoreComponent defaultSkippedStoreComponent() {
      return new DefaultSkippedStoreComponent(defaultSkippedStoreFeatureFlagState(), dateTimeUtils());
    }

    /**
     * Goes through the module's instance method instead of a constructor, which is why
     * deliveryModule must be present on this component.
     */
    private OnboardingStateProvider onboardingStateProvider() {
      return DeliveryModule_ProvideOnboardingStateProviderFactory.provideOnboardingStateProvider(deliveryModule, provideCustomerOnboardingRepositoryProvider.get());
    }

    private MenuViewInterfaceChangeMealsButtonMapper menuViewInterfaceChangeMealsButtonMapper() {
      return new MenuViewInterfaceChangeMealsButtonMapper(provideStringProvider.get());
    }

    private MenuViewInterfaceDisclaimerInfoMapper menuViewInterfaceDisclaimerInfoMapper() {
      return new MenuViewInterfaceDisclaimerInfoMapper(provideStringProvider.get());
    }

    private DefaultNativePaymentMethodFeatureFlagState defaultNativePaymentMethodFeatureFlagState(
        ) {
      return new DefaultNativePaymentMethodFeatureFlagState(rCSFeatureFlagFeatureFlagProvider());
    }

    private DefaultRefreshClientTokenUseCase defaultRefreshClientTokenUseCase() {
      return new DefaultRefreshClientTokenUseCase(currentEndpointHelper(), defaultAccessTokenRepositoryProvider.get());
    }

    /**
     * The "2" suffix keeps this method apart from another AddonFeatureMapper binding of the same
     * simple name. The fully qualified type selects the megaaddons mapper. Both status and action
     * mappers have no dependencies and are created inline.
     */
    private com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers.AddonFeatureMapper addonFeatureMapper2(
        ) {
      return new com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers.AddonFeatureMapper(new AddonSubscriptionStatusMapper(), new ActionMapper());
    }

    private SkipToolbarInfoProvider skipToolbarInfoProvider() {
      return SkippedStoreModule_Companion_ProvidesSkipToolbarInfoProviderFactory.providesSkipToolbarInfoProvider(defaultSkippedStoreInfoStateProvider(), provideStringProvider.get(), deliveryFormatter());
    }

    /**
     * The return type is the generic Mapper interface, so the binding is resolved by its full type
     * arguments. Another Mapper with different input or output types would be a separate binding.
     */
    private Mapper<SkippedToolbarUiModelMapperInput, ToolbarUiModel> mapperOfSkippedToolbarUiModelMapperInputAndToolbarUiModel(
        ) {
      return PresentationModule_Companion_ProviderSkippedToolbarUiModelMapperFactory.providerSkippedToolbarUiModelMapper(provideStringProvider.get(), deliveryFormatter());
    }

    private DefaultWeeklyNavDeliveryDatesProvider defaultWeeklyNavDeliveryDatesProvider() {
      return new DefaultWeeklyNavDeliveryDatesProvider(provideDeliveryDateRepository$delivery_date_releaseProvider.get(), dateTimeUtils());
    }

    private DeliveryForBadgeMapper deliveryForBadgeMapper() {
      return new DeliveryForBadgeMapper(dateTimeUtils());
    }

    /**
     * OfferDistributionRequestRawMapper has no injected dependencies, so it is constructed inline
     * on every call rather than taken from a provider.
     */
    private GetCustomerWalletBenefitsUseCase getCustomerWalletBenefitsUseCase() {
      return new GetCustomerWalletBenefitsUseCase(provideCustomerWalletRepositoryProvider.get(), getDeliveryDatesUseCase(), getFirstEditableDeliveryDateUseCase(), customerWalletHelper(), new OfferDistributionRequestRawMapper(), defaultAmazonPrimeFreeShippingFeatureFlagState());
    }

    private IsFreeAddOnForLifeInWalletEnabledUseCase isFreeAddOnForLifeInWalletEnabledUseCase() {
      return new IsFreeAddOnForLifeInWalletEnabledUseCase(provideConfigurationRepositoryProvider.get(), provideUniversalToggleProvider.get(), rCSFeatureFlagFeatureFlagProvider());
    }

    private ShouldShowFreeAddOnForLifeInWalletUseCase shouldShowFreeAddOnForLifeInWalletUseCase() {
      return new ShouldShowFreeAddOnForLifeInWalletUseCase(isFreeAddOnForLifeInWalletEnabledUseCase(), provideCustomerRepositoryProvider.get(), provideSubscriptionRepositoryProvider.get());
    }

    private GetFreeAddonForLifeBenefitInfoUseCase getFreeAddonForLifeBenefitInfoUseCase() {
      return new GetFreeAddonForLifeBenefitInfoUseCase(shouldShowFreeAddOnForLifeInWalletUseCase());
    }

    /**
     * This method has a deep dependency chain. Each call rebuilds
     * getCustomerWalletBenefitsUseCase() and getFreeAddonForLifeBenefitInfoUseCase(), which in
     * turn rebuild the free add-on enablement and visibility use cases, so the cost grows with
     * every level.
     */
    private GetCustomerWalletBenefitsInfoUseCase getCustomerWalletBenefitsInfoUseCase() {
      return new GetCustomerWalletBenefitsInfoUseCase(provideSubscriptionRepositoryProvider.get(), provideConfigurationRepositoryProvider.get(), getDeliveryDateUseCase(), getCustomerWalletBenefitsUseCase(), getFreeAddonForLifeBenefitInfoUseCase(), customerWalletHelper());
    }

    /**
     * Sits at the top of the wallet chain: HasDiscountBadgeUseCase ->
     * GetCustomerWalletBenefitsInfoUseCase -> wallet benefits and free add-on info, all created
     * anew each time.
     */
    private HasDiscountBadgeUseCase hasDiscountBadgeUseCase() {
      return new HasDiscountBadgeUseCase(getCustomerWalletBenefitsInfoUseCase());
    }

    private DiscountBadgeProvider discountBadgeProvider() {
      return new DiscountBadgeProvider(hasDiscountBadgeUseCase());
    }

    /**
     * Both week-id and animation flags wrap the same FlagsRepository from
     * bindsFlagRepositoryProvider. They differ only by type, and each call creates a new wrapper
     * around that repository.
     */
    private MyDeliveriesCurrentlySelectedWeekIdFlag myDeliveriesCurrentlySelectedWeekIdFlag() {
      return new MyDeliveriesCurrentlySelectedWeekIdFlag(bindsFlagRepositoryProvider.get());
    }

    private IsUltimateUnpauseReminderAnimationPlayedFlag isUltimateUnpauseReminderAnimationPlayedFlag(
        ) {
      return new IsUltimateUnpauseReminderAnimationPlayedFlag(bindsFlagRepositoryProvider.get());
    }

    private ReminderBadgeProvider reminderBadgeProvider() {
      return new ReminderBadgeProvider(myDeliveriesCurrentlySelectedWeekIdFlag(), isUltimateUnpauseReminderAnimationPlayedFlag());
    }

    /**
     * Badge providers are passed in a fixed argument order: discount, reminder, then warning.
     * WarningBadgeProvider takes no dependencies and is created inline.
     */
    private GetBadgeTypeUseCase getBadgeTypeUseCase() {
      return new GetBadgeTypeUseCase(deliveryForBadgeMapper(), discountBadgeProvider(), reminderBadgeProvider(), new WarningBadgeProvider());
    }

    private WeeklyNavTabTypeMapper weeklyNavTabTypeMapper() {
      return new WeeklyNavTabTypeMapper(dateTimeUtils());
    }

    /**
     * dateTimeUtils() is called twice in this method, once directly and once inside
     * weeklyNavTabTypeMapper(), so the two mappers may hold separate instances.
     */
    private WeeklyNavDataMapper weeklyNavDataMapper() {
      return new WeeklyNavDataMapper(dateTimeUtils(), weeklyNavTabTypeMapper());
    }

    /**
     * The weekly navigation provider pulls the whole badge and wallet chain through
     * getBadgeTypeUseCase(), so building it constructs every use case in that chain on each call.
     */
    private DefaultWeeklyNavigationDataProvider defaultWeeklyNavigationDataProvider() {
      return new DefaultWeeklyNavigationDataProvider(getCurrentSubscriptionUseCase(), defaultWeeklyNavDeliveryDatesProvider(), defaultDeliveryStatusInfoProvider(), getBadgeTypeUseCase(), weeklyNavDataMapper(), rCSFeatureFlagFeatureFlagProvider());
    }

    /**
     * The factory receives the repository from the provider at construction time. The returned
     * Function0 produces a Locale on each invocation from that repository, not a fixed value.
     */
    private Function0<Locale> configurationLocaleFunction0OfLocale() {
      return WeeklyNavigationModule_Companion_ProvideLocaleFactory.provideLocale(provideConfigurationRepositoryProvider.get());
    }

    private DefaultWeeklyNavUiMapper defaultWeeklyNavUiMapper() {
      return new DefaultWeeklyNavUiMapper(configurationLocaleFunction0OfLocale(), new WeeklyNavBadgeUiMapper());
    }

    private PastWeekRecipePairingNudgeUiModelMapper pastWeekRecipePairingNudgeUiModelMapper() {
      return new PastWeekRecipePairingNudgeUiModelMapper(provideStringProvider.get(), imageBuilderUrlMapper());
    }

    private EditDeliveryButtonMapper editDeliveryButtonMapper() {
      return new EditDeliveryButtonMapper(provideStringProvider.get());
    }

    /**
     * The API is created from the Gson-backed Retrofit instance through the module's instance
     * method. That is why manualCreditPopupModule must be set on this component.
     */
    private ManualCreditRedemptionApi manualCreditRedemptionApi() {
      return ManualCreditPopupModule_ProvidesManualCreditRedemptionApiFactory.providesManualCreditRedemptionApi(manualCreditPopupModule, providesRetrofitWithGsonProvider.get());
    }

    private RemoteManualCreditRedemptionDataSource remoteManualCreditRedemptionDataSource() {
      return new RemoteManualCreditRedemptionDataSource(manualCreditRedemptionApi());
    }

    private DefaultManualCreditRedemptionRepository defaultManualCreditRedemptionRepository() {
      return new DefaultManualCreditRedemptionRepository(remoteManualCreditRedemptionDataSource(), provideConfigurationRepositoryProvider.get(), new ManualCreditRedemptionValueMapper(), new ManualCreditRedemptionErrorMapper());
    }

    /**
     * The concrete repository is handed to the module, which exposes it as the domain interface.
     * Callers depend on ManualCreditRedemptionRepository, not the Default implementation.
     */
    private ManualCreditRedemptionRepository manualCreditRedemptionRepository() {
      return ManualCreditPopupModule_ProvideManualCreditRedemptionRepositoryFactory.provideManualCreditRedemptionRepository(manualCreditPopupModule, defaultManualCreditRedemptionRepository());
    }

    /**
     * Collects the CRM vendor helper, the Usercentrics initializer and the application Context.
     * The context comes from applicationContextModule, so that module must be present as well.
     */
    private OnConfigurationChangedListener onConfigurationChangedListener() {
      return OnboardingModule_Companion_ProvideOnConfigurationUpdatedCallbackFactory.provideOnConfigurationUpdatedCallback(provideCrmVendorHelperProvider.get(), provideUsercentricsInitializerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Past-delivery feature gating uses the Statsig-backed flag provider, while the banner, wallet
     * and navigation code above use the RCS-backed one.
     */
    private DefaultGraphQLPastDeliveryFeature defaultGraphQLPastDeliveryFeature() {
      return new DefaultGraphQLPastDeliveryFeature(statsigFeatureFlagFeatureFlagProvider());
    }

    private GraphQLRequestPerformanceInterceptor graphQLRequestPerformanceInterceptor() {
      return new GraphQLRequestPerformanceInterceptor(bindsFirebaseHttpMetricWrapperProvider.get());
    }

    private RemoteCulinaryFeedbackGraphQlDataSource remoteCulinaryFeedbackGraphQlDataSource() {
      return new RemoteCulinaryFeedbackGraphQlDataSource(bindsApolloGraphQLClientMutationExecutorProvider.get());
    }

    /**
     * The favorite and rate use cases share the same repository provider. Whether they share one
     * repository instance depends on that provider's scope.
     */
    private DefaultUpdateRecipeFavoriteGraphQlUseCase defaultUpdateRecipeFavoriteGraphQlUseCase() {
      return new DefaultUpdateRecipeFavoriteGraphQlUseCase(provideRecipeFeedbackGraphQlRepositoryProvider.get());
    }

    private DefaultUpdateRecipeRateGraphQlUseCase defaultUpdateRecipeRateGraphQlUseCase() {
      return new DefaultUpdateRecipeRateGraphQlUseCase(provideRecipeFeedbackGraphQlRepositoryProvider.get());
    }

    /**
     * The fully qualified name selects the GraphQL data-source variant. It wraps the Cache from
     * provideCacheProvider, and the in-memory state sits in that cache, not in the new wrapper
     * created on each call.
     */
    private com.zendemex.features.pastdeliveries.data.graphql.datasource.MemoryPastDeliveriesDataSource memoryPastDeliveriesDataSource(
        ) {
      return new com.zendemex.features.pastdeliveries.data.graphql.datasource.MemoryPastDeliveriesDataSource(provideCacheProvider.get());
    }
  }
}
