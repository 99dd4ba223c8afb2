package com.zendemex.androidapp;
import androidx.lifecycle.SavedStateHandle;
import com.zendemex.core.editdelivery.domain.usecase.GetAnalyticsWeekStatusUseCase;
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryTrackingUseCase;
import com.zendemex.core.editdelivery.util.ErrorMessageMapper;
import com.zendemex.feature.editdelivery.di.EditDeliveryPresentationModule;
import com.zendemex.feature.editdelivery.donatebox.ui.mapper.DonateBoxUiModelMapper;
import com.zendemex.feature.editdelivery.donatebox.ui.middleware.DonateBoxAnalyticsMiddleware;
import com.zendemex.feature.editdelivery.donatebox.ui.middleware.DonateBoxLoadInitialMiddleware;
import com.zendemex.feature.editdelivery.donatebox.ui.storeholder.DonateBoxStoreHolder;
import com.zendemex.feature.editdelivery.edit.domain.tracking.EditDeliveryTrackingHelper;
import com.zendemex.feature.editdelivery.edit.ui.storeholder.EditDeliveryStoreHolder;
import com.zendemex.feature.editdelivery.onboarding.ui.storeholder.OnboardingStoreHolder;
import com.zendemex.feature.editdelivery.reschedule.ui.storeholder.RescheduleDeliveryStoreHolder;
import com.zendemex.feature.editdelivery.resize.ui.storeholder.ResizeDeliveryStoreHolder;
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInChatUrlUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.IsCustomerEligibleForCertUseCase;
import com.zendemex.features.deliverycheckin.domain.usecase.ShouldShowAgentsOfflineViewUseCase;
import com.zendemex.features.food.addonssubscription.domain.mapper.AddonsSubscriptionSurchargeMapper;
import com.zendemex.features.food.addonssubscription.legacy.changequantity.storeholder.ChangeQuantityStoreHolder;
import com.zendemex.features.food.addonssubscription.legacy.di.AddonSubscriptionPresentationModule;
import com.zendemex.features.food.addonssubscription.legacy.di.AddonSubscriptionPresentationModule_ProvideAddonSubscriptionStoreFactory;
import com.zendemex.features.food.addonssubscription.legacy.subscribe.storeholder.SubscribeStoreHolder;
import com.zendemex.features.food.addonssubscription.legacy.ui.delegate.AddonsSubscriptionMiddlewareDelegate;
import com.zendemex.features.food.addonssubscription.legacy.ui.mapper.AddonsSubscriptionDrawerTypeUiModelMapper;
import com.zendemex.features.food.addonssubscription.legacy.ui.mapper.AddonsSubscriptionDrawerUiModelMapper;
import com.zendemex.features.food.addonssubscription.legacy.ui.middleware.AddonsSubscriptionClickEventMiddleware;
import com.zendemex.features.food.addonssubscription.legacy.ui.middleware.AddonsSubscriptionLoadInitialDataMiddleware;
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionEvent;
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionState;
import com.zendemex.features.food.addonssubscription.legacy.ui.reducer.AddonsSubscriptionReducer;
import com.zendemex.features.food.addonssubscription.legacy.unsubscribe.storeholder.UnSubscribeStoreHolder;
import com.zendemex.features.impossibletomiss.errorflow.di.ErrorFlowPresentationModule;
import com.zendemex.features.impossibletomiss.errorflow.di.ErrorFlowPresentationModule_ProvideErrorScreenStoreFactory;
import com.zendemex.features.impossibletomiss.errorflow.ui.ErrorFlowReducer;
import com.zendemex.features.impossibletomiss.errorflow.ui.middleware.AnalyticsMiddleware;
import com.zendemex.features.impossibletomiss.errorflow.ui.middleware.ErrorFlowScreenMiddlewareDelegate;
import com.zendemex.features.impossibletomiss.errorflow.ui.middleware.LoadAgentsOfflineScreenMiddleware;
import com.zendemex.features.impossibletomiss.errorflow.ui.middleware.LoadCertEligibilityFailedScreenMiddleware;
import com.zendemex.features.impossibletomiss.errorflow.ui.middleware.LoadChatDataMiddleware;
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent;
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenState;
import com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.AgentsOfflineScreenStoreHolder;
import com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.CertEligibilityFailedScreenStoreHolder;
import com.zendemex.features.impossibletomiss.initialoptions.di.InitialOptionsPresentationModule;
import com.zendemex.features.impossibletomiss.initialoptions.ui.storeholder.InitialOptionsScreenStoreHolder;
import com.zendemex.features.impossibletomiss.negativeflow.di.NegativeFlowPresentationModule;
import com.zendemex.features.impossibletomiss.negativeflow.di.NegativeFlowPresentationModule_ProvideDeliveryIssuesScreenStoreFactory;
import com.zendemex.features.impossibletomiss.negativeflow.ui.NegativeFlowReducer;
import com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.CheckCertEligibilityMiddleware;
import com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.LoadContactSupportWebpageDataMiddleware;
import com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.LoadNativeDialScreenMiddleware;
import com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.LoadNegativeFlowScreenMiddleware;
import com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.NegativeFlowMiddlewareDelegate;
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent;
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenState;
import com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.DeliveryIssuesScreenStoreHolder;
import com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.IngredientsIssuesScreenStoreHolder;
import com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.OtherIssuesScreenStoreHolder;
import com.zendemex.features.impossibletomiss.shared.domain.usecase.GetChatWebPageUiModelUseCase;
import com.zendemex.features.impossibletomiss.shared.domain.usecase.GetImpossibleToMissContactSupportInfoUseCase;
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissMainOptionsIconMapper;
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissMainOptionsTitleMapper;
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissUiModelMapper;
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissWebpageUiModelMapper;
import com.zendemex.features.loyaltychallenge.ui.hub.warning.WarningViewModel;
import com.zendemex.features.loyaltyprogram.journey.ui.MilestoneAchievedViewModel;
import com.zendemex.features.seasonal.viewmodel.SeasonalViewModel;
import com.zendemex.features.webbrowser.ui.WebBrowserViewModel;
import com.zendemex.payment.methods.view.di.PaymentMethodsViewPresentationModule;
import com.zendemex.payment.methods.view.ui.storeholder.PaymentMethodsViewStoreHolder;
import com.zendemex.single.week.di.SingleWeekPresentationModule;
import com.zendemex.single.week.view.storeholder.SingleWeekStoreHolder;
import com.zendemex.support.mvi.Effect;
import com.zendemex.support.tea.store.Store;
import dagger.hilt.android.ViewModelLifecycle;

