package com.zendemex.androidapp;
import com.zendemex.core.deliverycheckin.domain.usecase.GetDeliveryCheckInOptionsUseCase;
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryFeatureInfoUseCase;
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryInfoUseCase;
import com.zendemex.core.impossibletomiss.data.ImpossibleToMissDeliveryCheckInInteractionFlag;
import com.zendemex.core.loyaltyprogram.domain.usecase.GetEnrollmentUseCase;
import com.zendemex.domain.delivery.edit.ShowEditDeliveryOnboardingUseCase;
import com.zendemex.feature.editdelivery.di.EditDeliveryPresentationModule;
import com.zendemex.feature.editdelivery.di.EditDeliveryPresentationModule_ProvideDonateBoxStoreFactory;
import com.zendemex.feature.editdelivery.di.EditDeliveryPresentationModule_ProvideEditDeliveryStoreFactory;
import com.zendemex.feature.editdelivery.di.EditDeliveryPresentationModule_ProvideOnboardingStoreFactory;
import com.zendemex.feature.editdelivery.donatebox.ui.delegate.DonateBoxMiddlewareDelegate;
import com.zendemex.feature.editdelivery.donatebox.ui.middleware.DonateBoxMiddleware;
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxEvent;
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxState;
import com.zendemex.feature.editdelivery.donatebox.ui.reducer.DonateBoxReducer;
import com.zendemex.feature.editdelivery.edit.domain.usecase.GetDeliveryOptionsUseCase;
import com.zendemex.feature.editdelivery.edit.domain.usecase.GetEditDeliveryOptionsUseCase;
import com.zendemex.feature.editdelivery.edit.ui.delegate.EditDeliveryMiddlewareDelegate;
import com.zendemex.feature.editdelivery.edit.ui.mapper.EditDeliveryDeliveryDateMapper;
import com.zendemex.feature.editdelivery.edit.ui.mapper.EditDeliveryOptionButtonUiModelMapper;
import com.zendemex.feature.editdelivery.edit.ui.mapper.EditDeliveryUiModelMapper;
import com.zendemex.feature.editdelivery.edit.ui.middleware.EditDeliveryAnalyticsMiddleware;
import com.zendemex.feature.editdelivery.edit.ui.middleware.EditDeliveryLoadInitialMiddleware;
import com.zendemex.feature.editdelivery.edit.ui.middleware.EditDeliverySkipMiddleware;
import com.zendemex.feature.editdelivery.edit.ui.middleware.EditDeliveryTracerMiddleware;
import com.zendemex.feature.editdelivery.edit.ui.middleware.EditDeliveryValidateSkipMiddleware;
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryEvent;
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryState;
import com.zendemex.feature.editdelivery.edit.ui.reducer.EditDeliveryReducer;
import com.zendemex.feature.editdelivery.onboarding.domain.usecase.ShowAndDisableEditDeliveryOnboardingUseCase;
import com.zendemex.feature.editdelivery.onboarding.ui.delegate.OnboardingMiddlewareDelegate;
import com.zendemex.feature.editdelivery.onboarding.ui.mapper.OnboardingMapper;
import com.zendemex.feature.editdelivery.onboarding.ui.middleware.OnboardingAnalyticsMiddleware;
import com.zendemex.feature.editdelivery.onboarding.ui.middleware.OnboardingLoadInitialDataMiddleware;
import com.zendemex.feature.editdelivery.onboarding.ui.middleware.ProcessOnboardingMiddleware;
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingEvent;
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingState;
import com.zendemex.feature.editdelivery.onboarding.ui.reducer.OnboardingReducer;
import com.zendemex.feature.editdelivery.reschedule.ui.delegate.RescheduleDeliveryMiddlewareDelegate;
import com.zendemex.feature.editdelivery.reschedule.ui.mapper.ChangeDateOptionMapper;
import com.zendemex.feature.editdelivery.reschedule.ui.mapper.ChangeDeliveryDateTimeMapper;
import com.zendemex.feature.editdelivery.reschedule.ui.mapper.ChangeDeliveryPriceMapper;
import com.zendemex.feature.editdelivery.reschedule.ui.mapper.DeliveryRescheduledResultMapper;
import com.zendemex.feature.editdelivery.reschedule.ui.mapper.RescheduleDeliveryConfirmationUiModelMapper;
import com.zendemex.feature.editdelivery.reschedule.ui.middleware.ConfirmRescheduleDeliveryMiddleware;
import com.zendemex.feature.editdelivery.reschedule.ui.middleware.ProcessRescheduleDeliveryConfirmationMiddleware;
import com.zendemex.feature.editdelivery.reschedule.ui.middleware.RescheduleDeliveryAnalyticsMiddleware;
import com.zendemex.feature.editdelivery.reschedule.ui.middleware.RescheduleDeliveryConfirmationLoadInitialMiddleware;
import com.zendemex.feature.editdelivery.reschedule.ui.middleware.RescheduleDeliveryLoadInitialMiddleware;
import com.zendemex.feature.editdelivery.reschedule.ui.middleware.SelectDeliveryDayMiddleware;
import com.zendemex.feature.editdelivery.reschedule.ui.middleware.UpdateDeliveryPriceMessageMiddleware;
import com.zendemex.features.impossibletomiss.initialoptions.di.InitialOptionsPresentationModule;
import com.zendemex.features.impossibletomiss.initialoptions.di.InitialOptionsPresentationModule_ProvideMainScreenStoreFactory;
import com.zendemex.features.impossibletomiss.initialoptions.ui.InitialOptionsScreenReducer;
import com.zendemex.features.impossibletomiss.initialoptions.ui.middleware.GetImpossibleToMissClickedMainOptionMiddleware;
import com.zendemex.features.impossibletomiss.initialoptions.ui.middleware.InitialOptionsScreenMiddlewareDelegate;
import com.zendemex.features.impossibletomiss.initialoptions.ui.middleware.LoadInitialOptionsScreenMiddleware;
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent;
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenState;
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.GetEnrollmentTrackingInfoUseCase;
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.MilestoneAchievedDialogUiModelProvider;
import com.zendemex.payment.methods.view.di.PaymentMethodsViewPresentationModule;
import com.zendemex.payment.methods.view.di.PaymentMethodsViewPresentationModule_ProvidePaymentMethodsViewStoreFactory;
import com.zendemex.payment.methods.view.ui.PaymentMethodsViewReducer;
import com.zendemex.payment.methods.view.ui.middleware.PaymentMethodsViewLoadInitialDataMiddleware;
import com.zendemex.payment.methods.view.ui.middleware.PaymentMethodsViewMiddlewareDelegate;
import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewEvent;
import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewState;
import com.zendemex.support.tea.store.Store;

