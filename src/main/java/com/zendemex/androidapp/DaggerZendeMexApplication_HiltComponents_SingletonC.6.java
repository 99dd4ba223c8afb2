package com.zendemex.androidapp;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.gson.Gson;
import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.auth.LogoutNotifier;
import com.zendemex.auth.endpoint.EndpointSelectionRepository;
import com.zendemex.auth.repository.api.datasource.MemoryAccessTokenDataSource;
import com.zendemex.cookbookrecipes.filter.ui.view.IngredientsFilterCategory;
import com.zendemex.cookbookrecipes.filter.ui.view.MultiFilterSelectionMapper;
import com.zendemex.cookbookrecipes.sort.ui.mapper.NonMenuRecipeMapper;
import com.zendemex.core.customercomplaints.domain.CustomerComplaintsRepository;
import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository;
import com.zendemex.core.loyaltyonboardingflags.data.datasource.MemoryOnboardingFlagsDataSource;
import com.zendemex.core.loyaltyonboardingflags.domain.repository.LoyaltyOnboardingFlagsRepository;
import com.zendemex.core.loyaltyprogram.data.datasource.MemoryLoyaltyProgramDataSource;
import com.zendemex.core.loyaltyprogram.data.datasource.api.LoyaltyProgramApi;
import com.zendemex.core.payment.verification.PaymentUnskipVerificationRouteNavigator;
import com.zendemex.core.reactivationfuturemenu.data.FutureMenuRepository;
import com.zendemex.crmvendor.CrmHelpersProvider;
import com.zendemex.crmvendor.CrmVendorHelper;
import com.zendemex.crmvendor.config.CrmConfigs;
import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.configuration.datasource.MemoryConfigurationDataSource;
import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.data.customer.datasource.MemoryCustomerDataSource;
import com.zendemex.data.customeronboarding.datasource.MemoryCustomerOnboardingDataSource;
import com.zendemex.data.deliverydate.datasource.MemoryDeliveryDateDataSource;
import com.zendemex.data.freefood.datasource.MemoryFreeFoodDataSource;
import com.zendemex.data.inboxmessages.datasource.MemoryInboxMessageDataSource;
import com.zendemex.data.menu.datasource.MemoryFilterContentDataSource;
import com.zendemex.data.menu.datasource.MemoryMenuDataSource;
import com.zendemex.data.price.datasource.MemoryPriceDataSource;
import com.zendemex.data.reactivationvoucher.datasource.MemoryReactivationVoucherDataSource;
import com.zendemex.data.reactivationvoucher.datasource.OnSiteVoucherRemoteDataSource;
import com.zendemex.data.seasonal.menus.datasource.memory.MemorySeasonalMenusDataSource;
import com.zendemex.data.seasonal.products.datasource.memory.MemorySeasonalProductsDataSource;
import com.zendemex.data.seasonal.voucher.datasource.memory.MemorySeasonalVoucherDataSource;
import com.zendemex.data.subscription.datasource.MemoryProductOptionsDataSource;
import com.zendemex.data.subscription.datasource.MemorySubscriptionDataSource;
import com.zendemex.deeplink.domain.model.DeepLinkResult;
import com.zendemex.deeplink.listener.DeepLinkActionsHandler;
import com.zendemex.deeplink.parser.DeepLinkParser;
import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository;
import com.zendemex.domain.customerwallet.CustomerWalletRepository;
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;
import com.zendemex.domain.delivery.options.DeliveryDatesOptionsRepository;
import com.zendemex.domain.freefood.FreeFoodRepository;
import com.zendemex.domain.inbox.InboxMessageRepository;
import com.zendemex.domain.menu.repository.FilterContentRepository;
import com.zendemex.domain.menu.repository.MenuRepository;
import com.zendemex.domain.menu.selection.mapper.NewQuantityMapper;
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository;
import com.zendemex.domain.toggles.DevSettings;
import com.zendemex.domain.toggles.DevSettingsRepository;
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository;
import com.zendemex.experimentation.repository.MemoryLocalFeatureToggleDataSource;
import com.zendemex.experimentation.v2.datasource.ExperimentationStickyVariationsServiceApi;
import com.zendemex.experimentation.v2.datasource.MemoryStickyVariationsDataSource;
import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataRepository;
import com.zendemex.features.accountdeletion.data.repository.AccountDeletionRepository;
import com.zendemex.features.deliverycheckin.domain.customercare.CustomerCareRepository;
import com.zendemex.features.food.nutritionalcard.data.datasource.MemoryNutritionalCardsDataSource;
import com.zendemex.features.food.nutritionalcard.ui.navigation.NutritionalCardActivityRouteNavigator;
import com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue.NutritionValuesUiModelMapper;
import com.zendemex.features.languageselection.navigation.LanguageSelectionRouteNavigator;
import com.zendemex.features.legacy.features.logout.LogoutUseCase;
import com.zendemex.features.legacy.features.menu.editable.domain.mapper.MenuViewInterfaceRecipesCarouselInfoMapper;
import com.zendemex.features.legacy.features.menu.editable.ui.api.MyMenuPublisher;
import com.zendemex.features.legacy.features.menu.editable.ui.mapper.MenuViewInterfaceRecipesCarouselUiModelMapper;
import com.zendemex.features.legacy.features.menu.editable.ui.mapper.MenuViewInterfaceSelectedRecipeMapper;
import com.zendemex.features.legacy.ui.flows.launch.LaunchRouteNavigator;
import com.zendemex.features.legacy.ui.flows.login.LoginTrackingHelper;
import com.zendemex.features.legacy.ui.flows.login.navigation.LoginFromDeepLinkRouteNavigator;
import com.zendemex.features.legacy.ui.flows.login.navigation.LoginRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.MenuTabDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.OpenReactivationDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.ProfileTabDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.navigation.MainRouteNavigator;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesPublisher;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.PaymentExpiredTokenNotificationPublisher;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.snackbar.MyDeliveriesSnackbarMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.mapper.NoMenuPlaceholderMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PostCutOffBeforeDeliveryQuantityFooterMapper;
import com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.PaymentRetryRouteNavigator;
import com.zendemex.features.loyaltychallenge.data.datasource.MemoryLoyaltyChallengeDataSource;
import com.zendemex.features.loyaltychallenge.navigation.LoyaltyChallengeRouteNavigator;
import com.zendemex.features.loyaltyprogram.navigation.LoyaltyProgramRouteNavigator;
import com.zendemex.features.notificationoptin.navigation.NotificationOptInRouteNavigator;
import com.zendemex.features.onboarding.navigation.OnboardingRouteNavigator;
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowScreenProvider;
import com.zendemex.features.ordersummary.navigation.OrderSummaryRouteNavigator;
import com.zendemex.features.passwordlesslogin.error.ui.navigation.PasswordlessLoginErrorNavigator;
import com.zendemex.features.pastdeliveries.data.datasource.MemoryPastDeliveriesDataSource;
import com.zendemex.features.pastdeliveries.data.datasource.MemoryPastDeliveryFavoritesDataSource;
import com.zendemex.features.pastdeliveries.data.graphql.mapper.PastDeliveriesPageMapper;
import com.zendemex.features.pastdeliveries.navigation.PastDeliveriesRedirectScreenProvider;
import com.zendemex.features.pastdeliveries.navigation.PastDeliveriesScreenProvider;
import com.zendemex.features.pastdeliveries.util.PastDeliveriesDefaultErrorHandler;
import com.zendemex.features.payment.ordercancellations.navigation.OrderCancellationNavigator;
import com.zendemex.features.paymentmethods.navigation.PaymentMethodsRouteNavigator;
import com.zendemex.features.personalinfo.navigation.PersonalInfoRouteNavigator;
import com.zendemex.features.personalinfo.ui.mapper.PersonalInfoErrorMapper;
import com.zendemex.features.plansettings.navigation.PlanSettingsRouteNavigator;
import com.zendemex.flag.internal.datasource.MemoryFlagsDataSource;
import com.zendemex.food.mealselection.data.datasource.handler.ModularAddonUpdateParamsHandler;
import com.zendemex.food.myrecipes.ui.navigation.MyRecipesNavigator;
import com.zendemex.food.recipe.data.datasource.MemoryRecipeDataSource;
import com.zendemex.localisation.CachedStringProvider;
import com.zendemex.localisation.KeyLogger;
import com.zendemex.localisation.sydalio.SydalioLogger;
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository;
import com.zendemex.menu.recipefeedback.data.datasource.MemoryCulinaryFeedbackDataSource;
import com.zendemex.navigation.NavigationHub;
import com.zendemex.payment.methods.navigation.PaymentMethodListRouteNavigator;
import com.zendemex.performance.flow.LoadChangePaymentMethodTraceFlow;
import com.zendemex.popupbridge.PopupBridgeWrapper;
import com.zendemex.sharedui.utils.ProductUtil;
import com.zendemex.storage.cache.Cache;
import com.zendemex.system.services.AccessibilityHelper;
import com.zendemex.system.services.ExternalStoragePermission;
import com.zendemex.system.services.NetworkHelper;
import com.zendemex.tracking.firebase.modification.InternalEventRemovalModifier;

