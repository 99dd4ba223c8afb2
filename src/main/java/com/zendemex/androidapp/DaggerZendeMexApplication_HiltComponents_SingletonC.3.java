package com.zendemex.androidapp;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.zendemex.core.loyaltychallenge.domain.usecase.GetChallengesUseCase;
import com.zendemex.feature.editdelivery.di.EditDeliveryPresentationModule;
import com.zendemex.feature.editdelivery.di.EditDeliveryPresentationModule_ProvideRescheduleDeliveryStoreFactory;
import com.zendemex.feature.editdelivery.di.EditDeliveryPresentationModule_ProvideResizeDeliveryStoreFactory;
import com.zendemex.feature.editdelivery.donatebox.ui.storeholder.DonateBoxStoreHolder;
import com.zendemex.feature.editdelivery.edit.ui.storeholder.EditDeliveryStoreHolder;
import com.zendemex.feature.editdelivery.onboarding.ui.storeholder.OnboardingStoreHolder;
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryEvent;
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryState;
import com.zendemex.feature.editdelivery.reschedule.ui.reducer.RescheduleDeliveryReducer;
import com.zendemex.feature.editdelivery.reschedule.ui.storeholder.RescheduleDeliveryStoreHolder;
import com.zendemex.feature.editdelivery.resize.domain.usecase.CalculateBoxPriceUseCase;
import com.zendemex.feature.editdelivery.resize.domain.usecase.GetDeliveryWeekProductOptionsUseCase;
import com.zendemex.feature.editdelivery.resize.domain.usecase.GetResizeDeliveryInfoUseCase;
import com.zendemex.feature.editdelivery.resize.ui.delegate.ResizeDeliveryMiddlewareDelegate;
import com.zendemex.feature.editdelivery.resize.ui.mapper.MealsSizeSelectorUiModelMapper;
import com.zendemex.feature.editdelivery.resize.ui.mapper.PeopleSizeSelectorUiModelMapper;
import com.zendemex.feature.editdelivery.resize.ui.mapper.ResizeDeliveryPriceUiModelMapper;
import com.zendemex.feature.editdelivery.resize.ui.mapper.ResizeDeliveryUiModelMapper;
import com.zendemex.feature.editdelivery.resize.ui.middleware.ConfirmResizeDeliveryMiddleware;
import com.zendemex.feature.editdelivery.resize.ui.middleware.ResizeDeliveryAnalyticsMiddleware;
import com.zendemex.feature.editdelivery.resize.ui.middleware.ResizeDeliveryLoadInitialMiddleware;
import com.zendemex.feature.editdelivery.resize.ui.middleware.UpdatePriceMiddleware;
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryEvent;
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryState;
import com.zendemex.feature.editdelivery.resize.ui.reducer.ResizeDeliveryReducer;
import com.zendemex.feature.editdelivery.resize.ui.storeholder.ResizeDeliveryStoreHolder;
import com.zendemex.features.food.addonssubscription.legacy.changequantity.storeholder.ChangeQuantityStoreHolder;
import com.zendemex.features.food.addonssubscription.legacy.di.AddonSubscriptionPresentationModule;
import com.zendemex.features.food.addonssubscription.legacy.subscribe.storeholder.SubscribeStoreHolder;
import com.zendemex.features.food.addonssubscription.legacy.unsubscribe.storeholder.UnSubscribeStoreHolder;
import com.zendemex.features.impossibletomiss.errorflow.di.ErrorFlowPresentationModule;
import com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.AgentsOfflineScreenStoreHolder;
import com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.CertEligibilityFailedScreenStoreHolder;
import com.zendemex.features.impossibletomiss.initialoptions.di.InitialOptionsPresentationModule;
import com.zendemex.features.impossibletomiss.initialoptions.ui.storeholder.InitialOptionsScreenStoreHolder;
import com.zendemex.features.impossibletomiss.negativeflow.di.NegativeFlowPresentationModule;
import com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.DeliveryIssuesScreenStoreHolder;
import com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.IngredientsIssuesScreenStoreHolder;
import com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.OtherIssuesScreenStoreHolder;
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubTrackingInfoUseCase;
import com.zendemex.features.loyaltychallenge.ui.hub.warning.WarningViewModel;
import com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.WarningAnalyticsHelper;
import com.zendemex.features.loyaltychallenge.ui.hub.warning.mapper.WarningUiMapper;
import com.zendemex.features.loyaltyprogram.journey.ui.MilestoneAchievedViewModel;
import com.zendemex.features.seasonal.viewmodel.SeasonalViewModel;
import com.zendemex.features.webbrowser.domain.GetWebViewAccessTokenUseCase;
import com.zendemex.features.webbrowser.ui.WebBrowserViewModel;
import com.zendemex.payment.methods.view.di.PaymentMethodsViewPresentationModule;
import com.zendemex.payment.methods.view.ui.storeholder.PaymentMethodsViewStoreHolder;
import com.zendemex.single.week.di.SingleWeekPresentationModule;
import com.zendemex.single.week.di.SingleWeekPresentationModule_ProvideSingleWeekStoreFactory;
import com.zendemex.single.week.view.delegate.SingleWeekMiddlewareDelegate;
import com.zendemex.single.week.view.model.SingleWeekEvent;
import com.zendemex.single.week.view.model.SingleWeekState;
import com.zendemex.single.week.view.reducer.SingleWeekReducer;
import com.zendemex.single.week.view.storeholder.SingleWeekStoreHolder;
import com.zendemex.support.tea.store.Store;
import com.zendemex.web.WebViewTrackingHelper;
import dagger.hilt.android.ViewModelLifecycle;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

    /**
     * Builds the objects for a single view-model scope. Helpers that are shared app-wide come from
     * singletonCImpl. Everything built by the private methods below is created anew on each call
     * and is never cached here.
     */
    private static final class ViewModelCImpl extends ZendeMexApplication_HiltComponents.ViewModelC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Holds the same object as this. It is passed to each SwitchingProvider so that a provider
         * can call back into the private factory methods of this scope.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        private final EditDeliveryPresentationModule editDeliveryPresentationModule;

        private final SingleWeekPresentationModule singleWeekPresentationModule;

        /**
         * Each provider field stays null until initialize runs. getHiltViewModelMap must therefore
         * not be called before initialize, or the map would hold null providers.
         */
        private Provider<AgentsOfflineScreenStoreHolder> agentsOfflineScreenStoreHolderProvider;

        private Provider<CertEligibilityFailedScreenStoreHolder> certEligibilityFailedScreenStoreHolderProvider;

        private Provider<ChangeQuantityStoreHolder> changeQuantityStoreHolderProvider;

        private Provider<DeliveryIssuesScreenStoreHolder> deliveryIssuesScreenStoreHolderProvider;

        private Provider<DonateBoxStoreHolder> donateBoxStoreHolderProvider;

        private Provider<EditDeliveryStoreHolder> editDeliveryStoreHolderProvider;

        private Provider<IngredientsIssuesScreenStoreHolder> ingredientsIssuesScreenStoreHolderProvider;

        private Provider<InitialOptionsScreenStoreHolder> initialOptionsScreenStoreHolderProvider;

        private Provider<MilestoneAchievedViewModel> milestoneAchievedViewModelProvider;

        private Provider<OnboardingStoreHolder> onboardingStoreHolderProvider;

        private Provider<OtherIssuesScreenStoreHolder> otherIssuesScreenStoreHolderProvider;

        private Provider<PaymentMethodsViewStoreHolder> paymentMethodsViewStoreHolderProvider;

        private Provider<RescheduleDeliveryStoreHolder> rescheduleDeliveryStoreHolderProvider;

        private Provider<ResizeDeliveryStoreHolder> resizeDeliveryStoreHolderProvider;

        private Provider<SeasonalViewModel> seasonalViewModelProvider;

        private Provider<SingleWeekStoreHolder> singleWeekStoreHolderProvider;

        private Provider<SubscribeStoreHolder> subscribeStoreHolderProvider;

        private Provider<UnSubscribeStoreHolder> unSubscribeStoreHolderProvider;

        private Provider<WarningViewModel> warningViewModelProvider;

        private Provider<WebBrowserViewModel> webBrowserViewModelProvider;

        /**
         * Each call builds a new reducer and a new middleware delegate. Two holders asking for
         * this store would never share state. The effect type here is Object, while the resize and
         * single-week stores use Unit.
         */
        private Store<RescheduleDeliveryEvent, Object, RescheduleDeliveryState> storeOfRescheduleDeliveryEventAndRescheduleDeliveryEffectAndRescheduleDeliveryState() {
            return EditDeliveryPresentationModule_ProvideRescheduleDeliveryStoreFactory.provideRescheduleDeliveryStore(editDeliveryPresentationModule, new RescheduleDeliveryReducer(), rescheduleDeliveryMiddlewareDelegate());
        }

        /**
         * This returns a fresh use case on every call. For example, getResizeDeliveryInfoUseCase
         * ends up with two separate instances: one it builds itself, and one inside the
         * CalculateBoxPriceUseCase it builds.
         */
        private GetDeliveryWeekProductOptionsUseCase getDeliveryWeekProductOptionsUseCase() {
            return new GetDeliveryWeekProductOptionsUseCase(singletonCImpl.getDeliveryDateUseCase(), singletonCImpl.getProductOptionsUseCase());
        }

        /**
         * The four repositories are fetched through singletonCImpl providers on each call. This
         * method does not decide whether they are shared; their scope is set where those providers
         * are built.
         */
        private CalculateBoxPriceUseCase calculateBoxPriceUseCase() {
            return new CalculateBoxPriceUseCase(singletonCImpl.getDeliveryDateUseCase(), getDeliveryWeekProductOptionsUseCase(), singletonCImpl.provideSubscriptionRepositoryProvider.get(), singletonCImpl.providePriceRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
        }

        /**
         * The analytics middleware gets its own CalculateBoxPriceUseCase. It does not share one
         * with UpdatePriceMiddleware or GetResizeDeliveryInfoUseCase.
         */
        private ResizeDeliveryAnalyticsMiddleware resizeDeliveryAnalyticsMiddleware() {
            return new ResizeDeliveryAnalyticsMiddleware(editDeliveryTrackingHelper(), getEditDeliveryTrackingUseCase(), singletonCImpl.getDeliveryDateUseCase(), calculateBoxPriceUseCase());
        }

        /**
         * The argument order must match the GetResizeDeliveryInfoUseCase constructor. Four of the
         * five arguments are use cases, so a swap would show up as a type error rather than a
         * silent mix-up.
         */
        private GetResizeDeliveryInfoUseCase getResizeDeliveryInfoUseCase() {
            return new GetResizeDeliveryInfoUseCase(singletonCImpl.getDeliveryDateUseCase(), singletonCImpl.getSubscriptionByIdWithPresetUseCase(), getDeliveryWeekProductOptionsUseCase(), calculateBoxPriceUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get());
        }

        private ResizeDeliveryPriceUiModelMapper resizeDeliveryPriceUiModelMapper() {
            return new ResizeDeliveryPriceUiModelMapper(singletonCImpl.provideStringProvider.get());
        }

        private MealsSizeSelectorUiModelMapper mealsSizeSelectorUiModelMapper() {
            return new MealsSizeSelectorUiModelMapper(singletonCImpl.provideStringProvider.get());
        }

        private PeopleSizeSelectorUiModelMapper peopleSizeSelectorUiModelMapper() {
            return new PeopleSizeSelectorUiModelMapper(singletonCImpl.provideStringProvider.get());
        }

        /**
         * The three sub-mappers are built here and used only by this mapper.
         * ResizeDeliveryPriceUiModelMapper is built again, separately, for UpdatePriceMiddleware.
         */
        private ResizeDeliveryUiModelMapper resizeDeliveryUiModelMapper() {
            return new ResizeDeliveryUiModelMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.dateTimeUtils(), resizeDeliveryPriceUiModelMapper(), mealsSizeSelectorUiModelMapper(), peopleSizeSelectorUiModelMapper());
        }

        private ResizeDeliveryLoadInitialMiddleware resizeDeliveryLoadInitialMiddleware() {
            return new ResizeDeliveryLoadInitialMiddleware(getResizeDeliveryInfoUseCase(), resizeDeliveryUiModelMapper(), errorMessageMapper());
        }

        private UpdatePriceMiddleware updatePriceMiddleware() {
            return new UpdatePriceMiddleware(calculateBoxPriceUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get(), resizeDeliveryPriceUiModelMapper(), errorMessageMapper());
        }

        private ConfirmResizeDeliveryMiddleware confirmResizeDeliveryMiddleware() {
            return new ConfirmResizeDeliveryMiddleware(singletonCImpl.defaultDeliveryActionsProcessor(), errorMessageMapper());
        }

        /**
         * A single resize store pulls in four middlewares. Together they build three
         * CalculateBoxPriceUseCase instances, four GetDeliveryWeekProductOptionsUseCase instances
         * and three error message mappers. Adding a middleware adds to that count, because nothing
         * here is reused.
         */
        private ResizeDeliveryMiddlewareDelegate resizeDeliveryMiddlewareDelegate() {
            return new ResizeDeliveryMiddlewareDelegate(resizeDeliveryAnalyticsMiddleware(), resizeDeliveryLoadInitialMiddleware(), updatePriceMiddleware(), confirmResizeDeliveryMiddleware());
        }

        /**
         * This uses the same module instance as the reschedule store. A change to
         * editDeliveryPresentationModule affects both stores.
         */
        private Store<ResizeDeliveryEvent, Unit, ResizeDeliveryState> storeOfResizeDeliveryEventAndUnitAndResizeDeliveryState() {
            return EditDeliveryPresentationModule_ProvideResizeDeliveryStoreFactory.provideResizeDeliveryStore(editDeliveryPresentationModule, new ResizeDeliveryReducer(), resizeDeliveryMiddlewareDelegate());
        }

        /**
         * The middleware delegate for single week takes no dependencies, so it and the reducer are
         * built directly with new.
         */
        private Store<SingleWeekEvent, Unit, SingleWeekState> storeOfSingleWeekEventAndUnitAndSingleWeekState() {
            return SingleWeekPresentationModule_ProvideSingleWeekStoreFactory.provideSingleWeekStore(singleWeekPresentationModule, new SingleWeekReducer(), new SingleWeekMiddlewareDelegate());
        }

        private WarningUiMapper warningUiMapper() {
            return new WarningUiMapper(singletonCImpl.provideStringProvider.get());
        }

        private WarningAnalyticsHelper warningAnalyticsHelper() {
            return new WarningAnalyticsHelper(singletonCImpl.firebaseTrackingEventProcessor());
        }

        private GetHubTrackingInfoUseCase getHubTrackingInfoUseCase() {
            return new GetHubTrackingInfoUseCase(singletonCImpl.getCurrentActiveSubscriptionUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get());
        }

        /**
         * The feature flag provider comes from singletonCImpl. Any flag check happens inside the
         * use case, not when it is built.
         */
        private GetChallengesUseCase getChallengesUseCase() {
            return new GetChallengesUseCase(singletonCImpl.provideLoyaltyChallengeRepositoryProvider.get(), singletonCImpl.getCurrentActiveSubscriptionUseCase(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
        }

        /**
         * The session state and refresh use case are built per call through singletonCImpl. Only
         * the access token repository comes from a provider.
         */
        private GetWebViewAccessTokenUseCase getWebViewAccessTokenUseCase() {
            return new GetWebViewAccessTokenUseCase(singletonCImpl.defaultUserSessionState(), singletonCImpl.defaultAccessTokenRepositoryProvider.get(), singletonCImpl.defaultRefreshClientTokenUseCase());
        }

        private WebViewTrackingHelper webViewTrackingHelper() {
            return new WebViewTrackingHelper(singletonCImpl.hFAnalytics(), singletonCImpl.provideScreenNameTrackerProvider.get());
        }

        /**
         * Only the providers are set up here. No holder or view model is built until a provider's
         * get is called. SavedStateHandle, ViewModelLifecycle and most module parameters are not
         * read in this method.
         */
        private void initialize(final AddonSubscriptionPresentationModule addonSubscriptionPresentationModuleParam,
                final EditDeliveryPresentationModule editDeliveryPresentationModuleParam,
                final ErrorFlowPresentationModule errorFlowPresentationModuleParam,
                final InitialOptionsPresentationModule initialOptionsPresentationModuleParam,
                final NegativeFlowPresentationModule negativeFlowPresentationModuleParam,
                final PaymentMethodsViewPresentationModule paymentMethodsViewPresentationModuleParam,
                final SingleWeekPresentationModule singleWeekPresentationModuleParam,
                final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
            // The trailing integer picks which binding the SwitchingProvider builds. The values
            // run 0 to 19, each used once, in the same order as the map keys below. If an index is
            // reassigned or duplicated, a provider would return an object of the wrong class. That
            // would only fail at runtime, when the result is cast.
            this.agentsOfflineScreenStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.certEligibilityFailedScreenStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.changeQuantityStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.deliveryIssuesScreenStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.donateBoxStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.editDeliveryStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.ingredientsIssuesScreenStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.initialOptionsScreenStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            // Indexes 8, 14, 18 and 19 serve plain ViewModel classes. The other indexes serve
            // store holders, but all of them go through the same map.
            this.milestoneAchievedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.onboardingStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.otherIssuesScreenStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.paymentMethodsViewStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.rescheduleDeliveryStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.resizeDeliveryStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.seasonalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.singleWeekStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.subscribeStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.unSubscribeStoreHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.warningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            // 19 is the last index. A new binding would take 20, and the expected size passed to
            // the map builder would then need to rise to 21.
            this.webBrowserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
        }

        /**
         * A view model is found by its class name in this map. The lookup happens each time one is
         * requested, and the map is rebuilt on every call to this method.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Each key must be exactly the binary name of the class that its provider builds. A
            // typo here means that class is never found in the map. Guava's ImmutableMap builder
            // throws on a duplicate key at build time. The expected size of 20 only pre-sizes the
            // builder and does not limit how many entries it takes. Entries keep the order in
            // which they are put.
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(20).put("com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.AgentsOfflineScreenStoreHolder", agentsOfflineScreenStoreHolderProvider).put("com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.CertEligibilityFailedScreenStoreHolder", certEligibilityFailedScreenStoreHolderProvider).put("com.zendemex.features.food.addonssubscription.legacy.changequantity.storeholder.ChangeQuantityStoreHolder", changeQuantityStoreHolderProvider).put("com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.DeliveryIssuesScreenStoreHolder", deliveryIssuesScreenStoreHolderProvider).put("com.zendemex.feature.editdelivery.donatebox.ui.storeholder.DonateBoxStoreHolder", donateBoxStoreHolderProvider).put("com.zendemex.feature.editdelivery.edit.ui.storeholder.EditDeliveryStoreHolder", editDeliveryStoreHolderProvider).put("com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.IngredientsIssuesScreenStoreHolder", ingredientsIssuesScreenStoreHolderProvider).put("com.zendemex.features.impossibletomiss.initialoptions.ui.storeholder.InitialOptionsScreenStoreHolder", initialOptionsScreenStoreHolderProvider).put("com.zendemex.features.loyaltyprogram.journey.ui.MilestoneAchievedViewModel", milestoneAchievedViewModelProvider).put("com.zendemex.feature.editdelivery.onboarding.ui.storeholder.OnboardingStoreHolder", onboardingStoreHolderProvider).put("com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.OtherIssuesScreenStoreHolder", otherIssuesScreenStoreHolderProvider).put("com.zendemex.payment.methods.view.ui.storeholder.PaymentMethodsViewStoreHolder", paymentMethodsViewStoreHolderProvider).put("com.zendemex.feature.editdelivery.reschedule.ui.storeholder.RescheduleDeliveryStoreHolder", rescheduleDeliveryStoreHolderProvider).put("com.zendemex.feature.editdelivery.resize.ui.storeholder.ResizeDeliveryStoreHolder", resizeDeliveryStoreHolderProvider).put("com.zendemex.features.seasonal.viewmodel.SeasonalViewModel", seasonalViewModelProvider).put("com.zendemex.single.week.view.storeholder.SingleWeekStoreHolder", singleWeekStoreHolderProvider).put("com.zendemex.features.food.addonssubscription.legacy.subscribe.storeholder.SubscribeStoreHolder", subscribeStoreHolderProvider).put("com.zendemex.features.food.addonssubscription.legacy.unsubscribe.storeholder.UnSubscribeStoreHolder", unSubscribeStoreHolderProvider).put("com.zendemex.features.loyaltychallenge.ui.hub.warning.WarningViewModel", warningViewModelProvider).put("com.zendemex.features.webbrowser.ui.WebBrowserViewModel", webBrowserViewModelProvider).build();
        }
    }
}
