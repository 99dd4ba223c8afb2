package com.zendemex.androidapp;

import android.app.Service;
import com.zendemex.core.food.presaveverification.PreSaveProcessor;
import com.zendemex.core.topupwallet.experiment.TopUpExperiment;
import com.zendemex.data.menu.DefaultFutureMenuRepository;
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionCommand;
import com.zendemex.features.food.autosave.domain.component.AutoSaveActionsInterceptor;
import com.zendemex.features.food.autosave.domain.component.AutoSaveInterceptor;
import com.zendemex.features.food.autosave.domain.component.analytics.AutoSaveScreenProvider;
import com.zendemex.features.food.autosave.domain.component.analytics.events.ActivityDestroyedEvent;
import com.zendemex.features.food.autosave.domain.component.analytics.events.bannerdisplay.BelowMinimumMealsBannerDisplayEvent;
import com.zendemex.features.food.recipepreview.ui.analytics.RecipePreviewAnalyticsEvent;
import com.zendemex.features.food.recipepreview.ui.analytics.command.RecipePreviewTrackingCommand;
import com.zendemex.features.food.recipepreview.ui.component.details.AddOnsSubscriptionComponent;
import com.zendemex.features.food.recipepreview.ui.component.details.AutoSaveComponent;
import com.zendemex.features.food.recipepreview.ui.delegate.details.AddonsModularityDelegate;
import com.zendemex.features.food.recipepreview.ui.delegate.details.AgeVerificationDelegate;
import com.zendemex.features.food.storefront.presentation.factory.WidgetComposableFactory;
import com.zendemex.features.food.storefront.widgets.categoriescarousel.data.CategoriesCarouselWidgetInfoMapper;
import com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.CategoriesCarouselWidgetUiModelProvider;
import com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.composable.CategoriesCarouselWidgetComposable;
import com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.composable.CategoriesCarouselWidgetLoadingComposable;
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract;
import com.zendemex.features.legacy.features.menu.editable.ui.api.MyMenuPublisher;
import com.zendemex.features.legacy.features.menu.editable.ui.component.AnalyticsComponent;
import com.zendemex.features.legacy.features.menu.editable.ui.component.AutoSaveUpdatesComponent;
import com.zendemex.features.legacy.features.menu.editable.ui.component.BrowseByCategoryComponent;
import com.zendemex.features.legacy.features.menu.editable.ui.delegate.AutoSaveDelegate;
import com.zendemex.features.legacy.features.menu.editable.ui.mapper.MenuViewInterfaceRecipesCarouselUiModelMapper;
import com.zendemex.features.legacy.features.menu.editable.ui.mapper.MenuViewInterfaceSelectedRecipeMapper;
import com.zendemex.features.legacy.features.menu.editable.ui.util.SingleActiveObservable;
import com.zendemex.features.legacy.ui.flows.deliveryheader.view.DeliveryActionsPublisher;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.AddonCategoryTypeHelper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesPublisher;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.snackbar.MyDeliveriesSnackbarMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery.TrackDeliveryUiModelMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.mapper.BlockedDeliveryMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.mapper.NoMenuPlaceholderMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PostCutOffBeforeDeliveryQuantityFooterMapper;
import com.zendemex.features.legacy.util.error.ErrorParser;
import com.zendemex.features.pastdeliveries.data.graphql.DefaultPastDeliveryGraphQLRepository;
import com.zendemex.features.pastdeliveries.data.graphql.mapper.PastDeliveriesPageMapper;
import com.zendemex.features.pastdeliveries.util.PastDeliveriesDefaultErrorHandler;
import com.zendemex.features.paymentbanner.di.PaymentBannerModule_Companion_ProvidePaymentBannerUseCasesFactory;
import com.zendemex.features.paymentmethods.adyen.AdyenDropInService;
import com.zendemex.features.paymentmethods.adyen.AdyenDropInService_MembersInjector;
import com.zendemex.features.paymentmethods.domain.mapper.PaymentEntryPointMapper;
import com.zendemex.features.paymentmethods.domain.mapper.PaymentVerificationMapper;
import com.zendemex.features.paymentmethods.domain.tracking.AdyenTrackingManager;
import com.zendemex.features.paymentmethods.domain.tracking.PaymentMethodTrackingUtils;
import com.zendemex.features.paymentmethods.domain.tracking.PaymentMethodsTrackingHelper;
import com.zendemex.features.paymentmethods.domain.usecase.PaymentMakeDetailsUseCase;
import com.zendemex.features.paymentmethods.domain.usecase.PaymentVerificationUseCase;
import com.zendemex.features.paymentmethods.ui.mapper.AdyenDropInResponseMapper;
import com.zendemex.features.personalinfo.ui.mapper.PersonalInfoErrorMapper;
import com.zendemex.features.reactivationwebview.ui.mapper.ReactivationWebDialogMapper;
import com.zendemex.features.realtimeinappmsgs.data.eventmanager.DefaultSFMCEventManager;
import com.zendemex.features.realtimeinappmsgs.domain.flag.DefaultRealtimeInAppMsgCount;
import com.zendemex.features.realtimeinappmsgs.domain.usecase.DefaultCheckRealtimeInAppMsgDisplayUseCase;
import com.zendemex.features.realtimeinappmsgs.domain.usecase.DefaultShowRealtimeInAppMsgDisplayUseCase;
import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey;
import com.zendemex.food.autosave.api.domain.components.AutoSaveTracker;
import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent;
import com.zendemex.food.autosave.api.ui.analytics.events.BelowMinimumBannerEvent;
import com.zendemex.food.collections.domain.CollectionsFilteringProvider;
import com.zendemex.food.cookingsteps.cooking.mapper.IngredientMapper;
import com.zendemex.food.editableordersummary.ui.mapper.AddonCarouselItemListUiModelMapper;
import com.zendemex.food.extramealpromocard.ui.mapper.DefaultExtraMealsPromoCardMapper;
import com.zendemex.food.mealselection.domain.MealSelector;
import com.zendemex.graphql.network.di.GraphQLNetworkModule_Companion_ProvidesApolloClientFactory;
import com.zendemex.graphql.network.di.GraphQLNetworkModule_Companion_ProvidesGraphQLHttpFactory;
import com.zendemex.graphql.network.exectuor.DefaultApolloGraphQLClientMutationExecutor;
import com.zendemex.graphql.network.exectuor.DefaultApolloGraphQLClientQueryExecutor;
import com.zendemex.graphql.network.performance.DefaultFirebaseHttpMetricWrapper;
import com.zendemex.menu.recipefeedback.data.repository.DefaultRecipeFeedbackGraphQlRepository;
import com.zendemex.sharingpanel.di.SharingPanelModule_ProvidesReferralInviteApiFactory;
import com.zendemex.support.tea.SimpleMiddleware;
import com.zendemex.usercentrics.di.UsercentricsClientModule_ProvideUsercentricsConsentCollectorFactory;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * This is the application-wide component. Its providers are shared by every child component,
   * such as ServiceCImpl, which reaches them through the singletonCImpl reference.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves every binding of the singleton. The id picks which object get()
     * builds, so adding a binding means choosing a new id and adding a case for it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * This handles only ids 400 to 499, one case per binding. Each case builds the dependencies
       * it needs by calling get() on other providers of the singleton or on its factory methods.
       * How many instances result depends on how those fields are wrapped, which this switch does
       * not control.
       */
      private T get4() {
        switch (id) {
          case 400:
          return (T) new DefaultExtraMealsPromoCardMapper(singletonCImpl.provideStringProvider.get());

          case 401: // com.zendemex.features.legacy.features.menu.editable.ui.mapper.MenuViewInterfaceRecipesCarouselUiModelMapper
          return (T) new MenuViewInterfaceRecipesCarouselUiModelMapper(singletonCImpl.menuViewInterfaceSelectedRecipeMapperProvider.get(), singletonCImpl.provideStringProvider.get(), singletonCImpl.defaultExtraMealsPromoCardMapperProvider.get(), singletonCImpl.singleWeekFeatureAvailabilityUiModelMapper());

          case 402: // com.zendemex.features.legacy.features.menu.editable.ui.mapper.MenuViewInterfaceSelectedRecipeMapper
          // ImageAlphaMapper is constructed fresh on every resolution of this id instead of being
          // read from a provider. The other arguments come from singleton factory methods or
          // providers.
          return (T) new MenuViewInterfaceSelectedRecipeMapper(singletonCImpl.defaultRecipeLabelUiModelMapper(), new com.zendemex.food.recipecard.ui.mapper.ImageAlphaMapper(), singletonCImpl.menuViewInterfaceRecipeLabelMapper(), singletonCImpl.provideStringProvider.get(), singletonCImpl.nonEditableWeekCustomizationNudgeUiModelMapper(), singletonCImpl.urlPresentationCreator(), singletonCImpl.defaultRecipeInfoTagsUiModelMapper());

          case 403: // com.zendemex.features.legacy.features.menu.editable.ui.api.MyMenuPublisher
          return (T) new MyMenuPublisher();

          case 404: // com.zendemex.features.legacy.ui.flows.deliveryheader.view.DeliveryActionsPublisher
          return (T) new DeliveryActionsPublisher();

          case 405: // com.zendemex.features.realtimeinappmsgs.domain.usecase.DefaultCheckRealtimeInAppMsgDisplayUseCase
          return (T) new DefaultCheckRealtimeInAppMsgDisplayUseCase(singletonCImpl.bindShowRealtimeInAppDisplayUseCaseProvider.get(), singletonCImpl.defaultFeatureLoaderProvider.get(), singletonCImpl.bindRealtimeInAppMsgCountProvider.get());

          case 406: // com.zendemex.features.realtimeinappmsgs.domain.usecase.DefaultShowRealtimeInAppMsgDisplayUseCase
          return (T) new DefaultShowRealtimeInAppMsgDisplayUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.bindSFMCEventManagerProvider.get());

          case 407: // com.zendemex.features.realtimeinappmsgs.data.eventmanager.DefaultSFMCEventManager
          return (T) new DefaultSFMCEventManager();

          case 408: // com.zendemex.features.realtimeinappmsgs.domain.flag.DefaultRealtimeInAppMsgCount
          return (T) new DefaultRealtimeInAppMsgCount(singletonCImpl.realtimeInAppMsgCountFlag());

          case 409: // com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesPublisher
          return (T) new MyDeliveriesPublisher();

          // Cases without a trailing class comment return the result of a module factory's static
          // provides method instead of calling a constructor. Their ids still belong in this 400
          // bucket.
          case 410:
          return (T) PaymentBannerModule_Companion_ProvidePaymentBannerUseCasesFactory.providePaymentBannerUseCases(singletonCImpl.getPayNowBannerUseCase(), singletonCImpl.getTopUpBannerUseCase());

          case 411: // com.zendemex.core.topupwallet.experiment.TopUpExperiment
          return (T) new TopUpExperiment(singletonCImpl.bindExperimentationProvider$experimentation_v2_releaseProvider.get(), singletonCImpl.bindCustomerExperimentationUserProvider$experimentation_v2_releaseProvider.get());

          case 412: // com.zendemex.features.legacy.util.error.ErrorParser
          return (T) new ErrorParser(singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideStringProvider.get());

          // The module instance held by the singleton is passed in explicitly. Its provides method
          // is an instance method, unlike the companion factories, which take no module.
          case 413:
          return (T) UsercentricsClientModule_ProvideUsercentricsConsentCollectorFactory.provideUsercentricsConsentCollector(singletonCImpl.usercentricsClientModule, singletonCImpl.providesUsercentricsWrapperProvider.get());

          case 414: // com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.AddonCategoryTypeHelper
          return (T) new AddonCategoryTypeHelper();

          case 415: // com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.snackbar.MyDeliveriesSnackbarMapper
          return (T) new MyDeliveriesSnackbarMapper(singletonCImpl.provideStringProvider.get());

          case 416: // com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery.TrackDeliveryUiModelMapper
          return (T) new TrackDeliveryUiModelMapper(singletonCImpl.provideStringProvider.get());

          case 417: // com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.mapper.BlockedDeliveryMapper
          return (T) new BlockedDeliveryMapper(singletonCImpl.provideStringProvider.get());

          case 418: // com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.mapper.NoMenuPlaceholderMapper
          return (T) new NoMenuPlaceholderMapper(singletonCImpl.editDeliveryButtonMapper(), singletonCImpl.provideStringProvider.get());

          case 419: // com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PostCutOffBeforeDeliveryQuantityFooterMapper
          return (T) new PostCutOffBeforeDeliveryQuantityFooterMapper(singletonCImpl.provideStringProvider.get());

          case 420: // com.zendemex.features.pastdeliveries.util.PastDeliveriesDefaultErrorHandler
          return (T) new PastDeliveriesDefaultErrorHandler(singletonCImpl.provideStringProvider.get());

          case 421: // com.zendemex.menu.recipefeedback.data.repository.DefaultRecipeFeedbackGraphQlRepository
          return (T) new DefaultRecipeFeedbackGraphQlRepository(singletonCImpl.remoteCulinaryFeedbackGraphQlDataSource());

          // The mutation executor (422) and the query executor (427) both read
          // providesApolloClientProvider. Whether they share one client depends on how that field
          // is scoped, not on anything in this switch.
          case 422: // com.zendemex.graphql.network.exectuor.DefaultApolloGraphQLClientMutationExecutor
          return (T) new DefaultApolloGraphQLClientMutationExecutor(singletonCImpl.providesApolloClientProvider.get());

          // Building the client first pulls the GraphQL HTTP layer (424). That in turn pulls the
          // authenticated OkHttp client and a performance interceptor, so resolving id 423 can
          // start a chain of network-stack construction.
          case 423: // com.zendemex.graphql.network.di.GraphQLNetworkModule_Companion_ProvidesApolloClientFactory
          return (T) GraphQLNetworkModule_Companion_ProvidesApolloClientFactory.providesApolloClient(singletonCImpl.providesGraphQLHttpProvider.get(), singletonCImpl.currentEndpointHelper());

          case 424: // com.zendemex.graphql.network.di.GraphQLNetworkModule_Companion_ProvidesGraphQLHttpFactory
          return (T) GraphQLNetworkModule_Companion_ProvidesGraphQLHttpFactory.providesGraphQLHttp(singletonCImpl.providesAuthenticatedOkHttpClientProvider.get(), singletonCImpl.graphQLRequestPerformanceInterceptor());

          case 425: // com.zendemex.graphql.network.performance.DefaultFirebaseHttpMetricWrapper
          return (T) new DefaultFirebaseHttpMetricWrapper();

          case 426: // com.zendemex.features.pastdeliveries.data.graphql.DefaultPastDeliveryGraphQLRepository
          return (T) new DefaultPastDeliveryGraphQLRepository(singletonCImpl.memoryPastDeliveriesDataSource(), singletonCImpl.remotePastDeliveriesDataSource(), singletonCImpl.countryLocaleFunction0OfString());

          case 427: // com.zendemex.graphql.network.exectuor.DefaultApolloGraphQLClientQueryExecutor
          return (T) new DefaultApolloGraphQLClientQueryExecutor(singletonCImpl.providesApolloClientProvider.get());

          case 428: // com.zendemex.features.pastdeliveries.data.graphql.mapper.PastDeliveriesPageMapper
          return (T) new PastDeliveriesPageMapper();

          case 429: // com.zendemex.features.personalinfo.ui.mapper.PersonalInfoErrorMapper
          return (T) new PersonalInfoErrorMapper(singletonCImpl.provideStringProvider.get());

          case 430: // com.zendemex.data.menu.DefaultFutureMenuRepository
          return (T) new DefaultFutureMenuRepository(singletonCImpl.remoteMenuDataSourceProvider.get(), singletonCImpl.futureMenuDomainMapper());

          case 431: // com.zendemex.features.reactivationwebview.ui.mapper.ReactivationWebDialogMapper
          return (T) new ReactivationWebDialogMapper(singletonCImpl.provideStringProvider.get());

          // Like the Usercentrics case above, the provides method here also receives the module
          // instance the singleton keeps.
          case 432:
          return (T) SharingPanelModule_ProvidesReferralInviteApiFactory.providesReferralInviteApi(singletonCImpl.sharingPanelModule, singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 433: // com.zendemex.food.cookingsteps.cooking.mapper.IngredientMapper
          return (T) new IngredientMapper();

          case 434: // com.zendemex.food.editableordersummary.ui.mapper.AddonCarouselItemListUiModelMapper
          return (T) new AddonCarouselItemListUiModelMapper(singletonCImpl.defaultAddonSurchargeUiModelMapper(), singletonCImpl.addonDiscountLabelUiModelMapper(), singletonCImpl.provideStringProvider.get());

          // This is reached only when get() sends an id from 400 to 499 that has no case here.
          // Such an id has no binding, so failing fast with the id in the message makes the gap
          // easy to find.
          default:
          throw new AssertionError(id);
        }
      }

      @Override
      public T get() {
        // Ids are bucketed by hundreds, so each getN method owns the ids N*100 to N*100+99. For
        // example, id 423 gives group 4, and get4 builds the Apollo client. A new binding must
        // take an id inside the bucket whose getN handles it, or the call falls through to the
        // AssertionError.
        int group = id / 100;
        switch (group) {
          case 0:
          return get0();
          case 1:
          return get1();
          case 2:
          return get2();
          case 3:
          return get3();
          case 4:
          return get4();
          // An id of 500 or more has no getN method to handle it, so this throws AssertionError
          // instead of returning null. An unmatched id is a wiring mistake, not a runtime
          // condition to recover from.
          default:
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * This is the per-service component. It holds the singleton so that service-level bindings can
   * reach application-wide providers. The Service argument to the constructor is checked by the
   * builder but is not stored here.
   */
  private static final class ServiceCImpl extends ZendeMexApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * serviceParam is not kept as a field. Nothing in this component reads the service instance
     * after the builder has validated it.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * This method and the use-case factories below create a new object on each call. Every
     * injection of AdyenDropInService therefore gets its own mapper, use cases and tracking
     * manager, while the singleton providers they wrap are shared.
     */
    private AdyenDropInResponseMapper adyenDropInResponseMapper() {
      return new AdyenDropInResponseMapper(singletonCImpl.provideStringProvider.get());
    }

    private PaymentVerificationUseCase paymentVerificationUseCase() {
      return new PaymentVerificationUseCase(singletonCImpl.dateTimeUtils(), singletonCImpl.providePaymentRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.getCurrentActiveSubscriptionUseCase(), singletonCImpl.getCurrentInactiveSubscriptionUseCase());
    }

    private PaymentMakeDetailsUseCase paymentMakeDetailsUseCase() {
      return new PaymentMakeDetailsUseCase(singletonCImpl.providePaymentRepositoryProvider.get());
    }

    private PaymentMethodsTrackingHelper paymentMethodsTrackingHelper() {
      return new PaymentMethodsTrackingHelper(singletonCImpl.hFAnalytics(), singletonCImpl.provideSharedScreenStorageProvider.get(), singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    /**
     * A new PaymentMethodsTrackingHelper and a new PaymentMethodTrackingUtils are built for every
     * manager, so tracking state is not shared between service injections.
     */
    private AdyenTrackingManager adyenTrackingManager() {
      return new AdyenTrackingManager(paymentMethodsTrackingHelper(), new PaymentMethodTrackingUtils());
    }

    /**
     * This is the entry point the service calls to inject itself. It delegates to the private
     * method that sets each field through the members injector.
     */
    @Override
    public void injectAdyenDropInService(AdyenDropInService arg0) {
      injectAdyenDropInService2(arg0);
    }

    /**
     * Each field is set on the existing instance, not passed to a constructor. The service is
     * created by the platform, so field injection is the only way to supply its dependencies. The
     * instance is returned only for chaining, and the caller here ignores it.
     */
    private AdyenDropInService injectAdyenDropInService2(AdyenDropInService instance) {
      AdyenDropInService_MembersInjector.injectAdyenDropInResponseMapper(instance, adyenDropInResponseMapper());
      AdyenDropInService_MembersInjector.injectJson(instance, singletonCImpl.providesJsonSerializerProvider.get());
      AdyenDropInService_MembersInjector.injectPaymentVerificationUseCase(instance, paymentVerificationUseCase());
      AdyenDropInService_MembersInjector.injectPaymentVerificationMapper(instance, new PaymentVerificationMapper());
      AdyenDropInService_MembersInjector.injectPaymentMakeDetailsUseCase(instance, paymentMakeDetailsUseCase());
      AdyenDropInService_MembersInjector.injectAdyenTrackingManager(instance, adyenTrackingManager());
      AdyenDropInService_MembersInjector.injectEntryPointMapper(instance, new PaymentEntryPointMapper());
      return instance;
    }
  }

  /**
   * The builder creates one service component for each Service. The service must be set before
   * build(), and the singleton is fixed when the builder is constructed.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // This rejects null at once, so a missing service shows up as an error at this call.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ZendeMexApplication_HiltComponents.ServiceC build() {
      // This fails if service() was never called, even though ServiceCImpl does not keep the
      // value. It enforces that every component is tied to a service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * This is the per-fragment component. Each field is a provider for a fragment-scoped binding,
   * and several of them bind an implementation to an interface from the autosave, menu and addons
   * modules.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    private Provider<MealSelector> bindsMealSelectorProvider;

    private Provider<BrowseByCategoryComponent> browseByCategoryComponentProvider;

    private Provider<AutoSaveDelegate> autoSaveDelegateProvider;

    private Provider<AutoSaveActionsInterceptor> autoSaveActionsInterceptorProvider;

    private Provider<AutoSaveInterceptor> autoSaveInterceptorProvider;

    private Provider<BelowMinimumMealsBannerDisplayEvent> belowMinimumMealsBannerDisplayEventProvider;

    private Provider<BelowMinimumBannerEvent> bindsBelowMinimumBannerEventProvider;

    private Provider<ActivityDestroyedEvent> activityDestroyedEventProvider;

    private Provider<AutoSaveComponent> autoSaveComponentProvider;

    /**
     * The $food_autosave_release suffix is part of the name of a binding method that is internal
     * to its module. References to it must keep the suffix exactly as written.
     */
    private Provider<MealSelector.Interceptor> bindsAutoSaveInterceptor$food_autosave_releaseProvider;

    private Provider<MealSelector.ActionsInterceptor> bindsActionsInterceptor$food_autosave_releaseProvider;

    private Provider<AutoSaveScreenProvider> autoSaveScreenProvider;

    private Provider<AutoSaveTracker> bindAutoSaveTracker$food_autosave_releaseProvider;

    private Provider<AutoSaveTrackingEvent<? extends AutoSaveEventKey>> bindBelowMinimumBannerEvent$food_autosave_releaseProvider;

    private Provider<AutoSaveUpdatesComponent> autoSaveUpdatesComponentProvider;

    private Provider<MyMenuContract.AutoSave.Internal> bindAutoSaveUpdatesComponentProvider;

    private Provider<SingleActiveObservable> bindsSingleActiveObservableProvider;

    private Provider<MyMenuContract.UserActionListener> bindUserActionListenerProvider;

    private Provider<CollectionsFilteringProvider> bindsCollectionsProvider;

    private Provider<AnalyticsComponent> analyticsComponentProvider;

    private Provider<CategoriesCarouselWidgetUiModelProvider> categoriesCarouselWidgetUiModelProvider;

    private Provider<CategoriesCarouselWidgetInfoMapper> categoriesCarouselWidgetInfoMapperProvider;

    private Provider<CategoriesCarouselWidgetComposable> categoriesCarouselWidgetComposableProvider;

    private Provider<CategoriesCarouselWidgetLoadingComposable> categoriesCarouselWidgetLoadingComposableProvider;

    private Provider<WidgetComposableFactory> bindWidgetFactoryProvider;

    private Provider<AddOnsSubscriptionComponent> addOnsSubscriptionComponentProvider;

    private Provider<SimpleMiddleware<AddonsSubscriptionCommand.SaveAddonSubscription, com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent.Internal>> bindsSaveAddonSubscriptionMiddlewareProvider;

    private Provider<SimpleMiddleware<AddonsSubscriptionCommand.InitSubscriptionAddon, com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent.Internal>> bindsSubscriptionAddonMiddlewareProvider;

    private Provider<RecipePreviewTrackingCommand<RecipePreviewAnalyticsEvent.Display>> bindsRecipePreviewTrackingCommandProvider;

    private Provider<PreSaveProcessor> bindsPreSaveVerificatorProvider;

    private Provider<AgeVerificationDelegate> ageVerificationDelegateProvider;

    /**
     * This is a second AgeVerificationDelegate from a different package, held under a fully
     * qualified type. The "2" suffix keeps its field name apart from the one above.
     */
    private Provider<com.zendemex.features.legacy.features.menu.editable.ui.delegate.AgeVerificationDelegate> ageVerificationDelegateProvider2;

    private Provider<AddonsModularityDelegate> addonsModularityDelegateProvider;
  }
}
