package com.zendemex.androidapp;
import com.zendemex.androidapp.crm.CrmHelpersProviderImpl;
import com.zendemex.androidapp.crm.CrmVendorHelperComposite;
import com.zendemex.androidapp.image.loader.ImageUrlBuilder;
import com.zendemex.auth.repository.DefaultAccessTokenRepository;
import com.zendemex.auth.repository.api.datasource.DiskAccessTokenDatasource;
import com.zendemex.cookbookrecipes.filter.ui.view.CookingTimeFilterCategory;
import com.zendemex.cookbookrecipes.filter.ui.view.CuisinesFilterCategory;
import com.zendemex.cookbookrecipes.filter.ui.view.EnergyFilterCategory;
import com.zendemex.core.challenge.data.datasource.DiskHelloFriendsChallengeDataSource;
import com.zendemex.crmvendor.inboxmessage.InboxMessageProviderComposite;
import com.zendemex.data.configuration.DefaultFeatureLoader;
import com.zendemex.data.configuration.datasource.DiskConfigurationDataSource;
import com.zendemex.data.customer.datasource.DiskCustomerAttributesDataSource;
import com.zendemex.data.customer.datasource.DiskCustomerDataSource;
import com.zendemex.data.customersubscription.DefaultCustomerSubscriptionRepository;
import com.zendemex.data.customerwallet.datasource.DefaultDiskCustomerWalletDataSource;
import com.zendemex.data.customerwallet.datasource.DefaultMemoryCustomerWalletDataSource;
import com.zendemex.data.freefood.DefaultFreeFoodRepository;
import com.zendemex.data.freefood.datasource.DiskFreeFoodDataSource;
import com.zendemex.data.inboxmessages.DefaultInboxMessageRepository;
import com.zendemex.data.menu.DefaultFilterContentRepository;
import com.zendemex.data.menu.DefaultFutureMenuRepository;
import com.zendemex.data.menu.DefaultMenuRepository;
import com.zendemex.data.orders.DefaultOrderRepository;
import com.zendemex.data.payment.DefaultPaymentRepository;
import com.zendemex.data.price.DefaultPriceRepository;
import com.zendemex.data.reactivationsubscription.DefaultReactivationRepository;
import com.zendemex.data.reactivationvoucher.DefaultOnSiteVoucherRepository;
import com.zendemex.data.reactivationvoucher.DefaultReactivationVoucherRepository;
import com.zendemex.data.reactivationvoucher.datasource.DefaultPricePresentationRepository;
import com.zendemex.data.reactivationvoucher.datasource.DiskReactivationVoucherDataSource;
import com.zendemex.data.seasonal.menus.DefaultSeasonalMenusRepository;
import com.zendemex.data.seasonal.products.DefaultSeasonalProductsRepository;
import com.zendemex.data.seasonal.voucher.DefaultSeasonalVoucherRepository;
import com.zendemex.data.shop.DefaultShopRepository;
import com.zendemex.data.subscription.DefaultMultipleSubscriptionRepository;
import com.zendemex.data.subscription.DefaultSubscriptionRepository;
import com.zendemex.data.users.DefaultUsersRepository;
import com.zendemex.data.voucher.DefaultAdditionalVoucherRepository;
import com.zendemex.data.voucher.DefaultVoucherRepository;
import com.zendemex.debug.logger.DebugLogger;
import com.zendemex.deeplink.navigation.DeepLinkExternalRouteNavigator;
import com.zendemex.deeplink.navigation.DeepLinkIntentRouteNavigator;
import com.zendemex.deeplink.navigation.DeepLinkInternalRouteNavigator;
import com.zendemex.experimentation.v2.provider.DefaultCustomerExperimentationUserProvider;
import com.zendemex.experimentation.v2.provider.DefaultPublicExperimentationUserProvider;
import com.zendemex.experimentation.v2.provider.ExperimentationProviderProxy;
import com.zendemex.feature.editdelivery.navigation.EditDeliveryRouteNavigator;
import com.zendemex.feature.food.customizationdrawer.navigation.CustomizationDrawerRouteNavigator;
import com.zendemex.features.accountdeletion.data.repository.DefaultAccountDeletionRepository;
import com.zendemex.features.deliverycheckin.ui.navigation.DeliveryCheckInRouteNavigator;
import com.zendemex.features.demandsteering.navigation.DemandSteeringRouteNavigator;
import com.zendemex.features.food.addonssubscription.DefaultAddonSubscriptionUnsubscribedComponent;
import com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.IngredientUiModelMapper;
import com.zendemex.features.food.savedpill.domain.flag.DefaultMenuSelectionSavedPillComponent;
import com.zendemex.features.forgotpassword.ui.navigation.ForgotPasswordNavigator;
import com.zendemex.features.giftsanddiscounts.navigation.GiftsAndDiscountsRouteNavigator;
import com.zendemex.features.hellofriends.navigation.HelloFriendsScreenProvider;
import com.zendemex.features.impossibletomiss.shared.ui.navigation.ImpossibleToMissRouteNavigator;
import com.zendemex.features.legacy.features.hmt.ui.mappers.ConfirmationUiModelMapper;
import com.zendemex.features.legacy.features.hmt.ui.mappers.DelayUiModelMapper;
import com.zendemex.features.legacy.ui.flows.base.endpoint.navigation.EndpointSelectionRouteNavigator;
import com.zendemex.features.legacy.ui.flows.cookbook.CookbookRouteNavigator;
import com.zendemex.features.legacy.ui.flows.deliveryheader.view.DeliveryActionsPublisher;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.DestinationDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.FreeFoodTabDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.HomeTabDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.settings.editemail.FacebookLoginRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.navigation.FavouriteRecipeListScreenProvider;
import com.zendemex.features.legacy.util.ErrorHandler;
import com.zendemex.features.legacy.util.error.ErrorParser;
import com.zendemex.features.overrideexperimentation.data.DiskOverriddenExperimentsDataSource;
import com.zendemex.features.pastdeliveries.data.DefaultPastDeliveriesRepository;
import com.zendemex.features.pastdeliveries.data.graphql.DefaultPastDeliveryGraphQLRepository;
import com.zendemex.features.realtimeinappmsgs.data.eventmanager.DefaultSFMCEventManager;
import com.zendemex.features.realtimeinappmsgs.domain.flag.DefaultRealtimeInAppMsgCount;
import com.zendemex.features.realtimeinappmsgs.domain.usecase.DefaultCheckRealtimeInAppMsgDisplayUseCase;
import com.zendemex.features.realtimeinappmsgs.domain.usecase.DefaultShowRealtimeInAppMsgDisplayUseCase;
import com.zendemex.flag.internal.DefaultFlagsRepository;
import com.zendemex.flag.internal.datasource.DiskFlagsDataSource;
import com.zendemex.food.cookingsteps.cooking.mapper.IngredientMapper;
import com.zendemex.food.editableordersummary.domain.publisher.EditableOrderSummaryPublisher;
import com.zendemex.food.editableordersummary.ui.navigation.EditableOrderSummaryBottomSheetDialogRouteNavigator;
import com.zendemex.food.editableweek.domain.mapper.EditableWeekAddonInfoMapper;
import com.zendemex.food.editableweek.domain.mapper.EditableWeekCourseInfoMapper;
import com.zendemex.food.extramealpromocard.ui.mapper.DefaultExtraMealsPromoCardMapper;
import com.zendemex.food.mealselection.data.datasource.DefaultSelectionMemoryDataSource;
import com.zendemex.food.mealselection.data.datasource.handler.CourseUpdateParamsHandler;
import com.zendemex.food.mealselection.data.datasource.handler.DiscardRecipeSelectionUpdateParamsHandler;
import com.zendemex.food.mealselection.data.repository.DefaultMealsSelectionRepository;
import com.zendemex.food.mealselection.domain.DefaultSelectedMealsProvider;
import com.zendemex.food.mealselection.domain.rulesets.DefaultRuleSetProvider;
import com.zendemex.food.recipe.data.datasource.DiskRecipeDataSource;
import com.zendemex.food.recipe.data.repository.DefaultRecipeRepository;
import com.zendemex.forter.ForterSdkWrapper;
import com.zendemex.graphql.network.exectuor.DefaultApolloGraphQLClientMutationExecutor;
import com.zendemex.graphql.network.exectuor.DefaultApolloGraphQLClientQueryExecutor;
import com.zendemex.graphql.network.performance.DefaultFirebaseHttpMetricWrapper;
import com.zendemex.menu.recipefeedback.data.repository.DefaultCulinaryFeedbackRepository;
import com.zendemex.menu.recipefeedback.data.repository.DefaultRecipeFeedbackGraphQlRepository;
import com.zendemex.system.services.implementation.ConnectivityWrapper;
import com.zendemex.tracking.DefaultHFAnalytics;
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsLogger;
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsTree;
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsUtils;
import com.zendemex.tracking.firebase.events.FirebaseAnalyticsProvider;
import com.zendemex.tracking.firebase.events.FirebaseBasicEventsMapper;
import com.zendemex.tracking.firebase.events.FirebaseEcommerceEventsMapper;
import com.zendemex.tracking.firebase.modification.FirebaseEventModifier;
import com.zendemex.tracking.firebase.validation.EventEcommerceCategoryActionValidator;
import com.zendemex.tracking.firebase.validation.EventNameLengthValidator;
import com.zendemex.tracking.firebase.validation.EventNestedParametersValidator;
import com.zendemex.tracking.firebase.validation.EventParametersNameLengthValidator;
import com.zendemex.tracking.firebase.validation.EventParametersNamePrefixValidator;
import com.zendemex.tracking.firebase.validation.EventParametersSizeValidator;
import com.zendemex.tracking.firebase.validation.EventParametersValueLengthValidator;
import com.zendemex.tracking.firebase.validation.EventParametersValuePrefixValidator;
import com.zendemex.tracking.firebase.validation.FirebaseEventValidation;

