package com.zendemex.androidapp;
import com.zendemex.core.impossibletomiss.data.ImpossibleToMissDeliveryCheckInInteractionFlag;
import com.zendemex.core.impossibletomiss.domain.ImpossibleToMissDeliveryCheckInTrackingHelper;
import com.zendemex.core.impossibletomiss.domain.usecase.GetImpossibleToMissDeliveryCheckInCardInfoUseCase;
import com.zendemex.core.impossibletomiss.domain.usecase.UpdateImpossibleToMissDeliveryCheckInInteractionAsSeenUseCase;
import com.zendemex.core.ordersummary.domain.flag.WasOrderSummaryButtonAnimatedFlag;
import com.zendemex.core.ordersummary.domain.usecase.ShowOrderSummaryButtonUseCase;
import com.zendemex.core.ordersummary.ui.mapper.OrderSummaryButtonMapper;
import com.zendemex.core.organicaddonsforlife.domain.patchfailed.usecase.GetContactUsUrlUseCase;
import com.zendemex.core.organicaddonsforlife.domain.patchfailed.usecase.ShouldShowAddOnsForLifeAlertBannerUseCase;
import com.zendemex.domain.delivery.edit.ShowEditDeliveryOnboardingUseCase;
import com.zendemex.domain.discount.GetDiscountCategoryUseCase;
import com.zendemex.domain.discount.GetPriceCalculationUseCase;
import com.zendemex.domain.discount.GetVoucherModelUseCase;
import com.zendemex.domain.discount.awareness.IsUnderstandingMultiWeekDiscountEnabledUseCase;
import com.zendemex.domain.discount.awareness.IsUnderstandingOneOffAndCreditEnabledUseCase;
import com.zendemex.domain.discount.awareness.tracking.MultiWeekDiscountMapper;
import com.zendemex.domain.discount.awareness.tracking.UnderstandingMultiWeekDiscountTrackingHelper;
import com.zendemex.domain.discount.awareness.tracking.UnderstandingMultiWeekDiscountTrackingMapper;
import com.zendemex.domain.menu.usecase.DoesWeekHaveMenuUseCase;
import com.zendemex.domain.menu.usecase.GetSelectedMealsCountUseCase;
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissDeliveryCheckInCardUiMapper;
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.PerformPostDeliveryRescheduleActionsUseCase;
import com.zendemex.features.legacy.features.delivery.edit.domain.usecases.GetEditDeliveryButtonInfoUseCase;
import com.zendemex.features.legacy.features.topupwallet.domain.IsTopUpWalletSmokeTestEnabledUseCase;
import com.zendemex.features.legacy.features.topupwallet.domain.flags.TopUpWalletBannerDismissedFlag;
import com.zendemex.features.legacy.features.topupwallet.domain.mapper.TopUpWalletBannerMapper;
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.UltimateUnpauseSuccessEffectHandler;
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.UltimateUnpauseSuccessReducer;
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.UltimateUnpauseSuccessViewModel;
import com.zendemex.features.legacy.features.ultimateunpause.ui.UltimateUnpauseBottomSheetReducer;
import com.zendemex.features.legacy.features.ultimateunpause.ui.UltimateUnpauseBottomSheetViewModel;
import com.zendemex.features.legacy.ui.flows.base.endpoint.EndpointSelectionPresenter;
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonMapper;
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.DeliveryBannerMapper;
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.flag.WasTISDelayedBannerShownFlag;
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.flag.WasTISEarlyBannerShownFlag;
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase.GetDelayedBannerUseCase;
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase.GetDeliveryBannerUseCase;
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase.GetEarlyBannerUseCase;
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase.GetFreeAddOnForLifeActivationFailureBannerUseCase;
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase.GetHolidayShiftUseCase;
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase.GetTopUpWalletBannerUseCase;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DeliveryStateMapper;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DeliveryStatePausedUiModelMapper;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DeliveryStateUltimateUnpauseModelMapper;
import com.zendemex.features.legacy.ui.flows.deliveryheader.usecase.GetDeliveryActionsUseCase;
import com.zendemex.features.legacy.ui.flows.deliveryheader.usecase.GetDeliveryHeaderInfoUseCase;
import com.zendemex.features.legacy.ui.flows.deliveryheader.usecase.GetSummaryInfoUseCase;
import com.zendemex.features.legacy.ui.flows.deliveryheader.usecase.ShowDeliveryActionsUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar.CheckRatedMenuUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar.GetDeliveryToolbarInfoUseCase;
import com.zendemex.features.paymentbanner.domain.usecase.GetPaymentBannerUseCase;
import com.zendemex.features.paymentbanner.ui.mapper.PaymentBannerUiModelMapper;