import javax.inject.Provider;
import kotlin.jvm.functions.Function1;

/**
 * Dagger component holding the app's singleton-level bindings. Dependents read them through the
 * Provider fields below rather than directly.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * The only concrete subclass of SingletonC shown here. Static and final, so it holds no
   * reference to an enclosing instance and cannot be extended further.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    /**
     * Each field is a javax.inject.Provider, so a dependent asks for its value with get() instead
     * of holding the object itself. The fields are not final, so they can be set after the object
     * is built.
     */
    private Provider<IngredientsFilterCategory> ingredientsFilterCategoryProvider;

    private Provider<InternalEventRemovalModifier> internalEventRemovalModifierProvider;

    private Provider<LanguageSelectionRouteNavigator> languageSelectionRouteNavigatorProvider;

    private Provider<LaunchRouteNavigator> launchRouteNavigatorProvider;

    private Provider<LoadChangePaymentMethodTraceFlow> loadChangePaymentMethodTraceFlowProvider;

    private Provider<LoginFromDeepLinkRouteNavigator> loginFromDeepLinkRouteNavigatorProvider;

    private Provider<LoginRouteNavigator> loginRouteNavigatorProvider;

    private Provider<LoginTrackingHelper> loginTrackingHelperProvider;

    private Provider<LogoutNotifier> logoutNotifierProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<LoyaltyChallengeRouteNavigator> loyaltyChallengeRouteNavigatorProvider;

    private Provider<LoyaltyProgramRouteNavigator> loyaltyProgramRouteNavigatorProvider;

    private Provider<MainRouteNavigator> mainRouteNavigatorProvider;

    /**
     * The in-memory access token source. Its value lives only as long as the process and is not
     * kept across restarts.
     */
    private Provider<MemoryAccessTokenDataSource> memoryAccessTokenDataSourceProvider;

    private Provider<MemoryConfigurationDataSource> memoryConfigurationDataSourceProvider;

    private Provider<MemoryCulinaryFeedbackDataSource> memoryCulinaryFeedbackDataSourceProvider;

    private Provider<MemoryCustomerDataSource> memoryCustomerDataSourceProvider;

    private Provider<MemoryCustomerOnboardingDataSource> memoryCustomerOnboardingDataSourceProvider;

    private Provider<MemoryDeliveryDateDataSource> memoryDeliveryDateDataSourceProvider;

    private Provider<MemoryFilterContentDataSource> memoryFilterContentDataSourceProvider;

    private Provider<MemoryFlagsDataSource> memoryFlagsDataSourceProvider;

    private Provider<MemoryFreeFoodDataSource> memoryFreeFoodDataSourceProvider;

    private Provider<MemoryInboxMessageDataSource> memoryInboxMessageDataSourceProvider;

    private Provider<MemoryLocalFeatureToggleDataSource> memoryLocalFeatureToggleDataSourceProvider;

    private Provider<MemoryLoyaltyChallengeDataSource> memoryLoyaltyChallengeDataSourceProvider;

    private Provider<MemoryLoyaltyProgramDataSource> memoryLoyaltyProgramDataSourceProvider;

    private Provider<MemoryMenuDataSource> memoryMenuDataSourceProvider;

    private Provider<MemoryNutritionalCardsDataSource> memoryNutritionalCardsDataSourceProvider;

    private Provider<MemoryOnboardingFlagsDataSource> memoryOnboardingFlagsDataSourceProvider;

    private Provider<MemoryPastDeliveriesDataSource> memoryPastDeliveriesDataSourceProvider;

    private Provider<MemoryPastDeliveryFavoritesDataSource> memoryPastDeliveryFavoritesDataSourceProvider;

    private Provider<MemoryPriceDataSource> memoryPriceDataSourceProvider;

    private Provider<MemoryProductOptionsDataSource> memoryProductOptionsDataSourceProvider;

    private Provider<MemoryReactivationVoucherDataSource> memoryReactivationVoucherDataSourceProvider;

    private Provider<MemoryRecipeDataSource> memoryRecipeDataSourceProvider;

    private Provider<MemorySeasonalMenusDataSource> memorySeasonalMenusDataSourceProvider;

    private Provider<MemorySeasonalProductsDataSource> memorySeasonalProductsDataSourceProvider;

    private Provider<MemorySeasonalVoucherDataSource> memorySeasonalVoucherDataSourceProvider;

    private Provider<MemoryStickyVariationsDataSource> memoryStickyVariationsDataSourceProvider;

    private Provider<MemorySubscriptionDataSource> memorySubscriptionDataSourceProvider;

    private Provider<MenuTabDeepLinkMapper> menuTabDeepLinkMapperProvider;

    private Provider<MenuViewInterfaceRecipesCarouselInfoMapper> menuViewInterfaceRecipesCarouselInfoMapperProvider;

    private Provider<MenuViewInterfaceRecipesCarouselUiModelMapper> menuViewInterfaceRecipesCarouselUiModelMapperProvider;

    private Provider<MenuViewInterfaceSelectedRecipeMapper> menuViewInterfaceSelectedRecipeMapperProvider;

    private Provider<ModularAddonUpdateParamsHandler> modularAddonUpdateParamsHandlerProvider;

    private Provider<MultiFilterSelectionMapper> multiFilterSelectionMapperProvider;

    private Provider<MyDeliveriesPublisher> myDeliveriesPublisherProvider;

    private Provider<MyDeliveriesSnackbarMapper> myDeliveriesSnackbarMapperProvider;

    private Provider<MyMenuPublisher> myMenuPublisherProvider;

    private Provider<MyRecipesNavigator> myRecipesNavigatorProvider;

    private Provider<NavigationHub> navigationHubProvider;

    private Provider<NewQuantityMapper> newQuantityMapperProvider;

    private Provider<NoMenuPlaceholderMapper> noMenuPlaceholderMapperProvider;

    private Provider<NonMenuRecipeMapper> nonMenuRecipeMapperProvider;

    private Provider<NotificationOptInRouteNavigator> notificationOptInRouteNavigatorProvider;

    private Provider<NutritionValuesUiModelMapper> nutritionValuesUiModelMapperProvider;

    private Provider<NutritionalCardActivityRouteNavigator> nutritionalCardActivityRouteNavigatorProvider;

    private Provider<OnSiteVoucherRemoteDataSource> onSiteVoucherRemoteDataSourceProvider;

    private Provider<OnboardingFlowScreenProvider> onboardingFlowScreenProvider;

    private Provider<OnboardingRouteNavigator> onboardingRouteNavigatorProvider;

    private Provider<OpenReactivationDeepLinkMapper> openReactivationDeepLinkMapperProvider;

    private Provider<OrderCancellationNavigator> orderCancellationNavigatorProvider;

    private Provider<OrderSummaryRouteNavigator> orderSummaryRouteNavigatorProvider;

    private Provider<PasswordlessLoginErrorNavigator> passwordlessLoginErrorNavigatorProvider;

    private Provider<PastDeliveriesDefaultErrorHandler> pastDeliveriesDefaultErrorHandlerProvider;

    private Provider<PastDeliveriesPageMapper> pastDeliveriesPageMapperProvider;

    private Provider<PastDeliveriesRedirectScreenProvider> pastDeliveriesRedirectScreenProvider;

    private Provider<PastDeliveriesScreenProvider> pastDeliveriesScreenProvider;

    private Provider<PaymentExpiredTokenNotificationPublisher> paymentExpiredTokenNotificationPublisherProvider;

    private Provider<PaymentMethodListRouteNavigator> paymentMethodListRouteNavigatorProvider;

    private Provider<PaymentMethodsRouteNavigator> paymentMethodsRouteNavigatorProvider;

    private Provider<PaymentRetryRouteNavigator> paymentRetryRouteNavigatorProvider;

    private Provider<PaymentUnskipVerificationRouteNavigator> paymentUnskipVerificationRouteNavigatorProvider;

    private Provider<PersonalInfoErrorMapper> personalInfoErrorMapperProvider;

    private Provider<PersonalInfoRouteNavigator> personalInfoRouteNavigatorProvider;

    private Provider<PlanSettingsRouteNavigator> planSettingsRouteNavigatorProvider;

    private Provider<PopupBridgeWrapper> popupBridgeWrapperProvider;

    private Provider<PostCutOffBeforeDeliveryQuantityFooterMapper> postCutOffBeforeDeliveryQuantityFooterMapperProvider;

    private Provider<ProductUtil> productUtilProvider;

    private Provider<ProfileTabDeepLinkMapper> profileTabDeepLinkMapperProvider;

    private Provider<AccessibilityHelper> provideAccessibilityHelperProvider;

    private Provider<AccountDeletionRepository> provideAccountDeletionRepositoryProvider;

    private Provider<AdditionalVoucherRepository> provideAdditionalVoucherRepositoryProvider;

    private Provider<AnalyticsDataRepository> provideAnalyticsDataRepositoryProvider;

    /**
     * The $-suffixed segment is part of the name and belongs to the field as written. Keep it
     * exactly as it is when referring to this field.
     */
    private Provider<LoyaltyProgramApi> provideApi$loyalty_program_releaseProvider;

    private Provider<SydalioLogger> provideSydalioLoggerProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<CachedStringProvider> provideCachedStringProvider;

    private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

    private Provider<CrmConfigs> provideCrmConfigProvider;

    private Provider<CrmHelpersProvider> provideCrmHelpersProvider;

    private Provider<CrmVendorHelper> provideCrmVendorHelperProvider;

    private Provider<CulinaryFeedbackRepository> provideCulinaryFeedbackRepositoryProvider;

    private Provider<CustomerAttributesRepository> provideCustomerAttributesRepositoryProvider;

    private Provider<CustomerCareRepository> provideCustomerCareRepositoryProvider;

    private Provider<CustomerComplaintsRepository> provideCustomerComplaintsRepositoryProvider;

    private Provider<CustomerOnboardingRepository> provideCustomerOnboardingRepositoryProvider;

    private Provider<CustomerRepository> provideCustomerRepositoryProvider;

    private Provider<CustomerSubscriptionRepository> provideCustomerSubscriptionRepositoryProvider;

    private Provider<CustomerWalletRepository> provideCustomerWalletRepositoryProvider;

    private Provider<DeepLinkActionsHandler> provideDeepLinkActionsHandlerProvider;

    /**
     * The parser is bound with its type argument, DeepLinkResult. A request for a DeepLinkParser
     * with any other type argument does not match this field.
     */
    private Provider<DeepLinkParser<DeepLinkResult>> provideDeepLinkParserProvider;

    private Provider<DeliveryDatesOptionsRepository> provideDeliveryDateOptionRepositoryProvider;

    /**
     * Like the loyalty API field, this name carries a $-suffixed segment. It must be used
     * unchanged.
     */
    private Provider<DeliveryDateRepository> provideDeliveryDateRepository$delivery_date_releaseProvider;

    /**
     * DevSettings and DevSettingsRepository are separate bindings with separate providers. Asking
     * for one never yields the other.
     */
    private Provider<DevSettings> provideDevSettingsProvider;

    private Provider<DevSettingsRepository> provideDevSettingsRepositoryProvider;

    private Provider<EndpointSelectionRepository> provideEndpointSelectionRepositoryProvider;

    private Provider<ExperimentationStickyVariationsServiceApi> provideExperimentationStickyVariationsServiceProvider;

    private Provider<ExternalStoragePermission> provideExternalStoragePermissionProvider;

    private Provider<FilterContentRepository> provideFilterContentRepositoryProvider;

    private Provider<FreeFoodRepository> provideFreeFoodRepositoryProvider;

    private Provider<FutureMenuRepository> provideFutureMenuRepositoryProvider;

    /**
     * This field and the one below have the same type, Function1<Integer, String>. The type alone
     * cannot tell them apart, so only the field name separates the add-ons text from the meals
     * text. Swapping them still compiles but shows the wrong wording. Each takes an Integer count
     * and returns a String.
     */
    private Provider<Function1<Integer, String>> provideGetNumberOfAddonsTextProvider;

    /**
     * Same type as the add-ons text provider above. The two are distinct only by name, so any
     * rewiring must keep each one paired with its own consumer.
     */
    private Provider<Function1<Integer, String>> provideGetNumberOfMealsTextProvider;

    private Provider<GoogleSignInClient> provideGoogleClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<InboxMessageRepository> provideInboxMessageRepositoryProvider;

    private Provider<KeyLogger> provideKeyLoggerProvider;

    private Provider<LoyaltyChallengeRepository> provideLoyaltyChallengeRepositoryProvider;

    private Provider<LoyaltyOnboardingFlagsRepository> provideLoyaltyOnboardingFlagsRepositoryProvider;

    private Provider<MenuRepository> provideMenuRepositoryProvider;

    private Provider<NetworkHelper> provideNetworkHelperProvider;
  }
}