import javax.inject.Provider;

/**
 * Outer holder for the application-wide component. Its nested implementation is where each
 * binding's Provider is kept.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Application-wide component implementation. It holds one javax.inject.Provider per binding, so
   * each dependency is handed out through get() rather than built at the field. Whether get()
   * returns a shared instance or a fresh one depends on how the binding is scoped, not on this
   * field.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {

    /**
     * None of these fields is final and none has an initializer, so each is null until assigned.
     * Calling get() on one before assignment throws NullPointerException. Keep every assignment
     * ahead of the first read by any other provider that depends on it.
     */
    private Provider<ConfirmationUiModelMapper> confirmationUiModelMapperProvider;

    private Provider<ConnectivityWrapper> connectivityWrapperProvider;

    private Provider<CookbookRouteNavigator> cookbookRouteNavigatorProvider;

    private Provider<CookingTimeFilterCategory> cookingTimeFilterCategoryProvider;

    private Provider<CourseUpdateParamsHandler> courseUpdateParamsHandlerProvider;

    private Provider<CrmHelpersProviderImpl> crmHelpersProviderImplProvider;

    private Provider<CrmVendorHelperComposite> crmVendorHelperCompositeProvider;

    private Provider<CuisinesFilterCategory> cuisinesFilterCategoryProvider;

    private Provider<CustomizationDrawerRouteNavigator> customizationDrawerRouteNavigatorProvider;

    /**
     * Fields are kept in alphabetical order by type name. New providers should be placed by name,
     * not by the order of the dependency graph.
     */
    private Provider<DebugLogger> debugLoggerProvider;

    private Provider<DeepLinkExternalRouteNavigator> deepLinkExternalRouteNavigatorProvider;

    private Provider<DeepLinkIntentRouteNavigator> deepLinkIntentRouteNavigatorProvider;

    private Provider<DeepLinkInternalRouteNavigator> deepLinkInternalRouteNavigatorProvider;

    /**
     * The token repository and its disk datasource are separate bindings. A consumer holding this
     * provider reaches the disk source only through the repository's own dependencies, not through
     * this field.
     */
    private Provider<DefaultAccessTokenRepository> defaultAccessTokenRepositoryProvider;

    private Provider<DefaultAccountDeletionRepository> defaultAccountDeletionRepositoryProvider;

    private Provider<DefaultAdditionalVoucherRepository> defaultAdditionalVoucherRepositoryProvider;

    private Provider<DefaultAddonSubscriptionUnsubscribedComponent> defaultAddonSubscriptionUnsubscribedComponentProvider;

    private Provider<DefaultApolloGraphQLClientMutationExecutor> defaultApolloGraphQLClientMutationExecutorProvider;

    private Provider<DefaultApolloGraphQLClientQueryExecutor> defaultApolloGraphQLClientQueryExecutorProvider;

    private Provider<DefaultCheckRealtimeInAppMsgDisplayUseCase> defaultCheckRealtimeInAppMsgDisplayUseCaseProvider;

    private Provider<DefaultCulinaryFeedbackRepository> defaultCulinaryFeedbackRepositoryProvider;

    /**
     * The field name drops the usual "Provider" suffix because the type name already ends in
     * "Provider". Renaming the type would change the field name.
     */
    private Provider<DefaultCustomerExperimentationUserProvider> defaultCustomerExperimentationUserProvider;

    private Provider<DefaultCustomerSubscriptionRepository> defaultCustomerSubscriptionRepositoryProvider;

    private Provider<DefaultDiskCustomerWalletDataSource> defaultDiskCustomerWalletDataSourceProvider;

    private Provider<DefaultExtraMealsPromoCardMapper> defaultExtraMealsPromoCardMapperProvider;

    private Provider<DefaultFeatureLoader> defaultFeatureLoaderProvider;

    private Provider<DefaultFilterContentRepository> defaultFilterContentRepositoryProvider;

    private Provider<DefaultFirebaseHttpMetricWrapper> defaultFirebaseHttpMetricWrapperProvider;

    private Provider<DefaultFlagsRepository> defaultFlagsRepositoryProvider;

    private Provider<DefaultFreeFoodRepository> defaultFreeFoodRepositoryProvider;

    private Provider<DefaultFutureMenuRepository> defaultFutureMenuRepositoryProvider;

    private Provider<DefaultHFAnalytics> defaultHFAnalyticsProvider;

    private Provider<DefaultInboxMessageRepository> defaultInboxMessageRepositoryProvider;

    private Provider<DefaultMealsSelectionRepository> defaultMealsSelectionRepositoryProvider;

    private Provider<DefaultMemoryCustomerWalletDataSource> defaultMemoryCustomerWalletDataSourceProvider;

    private Provider<DefaultMenuRepository> defaultMenuRepositoryProvider;

    private Provider<DefaultMenuSelectionSavedPillComponent> defaultMenuSelectionSavedPillComponentProvider;

    private Provider<DefaultMultipleSubscriptionRepository> defaultMultipleSubscriptionRepositoryProvider;

    private Provider<DefaultOnSiteVoucherRepository> defaultOnSiteVoucherRepositoryProvider;

    private Provider<DefaultOrderRepository> defaultOrderRepositoryProvider;

    private Provider<DefaultPastDeliveriesRepository> defaultPastDeliveriesRepositoryProvider;

    private Provider<DefaultPastDeliveryGraphQLRepository> defaultPastDeliveryGraphQLRepositoryProvider;

    private Provider<DefaultPaymentRepository> defaultPaymentRepositoryProvider;

    private Provider<DefaultPricePresentationRepository> defaultPricePresentationRepositoryProvider;

    private Provider<DefaultPriceRepository> defaultPriceRepositoryProvider;

    /**
     * Public and customer experimentation user providers are held as separate bindings. Code that
     * needs both must ask for each field, not one shared instance.
     */
    private Provider<DefaultPublicExperimentationUserProvider> defaultPublicExperimentationUserProvider;

    private Provider<DefaultReactivationRepository> defaultReactivationRepositoryProvider;

    private Provider<DefaultReactivationVoucherRepository> defaultReactivationVoucherRepositoryProvider;

    private Provider<DefaultRealtimeInAppMsgCount> defaultRealtimeInAppMsgCountProvider;

    private Provider<DefaultRecipeFeedbackGraphQlRepository> defaultRecipeFeedbackGraphQlRepositoryProvider;

    private Provider<DefaultRecipeRepository> defaultRecipeRepositoryProvider;

    /**
     * Same naming rule as above: the type already ends in "Provider", so no suffix is added.
     */
    private Provider<DefaultRuleSetProvider> defaultRuleSetProvider;

    private Provider<DefaultSFMCEventManager> defaultSFMCEventManagerProvider;

    private Provider<DefaultSeasonalMenusRepository> defaultSeasonalMenusRepositoryProvider;

    private Provider<DefaultSeasonalProductsRepository> defaultSeasonalProductsRepositoryProvider;

    private Provider<DefaultSeasonalVoucherRepository> defaultSeasonalVoucherRepositoryProvider;

    /**
     * Same naming rule as above; this holds the selected-meals binding itself, not a wrapper
     * around it.
     */
    private Provider<DefaultSelectedMealsProvider> defaultSelectedMealsProvider;

    private Provider<DefaultSelectionMemoryDataSource> defaultSelectionMemoryDataSourceProvider;

    private Provider<DefaultShopRepository> defaultShopRepositoryProvider;

    private Provider<DefaultShowRealtimeInAppMsgDisplayUseCase> defaultShowRealtimeInAppMsgDisplayUseCaseProvider;

    private Provider<DefaultSubscriptionRepository> defaultSubscriptionRepositoryProvider;

    private Provider<DefaultUsersRepository> defaultUsersRepositoryProvider;

    private Provider<DefaultVoucherRepository> defaultVoucherRepositoryProvider;

    private Provider<DelayUiModelMapper> delayUiModelMapperProvider;

    private Provider<DeliveryActionsPublisher> deliveryActionsPublisherProvider;

    private Provider<DeliveryCheckInRouteNavigator> deliveryCheckInRouteNavigatorProvider;

    private Provider<DemandSteeringRouteNavigator> demandSteeringRouteNavigatorProvider;

    private Provider<DestinationDeepLinkMapper> destinationDeepLinkMapperProvider;

    private Provider<DiscardRecipeSelectionUpdateParamsHandler> discardRecipeSelectionUpdateParamsHandlerProvider;

    /**
     * The disk datasource names are not uniform: "Datasource" here and "DataSource" elsewhere. The
     * field name follows the type's exact spelling, so a lookup by name must match that case.
     */
    private Provider<DiskAccessTokenDatasource> diskAccessTokenDatasourceProvider;

    private Provider<DiskConfigurationDataSource> diskConfigurationDataSourceProvider;

    private Provider<DiskCustomerAttributesDataSource> diskCustomerAttributesDataSourceProvider;

    private Provider<DiskCustomerDataSource> diskCustomerDataSourceProvider;

    private Provider<DiskFlagsDataSource> diskFlagsDataSourceProvider;

    private Provider<DiskFreeFoodDataSource> diskFreeFoodDataSourceProvider;

    private Provider<DiskHelloFriendsChallengeDataSource> diskHelloFriendsChallengeDataSourceProvider;

    private Provider<DiskOverriddenExperimentsDataSource> diskOverriddenExperimentsDataSourceProvider;

    private Provider<DiskReactivationVoucherDataSource> diskReactivationVoucherDataSourceProvider;

    private Provider<DiskRecipeDataSource> diskRecipeDataSourceProvider;

    private Provider<EditDeliveryRouteNavigator> editDeliveryRouteNavigatorProvider;

    private Provider<EditableOrderSummaryBottomSheetDialogRouteNavigator> editableOrderSummaryBottomSheetDialogRouteNavigatorProvider;

    private Provider<EditableOrderSummaryPublisher> editableOrderSummaryPublisherProvider;

    private Provider<EditableWeekAddonInfoMapper> editableWeekAddonInfoMapperProvider;

    private Provider<EditableWeekCourseInfoMapper> editableWeekCourseInfoMapperProvider;

    private Provider<EndpointSelectionRouteNavigator> endpointSelectionRouteNavigatorProvider;

    private Provider<EnergyFilterCategory> energyFilterCategoryProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<ErrorParser> errorParserProvider;

    /**
     * The Firebase event validators are kept as separate providers, one rule each.
     * FirebaseEventValidation further down is a separate binding, so changing a single validator
     * does not require touching the others' fields.
     */
    private Provider<EventEcommerceCategoryActionValidator> eventEcommerceCategoryActionValidatorProvider;

    private Provider<EventNameLengthValidator> eventNameLengthValidatorProvider;

    private Provider<EventNestedParametersValidator> eventNestedParametersValidatorProvider;

    private Provider<EventParametersNameLengthValidator> eventParametersNameLengthValidatorProvider;

    private Provider<EventParametersNamePrefixValidator> eventParametersNamePrefixValidatorProvider;

    private Provider<EventParametersSizeValidator> eventParametersSizeValidatorProvider;

    private Provider<EventParametersValueLengthValidator> eventParametersValueLengthValidatorProvider;

    private Provider<EventParametersValuePrefixValidator> eventParametersValuePrefixValidatorProvider;

    /**
     * The experimentation proxy is a binding of its own, separate from the public and customer
     * user providers above.
     */
    private Provider<ExperimentationProviderProxy> experimentationProviderProxyProvider;

    private Provider<FacebookLoginRouteNavigator> facebookLoginRouteNavigatorProvider;

    /**
     * Same naming rule as above: the type already ends in "Provider", so no suffix is added.
     */
    private Provider<FavouriteRecipeListScreenProvider> favouriteRecipeListScreenProvider;

    /**
     * Same naming rule: "FirebaseAnalyticsProvider" already ends in "Provider".
     */
    private Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

    private Provider<FirebaseBasicEventsMapper> firebaseBasicEventsMapperProvider;

    private Provider<FirebaseCrashlyticsLogger> firebaseCrashlyticsLoggerProvider;

    private Provider<FirebaseCrashlyticsTree> firebaseCrashlyticsTreeProvider;

    private Provider<FirebaseCrashlyticsUtils> firebaseCrashlyticsUtilsProvider;

    private Provider<FirebaseEcommerceEventsMapper> firebaseEcommerceEventsMapperProvider;

    private Provider<FirebaseEventModifier> firebaseEventModifierProvider;

    /**
     * Binding for the Firebase event validation type, held apart from the individual validator
     * providers above.
     */
    private Provider<FirebaseEventValidation> firebaseEventValidationProvider;

    private Provider<ForgotPasswordNavigator> forgotPasswordNavigatorProvider;

    private Provider<ForterSdkWrapper> forterSdkWrapperProvider;

    private Provider<FreeFoodTabDeepLinkMapper> freeFoodTabDeepLinkMapperProvider;

    private Provider<GiftsAndDiscountsRouteNavigator> giftsAndDiscountsRouteNavigatorProvider;

    /**
     * Same naming rule: the type already ends in "Provider", so the field carries no extra suffix.
     */
    private Provider<HelloFriendsScreenProvider> helloFriendsScreenProvider;

    private Provider<HomeTabDeepLinkMapper> homeTabDeepLinkMapperProvider;

    private Provider<ImageUrlBuilder> imageUrlBuilderProvider;

    private Provider<ImpossibleToMissRouteNavigator> impossibleToMissRouteNavigatorProvider;

    /**
     * The inbox message composite is held as its own binding, separate from the inbox repository
     * and inbox navigator fields.
     */
    private Provider<InboxMessageProviderComposite> inboxMessageProviderCompositeProvider;

    private Provider<InboxRouteNavigator> inboxRouteNavigatorProvider;

    private Provider<IngredientMapper> ingredientMapperProvider;

    private Provider<IngredientUiModelMapper> ingredientUiModelMapperProvider;
  }
}
