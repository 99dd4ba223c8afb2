package com.zendemex.androidapp;

import com.zendemex.core.hellofriends.domain.model.mapper.HelloFriendsShortReferralLinkMapper;
import com.zendemex.domain.delivery.options.reschedule.ChangeDeliveryDayUseCase;
import com.zendemex.domain.delivery.options.reschedule.ChangeSubscriptionDeliveryDayUseCase;
import com.zendemex.domain.delivery.options.usecase.GetDeliveryOptionInfoByHandleUseCase;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsCardActionsMiddleware;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsCreditAchievementAnalyticsMiddleware;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsFreebieAnalyticsMiddleware;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsFreebieHistoryActionMiddleware;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsHelloShareAnalyticsMiddleware;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsHelloShareHistoryActionMiddleware;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsLoadLaunchDataMiddleware;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsMiddlewareDelegate;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsRewardProgressionAnalyticsMiddleware;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsSharingOptionsAnalyticsMiddleware;
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.domain.IsPermanentSwitchEnabledUseCase;
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.DemandSteeringChangeDeliveryDateViewModel;
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.effects.DemandSteeringChangeDeliveryDateEffectHandler;
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.effects.NavigateToPermanentSwitchEffectHandler;
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.effects.NavigateToSuccessEffectHandler;
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.middlewares.CheckPermanentSwitchMiddleware;
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.middlewares.LoadDateOptionsMiddleware;
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.middlewares.SetTextsMiddleware;
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.middlewares.TrackingEventsMiddleware;
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.middlewares.UnskipAndChangeDeliveryDateMiddleware;
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.reducers.DemandSteeringChangeDeliveryDateReducer;
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.reducers.SelectDateReducer;
import com.zendemex.features.legacy.features.demandsteering.domain.GetTrackingLabelInfoByTypeUseCase;
import com.zendemex.features.legacy.features.demandsteering.domain.tracking.DemandSteeringTrackingHelper;
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.DemandSteeringPermanentSwitchEffectHandler;
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.DemandSteeringPermanentSwitchViewModel;
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.middlewares.ChangeDeliveryDateMiddleware;
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.reducers.DemandSteeringPermanentSwitchReducer;
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.reducers.PermanentSwitchUiModelReducer;
import com.zendemex.features.legacy.features.demandsteering.success.ui.DemandSteeringSuccessEffectHandler;
import com.zendemex.features.legacy.features.demandsteering.success.ui.DemandSteeringSuccessReducer;
import com.zendemex.features.legacy.features.demandsteering.success.ui.DemandSteeringSuccessViewModel;
import com.zendemex.features.legacy.features.demandsteering.success.ui.middlewares.GetCloseIntentMiddleware;
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.RescheduleConfirmationUiModelMapper;
import com.zendemex.features.legacy.features.demandsteering.ui.DemandSteeringBottomSheetReducer;
import com.zendemex.features.legacy.features.demandsteering.ui.DemandSteeringBottomSheetViewModel;
import com.zendemex.features.legacy.features.demandsteering.warning.ui.DemandSteeringWarningEffectHandler;
import com.zendemex.features.legacy.features.demandsteering.warning.ui.DemandSteeringWarningViewModel;
import com.zendemex.features.legacy.features.demandsteering.warning.ui.middlewares.ResumeDeliveryMiddleware;
import com.zendemex.features.legacy.features.demandsteering.warning.ui.reducers.DemandSteeringWarningReducer;
import com.zendemex.features.legacy.features.devtoggles.domain.DevFeatureTogglesProvider;
import com.zendemex.features.legacy.features.devtoggles.ui.ExperimentsTogglePresenter;
import com.zendemex.features.legacy.features.devtoggles.ui.FeatureTogglePresenter;
import com.zendemex.features.legacy.features.hmt.domain.usecases.GetHmtEventParametersUseCase;
import com.zendemex.features.legacy.features.hmt.domain.usecases.GetRescheduleDeliveryInfoUseCase;
import com.zendemex.features.legacy.features.hmt.ui.mappers.AvailableSlotsUiModelMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.ChangeDayMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.ChangeDayWindowMapper;
import com.zendemex.hellofriends.sharingoptions.domain.tracking.HelloFriendsSocialShareTrackingHelper;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

    /**
     * Fragment-scoped component; builds the Hello Friends, demand steering and dev toggle objects.
     */
    private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {

        /**
         * Objects whose lifetime is the whole application are taken from here through provider
         * get() calls. Any state they hold outlives this fragment.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * Activity-level objects such as the delivery formatter and the delivery date use cases
         * are read through here. They are shared by all fragments of the same activity but not
         * across activities.
         */
        private final ActivityCImpl activityCImpl;

        /**
         * Like every factory method here, this returns a new instance on each call with no
         * caching, so middlewares never share a tracking helper instance unless it is
         * singleton-provided.
         */
        private HelloFriendsCreditAchievementAnalyticsMiddleware helloFriendsCreditAchievementAnalyticsMiddleware() {
            return new HelloFriendsCreditAchievementAnalyticsMiddleware(helloFriendsTrackingHelper());
        }

        private HelloFriendsFreebieAnalyticsMiddleware helloFriendsFreebieAnalyticsMiddleware() {
            return new HelloFriendsFreebieAnalyticsMiddleware(helloFriendsTrackingHelper());
        }

        private HelloFriendsHelloShareAnalyticsMiddleware helloFriendsHelloShareAnalyticsMiddleware() {
            return new HelloFriendsHelloShareAnalyticsMiddleware(helloFriendsTrackingHelper(), helloFriendsChallengeTrackingHelper());
        }

        /**
         * Social share tracking goes through the Firebase event processor, while the demand
         * steering helper below uses the general analytics entry point.
         */
        private HelloFriendsSocialShareTrackingHelper helloFriendsSocialShareTrackingHelper(
                ) {
            return new HelloFriendsSocialShareTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.firebaseTrackingEventProcessor());
        }

        private HelloFriendsSharingOptionsAnalyticsMiddleware helloFriendsSharingOptionsAnalyticsMiddleware(
                ) {
            // The customer and referral repositories come from singleton-scoped providers, so this
            // middleware shares them with the rest of the app. The mapper, by contrast, is created
            // fresh for this middleware alone.
            return new HelloFriendsSharingOptionsAnalyticsMiddleware(helloFriendsSocialShareTrackingHelper(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideReferralRepositoryProvider.get(), new HelloFriendsShortReferralLinkMapper());
        }

        private HelloFriendsRewardProgressionAnalyticsMiddleware helloFriendsRewardProgressionAnalyticsMiddleware(
                ) {
            return new HelloFriendsRewardProgressionAnalyticsMiddleware(helloFriendsTrackingHelper());
        }

        private HelloFriendsMiddlewareDelegate helloFriendsMiddlewareDelegate() {
            // The argument order here must match the delegate's constructor parameter order
            // exactly. Several neighbours share types (many are middlewares), so a swap could
            // still compile and route actions to the wrong handler. Each call builds all eighteen
            // middlewares afresh, and none are shared with another delegate.
            return new HelloFriendsMiddlewareDelegate(helloFriendsLoadInitialDataMiddleware(), helloFriendsLoadComponentsMiddleware(), helloFriendsResendFreebieInviteMiddleware(), helloFriendsResendHelloShareInviteMiddleware(), helloFriendsLoadPopupMiddleware(), helloFriendsUpdateChallengeActionsMiddleware(), helloFriendsSharingOptionSelectedMiddleware(), new HelloFriendsCardActionsMiddleware(), helloFriendsGetShortReferralLinkMiddleware(), helloFriendsAnalyticsMiddleware(), helloFriendsCreditAchievementAnalyticsMiddleware(), helloFriendsFreebieAnalyticsMiddleware(), helloFriendsHelloShareAnalyticsMiddleware(), helloFriendsSharingOptionsAnalyticsMiddleware(), new HelloFriendsLoadLaunchDataMiddleware(), helloFriendsRewardProgressionAnalyticsMiddleware(), new HelloFriendsFreebieHistoryActionMiddleware(), new HelloFriendsHelloShareHistoryActionMiddleware());
        }

        /**
         * The day mapper uses the singleton date utilities, while the window mapper below uses the
         * activity formatter. The select-date reducer needs both.
         */
        private ChangeDayMapper changeDayMapper() {
            return new ChangeDayMapper(singletonCImpl.dateTimeUtils());
        }

        private ChangeDayWindowMapper changeDayWindowMapper() {
            return new ChangeDayWindowMapper(activityCImpl.deliveryFormatter());
        }

        /**
         * The string provider is singleton-scoped, so texts resolve against the application, not
         * this fragment.
         */
        private SelectDateReducer selectDateReducer() {
            return new SelectDateReducer(changeDayMapper(), changeDayWindowMapper(), singletonCImpl.provideStringProvider.get());
        }

        private DemandSteeringChangeDeliveryDateReducer demandSteeringChangeDeliveryDateReducer(
                ) {
            return new DemandSteeringChangeDeliveryDateReducer(selectDateReducer());
        }

        private NavigateToPermanentSwitchEffectHandler navigateToPermanentSwitchEffectHandler(
                ) {
            return new NavigateToPermanentSwitchEffectHandler(singletonCImpl.dateTimeUtils(), activityCImpl.deliveryFormatter());
        }

        private DemandSteeringChangeDeliveryDateEffectHandler demandSteeringChangeDeliveryDateEffectHandler(
                ) {
            // The success navigation handler needs no dependencies. The permanent-switch
            // navigation handler needs date utilities and the activity formatter to build its
            // arguments.
            return new DemandSteeringChangeDeliveryDateEffectHandler(singletonCImpl.errorHandlerProvider.get(), new NavigateToSuccessEffectHandler(), navigateToPermanentSwitchEffectHandler());
        }

        /**
         * Every call returns a new use case, so the four view models that reach this method each
         * hold their own instance. The check is not a shared cached value. Anything it stores
         * between calls is per consumer.
         */
        private IsPermanentSwitchEnabledUseCase isPermanentSwitchEnabledUseCase() {
            return new IsPermanentSwitchEnabledUseCase(activityCImpl.getDeliveryDatesUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.dateTimeUtils());
        }

        private SetTextsMiddleware setTextsMiddleware() {
            return new SetTextsMiddleware(singletonCImpl.provideStringProvider.get(), activityCImpl.getDeliveryDateUseCase(), activityCImpl.deliveryFormatter(), isPermanentSwitchEnabledUseCase());
        }

        private LoadDateOptionsMiddleware loadDateOptionsMiddleware() {
            return new LoadDateOptionsMiddleware(activityCImpl.getDeliveryDateUseCase(), singletonCImpl.getDeliveryOptionsForRescheduleUseCase(), singletonCImpl.getSubscriptionUseCase());
        }

        /**
         * Both the change-date middleware and the permanent-switch middleware call this, and each
         * gets a separate instance built on the same singleton repository.
         */
        private ChangeDeliveryDayUseCase changeDeliveryDayUseCase() {
            // The delivery date repository comes from the singleton provider, so a date changed
            // through this use case is visible to other screens reading that repository.
            return new ChangeDeliveryDayUseCase(singletonCImpl.saveOneOffChangesUseCase(), singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get());
        }

        private UnskipAndChangeDeliveryDateMiddleware unskipAndChangeDeliveryDateMiddleware(
                ) {
            return new UnskipAndChangeDeliveryDateMiddleware(singletonCImpl.defaultDeliveryActionsProcessor(), changeDeliveryDayUseCase());
        }

        /**
         * The screen name provider and analytics come from the singleton, so each per-screen
         * helper instance reports through the same pipeline.
         */
        private DemandSteeringTrackingHelper demandSteeringTrackingHelper() {
            return new DemandSteeringTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
        }

        /**
         * This combines activity-level delivery date data with singleton customer and subscription
         * data. Four tracking middlewares call it, and each gets its own instance.
         */
        private GetTrackingLabelInfoByTypeUseCase getTrackingLabelInfoByTypeUseCase() {
            return new GetTrackingLabelInfoByTypeUseCase(activityCImpl.getDeliveryDateUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.getSubscriptionUseCase(), singletonCImpl.getDeliveryDateOptionsInfoListByWeekUseCase());
        }

        private TrackingEventsMiddleware trackingEventsMiddleware() {
            return new TrackingEventsMiddleware(demandSteeringTrackingHelper(), getTrackingLabelInfoByTypeUseCase(), isPermanentSwitchEnabledUseCase());
        }

        private CheckPermanentSwitchMiddleware checkPermanentSwitchMiddleware() {
            return new CheckPermanentSwitchMiddleware(isPermanentSwitchEnabledUseCase());
        }

        private DemandSteeringChangeDeliveryDateViewModel demandSteeringChangeDeliveryDateViewModel(
                ) {
            // Parameter order is reducer, effect handler, then the five middlewares. Any ordering
            // among the middlewares is decided by the view model constructor, not here.
            return new DemandSteeringChangeDeliveryDateViewModel(demandSteeringChangeDeliveryDateReducer(), demandSteeringChangeDeliveryDateEffectHandler(), setTextsMiddleware(), loadDateOptionsMiddleware(), unskipAndChangeDeliveryDateMiddleware(), trackingEventsMiddleware(), checkPermanentSwitchMiddleware());
        }

        private PermanentSwitchUiModelReducer permanentSwitchUiModelReducer() {
            return new PermanentSwitchUiModelReducer(singletonCImpl.provideStringProvider.get());
        }

        private DemandSteeringPermanentSwitchReducer demandSteeringPermanentSwitchReducer() {
            return new DemandSteeringPermanentSwitchReducer(permanentSwitchUiModelReducer());
        }

        private DemandSteeringPermanentSwitchEffectHandler demandSteeringPermanentSwitchEffectHandler(
                ) {
            return new DemandSteeringPermanentSwitchEffectHandler(singletonCImpl.errorHandlerProvider.get());
        }

        /**
         * Unlike the one-off change use case, this one writes through the subscription repository.
         */
        private ChangeSubscriptionDeliveryDayUseCase changeSubscriptionDeliveryDayUseCase() {
            return new ChangeSubscriptionDeliveryDayUseCase(singletonCImpl.provideSubscriptionRepositoryProvider.get(), activityCImpl.getDeliveryDatesUseCase());
        }

        private ChangeDeliveryDateMiddleware changeDeliveryDateMiddleware() {
            // The middleware receives both the one-off and the subscription change use cases, so
            // the choice between them is made inside it, not in this wiring.
            return new ChangeDeliveryDateMiddleware(singletonCImpl.getSubscriptionUseCase(), activityCImpl.getDeliveryDateUseCase(), singletonCImpl.defaultDeliveryActionsProcessor(), changeDeliveryDayUseCase(), changeSubscriptionDeliveryDayUseCase());
        }

        /**
         * The same simple name, TrackingEventsMiddleware, exists in five packages for the
         * change-date, permanent-switch, success, bottom sheet and warning screens. The fully
         * qualified name keeps the permanent-switch variant distinct. The numeric suffix only
         * separates the factory methods and says nothing about order or priority.
         */
        private com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.middlewares.TrackingEventsMiddleware trackingEventsMiddleware2(
                ) {
            return new com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.middlewares.TrackingEventsMiddleware(demandSteeringTrackingHelper(), getTrackingLabelInfoByTypeUseCase());
        }

        private DemandSteeringPermanentSwitchViewModel demandSteeringPermanentSwitchViewModel(
                ) {
            return new DemandSteeringPermanentSwitchViewModel(demandSteeringPermanentSwitchReducer(), demandSteeringPermanentSwitchEffectHandler(), changeDeliveryDateMiddleware(), trackingEventsMiddleware2());
        }

        private RescheduleConfirmationUiModelMapper rescheduleConfirmationUiModelMapper() {
            return new RescheduleConfirmationUiModelMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.dateTimeUtils(), activityCImpl.deliveryFormatter());
        }

        /**
         * This is the success-screen SetTextsMiddleware, a different class from the change-date
         * one above. It formats texts through the reschedule confirmation mapper rather than a
         * string provider directly.
         */
        private com.zendemex.features.legacy.features.demandsteering.success.ui.middlewares.SetTextsMiddleware setTextsMiddleware2(
                ) {
            return new com.zendemex.features.legacy.features.demandsteering.success.ui.middlewares.SetTextsMiddleware(rescheduleConfirmationUiModelMapper(), activityCImpl.getDeliveryDateUseCase(), isPermanentSwitchEnabledUseCase());
        }

        private com.zendemex.features.legacy.features.demandsteering.success.ui.middlewares.TrackingEventsMiddleware trackingEventsMiddleware3(
                ) {
            return new com.zendemex.features.legacy.features.demandsteering.success.ui.middlewares.TrackingEventsMiddleware(demandSteeringTrackingHelper(), getTrackingLabelInfoByTypeUseCase(), isPermanentSwitchEnabledUseCase());
        }

        private GetCloseIntentMiddleware getCloseIntentMiddleware() {
            return new GetCloseIntentMiddleware(singletonCImpl.provideStringProvider.get(), activityCImpl.getDeliveryDateUseCase(), activityCImpl.deliveryFormatter());
        }

        private DemandSteeringSuccessViewModel demandSteeringSuccessViewModel() {
            // The reducer and effect handler take no dependencies, so each view model gets plain
            // new instances.
            return new DemandSteeringSuccessViewModel(new DemandSteeringSuccessReducer(), new DemandSteeringSuccessEffectHandler(), setTextsMiddleware2(), trackingEventsMiddleware3(), getCloseIntentMiddleware());
        }

        /**
         * The bottom sheet variant takes the permanent-switch check. The permanent-switch and
         * warning variants do not take it.
         */
        private com.zendemex.features.legacy.features.demandsteering.ui.TrackingEventsMiddleware trackingEventsMiddleware4(
                ) {
            return new com.zendemex.features.legacy.features.demandsteering.ui.TrackingEventsMiddleware(demandSteeringTrackingHelper(), getTrackingLabelInfoByTypeUseCase(), isPermanentSwitchEnabledUseCase());
        }

        private DemandSteeringBottomSheetViewModel demandSteeringBottomSheetViewModel() {
            // The bottom sheet has a reducer and one tracking middleware but no effect handler.
            return new DemandSteeringBottomSheetViewModel(new DemandSteeringBottomSheetReducer(), trackingEventsMiddleware4());
        }

        private DemandSteeringWarningEffectHandler demandSteeringWarningEffectHandler() {
            return new DemandSteeringWarningEffectHandler(singletonCImpl.errorHandlerProvider.get());
        }

        /**
         * This is the warning-screen LoadInitialDataMiddleware, separate from the Hello Friends
         * initial data middleware. It reads configuration directly from the singleton repository.
         */
        private com.zendemex.features.legacy.features.demandsteering.warning.ui.middlewares.LoadInitialDataMiddleware loadInitialDataMiddleware2(
                ) {
            return new com.zendemex.features.legacy.features.demandsteering.warning.ui.middlewares.LoadInitialDataMiddleware(activityCImpl.getDeliveryDateUseCase(), singletonCImpl.provideStringProvider.get(), singletonCImpl.dateTimeUtils(), singletonCImpl.provideConfigurationRepositoryProvider.get());
        }

        private ResumeDeliveryMiddleware resumeDeliveryMiddleware() {
            return new ResumeDeliveryMiddleware(singletonCImpl.defaultDeliveryActionsProcessor());
        }

        private com.zendemex.features.legacy.features.demandsteering.warning.ui.middlewares.TrackingEventsMiddleware trackingEventsMiddleware5(
                ) {
            return new com.zendemex.features.legacy.features.demandsteering.warning.ui.middlewares.TrackingEventsMiddleware(demandSteeringTrackingHelper(), getTrackingLabelInfoByTypeUseCase());
        }

        private DemandSteeringWarningViewModel demandSteeringWarningViewModel() {
            return new DemandSteeringWarningViewModel(new DemandSteeringWarningReducer(), demandSteeringWarningEffectHandler(), loadInitialDataMiddleware2(), resumeDeliveryMiddleware(), trackingEventsMiddleware5());
        }

        private ExperimentsTogglePresenter experimentsTogglePresenter() {
            // The experiments set comes from the singleton. It is a Set, so duplicate experiments
            // collapse.
            return new ExperimentsTogglePresenter(singletonCImpl.featureToggleRepository(), singletonCImpl.setOfExperimentOf());
        }

        private DevFeatureTogglesProvider devFeatureTogglesProvider() {
            return new DevFeatureTogglesProvider(singletonCImpl.provideConfigurationRepositoryProvider.get());
        }

        private FeatureTogglePresenter featureTogglePresenter() {
            // The country code is passed as a function rather than a value, so it can be read at
            // the time of use instead of at construction.
            return new FeatureTogglePresenter(devFeatureTogglesProvider(), singletonCImpl.featureToggleRepository(), singletonCImpl.devFeatureFlagRepository(), singletonCImpl.provideDevSettingsRepositoryProvider.get(), singletonCImpl.countryCodeFunction0OfString2());
        }

        private GetRescheduleDeliveryInfoUseCase getRescheduleDeliveryInfoUseCase() {
            // This draws on seven dependencies, six of them singleton-scoped. Only the dependency
            // list is fixed here. How they are combined is decided inside the use case.
            return new GetRescheduleDeliveryInfoUseCase(singletonCImpl.provideSubscriptionRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get(), singletonCImpl.getDeliveryDateOptionsInfoListByWeekUseCase(), singletonCImpl.dateTimeUtils());
        }

        private AvailableSlotsUiModelMapper availableSlotsUiModelMapper() {
            // Only the formatter comes from the activity. The time mapper is a singleton-provided
            // instance.
            return new AvailableSlotsUiModelMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.changeDeliveryDateTimeMapperProvider.get(), activityCImpl.deliveryFormatter());
        }

        private GetDeliveryOptionInfoByHandleUseCase getDeliveryOptionInfoByHandleUseCase() {
            // This wraps the singleton options-list use case to look up a single option by handle.
            return new GetDeliveryOptionInfoByHandleUseCase(singletonCImpl.getDeliveryDateOptionsInfoListUseCase());
        }

        private GetHmtEventParametersUseCase getHmtEventParametersUseCase() {
            // Event parameters mix singleton customer data with the activity-level delivery date.
            return new GetHmtEventParametersUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), activityCImpl.getDeliveryDateUseCase(), singletonCImpl.dateTimeUtils());
        }
    }
}
