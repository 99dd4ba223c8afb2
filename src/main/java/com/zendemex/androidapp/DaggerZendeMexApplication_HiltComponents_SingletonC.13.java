package com.zendemex.androidapp;
import com.google.common.collect.ImmutableSet;
import com.zendemex.androidapp.di.modules.LogoutModule;
import com.zendemex.androidapp.di.modules.LogoutModule_BindAccessTokenFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindAdditionalVoucherRepositoryFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindCulinaryFeedbackFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindDeliveryDateFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindDeliveryDatesOptionsFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindFlagsFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindInboxMessageRepositoryFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindLoyaltyOnboardingFlagsRepositoryFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindMultipleSubscriptionRepositoryFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindReactivationVoucherRepositoryFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindSeasonalProductsFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindSeasonalVoucherFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindSubscriptionFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindTrackingDataFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindVoucherRepositoryFactory;
import com.zendemex.auth.repository.DefaultAccessTokenRepository;
import com.zendemex.core.loyaltychallenge.di.LoyaltyChallengeModule;
import com.zendemex.core.loyaltychallenge.di.LoyaltyChallengeModule_BindLoyaltyChallengeFactory;
import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository;
import com.zendemex.core.loyaltyonboardingflags.domain.repository.LoyaltyOnboardingFlagsRepository;
import com.zendemex.core.loyaltyprogram.data.mapper.DetailsTypeRawMapper;
import com.zendemex.core.loyaltyprogram.data.mapper.EnrollmentCacheMapper;
import com.zendemex.core.loyaltyprogram.data.mapper.MilestoneRawMapper;
import com.zendemex.core.loyaltyprogram.data.mapper.PoliciesRawMapper;
import com.zendemex.core.loyaltyprogram.data.mapper.RewardDetailsMapper;
import com.zendemex.core.loyaltyprogram.data.mapper.RewardRawMapper;
import com.zendemex.core.loyaltyprogram.data.mapper.RewardTypeRawMapper;
import com.zendemex.core.loyaltyprogram.data.mapper.StateMapper;
import com.zendemex.core.loyaltyprogram.data.mapper.StatusRawMapper;
import com.zendemex.core.loyaltyprogram.di.LoyaltyProgramModule;
import com.zendemex.core.loyaltyprogram.di.LoyaltyProgramModule_ProvideLogoutBehavior$loyalty_program_releaseFactory;
import com.zendemex.core.loyaltyprogram.domain.LoyaltyProgramRepository;
import com.zendemex.data.deliverydate.DatesFilter;
import com.zendemex.data.deliverydate.mapper.DeliveryDateMapper;
import com.zendemex.data.deliverydate.mapper.DeliveryDateOptionMapper;
import com.zendemex.data.deliverydate.mapper.TrackingMapper;
import com.zendemex.data.deliveryoptions.datasource.MemoryDeliveryDatesOptionsDataSource;
import com.zendemex.data.deliveryoptions.mapper.DeliveryDateOptionsMapper;
import com.zendemex.data.deliveryoptions.mapper.DeliveryOptionInfoMapper;
import com.zendemex.data.deliveryoptions.mapper.UtilizationFactorMapper;
import com.zendemex.data.inboxmessages.InboxMessagesTrackingEvents;
import com.zendemex.data.inboxmessages.datasource.model.InboxMessageLiveTimeValidator;
import com.zendemex.data.inboxmessages.datasource.model.InboxMessageNonNullFieldsValidator;
import com.zendemex.data.inboxmessages.datasource.model.MessagesValidator;
import com.zendemex.data.subscription.datasource.MultipleSubscriptionMemoryDataSource;
import com.zendemex.data.subscription.mapper.ProductOptionsMapper;
import com.zendemex.data.subscription.mapper.ProductTypeMapper;
import com.zendemex.data.voucher.datasource.MemoryAdditionalVoucherDataSource;
import com.zendemex.data.voucher.mapper.AdditionalVoucherMapper;
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;
import com.zendemex.domain.delivery.options.DeliveryDatesOptionsRepository;
import com.zendemex.domain.inbox.InboxMessageRepository;
import com.zendemex.domain.reactivationvoucher.ReactivationVoucherRepository;
import com.zendemex.domain.seasonal.SeasonalProductsRepository;
import com.zendemex.domain.seasonal.SeasonalVoucherRepository;
import com.zendemex.domain.subscription.repository.MultipleSubscriptionRepository;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository;
import com.zendemex.domain.voucher.repository.VoucherRepository;
import com.zendemex.experimentation.abtest.ExperimentSyncProviderProxy;
import com.zendemex.features.food.nutritionalcard.data.datasource.MemoryNutritionalCardsDataSource;
import com.zendemex.features.food.nutritionalcard.data.datasource.RemoteNutritionalCardsDataSource;
import com.zendemex.features.food.nutritionalcard.data.repository.DefaultNutritionalCardsRepository;
import com.zendemex.features.legacy.RestartAppHandler;
import com.zendemex.features.legacy.features.logout.LogoutListener;
import com.zendemex.features.legacy.features.logout.LogoutUseCase;
import com.zendemex.features.legacy.ui.flows.launch.LaunchActivityIntentFactory;
import com.zendemex.features.legacy.ui.flows.launch.WasOnboardingSkippedFlag;
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeRawMapper;
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeRewardActionDateMapper;
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeRewardStatusMapper;
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeRewardStepMapper;
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeRewardTranslationKeysMapper;
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeRewardTypeMapper;
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeStepMapper;
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeVoucherTypeMapper;
import com.zendemex.features.loyaltychallenge.data.mapper.CurrentStepTranslationKeysMapper;
import com.zendemex.features.loyaltychallenge.data.mapper.DynamicTranslationMapper;
import com.zendemex.features.loyaltychallenge.data.mapper.EnrollmentRawMapper;
import com.zendemex.features.loyaltychallenge.data.mapper.EnrollmentStatusMapper;
import com.zendemex.flag.FlagsRepository;
import com.zendemex.libs.optimizely.OptimizelySdk;
import com.zendemex.localisation.StringProvider;
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository;
import com.zendemex.storage.SharedPrefsHelper;
import com.zendemex.storage.cache.Cache;
import com.zendemex.tracking.DataTrackingTrackingHelper;
import com.zendemex.tracking.ScreenNameTracker;
import com.zendemex.tracking.TrackingDataCollector;
import com.zendemex.usecase.repository.LogoutBehaviour$Async;
import com.zendemex.usecase.repository.LogoutBehaviour$Sync;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Holds the application-wide object graph. Modules are kept as final fields because every bind
   * call passes them to a static factory method.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final LogoutModule logoutModule;

    private final LoyaltyChallengeModule loyaltyChallengeModule;

    private final LoyaltyProgramModule loyaltyProgramModule;

    /**
     * Providers are not final because they are assigned after construction. Calling any method
     * below before they are set would throw a NullPointerException.
     */
    private Provider<DefaultAccessTokenRepository> defaultAccessTokenRepositoryProvider;

    private Provider<OptimizelySdk> provideOptimizelySdkProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<RestartAppHandler> restartAppHandlerProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<SharedPrefsHelper> provideSharedPreferenceHelperProvider;

    private Provider<ScreenNameTracker> provideScreenNameTrackerProvider;

    private Provider<AdditionalVoucherRepository> provideAdditionalVoucherRepositoryProvider;

    private Provider<ReactivationVoucherRepository> provideReactivationVoucherRepositoryProvider;

    private Provider<LoyaltyOnboardingFlagsRepository> provideLoyaltyOnboardingFlagsRepositoryProvider;

    private Provider<LoyaltyChallengeRepository> provideLoyaltyChallengeRepositoryProvider;

    private Provider<LoyaltyProgramRepository> provideRepository$loyalty_program_releaseProvider;

    private Provider<MemoryNutritionalCardsDataSource> memoryNutritionalCardsDataSourceProvider;

    private Provider<RemoteNutritionalCardsDataSource> remoteNutritionalCardsDataSourceProvider;

    private Provider<CulinaryFeedbackRepository> provideCulinaryFeedbackRepositoryProvider;

    private Provider<DeliveryDateRepository> provideDeliveryDateRepository$delivery_date_releaseProvider;

    private Provider<DeliveryDatesOptionsRepository> provideDeliveryDateOptionRepositoryProvider;

    private Provider<FlagsRepository> bindsFlagRepositoryProvider;

    private Provider<InboxMessageRepository> provideInboxMessageRepositoryProvider;

    private Provider<MultipleSubscriptionRepository> providesMultipleSubscriptionRepositoryProvider;

    private Provider<TrackingDataCollector> provideTrackingDataCollectorProvider;

    private Provider<SeasonalProductsRepository> provideSeasonalProductsRepositoryProvider;

    private Provider<SeasonalVoucherRepository> provideSeasonalVoucherRepositoryProvider;

    private Provider<SubscriptionRepository> provideSubscriptionRepositoryProvider;

    private Provider<VoucherRepository> provideVoucherRepositoryProvider;

    /**
     * Each logout step is a LogoutModule factory call applied to the repository from its provider.
     * Reordering these methods has no effect; only the order inside setOfAsync and setOfSync
     * decides iteration order.
     */
    private LogoutBehaviour$Async bindSeasonalProducts() {
      return LogoutModule_BindSeasonalProductsFactory.bindSeasonalProducts(logoutModule, provideSeasonalProductsRepositoryProvider.get());
    }

    private LogoutBehaviour$Async bindSeasonalVoucher() {
      return LogoutModule_BindSeasonalVoucherFactory.bindSeasonalVoucher(logoutModule, provideSeasonalVoucherRepositoryProvider.get());
    }

    /**
     * Mappers are built new on every call and never cached, so no mapper state is shared between
     * callers.
     */
    private ProductOptionsMapper productOptionsMapper() {
      return new ProductOptionsMapper(new ProductTypeMapper());
    }

    private LogoutBehaviour$Async bindSubscription() {
      return LogoutModule_BindSubscriptionFactory.bindSubscription(logoutModule, provideSubscriptionRepositoryProvider.get());
    }

    private LogoutBehaviour$Async bindTrackingData() {
      return LogoutModule_BindTrackingDataFactory.bindTrackingData(logoutModule, provideTrackingDataCollectorProvider.get());
    }

    private LogoutBehaviour$Async bindVoucherRepository() {
      return LogoutModule_BindVoucherRepositoryFactory.bindVoucherRepository(logoutModule, provideVoucherRepositoryProvider.get());
    }

    /**
     * Every memory data source here wraps the single Cache from provideCacheProvider. Because they
     * share that one Cache object, clearing it affects all of them.
     */
    private MemoryAdditionalVoucherDataSource memoryAdditionalVoucherDataSource() {
      return new MemoryAdditionalVoucherDataSource(provideCacheProvider.get());
    }

    private AdditionalVoucherMapper additionalVoucherMapper() {
      return new AdditionalVoucherMapper(discountSettingsMapper());
    }

    private LogoutBehaviour$Async bindAdditionalVoucherRepository() {
      return LogoutModule_BindAdditionalVoucherRepositoryFactory.bindAdditionalVoucherRepository(logoutModule, provideAdditionalVoucherRepositoryProvider.get());
    }

    private LogoutBehaviour$Async bindReactivationVoucherRepository() {
      return LogoutModule_BindReactivationVoucherRepositoryFactory.bindReactivationVoucherRepository(logoutModule, provideReactivationVoucherRepositoryProvider.get());
    }

    private LogoutBehaviour$Async bindLoyaltyOnboardingFlagsRepository() {
      return LogoutModule_BindLoyaltyOnboardingFlagsRepositoryFactory.bindLoyaltyOnboardingFlagsRepository(logoutModule, provideLoyaltyOnboardingFlagsRepositoryProvider.get());
    }

    /**
     * Returns a new translation-keys mapper, with its own DynamicTranslationMapper, on every call.
     */
    private ChallengeRewardTranslationKeysMapper challengeRewardTranslationKeysMapper(
        ) {
      return new ChallengeRewardTranslationKeysMapper(new DynamicTranslationMapper());
    }

    /**
     * Combines five collaborators. The translation-keys mapper comes from its own method, so each
     * call builds a new one.
     */
    private ChallengeRewardStepMapper challengeRewardStepMapper(
        ) {
      return new ChallengeRewardStepMapper(new ChallengeRewardStatusMapper(), new ChallengeRewardTypeMapper(), new ChallengeRewardActionDateMapper(), challengeRewardTranslationKeysMapper(), new ChallengeVoucherTypeMapper());
    }

    /**
     * Rebuilds the whole reward-step mapper tree each time it is called.
     */
    private ChallengeStepMapper challengeStepMapper() {
      return new ChallengeStepMapper(challengeRewardStepMapper());
    }

    private CurrentStepTranslationKeysMapper currentStepTranslationKeysMapper(
        ) {
      return new CurrentStepTranslationKeysMapper(new DynamicTranslationMapper());
    }

    /**
     * Calls challengeStepMapper and currentStepTranslationKeysMapper, so it creates a separate
     * copy of each mapper tree rather than sharing the one used by challengeRawMapper.
     */
    private EnrollmentRawMapper enrollmentRawMapper() {
      return new EnrollmentRawMapper(challengeStepMapper(), currentStepTranslationKeysMapper(), new EnrollmentStatusMapper());
    }

    /**
     * The argument order, translation keys first and step mapper second, is the reverse of the
     * order used in enrollmentRawMapper and follows this constructor's signature.
     */
    private ChallengeRawMapper challengeRawMapper() {
      return new ChallengeRawMapper(currentStepTranslationKeysMapper(), challengeStepMapper());
    }

    /**
     * This logout step comes from LoyaltyChallengeModule, not LogoutModule, but it joins the same
     * asynchronous set.
     */
    private LogoutBehaviour$Async bindLoyaltyChallenge() {
      return LoyaltyChallengeModule_BindLoyaltyChallengeFactory.bindLoyaltyChallenge(loyaltyChallengeModule, provideLoyaltyChallengeRepositoryProvider.get());
    }

    private RewardDetailsMapper rewardDetailsMapper() {
      return new RewardDetailsMapper(new DetailsTypeRawMapper());
    }

    private RewardRawMapper rewardRawMapper() {
      return new RewardRawMapper(rewardDetailsMapper(), new RewardTypeRawMapper(), new PoliciesRawMapper());
    }

    private MilestoneRawMapper milestoneRawMapper() {
      return new MilestoneRawMapper(rewardRawMapper(), new StatusRawMapper());
    }

    /**
     * The chain is enrollment, then milestone, then reward, then details. Each level creates the
     * mappers below it, so one call creates the whole tree.
     */
    private EnrollmentCacheMapper enrollmentCacheMapper() {
      return new EnrollmentCacheMapper(milestoneRawMapper(), new StateMapper());
    }

    /**
     * The loyalty program adds its logout step through its own module, using the repository held
     * by provideRepository$loyalty_program_releaseProvider.
     */
    private LogoutBehaviour$Async provideLogoutBehavior$loyalty_program_release(
        ) {
      return LoyaltyProgramModule_ProvideLogoutBehavior$loyalty_program_releaseFactory.provideLogoutBehavior$loyalty_program_release(loyaltyProgramModule, provideRepository$loyalty_program_releaseProvider.get());
    }

    /**
     * Builds a new repository on every call, from the remote and memory data sources held by their
     * providers. It appears in the asynchronous logout set, so that set gets a fresh instance each
     * time it is built.
     */
    private DefaultNutritionalCardsRepository defaultNutritionalCardsRepository() {
      return new DefaultNutritionalCardsRepository(remoteNutritionalCardsDataSourceProvider.get(), memoryNutritionalCardsDataSourceProvider.get());
    }

    /**
     * Builds the set of asynchronous logout steps. Each bind call runs its Provider.get() at this
     * moment, so calling this method again resolves every repository anew instead of reusing an
     * earlier set. ImmutableSet keeps insertion order when iterated, so the steps are visited in
     * the order listed. If two calls return an equal object, only the first is kept and the set is
     * shorter than the call list.
     */
    private Set<LogoutBehaviour$Async> setOfAsync() {
      return ImmutableSet.<LogoutBehaviour$Async>of(bindHelloFriendsChallenge(), bindConfiguration(), bindCustomerAttributes(), bindCustomerOnboarding(), bindCustomer(), bindCustomerSubscription(), bindCustomerWallet(), bindFilterContentRepository(), bindFreeFood(), bindMenu(), bindNotificationChannels(), bindOrder(), bindPayment(), bindPreset(), bindPrice(), bindRecipe(), bindSeasonalMenus(), bindSeasonalProducts(), bindSeasonalVoucher(), bindSubscription(), bindTrackingData(), bindVoucherRepository(), bindAdditionalVoucherRepository(), bindReactivationVoucherRepository(), bindLoyaltyOnboardingFlagsRepository(), bindLoyaltyChallenge(), provideLogoutBehavior$loyalty_program_release(), defaultNutritionalCardsRepository());
    }

    /**
     * The access token logout step is part of the synchronous set, not the asynchronous one.
     */
    private LogoutBehaviour$Sync bindAccessToken() {
      return LogoutModule_BindAccessTokenFactory.bindAccessToken(logoutModule, defaultAccessTokenRepositoryProvider.get());
    }

    private LogoutBehaviour$Sync bindCulinaryFeedback() {
      return LogoutModule_BindCulinaryFeedbackFactory.bindCulinaryFeedback(logoutModule, provideCulinaryFeedbackRepositoryProvider.get());
    }

    private DeliveryDateMapper deliveryDateMapper() {
      return new DeliveryDateMapper(new DeliveryDateOptionMapper(), new TrackingMapper());
    }

    /**
     * The filter gets its date utilities from dateTimeUtils() on each call.
     */
    private DatesFilter datesFilter() {
      return new DatesFilter(dateTimeUtils());
    }

    private LogoutBehaviour$Sync bindDeliveryDate() {
      return LogoutModule_BindDeliveryDateFactory.bindDeliveryDate(logoutModule, provideDeliveryDateRepository$delivery_date_releaseProvider.get());
    }

    private MemoryDeliveryDatesOptionsDataSource memoryDeliveryDatesOptionsDataSource() {
      return new MemoryDeliveryDatesOptionsDataSource(provideCacheProvider.get());
    }

    private DeliveryOptionInfoMapper deliveryOptionInfoMapper() {
      return new DeliveryOptionInfoMapper(new UtilizationFactorMapper());
    }

    private DeliveryDateOptionsMapper deliveryDateOptionsMapper() {
      // The option mapper is written with its full package name because another
      // DeliveryDateOptionMapper, from the deliverydate mapper package, is imported under the same
      // simple name. Changing the import list could bind the wrong class here.
      return new DeliveryDateOptionsMapper(deliveryOptionInfoMapper(), new com.zendemex.data.deliveryoptions.mapper.DeliveryDateOptionMapper());
    }

    private LogoutBehaviour$Sync bindDeliveryDatesOptions() {
      return LogoutModule_BindDeliveryDatesOptionsFactory.bindDeliveryDatesOptions(logoutModule, provideDeliveryDateOptionRepositoryProvider.get());
    }

    private LogoutBehaviour$Sync bindFlags() {
      return LogoutModule_BindFlagsFactory.bindFlags(logoutModule, bindsFlagRepositoryProvider.get());
    }

    private MessagesValidator messagesValidator() {
      return new MessagesValidator(new InboxMessageLiveTimeValidator(), new InboxMessageNonNullFieldsValidator());
    }

    private InboxMessagesTrackingEvents inboxMessagesTrackingEvents() {
      return new InboxMessagesTrackingEvents(hFAnalytics());
    }

    private LogoutBehaviour$Sync bindInboxMessageRepository() {
      return LogoutModule_BindInboxMessageRepositoryFactory.bindInboxMessageRepository(logoutModule, provideInboxMessageRepositoryProvider.get());
    }

    private MultipleSubscriptionMemoryDataSource multipleSubscriptionMemoryDataSource() {
      return new MultipleSubscriptionMemoryDataSource(provideCacheProvider.get());
    }

    private LogoutBehaviour$Sync bindMultipleSubscriptionRepository() {
      return LogoutModule_BindMultipleSubscriptionRepositoryFactory.bindMultipleSubscriptionRepository(logoutModule, providesMultipleSubscriptionRepositoryProvider.get());
    }

    /**
     * Builds the set of synchronous logout steps, separate from the asynchronous ones. The same
     * rules apply: repositories are resolved on each call, iteration follows insertion order, and
     * equal entries collapse to one.
     */
    private Set<LogoutBehaviour$Sync> setOfSync() {
      return ImmutableSet.<LogoutBehaviour$Sync>of(bindAccessToken(), bindCulinaryFeedback(), bindDeliveryDate(), bindDeliveryDatesOptions(), bindFlags(), bindInboxMessageRepository(), bindMultipleSubscriptionRepository());
    }

    /**
     * Reads through the same FlagsRepository provider that bindFlags passes to the synchronous
     * logout set.
     */
    private WasOnboardingSkippedFlag wasOnboardingSkippedFlag() {
      return new WasOnboardingSkippedFlag(bindsFlagRepositoryProvider.get());
    }

    /**
     * Combines the Optimizely SDK from its provider with the experiment and feature-toggle cache
     * managers, each freshly obtained on every call.
     */
    private ExperimentSyncProviderProxy experimentSyncProviderProxy() {
      return new ExperimentSyncProviderProxy(provideOptimizelySdkProvider.get(), experimentCacheManager(), featureToggleCacheManager());
    }

    /**
     * Uses the application Context from ApplicationContextModule, not an Activity context, and a
     * new LaunchActivityIntentFactory on each call.
     */
    private LogoutListener logoutListener() {
      return new LogoutListener(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), logoutUseCaseProvider.get(), provideStringProvider.get(), restartAppHandlerProvider.get(), new LaunchActivityIntentFactory());
    }

    private HfLifecycleTrackingHelper hfLifecycleTrackingHelper() {
      return new HfLifecycleTrackingHelper(hFAnalytics());
    }

    /**
     * The tracking helper is built anew here. The shared-preferences helper comes from its
     * provider.
     */
    private HfLifecycleCallbacks hfLifecycleCallbacks() {
      return new HfLifecycleCallbacks(provideSharedPreferenceHelperProvider.get(), hfLifecycleTrackingHelper());
    }

    /**
     * Takes the screen name tracker from its provider and a new analytics object from
     * hFAnalytics().
     */
    private DataTrackingTrackingHelper dataTrackingTrackingHelper() {
      return new DataTrackingTrackingHelper(provideScreenNameTrackerProvider.get(), hFAnalytics());
    }

  }
}