// Private factory methods of the fragment-level component that build view models, use cases,
// flags, mappers and helpers from the singleton and activity components.
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

    /**
     * Fragment-scoped component. Anything obtained through singletonCImpl or activityCImpl is
     * shared with the wider scopes, while every factory method here builds a fresh object graph on
     * each call, so two calls never return the same instance.
     */
    private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
        /**
         * Parent singleton component. Fields ending in Provider are read with get(), which hands
         * back whatever the binding supplies; the direct method calls build their objects on
         * demand.
         */
        private final SingletonCImpl singletonCImpl;
        /**
         * Parent activity component. It supplies activity-scoped pieces such as the delivery date
         * use case, the delivery formatter and the editable menu mode status.
         */
        private final ActivityCImpl activityCImpl;

        /**
         * The reducer and effect handler are created directly with new, so each view model owns
         * its own instances. The middlewares are built by the sibling factory methods and are
         * passed in this order.
         */
        private UltimateUnpauseSuccessViewModel ultimateUnpauseSuccessViewModel() {
            return new UltimateUnpauseSuccessViewModel(new UltimateUnpauseSuccessReducer(), new UltimateUnpauseSuccessEffectHandler(), trackingEventsMiddleware8(), loadInitialDataMiddleware4(), redirectToMyMenuMiddleware());
        }

        /**
         * Uses the fully qualified name because another TrackingEventsMiddleware type exists under
         * a different package; importing both would clash. The numeric suffix only tells apart
         * factory methods that share a simple name.
         */
        private com.zendemex.features.legacy.features.ultimateunpause.ui.TrackingEventsMiddleware trackingEventsMiddleware9() {
            return new com.zendemex.features.legacy.features.ultimateunpause.ui.TrackingEventsMiddleware(activityCImpl.getDeliveryDateUseCase(), ultimateUnpauseTrackingMapper(), ultimateUnpauseTrackingHelper(), getDeliveryOptionsForUltimateUnpauseUseCase(), getUltimateUnpauseTrackingInfoUseCase());
        }

        /**
         * Gets its own tracking middleware from trackingEventsMiddleware9, not the one the success
         * view model gets from trackingEventsMiddleware8.
         */
        private UltimateUnpauseBottomSheetViewModel ultimateUnpauseBottomSheetViewModel() {
            return new UltimateUnpauseBottomSheetViewModel(trackingEventsMiddleware9(), new UltimateUnpauseBottomSheetReducer());
        }

        /**
         * Everything this presenter needs comes from the singleton component, so the endpoint
         * state it reads and the logout notifier are the same ones the rest of the app uses.
         */
        private EndpointSelectionPresenter endpointSelectionPresenter() {
            return new EndpointSelectionPresenter(singletonCImpl.currentEndpointHelper(), singletonCImpl.endpointSelectionHelper(), singletonCImpl.logoutNotifierProvider.get());
        }

        /**
         * Draws on the universal toggle, configuration and subscription repositories and date
         * utilities from the singleton scope, plus the activity's delivery date use case.
         */
        private GetHolidayShiftUseCase getHolidayShiftUseCase() {
            return new GetHolidayShiftUseCase(activityCImpl.getDeliveryDateUseCase(), shouldShowHmtReschedulingUseCase(), singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideSubscriptionRepositoryProvider.get(), singletonCImpl.dateTimeUtils());
        }

        private GetPaymentBannerUseCase getPaymentBannerUseCase() {
            return new GetPaymentBannerUseCase(singletonCImpl.providePaymentBannerUseCasesProvider.get());
        }

        /**
         * Each banner flag below wraps the same singleton flag repository. The flag class decides
         * which stored entry it reads, so a new instance still sees any value written earlier.
         */
        private WasTISDelayedBannerShownFlag wasTISDelayedBannerShownFlag() {
            return new WasTISDelayedBannerShownFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
        }

        /**
         * The delayed and early banner use cases each get their own getDeliveryStatusUseCase()
         * result and their own flag instance, since each call builds a new one.
         */
        private GetDelayedBannerUseCase getDelayedBannerUseCase() {
            return new GetDelayedBannerUseCase(activityCImpl.getDeliveryDateUseCase(), getDeliveryStatusUseCase(), getEarlyOrDelayedResultUseCase(), wasTISDelayedBannerShownFlag());
        }

        private WasTISEarlyBannerShownFlag wasTISEarlyBannerShownFlag() {
            return new WasTISEarlyBannerShownFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
        }

        private GetEarlyBannerUseCase getEarlyBannerUseCase() {
            return new GetEarlyBannerUseCase(activityCImpl.getDeliveryDateUseCase(), getDeliveryStatusUseCase(), wasTISEarlyBannerShownFlag());
        }

        private IsTopUpWalletSmokeTestEnabledUseCase isTopUpWalletSmokeTestEnabledUseCase() {
            return new IsTopUpWalletSmokeTestEnabledUseCase(singletonCImpl.provideUniversalToggleProvider.get());
        }

        private TopUpWalletBannerDismissedFlag topUpWalletBannerDismissedFlag() {
            return new TopUpWalletBannerDismissedFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
        }

        /**
         * This banner depends on the smoke test toggle and on the dismissed flag. Both are built
         * fresh here but share the singleton toggle and the flag repository.
         */
        private GetTopUpWalletBannerUseCase getTopUpWalletBannerUseCase() {
            return new GetTopUpWalletBannerUseCase(isTopUpWalletSmokeTestEnabledUseCase(), topUpWalletBannerDismissedFlag());
        }

        private ShouldShowAddOnsForLifeAlertBannerUseCase shouldShowAddOnsForLifeAlertBannerUseCase() {
            return new ShouldShowAddOnsForLifeAlertBannerUseCase(activityCImpl.addonsForLifePatchFailedFlag());
        }

        private GetContactUsUrlUseCase getContactUsUrlUseCase() {
            return new GetContactUsUrlUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
        }

        /**
         * Combines the alert banner check, which reads the activity's add-ons patch-failed flag,
         * with the contact URL from the configuration repository.
         */
        private GetFreeAddOnForLifeActivationFailureBannerUseCase getFreeAddOnForLifeActivationFailureBannerUseCase() {
            return new GetFreeAddOnForLifeActivationFailureBannerUseCase(shouldShowAddOnsForLifeAlertBannerUseCase(), getContactUsUrlUseCase());
        }

        /**
         * Collects every banner source into one use case. Changing the argument order here means
         * matching it to the GetDeliveryBannerUseCase constructor.
         */
        private GetDeliveryBannerUseCase getDeliveryBannerUseCase() {
            return new GetDeliveryBannerUseCase(getHolidayShiftUseCase(), getPaymentBannerUseCase(), getDelayedBannerUseCase(), getEarlyBannerUseCase(), getTopUpWalletBannerUseCase(), getFreeAddOnForLifeActivationFailureBannerUseCase());
        }

        private CheckRatedMenuUseCase checkRatedMenuUseCase() {
            return new CheckRatedMenuUseCase(singletonCImpl.provideSubscriptionRepositoryProvider.get(), singletonCImpl.provideCulinaryFeedbackRepositoryProvider.get(), singletonCImpl.getMenuUseCase());
        }

        private GetSelectedMealsCountUseCase getSelectedMealsCountUseCase() {
            return new GetSelectedMealsCountUseCase(singletonCImpl.defaultGetSelectedRecipesUseCase());
        }

        private WasOrderSummaryButtonAnimatedFlag wasOrderSummaryButtonAnimatedFlag() {
            return new WasOrderSummaryButtonAnimatedFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
        }

        private ShowOrderSummaryButtonUseCase showOrderSummaryButtonUseCase() {
            return new ShowOrderSummaryButtonUseCase(getOrderSummaryAvailableUseCase(), wasOrderSummaryButtonAnimatedFlag());
        }

        /**
         * Built twice inside one header graph: once under the toolbar info and once under the
         * delivery actions. Each is a separate instance with its own sub-graph.
         */
        private GetSummaryInfoUseCase getSummaryInfoUseCase() {
            return new GetSummaryInfoUseCase(activityCImpl.getDeliveryDateUseCase(), getDeliveryStatusUseCase(), getSelectedMealsCountUseCase(), showOrderSummaryButtonUseCase(), singletonCImpl.getSingleWeekFeatureAvailabilityUseCase(), singletonCImpl.defaultMenuSelectionSavedPillComponentProvider.get());
        }

        /**
         * The editable menu mode status comes from an activity-scoped provider, so the toolbar
         * follows the activity's menu mode and does not keep its own.
         */
        private GetDeliveryToolbarInfoUseCase getDeliveryToolbarInfoUseCase() {
            return new GetDeliveryToolbarInfoUseCase(checkRatedMenuUseCase(), getDeliveryStatusUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get(), getSummaryInfoUseCase(), singletonCImpl.defaultSkippedStoreComponent(), activityCImpl.provideEditableMenuModeStatusProvider.get());
        }

        private DoesWeekHaveMenuUseCase doesWeekHaveMenuUseCase() {
            return new DoesWeekHaveMenuUseCase(singletonCImpl.provideSubscriptionRepositoryProvider.get(), singletonCImpl.getMenuUseCase());
        }

        /**
         * Checks delivery date, status, whether the week has a menu, check-in enablement and
         * single-week availability before the actions are shown.
         */
        private ShowDeliveryActionsUseCase showDeliveryActionsUseCase() {
            return new ShowDeliveryActionsUseCase(activityCImpl.getDeliveryDateUseCase(), getDeliveryStatusUseCase(), doesWeekHaveMenuUseCase(), singletonCImpl.isDeliveryCheckInEnabledUseCase(), singletonCImpl.getSingleWeekFeatureAvailabilityUseCase());
        }

        private ShowEditDeliveryOnboardingUseCase showEditDeliveryOnboardingUseCase() {
            return new ShowEditDeliveryOnboardingUseCase(singletonCImpl.onboardingStateProvider());
        }

        private GetEditDeliveryButtonInfoUseCase getEditDeliveryButtonInfoUseCase() {
            return new GetEditDeliveryButtonInfoUseCase(isDeliveryUnskippingAllowedUseCase(), isDeliveryManagingAllowedUseCase(), isDeliveryCheckInAllowedUseCase(), isDeliveryCheckInChatOnlyEnabledUseCase(), showEditDeliveryOnboardingUseCase());
        }

        /**
         * Built both for the card info use case and for the mark-as-seen use case. Both instances
         * wrap the singleton flag repository, so an update made through one is visible to readers
         * of the other.
         */
        private ImpossibleToMissDeliveryCheckInInteractionFlag impossibleToMissDeliveryCheckInInteractionFlag() {
            return new ImpossibleToMissDeliveryCheckInInteractionFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
        }

        private ImpossibleToMissDeliveryCheckInTrackingHelper impossibleToMissDeliveryCheckInTrackingHelper() {
            return new ImpossibleToMissDeliveryCheckInTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
        }

        private GetImpossibleToMissDeliveryCheckInCardInfoUseCase getImpossibleToMissDeliveryCheckInCardInfoUseCase() {
            return new GetImpossibleToMissDeliveryCheckInCardInfoUseCase(isDeliveryCheckInAllowedForCurrentWeekUseCase(), isDeliveryCheckInImpossibleToMissEnabledUseCase(), impossibleToMissDeliveryCheckInInteractionFlag(), impossibleToMissDeliveryCheckInTrackingHelper());
        }

        private GetDeliveryActionsUseCase getDeliveryActionsUseCase() {
            return new GetDeliveryActionsUseCase(showDeliveryActionsUseCase(), getEditDeliveryButtonInfoUseCase(), getSummaryInfoUseCase(), singletonCImpl.defaultMenuViewInterfaceBoxContentsCarouselFeature(), getImpossibleToMissDeliveryCheckInCardInfoUseCase());
        }

        /**
         * Root of the delivery header graph. One call builds the banner, toolbar, status and
         * actions use cases, along with all of their dependencies, anew.
         */
        private GetDeliveryHeaderInfoUseCase getDeliveryHeaderInfoUseCase() {
            return new GetDeliveryHeaderInfoUseCase(activityCImpl.getDeliveryDateUseCase(), getDeliveryBannerUseCase(), getDeliveryToolbarInfoUseCase(), getDeliveryStatusUseCase(), getDeliveryActionsUseCase(), singletonCImpl.defaultMenuViewInterfaceEditDeliveryHeaderFeature());
        }

        private GetPriceCalculationUseCase getPriceCalculationUseCase() {
            return new GetPriceCalculationUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.providePriceRepositoryProvider.get(), singletonCImpl.provideSubscriptionRepositoryProvider.get(), singletonCImpl.provideVoucherRepositoryProvider.get());
        }

        /**
         * This use case and the multi-week one take identical dependencies. Only the class chosen
         * decides which toggle and configuration check runs.
         */
        private IsUnderstandingOneOffAndCreditEnabledUseCase isUnderstandingOneOffAndCreditEnabledUseCase() {
            return new IsUnderstandingOneOffAndCreditEnabledUseCase(activityCImpl.getAllSubscriptionsUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
        }

        private IsUnderstandingMultiWeekDiscountEnabledUseCase isUnderstandingMultiWeekDiscountEnabledUseCase() {
            return new IsUnderstandingMultiWeekDiscountEnabledUseCase(activityCImpl.getAllSubscriptionsUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
        }

        private MultiWeekDiscountMapper multiWeekDiscountMapper() {
            return new MultiWeekDiscountMapper(singletonCImpl.calculateVoucherDiscountHelperProvider.get());
        }

        /**
         * The tracking mapper is created directly with new. The discount mapper wraps the
         * singleton voucher discount helper, and analytics come from the singleton hFAnalytics().
         */
        private UnderstandingMultiWeekDiscountTrackingHelper understandingMultiWeekDiscountTrackingHelper() {
            return new UnderstandingMultiWeekDiscountTrackingHelper(new UnderstandingMultiWeekDiscountTrackingMapper(), multiWeekDiscountMapper(), singletonCImpl.hFAnalytics());
        }

        /**
         * Receives new instances of both enablement checks and of the tracking helper on every
         * call.
         */
        private GetVoucherModelUseCase getVoucherModelUseCase() {
            return new GetVoucherModelUseCase(singletonCImpl.provideVoucherRepositoryProvider.get(), isUnderstandingMultiWeekDiscountEnabledUseCase(), isUnderstandingOneOffAndCreditEnabledUseCase(), understandingMultiWeekDiscountTrackingHelper());
        }

        /**
         * Builds its own IsUnderstandingOneOffAndCreditEnabledUseCase and also gets a second one
         * inside getVoucherModelUseCase(). These are separate objects that share the same
         * repositories.
         */
        private GetDiscountCategoryUseCase getDiscountCategoryUseCase() {
            return new GetDiscountCategoryUseCase(singletonCImpl.provideSubscriptionRepositoryProvider.get(), getPriceCalculationUseCase(), isUnderstandingOneOffAndCreditEnabledUseCase(), singletonCImpl.provideFreeFoodRepositoryProvider.get(), isAfterMealSelectionUseCase(), getVoucherModelUseCase(), activityCImpl.getDeliveryDateUseCase());
        }

        private PerformPostDeliveryRescheduleActionsUseCase performPostDeliveryRescheduleActionsUseCase() {
            return new PerformPostDeliveryRescheduleActionsUseCase(shouldPerformEarlyCheckInTaskUseCase(), completeEarlyCheckInTaskUseCase(), activityCImpl.getDeliveryDateUseCase());
        }

        /**
         * Writes through a new flag instance over the shared repository. This is how the check-in
         * card gets marked as seen for later readers.
         */
        private UpdateImpossibleToMissDeliveryCheckInInteractionAsSeenUseCase updateImpossibleToMissDeliveryCheckInInteractionAsSeenUseCase() {
            return new UpdateImpossibleToMissDeliveryCheckInInteractionAsSeenUseCase(impossibleToMissDeliveryCheckInInteractionFlag());
        }

        private DeliveryStateUltimateUnpauseModelMapper deliveryStateUltimateUnpauseModelMapper() {
            return new DeliveryStateUltimateUnpauseModelMapper(singletonCImpl.provideStringProvider.get());
        }

        private DeliveryStatePausedUiModelMapper deliveryStatePausedUiModelMapper() {
            return new DeliveryStatePausedUiModelMapper(activityCImpl.deliveryFormatter(), singletonCImpl.dateTimeUtils(), singletonCImpl.provideStringProvider.get());
        }

        /**
         * The paused and ultimate-unpause sub-mappers and the four message providers are built per
         * call. The formatter and the string provider come from the activity and singleton scopes.
         */
        private DeliveryStateMapper deliveryStateMapper() {
            return new DeliveryStateMapper(deliveryStateUltimateUnpauseModelMapper(), deliveryStatePausedUiModelMapper(), activityCImpl.deliveryFormatter(), delayedDeliveryMessageProvider(), earlyOrDelayedDeliveryMessageProvider(), onTheWayDeliveryMessageProvider(), packingDeliveryMessageProvider(), singletonCImpl.provideStringProvider.get());
        }

        private TopUpWalletBannerMapper topUpWalletBannerMapper() {
            return new TopUpWalletBannerMapper(singletonCImpl.provideStringProvider.get());
        }

        private PaymentBannerUiModelMapper paymentBannerUiModelMapper() {
            return new PaymentBannerUiModelMapper(activityCImpl.deliveryFormatter(), singletonCImpl.provideStringProvider.get());
        }

        /**
         * Nests the top-up wallet and payment banner mappers. All of them share the singleton
         * string provider and the activity's delivery formatter.
         */
        private DeliveryBannerMapper deliveryBannerMapper() {
            return new DeliveryBannerMapper(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter(), topUpWalletBannerMapper(), paymentBannerUiModelMapper());
        }

        private EditDeliveryButtonMapper editDeliveryButtonMapper() {
            return new EditDeliveryButtonMapper(singletonCImpl.provideStringProvider.get());
        }

        private OrderSummaryButtonMapper orderSummaryButtonMapper() {
            return new OrderSummaryButtonMapper(singletonCImpl.provideStringProvider.get());
        }

        private ImpossibleToMissDeliveryCheckInCardUiMapper impossibleToMissDeliveryCheckInCardUiMapper() {
            return new ImpossibleToMissDeliveryCheckInCardUiMapper(singletonCImpl.provideStringProvider.get());
        }

    }
}
