package com.zendemex.androidapp;

import com.google.common.collect.ImmutableMap;
import com.zendemex.core.deliverystatusinfo.domain.DefaultDeliveryStatusInfoProvider;
import com.zendemex.core.deliverystatusinfo.domain.DeliveryStatusFactory;
import com.zendemex.core.deliverystatusinfo.domain.DeliveryStatusStrategy;
import com.zendemex.core.deliverystatusinfo.domain.mapper.DeliveryInfoMapper;
import com.zendemex.core.deliverystatusinfo.domain.status.DeliveryStatusCancelledStrategy;
import com.zendemex.core.deliverystatusinfo.domain.status.DeliveryStatusDeliveredStrategy;
import com.zendemex.core.deliverystatusinfo.domain.status.DeliveryStatusDonatedStrategy;
import com.zendemex.core.deliverystatusinfo.domain.status.DeliveryStatusFailedStrategy;
import com.zendemex.core.deliverystatusinfo.domain.status.DeliveryStatusOnTheWayStrategy;
import com.zendemex.core.deliverystatusinfo.domain.status.DeliveryStatusPausedStrategy;
import com.zendemex.core.deliverystatusinfo.domain.status.DeliveryStatusPreparingStrategy;
import com.zendemex.core.deliverystatusinfo.domain.status.DeliveryStatusRunningStrategy;
import com.zendemex.core.deliverystatusinfo.domain.status.DeliveryStatusUnknownStrategy;
import com.zendemex.core.food.skippedstore.data.StatsigExperimentStateProvider;
import com.zendemex.core.food.skippedstore.domain.DefaultSkippedStoreFeatureFlagState;
import com.zendemex.core.food.skippedstore.domain.DefaultSkippedStoreInfoStateProvider;
import com.zendemex.core.food.skippedstore.ui.analytics.DefaultSkippedStoreTracker;
import com.zendemex.core.food.skippedstore.ui.analytics.command.DismissDrawerCommand;
import com.zendemex.core.food.skippedstore.ui.analytics.command.DisplayCommand;
import com.zendemex.core.food.skippedstore.ui.analytics.command.KeepShoppingCommand;
import com.zendemex.core.food.skippedstore.ui.analytics.command.ViewAddOnsCommand;
import com.zendemex.core.food.skippedstore.ui.analytics.command.ViewCartCommand;
import com.zendemex.core.food.skippedstore.ui.analytics.command.ViewMenuCommand;
import com.zendemex.core.hellofriends.data.datasource.MemoryReferralDataSource;
import com.zendemex.core.hellofriends.data.datasource.ReferralApi;
import com.zendemex.core.hellofriends.data.datasource.RemoteReferralDataSource;
import com.zendemex.core.hellofriends.data.datasource.mapper.ReferralConfigurationsMapper;
import com.zendemex.core.hellofriends.data.datasource.mapper.ReferralTranslationMapper;
import com.zendemex.core.hellofriends.data.repository.DefaultReferralRepository;
import com.zendemex.core.payment.verification.domain.DefaultPaymentVerificationInfoUseCase;
import com.zendemex.core.payment.verification.mapper.PaymentMethodProviderMapper;
import com.zendemex.core.payment.verification.usecases.IsPaymentChangeNeededUseCase;
import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.State;
import com.zendemex.domain.delivery.status.GetDeliveryTrackingTimeUseCase;
import com.zendemex.domain.delivery.status.GetTimeWindowDeliveryTrackingTimeUseCase;
import com.zendemex.domain.delivery.status.IsTimeWindowsInMyDeliveriesEnabledUseCase;
import com.zendemex.domain.menu.repository.FilterContentRepository;
import com.zendemex.domain.payment.repository.PaymentRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.features.hellofriends.data.datasource.CreditAchievementApi;
import com.zendemex.features.hellofriends.data.datasource.InviteHistoryApi;
import com.zendemex.features.hellofriends.data.datasource.RemoteCreditAchievementDataSource;
import com.zendemex.features.hellofriends.data.datasource.RemoteInviteHistoryDataSource;
import com.zendemex.features.hellofriends.data.datasource.RemoteResendInviteDataSource;
import com.zendemex.features.hellofriends.data.datasource.RemoteRewardProgressionDataSource;
import com.zendemex.features.hellofriends.data.datasource.ResendInviteApi;
import com.zendemex.features.hellofriends.data.datasource.RewardProgressionApi;
import com.zendemex.features.hellofriends.data.mapper.CreditAchievementMapper;
import com.zendemex.features.hellofriends.data.mapper.FreebieHistoryItemMapper;
import com.zendemex.features.hellofriends.data.mapper.FreebieHistoryMapper;
import com.zendemex.features.hellofriends.data.mapper.FreebieResendInviteEmailMapper;
import com.zendemex.features.hellofriends.data.mapper.FreebieResendInviteMapper;
import com.zendemex.features.hellofriends.data.mapper.HelloShareHistoryItemMapper;
import com.zendemex.features.hellofriends.data.mapper.HelloShareHistoryMapper;
import com.zendemex.features.hellofriends.data.mapper.HelloShareResendInviteEmailMapper;
import com.zendemex.features.hellofriends.data.mapper.PlansConfigMapper;
import com.zendemex.features.hellofriends.data.mapper.RewardProgressionMapper;
import com.zendemex.features.hellofriends.di.HelloFriendsModule_ProvideCreditAchievementRepositoryFactory;
import com.zendemex.features.hellofriends.di.HelloFriendsModule_ProvideInviteHistoryRepositoryFactory;
import com.zendemex.features.hellofriends.di.HelloFriendsModule_ProvideResendInviteRepositoryFactory;
import com.zendemex.features.hellofriends.di.HelloFriendsModule_ProvideRewardProgressionRepositoryFactory;
import com.zendemex.features.hellofriends.di.HelloFriendsModule_ProvidesCreditAchievementApiFactory;
import com.zendemex.features.hellofriends.di.HelloFriendsModule_ProvidesInviteHistoryApiFactory;
import com.zendemex.features.hellofriends.di.HelloFriendsModule_ProvidesResendInviteApiFactory;
import com.zendemex.features.hellofriends.di.HelloFriendsModule_ProvidesRewardProgressionApiFactory;
import com.zendemex.features.hellofriends.domain.CreditAchievementRepository;
import com.zendemex.features.hellofriends.domain.InviteHistoryRepository;
import com.zendemex.features.hellofriends.domain.ResendInviteRepository;
import com.zendemex.features.hellofriends.domain.RewardProgressionRepository;
import com.zendemex.features.legacy.di.PresentationModule_Companion_ProvideValidationErrorMessageFactory;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.ChangeDayMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.ChangeDayWindowMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.ChangedDeliveryDateTimePriceMapper;
import com.zendemex.flag.FlagsRepository;
import com.zendemex.food.collections.domain.usecase.DefaultGetFiltersInfoUseCase;
import com.zendemex.food.extramealpromocard.domain.analytics.DefaultExtraMealPromoCardTrackingHelper;
import com.zendemex.food.extramealpromocard.domain.flag.WasExtraMealsPromoCardClosedFlag;
import com.zendemex.food.extramealpromocard.domain.usecase.DefaultNotifyExtraMealsPromoCardClosedUseCase;
import com.zendemex.food.mealselection.data.repository.DefaultMealsSelectionRepository;
import com.zendemex.food.recipepairing.domain.helper.RecipePairingTrackingHelper;
import com.zendemex.food.recipepairing.domain.usecase.DefaultSubmitRecipePairingSavedUseCase;
import com.zendemex.home.config.DefaultHomeConfigurationProvider;
import com.zendemex.home.config.domain.HomeDomainSegmentMapper;
import com.zendemex.home.greetings.mapper.HomeGreetingsMapper;
import com.zendemex.home.greetings.provider.DefaultHomeGreetingsUiModelProvider;
import com.zendemex.localisation.StringProvider;
import com.zendemex.menu.stickypill.ui.analytics.DefaultExtraMealBannerTrackingHelper;
import com.zendemex.presentation.validation.ValidationErrorMessages;
import com.zendemex.sharedui.color.ColorProviderImpl;
import com.zendemex.storage.cache.Cache;
import com.zendemex.tracking.utils.EventTracker;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import java.util.Map;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger/Hilt singleton component for the application; each private method builds one binding by
 * calling its dependencies' methods or providers in constructor-argument order.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Fields holding a Provider resolve through that provider on every get(); bindings built by the
   * private methods below are constructed anew on each call, so callers never share those
   * instances.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {

    private final ApplicationContextModule applicationContextModule;

    private final com.zendemex.features.hellofriends.di.HelloFriendsModule helloFriendsModule2;

    private Provider<FlagsRepository> bindsFlagRepositoryProvider;

    private Provider<UniversalToggle> provideUniversalToggleProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<EventTracker> provideTrackingEventProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<Retrofit> providesRetrofitWithSerializationProvider;

    private Provider<ReferralApi> providesReferralApiProvider;

    private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

    private Provider<CustomerRepository> provideCustomerRepositoryProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<FilterContentRepository> provideFilterContentRepositoryProvider;

    private Provider<DefaultMealsSelectionRepository> defaultMealsSelectionRepositoryProvider;

    private Provider<StatsigExperimentStateProvider> statsigExperimentStateProvider;

    private DeliveryStatusPausedStrategy deliveryStatusPausedStrategy() {
      // Paused is one of two strategies that need an unpause use case besides the date utilities;
      // the rest take either the date utilities only, a tracking-time use case, or nothing.
      return new DeliveryStatusPausedStrategy(dateTimeUtils(), getUltimateUnpauseUseCase());
    }

    private DeliveryStatusDonatedStrategy deliveryStatusDonatedStrategy() {
      return new DeliveryStatusDonatedStrategy(dateTimeUtils());
    }

    private IsTimeWindowsInMyDeliveriesEnabledUseCase isTimeWindowsInMyDeliveriesEnabledUseCase(
        ) {
      // Reads the same flag provider used by the tracking-time use case and additionally consults
      // the universal toggle.
      return new IsTimeWindowsInMyDeliveriesEnabledUseCase(rCSFeatureFlagFeatureFlagProvider(), provideUniversalToggleProvider.get());
    }

    private GetTimeWindowDeliveryTrackingTimeUseCase getTimeWindowDeliveryTrackingTimeUseCase() {
      // Wraps the time-windows check so the tracking-time use case can depend on it.
      return new GetTimeWindowDeliveryTrackingTimeUseCase(isTimeWindowsInMyDeliveriesEnabledUseCase());
    }

    private GetDeliveryTrackingTimeUseCase getDeliveryTrackingTimeUseCase() {
      // Both the preparing and on-the-way strategies get their own instance of this use case, each
      // with its own time-window use case inside.
      return new GetDeliveryTrackingTimeUseCase(rCSFeatureFlagFeatureFlagProvider(), getTimeWindowDeliveryTrackingTimeUseCase());
    }

    private DeliveryStatusPreparingStrategy deliveryStatusPreparingStrategy() {
      return new DeliveryStatusPreparingStrategy(getDeliveryTrackingTimeUseCase());
    }

    private DeliveryStatusOnTheWayStrategy deliveryStatusOnTheWayStrategy() {
      return new DeliveryStatusOnTheWayStrategy(getDeliveryTrackingTimeUseCase());
    }

    /**
     * Maps every delivery State to its strategy; a State added to the enum but left out here has
     * no entry, so whatever looks it up gets no strategy for it.
     */
    private Map<State, DeliveryStatusStrategy> mapOfStateAndDeliveryStatusStrategy() {
      // Sizes the builder for the nine State constants registered below; ImmutableMap.build()
      // throws IllegalArgumentException if a key is put twice, so each State may appear only once
      // here.
      return ImmutableMap.<State, DeliveryStatusStrategy>builderWithExpectedSize(9).put(State.UNKNOWN, new DeliveryStatusUnknownStrategy()).put(State.PAUSED, deliveryStatusPausedStrategy()).put(State.DONATED, deliveryStatusDonatedStrategy()).put(State.PREPARING, deliveryStatusPreparingStrategy()).put(State.RUNNING, new DeliveryStatusRunningStrategy()).put(State.ON_THE_WAY, deliveryStatusOnTheWayStrategy()).put(State.FAILED, new DeliveryStatusFailedStrategy()).put(State.DELIVERED, new DeliveryStatusDeliveredStrategy()).put(State.CANCELLED, new DeliveryStatusCancelledStrategy()).build();
    }

    private DeliveryInfoMapper deliveryInfoMapper() {
      return new DeliveryInfoMapper(dateTimeUtils());
    }

    private DeliveryStatusFactory deliveryStatusFactory() {
      // The factory receives a freshly built strategy map and mapper on every call, so the
      // strategies that hold use cases get new instances too.
      return new DeliveryStatusFactory(mapOfStateAndDeliveryStatusStrategy(), deliveryInfoMapper());
    }

    private DefaultDeliveryStatusInfoProvider defaultDeliveryStatusInfoProvider() {
      // Built anew per call; the three skipped-store commands and the skipped-store info provider
      // below each get their own provider, and with it their own strategy map.
      return new DefaultDeliveryStatusInfoProvider(getCurrentSubscriptionUseCase(), getDeliveryDateUseCase(), deliveryStatusFactory());
    }

    private ValidationErrorMessages validationErrorMessages() {
      // Resolves strings through the shared string provider each time a message set is built.
      return PresentationModule_Companion_ProvideValidationErrorMessageFactory.provideValidationErrorMessage(provideStringProvider.get());
    }

    private RemoteReferralDataSource remoteReferralDataSource() {
      return new RemoteReferralDataSource(providesReferralApiProvider.get());
    }

    private MemoryReferralDataSource memoryReferralDataSource() {
      // The memory source is backed by the cache provider binding rather than one created here.
      return new MemoryReferralDataSource(provideCacheProvider.get());
    }

    private DefaultReferralRepository defaultReferralRepository() {
      // Combines the remote API source with a cache-backed memory source; both mappers carry no
      // dependencies and are created inline.
      return new DefaultReferralRepository(remoteReferralDataSource(), memoryReferralDataSource(), new ReferralTranslationMapper(), new ReferralConfigurationsMapper());
    }

    private InviteHistoryApi inviteHistoryApi() {
      // All four referral feature APIs are created through helloFriendsModule2 from the same
      // serialization-enabled Retrofit binding.
      return HelloFriendsModule_ProvidesInviteHistoryApiFactory.providesInviteHistoryApi(helloFriendsModule2, providesRetrofitWithSerializationProvider.get());
    }

    private RemoteInviteHistoryDataSource remoteInviteHistoryDataSource() {
      return new RemoteInviteHistoryDataSource(inviteHistoryApi());
    }

    private FreebieHistoryMapper freebieHistoryMapper() {
      return new FreebieHistoryMapper(new FreebieHistoryItemMapper());
    }

    private HelloShareHistoryMapper helloShareHistoryMapper() {
      return new HelloShareHistoryMapper(new HelloShareHistoryItemMapper());
    }

    private InviteHistoryRepository inviteHistoryRepository() {
      // Repository creation is delegated to the module so it chooses the implementation; the data
      // source and both history mappers are passed in ready-made.
      return HelloFriendsModule_ProvideInviteHistoryRepositoryFactory.provideInviteHistoryRepository(helloFriendsModule2, remoteInviteHistoryDataSource(), freebieHistoryMapper(), helloShareHistoryMapper());
    }

    private CreditAchievementApi creditAchievementApi() {
      return HelloFriendsModule_ProvidesCreditAchievementApiFactory.providesCreditAchievementApi(helloFriendsModule2, providesRetrofitWithSerializationProvider.get());
    }

    private RemoteCreditAchievementDataSource remoteCreditAchievementDataSource() {
      return new RemoteCreditAchievementDataSource(creditAchievementApi());
    }

    private CreditAchievementRepository creditAchievementRepository() {
      // Achievement and plans-config mappers are stateless and built inline for each repository.
      return HelloFriendsModule_ProvideCreditAchievementRepositoryFactory.provideCreditAchievementRepository(helloFriendsModule2, remoteCreditAchievementDataSource(), new CreditAchievementMapper(), new PlansConfigMapper());
    }

    private RewardProgressionApi rewardProgressionApi() {
      return HelloFriendsModule_ProvidesRewardProgressionApiFactory.providesRewardProgressionApi(helloFriendsModule2, providesRetrofitWithSerializationProvider.get());
    }

    private RemoteRewardProgressionDataSource remoteRewardProgressionDataSource() {
      return new RemoteRewardProgressionDataSource(rewardProgressionApi());
    }

    private RewardProgressionRepository rewardProgressionRepository() {
      // Same pattern as the other referral repositories: module factory, remote data source,
      // inline mapper.
      return HelloFriendsModule_ProvideRewardProgressionRepositoryFactory.provideRewardProgressionRepository(helloFriendsModule2, remoteRewardProgressionDataSource(), new RewardProgressionMapper());
    }

    private ResendInviteApi resendInviteApi() {
      return HelloFriendsModule_ProvidesResendInviteApiFactory.providesResendInviteApi(helloFriendsModule2, providesRetrofitWithSerializationProvider.get());
    }

    private RemoteResendInviteDataSource remoteResendInviteDataSource() {
      return new RemoteResendInviteDataSource(resendInviteApi());
    }

    private ResendInviteRepository resendInviteRepository() {
      // Needs two email mappers and one invite mapper; argument order must match the module
      // factory's parameter order.
      return HelloFriendsModule_ProvideResendInviteRepositoryFactory.provideResendInviteRepository(helloFriendsModule2, remoteResendInviteDataSource(), new FreebieResendInviteEmailMapper(), new FreebieResendInviteMapper(), new HelloShareResendInviteEmailMapper());
    }

    private ChangeDayMapper changeDayMapper() {
      return new ChangeDayMapper(dateTimeUtils());
    }

    private ChangeDayWindowMapper changeDayWindowMapper() {
      return new ChangeDayWindowMapper(deliveryFormatter());
    }

    private ChangedDeliveryDateTimePriceMapper changedDeliveryDateTimePriceMapper() {
      return new ChangedDeliveryDateTimePriceMapper(provideStringProvider.get());
    }

    private ColorProviderImpl colorProviderImpl() {
      // Colors are resolved against the application context supplied by Hilt's context module.
      return new ColorProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DefaultHomeConfigurationProvider defaultHomeConfigurationProvider() {
      // The segment mapper has no dependencies and is created inline.
      return new DefaultHomeConfigurationProvider(provideConfigurationRepositoryProvider.get(), new HomeDomainSegmentMapper());
    }

    private HomeGreetingsMapper homeGreetingsMapper() {
      return new HomeGreetingsMapper(provideStringProvider.get(), dateTimeUtils());
    }

    private DefaultHomeGreetingsUiModelProvider defaultHomeGreetingsUiModelProvider() {
      // Greeting text depends on the customer, the home configuration and the current date via the
      // greetings mapper.
      return new DefaultHomeGreetingsUiModelProvider(provideCustomerRepositoryProvider.get(), defaultHomeConfigurationProvider(), homeGreetingsMapper());
    }

    private IsPaymentChangeNeededUseCase isPaymentChangeNeededUseCase() {
      // Combines payment-method mapping, payment data and configuration to decide whether a change
      // is required.
      return new IsPaymentChangeNeededUseCase(new PaymentMethodProviderMapper(), providePaymentRepositoryProvider.get(), provideConfigurationRepositoryProvider.get());
    }

    private DefaultPaymentVerificationInfoUseCase defaultPaymentVerificationInfoUseCase() {
      // Gated by the same flag provider, and also consults the current subscription.
      return new DefaultPaymentVerificationInfoUseCase(rCSFeatureFlagFeatureFlagProvider(), getCurrentSubscriptionUseCase(), isPaymentChangeNeededUseCase());
    }

    private KeepShoppingCommand keepShoppingCommand() {
      return new KeepShoppingCommand(defaultDeliveryStatusInfoProvider(), provideCustomerRepositoryProvider.get());
    }

    private ViewCartCommand viewCartCommand() {
      return new ViewCartCommand(defaultDeliveryStatusInfoProvider(), provideCustomerRepositoryProvider.get());
    }

    private DismissDrawerCommand dismissDrawerCommand() {
      return new DismissDrawerCommand(defaultDeliveryStatusInfoProvider(), provideCustomerRepositoryProvider.get());
    }

    private DisplayCommand displayCommand() {
      // Unlike the other commands, the display command only needs the customer repository.
      return new DisplayCommand(provideCustomerRepositoryProvider.get());
    }

    private DefaultSkippedStoreTracker defaultSkippedStoreTracker() {
      // The last two commands take no dependencies; the first three each build their own
      // delivery-status provider.
      return new DefaultSkippedStoreTracker(firebaseTrackingEventProcessor(), keepShoppingCommand(), viewCartCommand(), dismissDrawerCommand(), displayCommand(), new ViewMenuCommand(), new ViewAddOnsCommand());
    }

    private DefaultSkippedStoreFeatureFlagState defaultSkippedStoreFeatureFlagState() {
      // Reads the skipped-store state from three flag providers (Statsig, RCS, Optimizely) plus
      // Statsig experiment state, keyed by the country code supplier.
      return new DefaultSkippedStoreFeatureFlagState(countryCodeFunction0OfString2(), statsigFeatureFlagFeatureFlagProvider(), rCSFeatureFlagFeatureFlagProvider(), optimizelyFeatureFlagFeatureFlagProvider(), statsigExperimentStateProvider.get());
    }

    private DefaultSkippedStoreInfoStateProvider defaultSkippedStoreInfoStateProvider() {
      // Pairs the feature-flag state with delivery status so skipped-store info reflects both.
      return new DefaultSkippedStoreInfoStateProvider(defaultSkippedStoreFeatureFlagState(), defaultDeliveryStatusInfoProvider());
    }

    private DefaultGetFiltersInfoUseCase defaultGetFiltersInfoUseCase() {
      return new DefaultGetFiltersInfoUseCase(provideFilterContentRepositoryProvider.get());
    }

    private DefaultExtraMealBannerTrackingHelper defaultExtraMealBannerTrackingHelper() {
      return new DefaultExtraMealBannerTrackingHelper(provideTrackingEventProvider.get());
    }

    private RecipePairingTrackingHelper recipePairingTrackingHelper() {
      return new RecipePairingTrackingHelper(provideTrackingEventProvider.get());
    }

    private DefaultSubmitRecipePairingSavedUseCase defaultSubmitRecipePairingSavedUseCase() {
      // Saving a recipe pairing goes through the meals-selection repository and is tracked through
      // its own helper.
      return new DefaultSubmitRecipePairingSavedUseCase(defaultMealsSelectionRepositoryProvider.get(), recipePairingTrackingHelper());
    }

    private DefaultExtraMealPromoCardTrackingHelper defaultExtraMealPromoCardTrackingHelper() {
      return new DefaultExtraMealPromoCardTrackingHelper(provideTrackingEventProvider.get());
    }

    private WasExtraMealsPromoCardClosedFlag wasExtraMealsPromoCardClosedFlag() {
      // The closed state of the promo card lives in the flags repository, so it persists as far as
      // that repository does.
      return new WasExtraMealsPromoCardClosedFlag(bindsFlagRepositoryProvider.get());
    }

    private DefaultNotifyExtraMealsPromoCardClosedUseCase defaultNotifyExtraMealsPromoCardClosedUseCase(
        ) {
      // Closing the promo card is recorded through the flag wrapper rather than by writing to the
      // repository directly.
      return new DefaultNotifyExtraMealsPromoCardClosedUseCase(wasExtraMealsPromoCardClosedFlag());
    }
  }
}