import javax.inject.Provider;

import kotlin.Unit;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  public static Builder builder() {
    return new Builder();
  }

  private static final class ViewModelCImpl extends ZendeMexApplication_HiltComponents.ViewModelC {
    private final ErrorFlowPresentationModule errorFlowPresentationModule;

    private final AddonSubscriptionPresentationModule addonSubscriptionPresentationModule;

    private final NegativeFlowPresentationModule negativeFlowPresentationModule;

    private final EditDeliveryPresentationModule editDeliveryPresentationModule;

    private final InitialOptionsPresentationModule initialOptionsPresentationModule;

    private final PaymentMethodsViewPresentationModule paymentMethodsViewPresentationModule;

    private final SingleWeekPresentationModule singleWeekPresentationModule;

    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This is an alias for this instance, so provider objects created inside this component can
     * reach its factory methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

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

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        AddonSubscriptionPresentationModule addonSubscriptionPresentationModuleParam,
        EditDeliveryPresentationModule editDeliveryPresentationModuleParam,
        ErrorFlowPresentationModule errorFlowPresentationModuleParam,
        InitialOptionsPresentationModule initialOptionsPresentationModuleParam,
        NegativeFlowPresentationModule negativeFlowPresentationModuleParam,
        PaymentMethodsViewPresentationModule paymentMethodsViewPresentationModuleParam,
        SingleWeekPresentationModule singleWeekPresentationModuleParam, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Every field is assigned before initialize runs. The provider setup in initialize, and the
      // factory methods those providers call, read these fields, and reading one still unset would
      // pass null into a module.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.errorFlowPresentationModule = errorFlowPresentationModuleParam;
      this.addonSubscriptionPresentationModule = addonSubscriptionPresentationModuleParam;
      this.negativeFlowPresentationModule = negativeFlowPresentationModuleParam;
      this.editDeliveryPresentationModule = editDeliveryPresentationModuleParam;
      this.initialOptionsPresentationModule = initialOptionsPresentationModuleParam;
      this.paymentMethodsViewPresentationModule = paymentMethodsViewPresentationModuleParam;
      this.singleWeekPresentationModule = singleWeekPresentationModuleParam;
      // The module and handle parameters are passed on as well as stored, so initialize works from
      // the same objects the fields hold.
      initialize(addonSubscriptionPresentationModuleParam, editDeliveryPresentationModuleParam, errorFlowPresentationModuleParam, initialOptionsPresentationModuleParam, negativeFlowPresentationModuleParam, paymentMethodsViewPresentationModuleParam, singleWeekPresentationModuleParam, savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Each factory method here returns a new object on every call and keeps no cache. Two stores
     * built from this component therefore never share a middleware, mapper or use case. Only
     * values read through singletonCImpl providers come from what those providers hand out.
     */
    private AnalyticsMiddleware analyticsMiddleware() {
      return new AnalyticsMiddleware(singletonCImpl.firebaseTrackingEventProcessor());
    }

    private ImpossibleToMissMainOptionsTitleMapper impossibleToMissMainOptionsTitleMapper() {
      return new ImpossibleToMissMainOptionsTitleMapper(singletonCImpl.provideStringProvider.get());
    }

    private ImpossibleToMissUiModelMapper impossibleToMissUiModelMapper() {
      // The title mapper is built fresh for each UI model mapper, while the string provider comes
      // from the singleton component. The icon mapper needs no dependencies and is constructed
      // directly.
      return new ImpossibleToMissUiModelMapper(singletonCImpl.dateTimeUtils(), singletonCImpl.provideStringProvider.get(), impossibleToMissMainOptionsTitleMapper(), new ImpossibleToMissMainOptionsIconMapper());
    }

    private LoadAgentsOfflineScreenMiddleware loadAgentsOfflineScreenMiddleware() {
      // Uses the same delivery date use case and UI model mapper shape as the cert-eligibility and
      // negative-flow screen loaders, so a change to this wiring probably belongs in all three.
      return new LoadAgentsOfflineScreenMiddleware(singletonCImpl.getDeliveryDateUseCase(), impossibleToMissUiModelMapper());
    }

    private GetDeliveryCheckInChatUrlUseCase getDeliveryCheckInChatUrlUseCase() {
      return new GetDeliveryCheckInChatUrlUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetChatWebPageUiModelUseCase getChatWebPageUiModelUseCase() {
      // The chat page model is built on top of the delivery check-in chat URL use case, which
      // reads only the configuration repository.
      return new GetChatWebPageUiModelUseCase(getDeliveryCheckInChatUrlUseCase());
    }

    private ShouldShowAgentsOfflineViewUseCase shouldShowAgentsOfflineViewUseCase() {
      // Whether the agents-offline view is shown depends on both configuration and customer care
      // data. Both repositories come from singleton providers, so every screen sees the same
      // instances.
      return new ShouldShowAgentsOfflineViewUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideCustomerCareRepositoryProvider.get());
    }

    private ImpossibleToMissWebpageUiModelMapper impossibleToMissWebpageUiModelMapper() {
      return new ImpossibleToMissWebpageUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private LoadChatDataMiddleware loadChatDataMiddleware() {
      return new LoadChatDataMiddleware(getChatWebPageUiModelUseCase(), shouldShowAgentsOfflineViewUseCase(), impossibleToMissWebpageUiModelMapper());
    }

    private LoadCertEligibilityFailedScreenMiddleware loadCertEligibilityFailedScreenMiddleware() {
      return new LoadCertEligibilityFailedScreenMiddleware(singletonCImpl.getDeliveryDateUseCase(), impossibleToMissUiModelMapper());
    }

    private ErrorFlowScreenMiddlewareDelegate errorFlowScreenMiddlewareDelegate() {
      // The argument order must match the ErrorFlowScreenMiddlewareDelegate constructor:
      // analytics, agents-offline loader, chat loader, then cert-eligibility loader. Swapping two
      // middlewares of compatible types would compile but misroute events.
      return new ErrorFlowScreenMiddlewareDelegate(analyticsMiddleware(), loadAgentsOfflineScreenMiddleware(), loadChatDataMiddleware(), loadCertEligibilityFailedScreenMiddleware());
    }

    /**
     * A Unit effect type means this store emits no side-effect values. The addon store further
     * down uses Effect instead.
     */
    private Store<ErrorFlowScreenEvent, Unit, ErrorFlowScreenState> storeOfErrorFlowScreenEventAndUnitAndErrorFlowScreenState(
        ) {
      // The store comes from the error-flow module's provide method, together with a new reducer
      // and a new delegate each time. Calling this twice yields two independent stores.
      return ErrorFlowPresentationModule_ProvideErrorScreenStoreFactory.provideErrorScreenStore(errorFlowPresentationModule, new ErrorFlowReducer(), errorFlowScreenMiddlewareDelegate());
    }

    private AddonsSubscriptionDrawerTypeUiModelMapper addonsSubscriptionDrawerTypeUiModelMapper(
        ) {
      return new AddonsSubscriptionDrawerTypeUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private AddonsSubscriptionSurchargeMapper addonsSubscriptionSurchargeMapper() {
      // The surcharge mapper wraps the singleton component's default addon surcharge UI model
      // mapper rather than building its own.
      return new AddonsSubscriptionSurchargeMapper(singletonCImpl.defaultAddonSurchargeUiModelMapper());
    }

    private AddonsSubscriptionDrawerUiModelMapper addonsSubscriptionDrawerUiModelMapper() {
      // The drawer mapper combines the type mapper, which needs strings, with the surcharge
      // mapper. Both are rebuilt on each call.
      return new AddonsSubscriptionDrawerUiModelMapper(addonsSubscriptionDrawerTypeUiModelMapper(), addonsSubscriptionSurchargeMapper());
    }

    private AddonsSubscriptionLoadInitialDataMiddleware addonsSubscriptionLoadInitialDataMiddleware(
        ) {
      return new AddonsSubscriptionLoadInitialDataMiddleware(singletonCImpl.getAddonsSubscriptionFromMenuUseCase(), addonsSubscriptionDrawerUiModelMapper());
    }

    private AddonsSubscriptionMiddlewareDelegate addonsSubscriptionMiddlewareDelegate() {
      // The click-event middleware takes no dependencies and is created directly. Only the
      // initial-data middleware reads menu data through the singleton use case.
      return new AddonsSubscriptionMiddlewareDelegate(addonsSubscriptionLoadInitialDataMiddleware(), new AddonsSubscriptionClickEventMiddleware());
    }

    private Store<AddonsSubscriptionEvent, Effect, AddonsSubscriptionState> storeOfAddonsSubscriptionEventAndEffectAndAddonsSubscriptionState(
        ) {
      // This is the only store here typed with Effect, so the addon subscription screens can emit
      // effects that the error and negative flows cannot.
      return AddonSubscriptionPresentationModule_ProvideAddonSubscriptionStoreFactory.provideAddonSubscriptionStore(addonSubscriptionPresentationModule, new AddonsSubscriptionReducer(), addonsSubscriptionMiddlewareDelegate());
    }

    /**
     * This builds the negative-flow AnalyticsMiddleware, a different class from the error-flow one
     * returned by analyticsMiddleware(). The suffix only keeps the two method names apart, so
     * check the package before swapping one for the other.
     */
    private com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.AnalyticsMiddleware analyticsMiddleware2(
        ) {
      return new com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.AnalyticsMiddleware(singletonCImpl.firebaseTrackingEventProcessor());
    }

    private IsCustomerEligibleForCertUseCase isCustomerEligibleForCertUseCase() {
      // Cert eligibility is decided from the customer complaints repository alone.
      return new IsCustomerEligibleForCertUseCase(singletonCImpl.provideCustomerComplaintsRepositoryProvider.get());
    }

    private CheckCertEligibilityMiddleware checkCertEligibilityMiddleware() {
      return new CheckCertEligibilityMiddleware(isCustomerEligibleForCertUseCase());
    }

    /**
     * This is the negative-flow LoadChatDataMiddleware, not the error-flow class of the same
     * simple name. It is wired with the same three collaborators as loadChatDataMiddleware(), but
     * each call builds its own fresh instances of them.
     */
    private com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.LoadChatDataMiddleware loadChatDataMiddleware2(
        ) {
      return new com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.LoadChatDataMiddleware(getChatWebPageUiModelUseCase(), shouldShowAgentsOfflineViewUseCase(), impossibleToMissWebpageUiModelMapper());
    }

    private GetImpossibleToMissContactSupportInfoUseCase getImpossibleToMissContactSupportInfoUseCase(
        ) {
      // Contact support info, like the chat URL and native dial data, is read from the shared
      // configuration repository.
      return new GetImpossibleToMissContactSupportInfoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private LoadContactSupportWebpageDataMiddleware loadContactSupportWebpageDataMiddleware() {
      return new LoadContactSupportWebpageDataMiddleware(getImpossibleToMissContactSupportInfoUseCase(), impossibleToMissWebpageUiModelMapper());
    }

    private LoadNegativeFlowScreenMiddleware loadNegativeFlowScreenMiddleware() {
      return new LoadNegativeFlowScreenMiddleware(singletonCImpl.getDeliveryDateUseCase(), impossibleToMissUiModelMapper());
    }

    private LoadNativeDialScreenMiddleware loadNativeDialScreenMiddleware() {
      return new LoadNativeDialScreenMiddleware(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private NegativeFlowMiddlewareDelegate negativeFlowMiddlewareDelegate() {
      // The argument order must match the NegativeFlowMiddlewareDelegate constructor: analytics,
      // cert check, chat, contact-support page, screen loader, then native dial.
      return new NegativeFlowMiddlewareDelegate(analyticsMiddleware2(), checkCertEligibilityMiddleware(), loadChatDataMiddleware2(), loadContactSupportWebpageDataMiddleware(), loadNegativeFlowScreenMiddleware(), loadNativeDialScreenMiddleware());
    }

    private Store<NegativeFlowScreenEvent, Unit, NegativeFlowScreenState> storeOfNegativeFlowScreenEventAndUnitAndNegativeFlowScreenState(
        ) {
      // The negative-flow store is obtained through the delivery-issues provide method of the
      // module held in the matching field.
      return NegativeFlowPresentationModule_ProvideDeliveryIssuesScreenStoreFactory.provideDeliveryIssuesScreenStore(negativeFlowPresentationModule, new NegativeFlowReducer(), negativeFlowMiddlewareDelegate());
    }

    private EditDeliveryTrackingHelper editDeliveryTrackingHelper() {
      // The tracking helper pairs the screen name provider with the analytics instance from the
      // singleton component.
      return new EditDeliveryTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
    }

    private GetAnalyticsWeekStatusUseCase getAnalyticsWeekStatusUseCase() {
      return new GetAnalyticsWeekStatusUseCase(singletonCImpl.getDeliveryDateUseCase());
    }

    private GetEditDeliveryTrackingUseCase getEditDeliveryTrackingUseCase() {
      // Edit-delivery tracking combines customer data with the week status, which itself is
      // derived from the delivery date use case.
      return new GetEditDeliveryTrackingUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), getAnalyticsWeekStatusUseCase());
    }

    private DonateBoxAnalyticsMiddleware donateBoxAnalyticsMiddleware() {
      // The donate-box analytics middleware gets its own helper and tracking use case graph on
      // each call.
      return new DonateBoxAnalyticsMiddleware(editDeliveryTrackingHelper(), getEditDeliveryTrackingUseCase());
    }

    private DonateBoxUiModelMapper donateBoxUiModelMapper() {
      return new DonateBoxUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private DonateBoxLoadInitialMiddleware donateBoxLoadInitialMiddleware() {
      // Initial donate-box loading only maps to UI models; it takes no repository or use case.
      return new DonateBoxLoadInitialMiddleware(donateBoxUiModelMapper());
    }

    private ErrorMessageMapper errorMessageMapper() {
      // The error message mapper takes only the string provider.
      return new ErrorMessageMapper(singletonCImpl.provideStringProvider.get());
    }

  }
}