import kotlin.Unit;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends ZendeMexApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final EditDeliveryPresentationModule editDeliveryPresentationModule;

    private final InitialOptionsPresentationModule initialOptionsPresentationModule;

    private final PaymentMethodsViewPresentationModule paymentMethodsViewPresentationModule;

    private DonateBoxMiddleware donateBoxMiddleware() {
      return new DonateBoxMiddleware(singletonCImpl.defaultDeliveryActionsProcessor(), errorMessageMapper());
    }

    private DonateBoxMiddlewareDelegate donateBoxMiddlewareDelegate() {
      // The order is analytics, load initial, then the action middleware, matching the delegate
      // constructor's parameter order. The two helper methods for the first two arguments belong
      // to this component but are defined outside this block.
      return new DonateBoxMiddlewareDelegate(donateBoxAnalyticsMiddleware(), donateBoxLoadInitialMiddleware(), donateBoxMiddleware());
    }

    /**
     * Each call returns a new store with its own reducer and middleware graph. Sharing one store
     * between consumers requires holding the result, not calling this again.
     */
    private Store<DonateBoxEvent, Object, DonateBoxState> storeOfDonateBoxEventAndDonateBoxEffectAndDonateBoxState(
        ) {
      return EditDeliveryPresentationModule_ProvideDonateBoxStoreFactory.provideDonateBoxStore(editDeliveryPresentationModule, new DonateBoxReducer(), donateBoxMiddlewareDelegate());
    }

    private EditDeliveryAnalyticsMiddleware editDeliveryAnalyticsMiddleware() {
      // The tracking helper and tracking use case are also given to the onboarding and reschedule
      // analytics middlewares. All three analytics paths depend on the same two components.
      return new EditDeliveryAnalyticsMiddleware(editDeliveryTrackingHelper(), getEditDeliveryTrackingUseCase(), singletonCImpl.getSubscriptionUseCase());
    }

    private GetEditDeliveryInfoUseCase getEditDeliveryInfoUseCase() {
      return new GetEditDeliveryInfoUseCase(singletonCImpl.getDeliveryDateUseCase());
    }

    private GetEditDeliveryOptionsUseCase getEditDeliveryOptionsUseCase() {
      // This differs from getEditDeliveryInfoUseCase() by also reading the configuration
      // repository. It needs that second source to decide which options apply.
      return new GetEditDeliveryOptionsUseCase(singletonCImpl.getDeliveryDateUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private EditDeliveryDeliveryDateMapper editDeliveryDeliveryDateMapper() {
      return new EditDeliveryDeliveryDateMapper(singletonCImpl.deliveryFormatter());
    }

    private EditDeliveryOptionButtonUiModelMapper editDeliveryOptionButtonUiModelMapper() {
      return new EditDeliveryOptionButtonUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private EditDeliveryUiModelMapper editDeliveryUiModelMapper() {
      // The string provider is passed both directly and, through the option button mapper,
      // indirectly. Both come from the same provider field, fetched on each call.
      return new EditDeliveryUiModelMapper(singletonCImpl.provideStringProvider.get(), editDeliveryDeliveryDateMapper(), editDeliveryOptionButtonUiModelMapper());
    }

    private EditDeliveryLoadInitialMiddleware editDeliveryLoadInitialMiddleware() {
      return new EditDeliveryLoadInitialMiddleware(getEditDeliveryInfoUseCase(), getEditDeliveryOptionsUseCase(), editDeliveryUiModelMapper(), errorMessageMapper());
    }

    private EditDeliverySkipMiddleware editDeliverySkipMiddleware() {
      return new EditDeliverySkipMiddleware(singletonCImpl.defaultDeliveryActionsProcessor(), errorMessageMapper());
    }

    private EditDeliveryTracerMiddleware editDeliveryTracerMiddleware() {
      return new EditDeliveryTracerMiddleware(singletonCImpl.tracerProvider.get());
    }

    private ShowEditDeliveryOnboardingUseCase showEditDeliveryOnboardingUseCase() {
      return new ShowEditDeliveryOnboardingUseCase(singletonCImpl.onboardingStateProvider());
    }

    private ShowAndDisableEditDeliveryOnboardingUseCase showAndDisableEditDeliveryOnboardingUseCase(
        ) {
      // The repository comes from a Provider and is fetched on each call. The wrapped
      // ShowEditDeliveryOnboardingUseCase is built new every time.
      return new ShowAndDisableEditDeliveryOnboardingUseCase(singletonCImpl.provideCustomerOnboardingRepositoryProvider.get(), showEditDeliveryOnboardingUseCase());
    }

    /**
     * Edit delivery uses this middleware to show the onboarding and turn it off. It shares no
     * instance with the onboarding store's own middlewares.
     */
    private ProcessOnboardingMiddleware processOnboardingMiddleware() {
      return new ProcessOnboardingMiddleware(showAndDisableEditDeliveryOnboardingUseCase());
    }

    private EditDeliveryMiddlewareDelegate editDeliveryMiddlewareDelegate() {
      // Arguments are passed by position, so this order must match the
      // EditDeliveryMiddlewareDelegate constructor. EditDeliveryValidateSkipMiddleware has no
      // dependencies and is built inline.
      return new EditDeliveryMiddlewareDelegate(editDeliveryAnalyticsMiddleware(), editDeliveryLoadInitialMiddleware(), new EditDeliveryValidateSkipMiddleware(), editDeliverySkipMiddleware(), editDeliveryTracerMiddleware(), processOnboardingMiddleware());
    }

    /**
     * Like the other store builders, this creates a fresh EditDeliveryReducer and a fresh
     * middleware set on each call. The module instance supplied to the component is the only
     * shared input.
     */
    private Store<EditDeliveryEvent, Object, EditDeliveryState> storeOfEditDeliveryEventAndEditDeliveryEffectAndEditDeliveryState(
        ) {
      return EditDeliveryPresentationModule_ProvideEditDeliveryStoreFactory.provideEditDeliveryStore(editDeliveryPresentationModule, new EditDeliveryReducer(), editDeliveryMiddlewareDelegate());
    }

    /**
     * The name carries a numeric suffix because other AnalyticsMiddleware classes exist in other
     * packages. This one is the impossible-to-miss initial options variant and is referred to by
     * its full name.
     */
    private com.zendemex.features.impossibletomiss.initialoptions.ui.middleware.AnalyticsMiddleware analyticsMiddleware3(
        ) {
      return new com.zendemex.features.impossibletomiss.initialoptions.ui.middleware.AnalyticsMiddleware(singletonCImpl.firebaseTrackingEventProcessor());
    }

    private LoadInitialOptionsScreenMiddleware loadInitialOptionsScreenMiddleware() {
      // GetDeliveryCheckInOptionsUseCase has no dependencies and is built inline. The delivery
      // date use case and UI mapper come from the surrounding components.
      return new LoadInitialOptionsScreenMiddleware(new GetDeliveryCheckInOptionsUseCase(), singletonCImpl.getDeliveryDateUseCase(), impossibleToMissUiModelMapper());
    }

    private ImpossibleToMissDeliveryCheckInInteractionFlag impossibleToMissDeliveryCheckInInteractionFlag(
        ) {
      // This flag reads and writes through the flag repository taken from singletonCImpl. Its
      // backing storage is whatever that provider returns.
      return new ImpossibleToMissDeliveryCheckInInteractionFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private GetImpossibleToMissClickedMainOptionMiddleware getImpossibleToMissClickedMainOptionMiddleware(
        ) {
      return new GetImpossibleToMissClickedMainOptionMiddleware(impossibleToMissDeliveryCheckInInteractionFlag());
    }

    private InitialOptionsScreenMiddlewareDelegate initialOptionsScreenMiddlewareDelegate() {
      return new InitialOptionsScreenMiddlewareDelegate(analyticsMiddleware3(), loadInitialOptionsScreenMiddleware(), getImpossibleToMissClickedMainOptionMiddleware());
    }

    /**
     * This store's effect type is kotlin.Unit, while the other stores in this component use
     * Object. Screens bound to it cannot receive typed effects.
     */
    private Store<InitialOptionsScreenEvent, Unit, InitialOptionsScreenState> storeOfInitialOptionsScreenEventAndUnitAndInitialOptionsScreenState(
        ) {
      return InitialOptionsPresentationModule_ProvideMainScreenStoreFactory.provideMainScreenStore(initialOptionsPresentationModule, new InitialOptionsScreenReducer(), initialOptionsScreenMiddlewareDelegate());
    }

    private MilestoneAchievedDialogUiModelProvider milestoneAchievedDialogUiModelProvider() {
      return new MilestoneAchievedDialogUiModelProvider(singletonCImpl.provideStringProvider.get());
    }

    private GetEnrollmentUseCase getEnrollmentUseCase() {
      // Enrollment depends on both the loyalty repository and a remote feature flag provider. Both
      // are resolved on every call.
      return new GetEnrollmentUseCase(singletonCImpl.provideRepository$loyalty_program_releaseProvider.get(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private GetEnrollmentTrackingInfoUseCase getEnrollmentTrackingInfoUseCase() {
      // Helper has no dependencies and is created new for each use case instance.
      return new GetEnrollmentTrackingInfoUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), getEnrollmentUseCase(), new GetEnrollmentTrackingInfoUseCase.Helper());
    }

    private GetEditDeliveryFeatureInfoUseCase getEditDeliveryFeatureInfoUseCase() {
      return new GetEditDeliveryFeatureInfoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private OnboardingMapper onboardingMapper() {
      return new OnboardingMapper(singletonCImpl.provideStringProvider.get());
    }

    private OnboardingLoadInitialDataMiddleware onboardingLoadInitialDataMiddleware() {
      return new OnboardingLoadInitialDataMiddleware(getEditDeliveryFeatureInfoUseCase(), singletonCImpl.getDeliveryDateUseCase(), onboardingMapper());
    }

    private OnboardingAnalyticsMiddleware onboardingAnalyticsMiddleware() {
      return new OnboardingAnalyticsMiddleware(editDeliveryTrackingHelper(), getEditDeliveryTrackingUseCase());
    }

    private OnboardingMiddlewareDelegate onboardingMiddlewareDelegate() {
      // The load middleware comes before analytics here, the reverse of the other delegates. It
      // follows the OnboardingMiddlewareDelegate constructor, not a shared convention.
      return new OnboardingMiddlewareDelegate(onboardingLoadInitialDataMiddleware(), onboardingAnalyticsMiddleware());
    }

    private Store<OnboardingEvent, Object, OnboardingState> storeOfOnboardingEventAndOnboardingEffectAndOnboardingState(
        ) {
      // The onboarding store is provided by the edit delivery module, not a separate onboarding
      // module. It uses the same editDeliveryPresentationModule instance as the donate box and
      // edit delivery stores.
      return EditDeliveryPresentationModule_ProvideOnboardingStoreFactory.provideOnboardingStore(editDeliveryPresentationModule, new OnboardingReducer(), onboardingMiddlewareDelegate());
    }

    private PaymentMethodsViewMiddlewareDelegate paymentMethodsViewMiddlewareDelegate() {
      return new PaymentMethodsViewMiddlewareDelegate(new PaymentMethodsViewLoadInitialDataMiddleware());
    }

    /**
     * The payment methods store needs only one middleware.
     * PaymentMethodsViewLoadInitialDataMiddleware takes no dependencies.
     */
    private Store<PaymentMethodsViewEvent, Object, PaymentMethodsViewState> storeOfPaymentMethodsViewEventAndPaymentMethodsViewEffectAndPaymentMethodsViewState(
        ) {
      return PaymentMethodsViewPresentationModule_ProvidePaymentMethodsViewStoreFactory.providePaymentMethodsViewStore(paymentMethodsViewPresentationModule, new PaymentMethodsViewReducer(), paymentMethodsViewMiddlewareDelegate());
    }

    private RescheduleDeliveryAnalyticsMiddleware rescheduleDeliveryAnalyticsMiddleware() {
      return new RescheduleDeliveryAnalyticsMiddleware(editDeliveryTrackingHelper(), getEditDeliveryTrackingUseCase());
    }

    private ChangeDeliveryPriceMapper changeDeliveryPriceMapper() {
      return new ChangeDeliveryPriceMapper(singletonCImpl.provideStringProvider.get());
    }

    private ChangeDeliveryDateTimeMapper changeDeliveryDateTimeMapper() {
      // ChangeDateOptionMapper has no dependencies and is built inline. The price mapper is built
      // separately, so it is not the instance used by UpdateDeliveryPriceMessageMiddleware.
      return new ChangeDeliveryDateTimeMapper(new ChangeDateOptionMapper(), changeDeliveryPriceMapper(), singletonCImpl.deliveryFormatter(), singletonCImpl.provideStringProvider.get());
    }

    private RescheduleDeliveryLoadInitialMiddleware rescheduleDeliveryLoadInitialMiddleware() {
      // The reschedule load step combines the delivery date, the subscription and the reschedule
      // options. All three come from singletonCImpl, and the mapper and error mapper come from
      // this component.
      return new RescheduleDeliveryLoadInitialMiddleware(singletonCImpl.getDeliveryDateUseCase(), singletonCImpl.getSubscriptionUseCase(), singletonCImpl.getDeliveryOptionsForRescheduleUseCase(), changeDeliveryDateTimeMapper(), errorMessageMapper());
    }

    /**
     * A new use case is created on every call. It is used by SelectDeliveryDayMiddleware,
     * UpdateDeliveryPriceMessageMiddleware and ProcessRescheduleDeliveryConfirmationMiddleware, so
     * those three never share one instance through this method.
     */
    private GetDeliveryOptionsUseCase getDeliveryOptionsUseCase() {
      return new GetDeliveryOptionsUseCase(singletonCImpl.getDeliveryDateUseCase(), singletonCImpl.getSubscriptionUseCase(), singletonCImpl.getDeliveryOptionsForRescheduleUseCase());
    }

    private SelectDeliveryDayMiddleware selectDeliveryDayMiddleware() {
      return new SelectDeliveryDayMiddleware(getDeliveryOptionsUseCase(), changeDeliveryDateTimeMapper());
    }

    private UpdateDeliveryPriceMessageMiddleware updateDeliveryPriceMessageMiddleware() {
      // The price message update reuses the options use case with its own price mapper instance.
      // Errors are mapped through errorMessageMapper().
      return new UpdateDeliveryPriceMessageMiddleware(getDeliveryOptionsUseCase(), changeDeliveryPriceMapper(), errorMessageMapper());
    }

    private ProcessRescheduleDeliveryConfirmationMiddleware processRescheduleDeliveryConfirmationMiddleware(
        ) {
      return new ProcessRescheduleDeliveryConfirmationMiddleware(getDeliveryOptionsUseCase(), errorMessageMapper());
    }

    private RescheduleDeliveryConfirmationUiModelMapper rescheduleDeliveryConfirmationUiModelMapper(
        ) {
      // The confirmation UI model uses the string provider, the date utilities and the delivery
      // formatter. The same three inputs also feed DeliveryRescheduledResultMapper.
      return new RescheduleDeliveryConfirmationUiModelMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.dateTimeUtils(), singletonCImpl.deliveryFormatter());
    }

    private RescheduleDeliveryConfirmationLoadInitialMiddleware rescheduleDeliveryConfirmationLoadInitialMiddleware(
        ) {
      // The subscription and the date utilities are passed here in addition to those inside the UI
      // model mapper. The middleware uses them apart from that mapper.
      return new RescheduleDeliveryConfirmationLoadInitialMiddleware(singletonCImpl.getSubscriptionUseCase(), rescheduleDeliveryConfirmationUiModelMapper(), singletonCImpl.dateTimeUtils(), errorMessageMapper());
    }

    private DeliveryRescheduledResultMapper deliveryRescheduledResultMapper() {
      return new DeliveryRescheduledResultMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.dateTimeUtils(), singletonCImpl.deliveryFormatter());
    }

    private ConfirmRescheduleDeliveryMiddleware confirmRescheduleDeliveryMiddleware() {
      // The delivery actions processor is requested twice, once for each of two constructor
      // parameters. Whether both calls yield the same object depends on singletonCImpl, so keep
      // both arguments unless that constructor changes.
      return new ConfirmRescheduleDeliveryMiddleware(deliveryRescheduledResultMapper(), errorMessageMapper(), singletonCImpl.defaultDeliveryActionsProcessor(), singletonCImpl.defaultDeliveryActionsProcessor());
    }

    private RescheduleDeliveryMiddlewareDelegate rescheduleDeliveryMiddlewareDelegate() {
      // Every middleware here is built fresh on each call. The three that use
      // getDeliveryOptionsUseCase() and the two that use changeDeliveryDateTimeMapper() therefore
      // each get their own instance, not a shared one. Any state kept inside those objects is not
      // visible across middlewares.
      return new RescheduleDeliveryMiddlewareDelegate(rescheduleDeliveryAnalyticsMiddleware(), rescheduleDeliveryLoadInitialMiddleware(), selectDeliveryDayMiddleware(), updateDeliveryPriceMessageMiddleware(), processRescheduleDeliveryConfirmationMiddleware(), rescheduleDeliveryConfirmationLoadInitialMiddleware(), confirmRescheduleDeliveryMiddleware());
    }
  }
}
