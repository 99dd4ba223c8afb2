package com.zendemex.androidapp;

import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import com.zendemex.androidapp.deeplink.AppDeeplinkIntentFactory;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.auth.ApiAuthenticator;
import com.zendemex.domain.chargeatmealselection.experiment.ChargeAtMealSelectionExperiment;
import com.zendemex.domain.menu.mapper.AddonCategoryDataHelper;
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper;
import com.zendemex.experimentation.api.provider.CustomerExperimentationUserProvider;
import com.zendemex.experimentation.api.provider.ExperimentationProvider;
import com.zendemex.experimentation.api.provider.PublicExperimentationUserProvider;
import com.zendemex.feature.chargeatmealselection.navigation.CheckoutRouteNavigator;
import com.zendemex.feature.editdelivery.di.EditDeliveryPresentationModule;
import com.zendemex.feature.editdelivery.donatebox.ui.storeholder.DonateBoxStoreHolder;
import com.zendemex.feature.editdelivery.edit.ui.storeholder.EditDeliveryStoreHolder;
import com.zendemex.feature.editdelivery.onboarding.ui.storeholder.OnboardingStoreHolder;
import com.zendemex.feature.editdelivery.reschedule.ui.storeholder.RescheduleDeliveryStoreHolder;
import com.zendemex.feature.editdelivery.resize.ui.storeholder.ResizeDeliveryStoreHolder;
import com.zendemex.features.accountdeletion.navigation.AccountDeletionRouteNavigator;
import com.zendemex.features.backendavailability.navigation.BackendAvailabilityRouteNavigator;
import com.zendemex.features.browsebycategories.navigation.BrowseByCategoriesRouteNavigator;
import com.zendemex.features.browsebycategories.navigation.CategoryDrawerRouteNavigator;
import com.zendemex.features.food.addonssubscription.legacy.changequantity.storeholder.ChangeQuantityStoreHolder;
import com.zendemex.features.food.addonssubscription.legacy.di.AddonSubscriptionPresentationModule;
import com.zendemex.features.food.addonssubscription.legacy.navigation.AddonSubscriptionRouteNavigator;
import com.zendemex.features.food.addonssubscription.legacy.subscribe.storeholder.SubscribeStoreHolder;
import com.zendemex.features.food.addonssubscription.legacy.unsubscribe.storeholder.UnSubscribeStoreHolder;
import com.zendemex.features.food.addonssubscription.subscribe.navigation.AddonSubscribeRouteNavigator;
import com.zendemex.features.food.ageconfirmation.ui.navigation.AgeVerificationDialogRouteNavigator;
import com.zendemex.features.food.autosave.onboarding.navigation.AutoSaveOnboardNavigator;
import com.zendemex.features.food.discard.selection.autosave.navigation.AutoSaveDiscardSelectionNavigator;
import com.zendemex.features.food.seamlessboxdowngrade.ui.navigation.BoxDowngradeConfirmationDialogRouteNavigation;
import com.zendemex.features.impossibletomiss.errorflow.di.ErrorFlowPresentationModule;
import com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.AgentsOfflineScreenStoreHolder;
import com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.CertEligibilityFailedScreenStoreHolder;
import com.zendemex.features.impossibletomiss.initialoptions.di.InitialOptionsPresentationModule;
import com.zendemex.features.impossibletomiss.initialoptions.ui.storeholder.InitialOptionsScreenStoreHolder;
import com.zendemex.features.impossibletomiss.negativeflow.di.NegativeFlowPresentationModule;
import com.zendemex.features.impossibletomiss.negativeflow.ui.navigation.CallCustomerCareRouteNavigator;
import com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.DeliveryIssuesScreenStoreHolder;
import com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.IngredientsIssuesScreenStoreHolder;
import com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.OtherIssuesScreenStoreHolder;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.addons.AddOnsCategoryHandler;
import com.zendemex.features.legacy.ui.flows.main.settings.editemail.ChangeEmailRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.settings.editpassword.ChangePasswordRouteNavigator;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.AddonCategoryTypeHelper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.mapper.BlockedDeliveryMapper;
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.navigation.CancellationRouteNavigator;
import com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.ChangePaymentMethodRouteNavigator;
import com.zendemex.features.loyaltychallenge.ui.hub.warning.WarningViewModel;
import com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.model.WarningActionMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.MilestoneAchievedViewModel;
import com.zendemex.features.passwordlesslogin.confirmation.ui.navigation.ConfirmPasswordlessLoginNavigator;
import com.zendemex.features.pastdeliveries.domain.model.PastDeliveriesPage;
import com.zendemex.features.realtimeinappmsgs.domain.eventmanager.SFMCEventManager;
import com.zendemex.features.realtimeinappmsgs.domain.flag.RealtimeInAppMsgCount;
import com.zendemex.features.realtimeinappmsgs.domain.usecase.CheckRealtimeInAppDisplayUseCase;
import com.zendemex.features.realtimeinappmsgs.domain.usecase.ShowRealtimeInAppMsgDisplayUseCase;
import com.zendemex.features.seasonal.viewmodel.SeasonalViewModel;
import com.zendemex.features.webbrowser.di.WebStorageModule_ProvideWebStorageRepositoryFactory;
import com.zendemex.features.webbrowser.ui.WebBrowserViewModel;
import com.zendemex.flag.FlagsRepository;
import com.zendemex.food.editableordersummary.ui.mapper.AddonCarouselItemListUiModelMapper;
import com.zendemex.food.mealselection.data.SelectedMealsProvider;
import com.zendemex.food.mealselection.data.datasource.handler.AddonUpdateParamsHandler;
import com.zendemex.food.mealselection.data.datasource.handler.UpdateParamsHandler;
import com.zendemex.food.mealselection.domain.MealSelector;
import com.zendemex.food.mealselection.domain.MealsSelectionRepository;
import com.zendemex.food.mealselection.domain.handlers.AddonsPairingActionHandler;
import com.zendemex.food.mealselection.handler.ActionHandler;
import com.zendemex.food.mealselection.ruleset.RuleSetProvider;
import com.zendemex.food.recipeinfo.domain.provider.CaloriesAndPrepTimeVariationProvider;
import com.zendemex.forter.ForterSdk;
import com.zendemex.graphql.network.GetPastDeliveriesQuery;
import com.zendemex.graphql.network.api.ApolloGraphQLClientMutationExecutor;
import com.zendemex.graphql.network.api.ApolloGraphQLClientQueryExecutor;
import com.zendemex.graphql.network.performance.FirebaseHttpMetricWrapper;
import com.zendemex.payment.methods.view.di.PaymentMethodsViewPresentationModule;
import com.zendemex.payment.methods.view.ui.storeholder.PaymentMethodsViewStoreHolder;
import com.zendemex.popupbridge.PopupBridge;
import com.zendemex.single.week.di.SingleWeekPresentationModule;
import com.zendemex.single.week.view.storeholder.SingleWeekStoreHolder;
import com.zendemex.tracking.adjust.AdjustDeeplinkConfigurator;
import com.zendemex.tracking.adjust.AdjustWrapper;
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingHelper;
import com.zendemex.usecase.Mapper;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Per-ViewModel component. It keeps links to its singleton and activity-retained parents so the
   * bindings it builds can draw on wider-scoped dependencies.
   */
  private static final class ViewModelCImpl extends ZendeMexApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to SwitchingProvider so its cases can reach this component's factory
     * methods and its savedStateHandle.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * No ViewModel here uses assisted injection, so the map stays empty.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class serves every binding in this component; the int id chooses which object get()
     * builds, instead of one Provider class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The casts below are unchecked because T is erased; correctness rests entirely on each id
       * being paired with the Provider<T> whose T matches the type built in its case.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id is fixed when this provider is created and picks exactly one binding; ids must
        // stay in step with the place that constructs each SwitchingProvider, or get() will build
        // the wrong type and the unchecked cast will fail only where the result is used.
        switch (id) {
          // Cases 0 and 1 both take a store from the same error-flow factory method, so each call
          // to get() creates a fresh holder around whatever that method returns for this ViewModel
          // component.
          case 0: // com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.AgentsOfflineScreenStoreHolder 
          return (T) new AgentsOfflineScreenStoreHolder(viewModelCImpl.savedStateHandle, viewModelCImpl.storeOfErrorFlowScreenEventAndUnitAndErrorFlowScreenState());

          case 1: // com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.CertEligibilityFailedScreenStoreHolder 
          return (T) new CertEligibilityFailedScreenStoreHolder(viewModelCImpl.savedStateHandle, viewModelCImpl.storeOfErrorFlowScreenEventAndUnitAndErrorFlowScreenState());

          case 2: // com.zendemex.features.food.addonssubscription.legacy.changequantity.storeholder.ChangeQuantityStoreHolder 
          // Cases 2, 16 and 17 share the add-ons subscription store factory method, and cases 3, 6
          // and 10 share the negative-flow one; changing one of those factory methods affects
          // every holder that uses it.
          return (T) new ChangeQuantityStoreHolder(viewModelCImpl.savedStateHandle, viewModelCImpl.storeOfAddonsSubscriptionEventAndEffectAndAddonsSubscriptionState());

          case 3: // com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.DeliveryIssuesScreenStoreHolder 
          return (T) new DeliveryIssuesScreenStoreHolder(viewModelCImpl.savedStateHandle, viewModelCImpl.storeOfNegativeFlowScreenEventAndUnitAndNegativeFlowScreenState());

          case 4: // com.zendemex.feature.editdelivery.donatebox.ui.storeholder.DonateBoxStoreHolder 
          return (T) new DonateBoxStoreHolder(viewModelCImpl.savedStateHandle, viewModelCImpl.storeOfDonateBoxEventAndDonateBoxEffectAndDonateBoxState());

          case 5: // com.zendemex.feature.editdelivery.edit.ui.storeholder.EditDeliveryStoreHolder 
          return (T) new EditDeliveryStoreHolder(viewModelCImpl.savedStateHandle, viewModelCImpl.storeOfEditDeliveryEventAndEditDeliveryEffectAndEditDeliveryState());

          case 6: // com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.IngredientsIssuesScreenStoreHolder 
          return (T) new IngredientsIssuesScreenStoreHolder(viewModelCImpl.savedStateHandle, viewModelCImpl.storeOfNegativeFlowScreenEventAndUnitAndNegativeFlowScreenState());

          case 7: // com.zendemex.features.impossibletomiss.initialoptions.ui.storeholder.InitialOptionsScreenStoreHolder 
          return (T) new InitialOptionsScreenStoreHolder(viewModelCImpl.savedStateHandle, viewModelCImpl.storeOfInitialOptionsScreenEventAndUnitAndInitialOptionsScreenState());

          case 8: // com.zendemex.features.loyaltyprogram.journey.ui.MilestoneAchievedViewModel 
          return (T) new MilestoneAchievedViewModel(viewModelCImpl.milestoneAchievedDialogUiModelProvider(), viewModelCImpl.getEnrollmentTrackingInfoUseCase(), singletonCImpl.firebaseTrackingEventProcessor());

          case 9: // com.zendemex.feature.editdelivery.onboarding.ui.storeholder.OnboardingStoreHolder 
          return (T) new OnboardingStoreHolder(viewModelCImpl.savedStateHandle, viewModelCImpl.storeOfOnboardingEventAndOnboardingEffectAndOnboardingState());

          case 10: // com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.OtherIssuesScreenStoreHolder 
          return (T) new OtherIssuesScreenStoreHolder(viewModelCImpl.savedStateHandle, viewModelCImpl.storeOfNegativeFlowScreenEventAndUnitAndNegativeFlowScreenState());

          case 11: // com.zendemex.payment.methods.view.ui.storeholder.PaymentMethodsViewStoreHolder 
          // PaymentMethodsViewStoreHolder and SingleWeekStoreHolder (case 15) are the only store
          // holders here built without the SavedStateHandle.
          return (T) new PaymentMethodsViewStoreHolder(viewModelCImpl.storeOfPaymentMethodsViewEventAndPaymentMethodsViewEffectAndPaymentMethodsViewState());

          case 12: // com.zendemex.feature.editdelivery.reschedule.ui.storeholder.RescheduleDeliveryStoreHolder 
          return (T) new RescheduleDeliveryStoreHolder(viewModelCImpl.savedStateHandle, viewModelCImpl.storeOfRescheduleDeliveryEventAndRescheduleDeliveryEffectAndRescheduleDeliveryState());

          case 13: // com.zendemex.feature.editdelivery.resize.ui.storeholder.ResizeDeliveryStoreHolder 
          return (T) new ResizeDeliveryStoreHolder(viewModelCImpl.savedStateHandle, viewModelCImpl.storeOfResizeDeliveryEventAndUnitAndResizeDeliveryState());

          case 14: // com.zendemex.features.seasonal.viewmodel.SeasonalViewModel 
          // Values from the singleton's providers are fetched at the moment get() runs, so this
          // ViewModel sees whatever those providers hand out then.
          return (T) new SeasonalViewModel(singletonCImpl.provideSeasonalProductsRepositoryProvider.get(), singletonCImpl.provideDevSettingsProvider.get(), singletonCImpl.provideStringProvider.get());

          case 15: // com.zendemex.single.week.view.storeholder.SingleWeekStoreHolder 
          return (T) new SingleWeekStoreHolder(viewModelCImpl.storeOfSingleWeekEventAndUnitAndSingleWeekState());

          case 16: // com.zendemex.features.food.addonssubscription.legacy.subscribe.storeholder.SubscribeStoreHolder 
          return (T) new SubscribeStoreHolder(viewModelCImpl.savedStateHandle, viewModelCImpl.storeOfAddonsSubscriptionEventAndEffectAndAddonsSubscriptionState());

          case 17: // com.zendemex.features.food.addonssubscription.legacy.unsubscribe.storeholder.UnSubscribeStoreHolder 
          return (T) new UnSubscribeStoreHolder(viewModelCImpl.savedStateHandle, viewModelCImpl.storeOfAddonsSubscriptionEventAndEffectAndAddonsSubscriptionState());

          case 18: // com.zendemex.features.loyaltychallenge.ui.hub.warning.WarningViewModel 
          // WarningActionMapper is created anew for every WarningViewModel, not taken from a
          // provider.
          return (T) new WarningViewModel(viewModelCImpl.warningUiMapper(), viewModelCImpl.warningAnalyticsHelper(), viewModelCImpl.getHubTrackingInfoUseCase(), viewModelCImpl.getChallengesUseCase(), new WarningActionMapper());

          case 19: // com.zendemex.features.webbrowser.ui.WebBrowserViewModel 
          // The web storage repository and build config provider come from static factory calls on
          // module instances held by the singleton, so each call here asks those modules again
          // instead of reusing an earlier result.
          return (T) new WebBrowserViewModel(viewModelCImpl.getWebViewAccessTokenUseCase(), singletonCImpl.urlGenerator(), singletonCImpl.provideStringProvider.get(), WebStorageModule_ProvideWebStorageRepositoryFactory.provideWebStorageRepository(singletonCImpl.webStorageModule), viewModelCImpl.webViewTrackingHelper(), singletonCImpl.provideNetworkHelperProvider.get(), BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));

          // Any id outside 0 to 19 means a provider was built with an id that has no case here, so
          // this fails at the first get() rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the per-ViewModel inputs before the component exists. Both setters must be called
   * before build(), or build() throws.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The parent components are passed in once here; only the SavedStateHandle and
     * ViewModelLifecycle change from one ViewModel to the next.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is refused at once, so a missing handle fails here instead of inside a store holder
      // later.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Null is refused here too, for the same reason as the handle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ZendeMexApplication_HiltComponents.ViewModelC build() {
      // These checks catch a setter that was never called, which the null checks in the setters
      // cannot see.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build makes new presentation module instances, so nothing held in those modules is
      // shared between ViewModels; the order of the arguments has to match the ViewModelCImpl
      // constructor.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new AddonSubscriptionPresentationModule(), new EditDeliveryPresentationModule(), new ErrorFlowPresentationModule(), new InitialOptionsPresentationModule(), new NegativeFlowPresentationModule(), new PaymentMethodsViewPresentationModule(), new SingleWeekPresentationModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Application-wide component. The Provider fields below are the shared entry points for the
   * bindings in this scope, and child components reach them through the singletonCImpl reference
   * they store.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    /**
     * Declared as Provider<Object>, so whoever reads it must cast to the worker factory type it
     * really supplies.
     */
    private Provider<Object> adjustInternalTrackingWorker_AssistedFactoryProvider;

    private Provider<AdjustDeeplinkConfigurator> adjustDeeplinkConfiguratorProvider;

    private Provider<CalculateVoucherDiscountHelper> calculateVoucherDiscountHelperProvider;

    private Provider<AppDeeplinkIntentFactory> appDeeplinkIntentFactoryProvider;

    private Provider<CheckoutRouteNavigator> checkoutRouteNavigatorProvider;

    private Provider<BrowseByCategoriesRouteNavigator> browseByCategoriesRouteNavigatorProvider;

    private Provider<BlockedDeliveryMapper> blockedDeliveryMapperProvider;

    private Provider<CategoryDrawerRouteNavigator> categoryDrawerRouteNavigatorProvider;

    private Provider<BackendAvailabilityRouteNavigator> backendAvailabilityRouteNavigatorProvider;

    private Provider<CancellationRouteNavigator> cancellationRouteNavigatorProvider;

    private Provider<ApiAuthenticator> apiAuthenticatorProvider;

    private Provider<AddOnsCategoryHandler> addOnsCategoryHandlerProvider;

    private Provider<AddonCategoryDataHelper> addonCategoryDataHelperProvider;

    private Provider<SFMCEventManager> bindSFMCEventManagerProvider;

    private Provider<AdjustWrapper> adjustWrapperProvider;

    private Provider<AdjustInternalTrackingHelper> adjustInternalTrackingHelperProvider;

    private Provider<ForterSdk> bindsForterSdkWrapper$forter_releaseProvider;

    private Provider<ChargeAtMealSelectionExperiment> chargeAtMealSelectionExperimentProvider;

    private Provider<ChangePasswordRouteNavigator> changePasswordRouteNavigatorProvider;

    private Provider<FirebaseHttpMetricWrapper> bindsFirebaseHttpMetricWrapperProvider;

    private Provider<AccountDeletionRouteNavigator> accountDeletionRouteNavigatorProvider;

    private Provider<ChangePaymentMethodRouteNavigator> changePaymentMethodRouteNavigatorProvider;

    private Provider<AddonCategoryTypeHelper> addonCategoryTypeHelperProvider;

    private Provider<AutoSaveOnboardNavigator> autoSaveOnboardNavigatorProvider;

    private Provider<AutoSaveDiscardSelectionNavigator> autoSaveDiscardSelectionNavigatorProvider;

    private Provider<PublicExperimentationUserProvider> bindPublicExperimentationUserProvider$experimentation_v2_releaseProvider;

    private Provider<CustomerExperimentationUserProvider> bindCustomerExperimentationUserProvider$experimentation_v2_releaseProvider;

    private Provider<ExperimentationProvider> bindExperimentationProvider$experimentation_v2_releaseProvider;

    private Provider<FlagsRepository> bindsFlagRepositoryProvider;

    private Provider<ConfirmPasswordlessLoginNavigator> confirmPasswordlessLoginNavigatorProvider;

    private Provider<CallCustomerCareRouteNavigator> callCustomerCareRouteNavigatorProvider;

    /**
     * The addons-pairing action handler is available two ways: through this ActionHandler binding
     * and through the concrete addonsPairingActionHandlerProvider further down.
     */
    private Provider<ActionHandler<MealSelector.Action.AddonsPairing>> bindsAddonsPairingsHandlerProvider;

    private Provider<CaloriesAndPrepTimeVariationProvider> caloriesAndPrepTimeVariationProvider;

    private Provider<AddonsPairingActionHandler> addonsPairingActionHandlerProvider;

    private Provider<AddonCarouselItemListUiModelMapper> addonCarouselItemListUiModelMapperProvider;

    private Provider<RealtimeInAppMsgCount> bindRealtimeInAppMsgCountProvider;

    private Provider<ShowRealtimeInAppMsgDisplayUseCase> bindShowRealtimeInAppDisplayUseCaseProvider;

    private Provider<ApolloGraphQLClientQueryExecutor> bindsApolloGraphQLClientQueryExecutorProvider;

    private Provider<ApolloGraphQLClientMutationExecutor> bindsApolloGraphQLClientMutationExecutorProvider;

    private Provider<RuleSetProvider> bindsRuleSetProvider;

    private Provider<SelectedMealsProvider> bindsSelectedMealsProvider;

    /**
     * The four UpdateParamsHandler providers differ only in their type argument, which decides
     * which update kind each one handles; a caller picks one by that generic type.
     */
    private Provider<UpdateParamsHandler<MealsSelectionRepository.UpdateParams.Course>> bindsCourseUpdateParamsHandlerProvider;

    private Provider<UpdateParamsHandler<MealsSelectionRepository.UpdateParams.ModularAddon>> bindsModularAddonUpdateParamsHandlerProvider;

    private Provider<UpdateParamsHandler<MealsSelectionRepository.UpdateParams.DiscardRecipeSelection>> bindsDiscardRecipeSelectionUpdateParamsHandlerProvider;

    private Provider<UpdateParamsHandler<MealsSelectionRepository.UpdateParams.Addon>> bindsAddonUpdateParamsHandlerProvider;

    /**
     * Separate from bindsAddonUpdateParamsHandlerProvider: this one gives the concrete
     * AddonUpdateParamsHandler type, the other gives the generic interface for Addon updates.
     */
    private Provider<AddonUpdateParamsHandler> addonUpdateParamsHandlerProvider;

    private Provider<Mapper<GetPastDeliveriesQuery.Data, PastDeliveriesPage>> bindPastDeliveriesPageMapperProvider;

    /**
     * Written with its full name because the short name ChangeDeliveryDateTimeMapper is not
     * imported in this file.
     */
    private Provider<com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.ChangeDeliveryDateTimeMapper> changeDeliveryDateTimeMapperProvider;

    private Provider<CheckRealtimeInAppDisplayUseCase> bindCheckRealtimeInAppDisplayUseCaseProvider;

    private Provider<PopupBridge> bindsPaypalPopupBridge$popupbridge_releaseProvider;

    private Provider<AddonSubscribeRouteNavigator> addonSubscribeRouteNavigatorProvider;

    private Provider<ChangeEmailRouteNavigator> changeEmailRouteNavigatorProvider;

    private Provider<BoxDowngradeConfirmationDialogRouteNavigation> boxDowngradeConfirmationDialogRouteNavigationProvider;

    private Provider<AddonSubscriptionRouteNavigator> addonSubscriptionRouteNavigatorProvider;

    private Provider<AgeVerificationDialogRouteNavigator> ageVerificationDialogRouteNavigatorProvider;
  }
}
