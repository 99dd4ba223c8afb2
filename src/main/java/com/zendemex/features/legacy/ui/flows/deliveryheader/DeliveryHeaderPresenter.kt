/*
 * Drives one delivery's header in a deliveries screen: it loads header data, renders it into
 * DeliveryHeaderContract.View, and turns the view's clicks into navigation, publisher events,
 * analytics and flag updates. setParams must store the subscription and delivery ids before
 * onPostAttach, because every stream and handler reads them, usually through the derived weekId.
 * On attach, five subscriptions start: editable menu mode, a combined header stream, the
 * order-summary trigger, tooltip and feature-discovery events from MyDeliveriesPublisher, and a
 * one-off post-reschedule task. Click handlers either push onto shared publisher subjects that
 * other screens consume, or start short Rx jobs handed to subscribeToDisposeLater. The view is
 * reached through a nullable reference, so a callback that lands after detach renders nothing.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.core.deliverycheckin.domain.flag.ShouldShowDeliveryCheckInTooltipFlag
import com.zendemex.core.highlightunselectedweeks.domain.model.SelectMealsEventEntryPoint
import com.zendemex.core.impossibletomiss.domain.ImpossibleToMissDeliveryCheckInTrackingHelper
import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissEntryPoint
import com.zendemex.core.impossibletomiss.domain.usecase.UpdateImpossibleToMissDeliveryCheckInInteractionAsSeenUseCase
import com.zendemex.core.ordersummary.domain.OrderSummaryTrackingHelper
import com.zendemex.core.ordersummary.domain.usecase.ShowOrderSummaryDialogAutomaticallyUseCase
import com.zendemex.core.organicaddonsforlife.domain.patchfailed.usecase.SetAddonsForLifePatchFailedFlagUseCase
import com.zendemex.domain.customerwallet.analytics.CustomerWalletPillTrackingHelper
import com.zendemex.domain.customerwallet.analytics.CustomerWalletPillTrackingHelper.PillTrackingInfoResult
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillTrackingInfoUseCase
import com.zendemex.domain.discount.GetDiscountCategoryUseCase
import com.zendemex.domain.earlyanddeliverycheckin.BypassShouldShowDeliveryCheckInTooltipFlag
import com.zendemex.domain.earlycheckin.model.MyDeliveriesEarlyCheckInStatus
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.handler.MenuModeStatusProvider
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.usecase.IsAfterMealSelectionUseCase
import com.zendemex.domain.payment.GetOrderHistoryUrlUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.features.deliverycheckin.domain.DeliveryCheckInTrackingHelper
import com.zendemex.features.legacy.features.checkin.early.domain.EarlyCheckInTrackingHelper
import com.zendemex.features.legacy.features.checkin.early.domain.ForceShowEarlyCheckInHighlightStatusFlag
import com.zendemex.features.legacy.features.checkin.early.domain.model.EarlyCheckInTrackingInfo
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.GetEarlyCheckInTrackingInfoUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.PerformPostDeliveryRescheduleActionsUseCase
import com.zendemex.features.legacy.features.menu.editable.domain.provider.StoreRootPageProvider
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu.MyMenuPublisher
import com.zendemex.features.legacy.features.topupwallet.domain.TopUpWalletTrackingHelper
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.DeliveryActionsUiModel
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.DeliveryBannerUiModel
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.flag.WasTISDelayedBannerShownFlag
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.flag.WasTISEarlyBannerShownFlag
import com.zendemex.features.legacy.ui.flows.deliveryheader.model.DeliveryHeaderInfoUiModel
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DeliveryStateUiModel
import com.zendemex.features.legacy.ui.flows.deliveryheader.usecase.GetDeliveryHeaderInfoUseCase
import com.zendemex.features.legacy.ui.flows.deliveryheader.usecase.GetSelectMealsEvent
import com.zendemex.features.legacy.ui.flows.deliveryheader.usecase.GetSummaryInfoUseCase
import com.zendemex.features.legacy.ui.flows.deliveryheader.view.DeliveryActionsPublisher
import com.zendemex.features.legacy.ui.flows.deliveryheader.view.DeliveryHeaderContract
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesPublisher
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.earlyanddelay.EarlyAndDelayTrackingHelper
import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceAnalyticsProcessor
import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceChangeMealsEvent
import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceInfoIconClickEvent
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceDisclaimerInfo
import com.zendemex.features.menuviewinterface.ui.feature.boxcontentscarousel.MenuViewInterfaceBoxContentsCarouselFeature
import com.zendemex.features.menuviewinterface.ui.feature.editdeliveryheader.MenuViewInterfaceEditDeliveryHeaderFeature
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceDisclaimerInfoParams
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMapper
import com.zendemex.features.menuviewinterface.ui.model.DeliveryLayerSectionUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuDeliveryBarUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceDeliveryLayerBarUiModel
import com.zendemex.features.paymentbanner.domain.flags.TopUpBannerDismissedFlag
import com.zendemex.features.paymentbanner.domain.tracking.PaymentBannerTrackingHelper
import com.zendemex.features.paymentbanner.domain.tracking.model.BaseBannerEvent
import com.zendemex.features.paymentbanner.ui.model.BannerType
import com.zendemex.food.collections.domain.model.FiltersInfo
import com.zendemex.food.collections.domain.usecase.UpdateFiltersInfoUseCase
import com.zendemex.food.editableordersummary.ui.mappers.SelectedItemsBadgeUiModelMapper
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.savedpilll.api.domain.flag.MenuSelectionSavedPillComponent
import com.zendemex.food.savedpilll.api.domain.flag.SaveState
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.UnpauseWeekTraceFlow
import com.zendemex.route.BrowseByCategoriesRoute
import com.zendemex.route.BrowserUrl
import com.zendemex.route.ImpossibleToMissRoute
import com.zendemex.route.Title
import com.zendemex.route.TopUpWalletRoute
import com.zendemex.route.WebBrowserRoute
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.singleweekordermanagement.ui.model.OrderManagementLayoutTypeUiModel
import com.zendemex.base.presentation.model.UiModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import timber.log.Timber

/**
 * Presenter whose many collaborators fall into groups: use cases that supply data, mappers that
 * build UI models, tracking helpers for analytics, persisted flags, menu-interface features, and
 * the publishers and RouteCoordinator that carry actions out of this screen. Only
 * earlyCheckInTrackingHelper is internal rather than private.
 */
class DeliveryHeaderPresenter(
    private val getCustomerWalletPillTrackingInfoUseCase: GetCustomerWalletPillTrackingInfoUseCase,
    private val getDeliveryHeaderInfoUseCase: GetDeliveryHeaderInfoUseCase,
    private val getDiscountCategoryUseCase: GetDiscountCategoryUseCase,
    private val getEarlyCheckInTrackingInfoUseCase: GetEarlyCheckInTrackingInfoUseCase,
    private val getSelectMealsEvent: GetSelectMealsEvent,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val isAfterMealSelectionUseCase: IsAfterMealSelectionUseCase,
    private val performPostDeliveryRescheduleActionsUseCase: PerformPostDeliveryRescheduleActionsUseCase,
    private val preference: GetCurrentActiveSubscriptionUseCase,
    private val setAddonsForLifePatchFailedFlagUseCase: SetAddonsForLifePatchFailedFlagUseCase,
    private val showOrderSummaryDialogAutomaticallyUseCase: ShowOrderSummaryDialogAutomaticallyUseCase,
    private val storeRootPageProvider: StoreRootPageProvider,
    private val updateFiltersInfoUseCase: UpdateFiltersInfoUseCase,
    private val updateImpossibleToMissInteractionUseCase: UpdateImpossibleToMissDeliveryCheckInInteractionAsSeenUseCase,
    private val getSummaryInfoUseCase: GetSummaryInfoUseCase,
    private val getOrderHistoryUrlUseCase: GetOrderHistoryUrlUseCase,
    private val deliveryHeaderMapper: DeliveryHeaderMapper,
    private val menuInterfaceMapper: MenuViewInterfaceMapper<MenuViewInterfaceDisclaimerInfoParams, MenuViewInterfaceDisclaimerInfo>,
    private val selectedItemsBadgeUiModelMapper: SelectedItemsBadgeUiModelMapper,
    private val customerWalletPillTrackingHelper: CustomerWalletPillTrackingHelper,
    private val deliveryCheckInTrackingHelper: DeliveryCheckInTrackingHelper,
    private val earlyAndDelayTrackingHelper: EarlyAndDelayTrackingHelper,
    internal val earlyCheckInTrackingHelper: EarlyCheckInTrackingHelper,
    private val paymentBannerTrackingHelper: PaymentBannerTrackingHelper,
    private val orderSummaryTrackingHelper: OrderSummaryTrackingHelper,
    private val topUpWalletTrackingHelper: TopUpWalletTrackingHelper,
    private val tracingHelper: DeliveryHeaderTracingHelper,
    private val impossibleToMissDeliveryCheckInTrackingHelper: ImpossibleToMissDeliveryCheckInTrackingHelper,
    private val bypassShouldShowDeliveryCheckInTooltipFlag: BypassShouldShowDeliveryCheckInTooltipFlag,
    private val forceShowEarlyCheckInHighlightStatusFlag: ForceShowEarlyCheckInHighlightStatusFlag,
    private val shouldShowDeliveryCheckInTooltipFlag: ShouldShowDeliveryCheckInTooltipFlag,
    private val wasTISDelayedBannerShownFlag: WasTISDelayedBannerShownFlag,
    private val wasTISEarlyBannerShownFlag: WasTISEarlyBannerShownFlag,
    private val topUpBannerDismissedFlag: TopUpBannerDismissedFlag,
    private val menuSelectionSavedPillComponent: MenuSelectionSavedPillComponent,
    private val menuViewInterfaceBoxContentsCarouselFeature: MenuViewInterfaceBoxContentsCarouselFeature,
    private val menuViewInterfaceEditDeliveryHeaderFeature: MenuViewInterfaceEditDeliveryHeaderFeature,
    private val menuViewInterfaceAnalyticsProcessor: MenuViewInterfaceAnalyticsProcessor,
    private val editableMenuModeHandler: EditableMenuModeHandler,
    private val deliveryActionsPublisher: DeliveryActionsPublisher,
    private val myDeliveriesPublisher: MyDeliveriesPublisher,
    private val myMenuPublisher: MyMenuPublisher,
    private val routeCoordinator: RouteCoordinator,
    private val stringProvider: StringProvider,
    private val tracer: Tracer,
    private val menuModeStatusProvider: MenuModeStatusProvider,
) : BasePresenter<DeliveryHeaderContract.View>() {

    // Delivery id of the header; it is lateinit, so reading it before setParams throws
    // UninitializedPropertyAccessException. That includes reading it through weekId or inside
    // onPostAttach.
    internal lateinit var deliveryDateId: String
    // Subscription the delivery belongs to; same lateinit rule as deliveryDateId, and it is also
    // assigned only by setParams.
    internal lateinit var subscriptionId: String

    // Built anew on each read from the two current ids, so it never holds stale values after
    // setParams runs again. Equality checks rely on the WeekId type, not on object identity.
    private val weekId: WeekId get() = WeekId(deliveryDateId, subscriptionId)

    // Each subscription below reads subscriptionId and deliveryDateId right away, so setParams has
    // to run before the view attaches.
    override fun onPostAttach() {
        super.onPostAttach()

        // All five streams are independent and start in this order; none waits for another to
        // emit.
        subscribeToEditableMode()
        subscribeToDeliveryHeader()
        subscribeToMealChoicePublisher()
        subscribeToMyDeliveriesPublisher()
        subscribeToEarlyCheckInTasks()
    }

    // Listens for mode changes for this week; only a switch to VIEW has an effect here, and other
    // modes are ignored.
    private fun subscribeToEditableMode() {
        subscribeToDisposeLater(
            editableMenuModeHandler.observeMode(weekId)
                .withDefaultSchedulers()
        ) { editableMenuMode ->
            if (editableMenuMode == EditableMenuMode.VIEW) {
                // Leaving edit mode hides the "selection saved" pill so it does not linger over
                // the read-only header.
                view?.dismissSaveSelectionPill()
            }
        }
    }

    // Merges four sources into one render. combineLatest emits nothing until every source has
    // emitted at least once, and afterwards it re-emits whenever any one of them changes. An error
    // from any source ends the combined stream and goes to onError.
    private fun subscribeToDeliveryHeader() {
        // The combiner packs the delivery status, a DeliveryHeaderInfoUiModel and the badge model
        // into Data, which the consumer destructures. The status is used only to close the
        // pause-week trace.
        subscribeToDisposeLater(
            Observable.combineLatest(
                getDeliveryHeaderInfoUseCase.observe(GetDeliveryHeaderInfoUseCase.Params(subscriptionId, deliveryDateId)),
                menuViewInterfaceEditDeliveryHeaderFeature.bindDeliveryLayerBarUiModel(weekId),
                menuViewInterfaceBoxContentsCarouselFeature.bindDeliveryLayerSectionUiModel(weekId),
                getSummaryInfoUseCase.observe(weekId),
            ) { deliveryHeaderInfo, menuViewLayerInfo, deliveryLayerSectionUiModel, summaryInfo ->
                Data(
                    deliveryHeaderInfo.deliveryToolbarInfo.deliveryStatus,
                    DeliveryHeaderInfoUiModel(
                        deliveryHeaderUiModel = deliveryHeaderMapper.apply(deliveryHeaderInfo),
                        deliveryLayerBarUiModel = menuViewLayerInfo,
                        deliveryLayerSectionUiModel = deliveryLayerSectionUiModel,
                    ),
                    selectedItemsBadgeUiModelMapper.toSelectedItemsBadgeUiModel(summaryInfo),
                )
            }
                .withDefaultSchedulers(),
            { (deliveryStatus, deliveryHeaderInfoUiModel, selectedItemsBadgeUiModel) ->
                onDeliveryHeaderLoaded(
                    info = deliveryHeaderInfoUiModel.deliveryHeaderUiModel,
                    deliveryLayerBarUiModel = deliveryHeaderInfoUiModel.deliveryLayerBarUiModel,
                    deliveryLayerSectionUiModel = deliveryHeaderInfoUiModel.deliveryLayerSectionUiModel,
                    selectedItemsBadgeUiModel = selectedItemsBadgeUiModel,
                )
                // Renders the section separately after the header pass; onDeliveryHeaderLoaded
                // itself only checks whether the section model is empty.
                onDeliverySectionLoaded(deliveryHeaderInfoUiModel.deliveryLayerSectionUiModel)
                // Runs on every emission, not only the first, so each refresh of the header marks
                // the pause-week trace as successful for this delivery.
                tracingHelper.stopSuccessfulPauseWeekTracing(deliveryDateId, deliveryStatus)
            },
            ::onError,
        )
    }

    // Also called by onError with DeliveryLayerSectionUiModel.empty, so the view receives either
    // real content or an explicit empty section.
    private fun onDeliverySectionLoaded(deliveryLayerSectionUiModel: DeliveryLayerSectionUiModel) {
        view?.renderDeliverySection(deliveryLayerSectionUiModel)
    }

    // Sends two analytics events first: a change-meals event right away and a select-meals event
    // fetched asynchronously. It then asks StoreRootPageProvider where to go.
    fun onChangeMealsClick() {
        menuViewInterfaceAnalyticsProcessor.track(MenuViewInterfaceChangeMealsEvent(weekId))
        trackSelectMealsEvent(weekId)
        // onStoreRootPageResult is passed in as the callback, so whatever screen the provider
        // opens reports back through it. The result is handled in map as a side effect, and errors
        // are only logged.
        subscribeToDisposeLater(
            storeRootPageProvider.get(
                StoreRootPageProvider.Params(weekId.id, weekId.subscriptionId, ::onStoreRootPageResult),
            )
                .map { result ->
                    if (result is StoreRootPageProvider.Result.Redirect) {
                        // A Redirect result sends the user to the provider's route instead of
                        // entering edit mode on this screen.
                        routeCoordinator.navigateTo(result.route)
                    } else {
                        // Every result other than Redirect falls back to in-place editing,
                        // starting with the filter reset.
                        goToEditMode()
                    }
                }
                .doOnError { throwable -> Timber.e(throwable) },
        )
    }

    fun onViewMealsClick() {
        myMenuPublisher.viewMenuClickSubject.onNext(weekId)
    }

    // The event is built asynchronously by getSelectMealsEvent with the MY_DELIVERIES entry point
    // and then handed directly to the analytics processor.
    private fun trackSelectMealsEvent(weekId: WeekId) {
        subscribeToDisposeLater(
            getSelectMealsEvent.get(
                weekId,
                SelectMealsEventEntryPoint.MY_DELIVERIES,
            ).withDefaultSchedulers(),
            menuViewInterfaceAnalyticsProcessor::track,
        )
    }

    // Callback for the store root page. It forces VIEW mode, which in turn fires the pill
    // dismissal in subscribeToEditableMode, and it always asks for a payment-method check for this
    // week.
    internal fun onStoreRootPageResult(result: BrowseByCategoriesRoute.BrowseCategoryResult) {
        editableMenuModeHandler.setMode(weekId, EditableMenuMode.VIEW)

        myDeliveriesPublisher.checkPaymentMethodSubject.onNext(weekId)

        // Only a MealChoiceDone result tells MyMenuPublisher that meals were chosen; other results
        // stop after the mode reset and the payment check.
        if (result is BrowseByCategoriesRoute.BrowseCategoryResult.MealChoiceDone) {
            myMenuPublisher.mealChoiceDoneSubject.onNext(weekId.id)
        }
    }

    // Resets this week's filters to ALL_MEALS before switching to edit mode.
    private fun goToEditMode() {
        subscribeToDisposeLater(
            updateFiltersInfoUseCase.execute(
                UpdateFiltersInfoUseCase.Params(
                    weekId,
                    FiltersInfo(listOf(FilterContent.ALL_MEALS)),
                ),
            )
                .withDefaultSchedulers(),
            {
                // EDIT is set only in the success callback, so if the filter update fails the menu
                // stays in its current mode.
                editableMenuModeHandler.setMode(weekId, EditableMenuMode.EDIT)
            },
        )
    }

    // Marks the impossible-to-miss delivery check-in as seen; the use case takes Unit, so this
    // call carries no delivery id.
    fun updateImpossibleToMissInteractionAsSeen() {
        subscribeToDisposeLater(
            updateImpossibleToMissInteractionUseCase.execute(Unit)
                .withDefaultSchedulers(),
        )
    }

    fun onTrackingClick() {
        view?.openTrackingDialog(deliveryDateId, subscriptionId)
    }

    // Must run before onPostAttach. Calling it again later changes the ids read by handlers, but
    // streams already subscribed keep the ids they captured.
    fun setParams(subscriptionId: String, deliveryDateId: String) {
        this.subscriptionId = subscriptionId
        this.deliveryDateId = deliveryDateId
    }

    fun onTopUpBannerDisplayed() {
        topUpWalletTrackingHelper.sendTopUpBannerDisplayedEvent(deliveryDateId)
    }

    // Opens the wallet bottom sheet for this week and then records the click against the delivery
    // id.
    fun onTopUpButtonClicked() {
        view?.showTopUpWalletBottomSheet(
            weekId.id,
            weekId.subscriptionId,
        )
        topUpWalletTrackingHelper.sendTopUpButtonClickedEvent(deliveryDateId)
    }

    fun onTopUpBannerCloseActionClicked() {
        topUpWalletTrackingHelper.sendCloseButtonClickedEvent(deliveryDateId)
    }

    fun onHolidayBannerClick() {
        view?.showRescheduleDeliveryBottomDrawer(
            deliveryDateId,
            subscriptionId,
        )
    }

    // Only Delayed.Clickable and Early banners react: both open the tracking dialog and send the
    // matching "track it now" event. The presenter's compositeDisposable is passed to the helper
    // so its work is tied to this presenter. All other banner models are ignored.
    fun onDeliveryBannerMessageClick(model: DeliveryBannerUiModel) {
        when (model) {
            is DeliveryBannerUiModel.Delayed.Clickable -> {
                onTrackingClick()
                earlyAndDelayTrackingHelper.sendTrackItNowClickEventFromBannerForDelayedStatus(
                    subscriptionId,
                    deliveryDateId,
                    compositeDisposable,
                )
            }
            is DeliveryBannerUiModel.Early -> {
                onTrackingClick()
                earlyAndDelayTrackingHelper.sendTrackItNowClickEventFromBannerForEarlyStatus(
                    subscriptionId,
                    deliveryDateId,
                    compositeDisposable,
                )
            }
            else -> { }
        }
    }

    // For the same two banner kinds, sends a dismiss event and persists a per-delivery "shown"
    // flag. The early and delayed flags are separate, so closing one does not hide the other.
    fun onDeliveryBannerCloseActionClick(model: DeliveryBannerUiModel) {
        when (model) {
            is DeliveryBannerUiModel.Delayed.Clickable -> {
                earlyAndDelayTrackingHelper.sendBannerDismissEventForDelayedStatus(subscriptionId, deliveryDateId, compositeDisposable)
                closeDelayedDeliveryBanner()
            }
            is DeliveryBannerUiModel.Early -> {
                earlyAndDelayTrackingHelper.sendBannerDismissEventForEarlyStatus(subscriptionId, deliveryDateId, compositeDisposable)
                closeEarlyDeliveryBanner()
            }
            else -> {}
        }
    }

    // Manual opening passes false as the last argument; the automatic path in
    // showSelectionConfirmationOrOrderSummaryDialog passes true.
    fun onOrderSummaryClick() {
        orderSummaryTrackingHelper.sendButtonClickedEvent(subscriptionId, deliveryDateId)
        view?.showOrderSummaryDialog(deliveryDateId, subscriptionId, false)
    }

    fun onResizeDeliveryClick() {
        deliveryActionsPublisher.resizeDeliveryBoxSubject.onNext(Unit)
    }

    // Starts the unpause-week trace flow before publishing the unskip request. The header stream
    // later calls stopSuccessfulPauseWeekTracing on each load, and onError calls
    // stopUnsuccessfulPauseWeekTracing.
    fun onUnskipClick() {
        tracer.startTraceFlow(UnpauseWeekTraceFlow())
        deliveryActionsPublisher.unskipDeliverySubject.onNext(Unit)
    }

    // PayNow tracks a click and then opens order history, but only when the fetched URL is
    // non-empty. TopUp persists the dismissed flag, hides the banner container and routes to the
    // wallet flow without sending a click event here. Every other banner type does nothing.
    fun onPaymentBannerButtonClicked(type: BannerType) {
        when (type) {
            BannerType.PayNow -> {
                sendPaymentBannerEvent(type, BaseBannerEvent.Click)

                // Errors fetching the order history URL are logged under the
                // "DeliveryStatePresenter" tag, and no navigation happens.
                subscribeToDisposeLater(
                    getOrderHistoryUrlUseCase.get(Unit).withDefaultSchedulers(),
                    {
                        redirectToOrderHistory(it)
                    },
                    Timber.tag("DeliveryStatePresenter")::e,
                )
            }
            is BannerType.TopUp -> {
                // The dismissed flag is written before navigating, so the top-up banner stays
                // dismissed even if the user backs out of the wallet flow.
                updateTopUpBannerDismissedFlag()
                view?.hideBannerContainer()
                showTopUpWalletBottomSheet(
                    weekId.id,
                    weekId.subscriptionId,
                    type.pendingTopUp,
                )
            }
            else -> { /* no-op */ }
        }
    }

    // A close event is tracked for every banner type, but only TopUp also persists its dismissed
    // flag.
    fun onPaymentBannerCloseButtonClicked(type: BannerType) {
        sendPaymentBannerEvent(type, BaseBannerEvent.Close)
        if (type is BannerType.TopUp) updateTopUpBannerDismissedFlag()
    }

    // The view reports destroyed fragments by tag. Only this week's editable summary sheet, tagged
    // "editable_summary_bottom_sheet" followed by weekId.id, counts. For example, an id of "abc"
    // gives the tag "editable_summary_bottom_sheetabc". The pill is hidden only if the menu is
    // also back in VIEW mode.
    fun onViewDestroyed(tag: String?) {
        if (tag == "editable_summary_bottom_sheet" + weekId.id &&
            menuModeStatusProvider.getCurrentMode(weekId) == EditableMenuMode.VIEW
        ) {
            view?.dismissSaveSelectionPill()
        }
    }

    fun onSkipClick() {
        deliveryActionsPublisher.skipDeliverySubject.onNext(Unit)
    }

    fun onEditDeliveryClick() {
        deliveryActionsPublisher.editDeliverySubject.onNext(Unit)
    }

    fun onRescheduleDeliveryClick() {
        deliveryActionsPublisher.rescheduleDeliverySubject.onNext(Unit)
    }

    fun onDeliveryCheckInClick() {
        deliveryActionsPublisher.deliveryCheckInSubject.onNext(Unit)
    }

    // Clears the forced early check-in highlight for this delivery and turns off the tooltip
    // bypass. It then fetches tracking info and sends the tooltip click event once that info
    // arrives.
    fun onEarlyCheckInTapTargetClick() {
        forceShowEarlyCheckInHighlightStatusFlag.updateFlag(MyDeliveriesEarlyCheckInStatus.Highlight.None(deliveryDateId))
        bypassShouldShowDeliveryCheckInTooltipFlag.update(false)
        getEarlyCheckInTrackingInfo(subscriptionId, deliveryDateId) { trackingInfo ->
            earlyCheckInTrackingHelper.sendTooltipClickEvent(trackingInfo)
        }
    }

    fun onSelectedItemsBadgeClick() {
        deliveryActionsPublisher.editableOrderSummarySubject.onNext(weekId)
    }

    fun onCustomerWalletPillClick() {
        myMenuPublisher.walletClickSubject.onNext(weekId)
    }

    fun onDismissSaveSelectionPill() {
        menuSelectionSavedPillComponent.update(SaveState.IDLE, deliveryDateId)
    }

    // Tracks the click with its entry point, then opens the impossible-to-miss screen with the
    // entry point's value and both ids.
    fun onImpossibleToMissDeliveryCheckInClick(entryPoint: ImpossibleToMissEntryPoint) {
        impossibleToMissDeliveryCheckInTrackingHelper.sendEvent(
            entryPoint,
            deliveryDateId,
            ImpossibleToMissDeliveryCheckInTrackingHelper.UserAction.Click,
        )
        routeCoordinator.navigateTo(
            ImpossibleToMissRoute(
                entryPoint.value,
                subscriptionId,
                deliveryDateId,
            ),
        )
    }

    // Blank or whitespace-only URLs are ignored. Otherwise the URL opens in the in-app browser
    // under the localised customer-care title.
    fun onAddonsForLifeAlertBannerClick(url: String) {
        if (url.isNotBlank()) {
            routeCoordinator.navigateTo(
                WebBrowserRoute(
                    url = BrowserUrl.Full(url),
                    title = Title.Localised("settings.contact.customer.care"),
                    screenName = "Contact Us",
                ),
            )
        }
    }

    // Closing the alert only clears the patch-failed flag by setting it to false; the banner's
    // disappearance depends on whatever observes that flag.
    fun onAddonsForLifeAlertBannerCloseClick() {
        subscribeToDisposeLater(
            setAddonsForLifePatchFailedFlagUseCase.execute(
                SetAddonsForLifePatchFailedFlagUseCase.Params(false),
            ).withDefaultSchedulers(),
        )
    }

    // Tracks the info-icon click right away, then pairs the active subscription id with the number
    // of selected courses to build the disclaimer. The zip lambda's subscriptionId parameter is
    // the fetched id, not the presenter field. Errors are only logged.
    fun onDisclaimerClick() {
        menuViewInterfaceAnalyticsProcessor.track(MenuViewInterfaceInfoIconClickEvent(weekId))
        subscribeToDisposeLater(
            getPreferencesObservable()
                .zipWith(getSelectionQuantity(weekId), { subscriptionId, selectedQty -> MenuViewInterfaceDisclaimerInfoParams(subscriptionId, selectedQty, weekId) })
                .map(menuInterfaceMapper::apply)
                .withDefaultSchedulers(),
            { menuDisclaimerInfo ->
                view?.openDisclaimerBottomSheet(menuDisclaimerInfo)
            },
            Timber.Forest::e,
        )
    }

    // Returns the id of the subscription that GetCurrentActiveSubscriptionUseCase reports as
    // active.
    private fun getPreferencesObservable(): Single<String> {
        return preference.get(Unit)
            .map { subscription -> subscription.id }
    }

    // Takes only the first emission of the selected recipes and counts its selectedCourses; for
    // example, three selected courses yield 3. An empty stream becomes an error through
    // firstOrError.
    private fun getSelectionQuantity(weekId: WeekId): Single<Int> {
        return getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(weekId)).firstOrError()
            .map { selectedRecipes -> selectedRecipes.selectedCourses.size }
    }

    // Reacts to order-summary requests for this delivery only. For each matching request, flatMap
    // starts a new observation of whether to show the dialog automatically, and earlier
    // observations keep running. Every true value they emit opens the dialog.
    private fun subscribeToMealChoicePublisher() {
        subscribeToDisposeLater(
            myMenuPublisher.orderSummaryShowSubject
                .filter { it.id == deliveryDateId }
                .flatMap { showOrderSummaryDialogAutomatically() }
                .filter { it }
                .withDefaultSchedulers(),
            {
                showSelectionConfirmationOrOrderSummaryDialog(subscriptionId, deliveryDateId)
            },
            { it ->
                onShowOrderSummaryDialogAutomaticallyError(it)
            },
        )
    }

    // One-off task on attach; its result is not consumed here.
    private fun subscribeToEarlyCheckInTasks() {
        subscribeToDisposeLater(
            performPostDeliveryRescheduleActionsUseCase.execute(
                PerformPostDeliveryRescheduleActionsUseCase.Params(subscriptionId, deliveryDateId),
            )
                .withDefaultSchedulers(),
        )
    }

    // The second parameter receives deliveryDateId from the caller. The method waits for the first
    // value of both the discount-category and after-meal-selection streams, then opens the order
    // summary with the automatic flag set to true. If either stream fails or is empty, no dialog
    // opens.
    private fun showSelectionConfirmationOrOrderSummaryDialog(
        subscriptionId: String,
        weekId: String,
    ) {
        val maybeGetDiscountCategory = getDiscountCategoryUseCase.observe(
            GetDiscountCategoryUseCase.Params(
                subscriptionId,
                weekId,
            ),
        )
            .firstOrError()

        val isAfterMealSelection = isAfterMealSelectionUseCase.observe(
            IsAfterMealSelectionUseCase.Params(
                subscriptionId,
                weekId,
            ),
        )
            .firstOrError()

        subscribeToDisposeLater(
            Single.zip(
                maybeGetDiscountCategory,
                isAfterMealSelection,
            ) { _, isAfterMealSelection -> isAfterMealSelection }
                .withDefaultSchedulers(),
            {
                view?.showOrderSummaryDialog(
                    deliveryDateId,
                    subscriptionId,
                    true,
                )
            },
        )
    }

    // Three subscriptions to shared MyDeliveriesPublisher subjects. Each event carries a delivery
    // id, and only events matching this header's deliveryDateId act. Errors are logged and end
    // that subscription.
    private fun subscribeToMyDeliveriesPublisher() {
        subscribeToDisposeLater(
            myDeliveriesPublisher.showFeatureDiscoveryForDeliveryTrackingSubject
                .withDefaultSchedulers(),
            {
                // The check is done inside the consumer rather than with filter, so non-matching
                // ids still reach this lambda but do nothing.
                if (deliveryDateId == it) {
                    view?.showDeliveryTrackingFeatureDiscovery(
                        stringProvider.getString("wineClub.deliveryTracking.featureDiscovery.title"),
                        stringProvider.getString("wineClub.deliveryTracking.featureDiscovery.message"),
                    )
                }
            },
            { throwable -> Timber.e(throwable) },
        )

        // Shows the early check-in tap target with the tooltip's message, then asynchronously
        // fetches tracking info to send the shown event.
        subscribeToDisposeLater(
            myDeliveriesPublisher.showEarlyCheckInTooltipSubject
                .filter { it.deliveryDateId == deliveryDateId }
                .map { tooltip -> tooltip.message }
                .withDefaultSchedulers(),
            {
                view?.showEarlyCheckInTapTarget(it)
                getEarlyCheckInTrackingInfo(
                    subscriptionId,
                    deliveryDateId,
                ) { trackingInfo -> earlyCheckInTrackingHelper.sendTooltipShownEvent(trackingInfo) }
            },
            { throwable -> Timber.e(throwable) },
        )

        // Any matching id is replaced by the fixed localised tooltip text before it reaches the
        // view.
        subscribeToDisposeLater(
            myDeliveriesPublisher.showDeliveryCheckInTooltipSubject
                .filter { it == deliveryDateId }
                .map { stringProvider.getString("deliveryCheckIn.tooltip.message") }
                .withDefaultSchedulers(),
            {
                // The method reference lets the view report dismissal back, which turns the
                // tooltip off and tracks the dismissal.
                view?.showDeliveryCheckInTooltip(
                    it,
                    ::disableDeliveryCheckInTooltipWithDismissalEvent,
                )
                deliveryCheckInTrackingHelper.sendTooltipShownEvent(deliveryDateId)
            },
            { throwable -> Timber.e(throwable) },
        )
    }

    // Sets the show-tooltip flag to false and then sends the dismissed event for this delivery.
    internal fun disableDeliveryCheckInTooltipWithDismissalEvent() {
        shouldShowDeliveryCheckInTooltipFlag.update(false)
        deliveryCheckInTrackingHelper.sendTooltipDismissedEvent(deliveryDateId)
    }

    // Emits booleans from the use case; only true values pass the filter in
    // subscribeToMealChoicePublisher.
    private fun showOrderSummaryDialogAutomatically(): Observable<Boolean> {
        val params = ShowOrderSummaryDialogAutomaticallyUseCase.Params(subscriptionId, deliveryDateId)
        return showOrderSummaryDialogAutomaticallyUseCase.observe(params)
    }

    private fun onShowOrderSummaryDialogAutomaticallyError(throwable: Throwable) {
        Timber.tag("DeliveryStatePresenter").e(throwable, " show order summary dialog automatically failed")
    }

    // Fallback for any failure in the combined header stream. It closes the pause-week trace as
    // unsuccessful and renders every part of the header empty or hidden, so nothing partial stays
    // visible.
    internal fun onError(throwable: Throwable) {
        Timber.tag("DeliveryStatePresenter").e(throwable, "Failed to load Delivery Header information or UI mapping")
        tracingHelper.stopUnsuccessfulPauseWeekTracing(deliveryDateId)
        view?.renderBanner(DeliveryBannerUiModel.Empty)
        view?.renderDeliveryState(DeliveryStateUiModel.EMPTY)
        view?.bindDeliveryActions(DeliveryActionsUiModel.Hidden)
        view?.renderDeliverySection(DeliveryLayerSectionUiModel.empty)
        view?.hideDivider()
    }

    // Chooses which delivery-state bar to render, hides the divider when needed, pushes all header
    // parts to the view and fires banner and wallet-pill display events.
    private fun onDeliveryHeaderLoaded(
        info: DeliveryHeaderUiModel,
        deliveryLayerBarUiModel: MenuViewInterfaceDeliveryLayerBarUiModel,
        deliveryLayerSectionUiModel: DeliveryLayerSectionUiModel,
        selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel,
    ) {
        val shouldOverrideMenuViewInterfaceHeader = shouldOverrideMenuViewInterfaceHeader(info.deliveryStateUiModel)
        // Shadows the parameter with a nullable Default cast. Non-Default bar models become null,
        // so they supply neither a wallet pill nor a single-week layout.
        val deliveryLayerBarUiModel = deliveryLayerBarUiModel as? MenuViewInterfaceDeliveryLayerBarUiModel.Default
        val walletPillUiModel = deliveryLayerBarUiModel?.walletPillUiModel
        trackWalletPillDisplayEvent(walletPillUiModel)

        // Priority order: if the mapped header's own state is a Default bar, it wins and takes the
        // wallet pill from the feature's bar. Otherwise a Default bar from the feature is used.
        // Otherwise the mapped header's state is used unchanged.
        val deliveryStateBarUiModel = when {
            shouldOverrideMenuViewInterfaceHeader -> {
                (info.deliveryStateUiModel as MenuViewInterfaceDeliveryLayerBarUiModel.Default).copy(walletPillUiModel = walletPillUiModel)
            }
            deliveryLayerBarUiModel != null -> {
                deliveryLayerBarUiModel
            }
            else -> {
                info.deliveryStateUiModel
            }
        }

        // A non-empty section draws its own separation, so the divider is hidden.
        if (deliveryLayerSectionUiModel != DeliveryLayerSectionUiModel.empty) {
            view?.hideDivider()
        }
        renderSingleWeekMode(deliveryLayerBarUiModel)
        view?.renderBanner(info.deliveryBannerUiModel)
        view?.renderDeliveryState(deliveryStateBarUiModel)
        view?.bindDeliveryActions(info.deliveryActionsUiModel)
        view?.renderSelectedItemsBadgeState(selectedItemsBadgeUiModel)
        sendBannerShowEvent(bannerType = info.deliveryBannerUiModel)
    }

    // Single-week layout applies only when the bar is Default, has a non-null
    // orderManagementLayout, and that layout is not OrderManagementLayoutTypeUiModel.Default. A
    // null bar or a Default layout gives false. The background is updated in both cases.
    private fun renderSingleWeekMode(deliveryLayerBarUiModel: MenuViewInterfaceDeliveryLayerBarUiModel?) {
        val shouldUseSingleWeekLayout: Boolean = deliveryLayerBarUiModel
            ?.let { it as? MenuViewInterfaceDeliveryLayerBarUiModel.Default }
            ?.orderManagementLayout
            ?.let { orderManagementLayout ->
                orderManagementLayout !is OrderManagementLayoutTypeUiModel.Default
            }
            ?: false
        if (shouldUseSingleWeekLayout) {
            view?.hideDivider()
        }
        view?.updateBackgroundColor(shouldUseSingleWeekLayout)
    }

    // True when the mapped header state is itself a Default menu-view bar, which is the case that
    // makes it override the feature's bar.
    private fun shouldOverrideMenuViewInterfaceHeader(deliveryStateUiModel: MenuDeliveryBarUiModel) =
        deliveryStateUiModel is MenuViewInterfaceDeliveryLayerBarUiModel.Default

    // Persists, per delivery id, that the early banner was shown; the empty lambda ignores
    // completion.
    private fun closeEarlyDeliveryBanner() {
        subscribeToDisposeLater(
            wasTISEarlyBannerShownFlag.updateCompletable(deliveryDateId)
                .withDefaultSchedulers(),
            {},
        )
    }

    // Same as closeEarlyDeliveryBanner, but for the delayed banner's flag.
    private fun closeDelayedDeliveryBanner() {
        subscribeToDisposeLater(
            wasTISDelayedBannerShownFlag.updateCompletable(deliveryDateId)
                .withDefaultSchedulers(),
            {},
        )
    }

    // Fetches tracking info for the given week and passes it to sendEvent. On failure the error is
    // logged and sendEvent is not called.
    private fun getEarlyCheckInTrackingInfo(subscriptionId: String, currentWeek: String, sendEvent: (EarlyCheckInTrackingInfo) -> Unit) {
        subscribeToDisposeLater(
            getEarlyCheckInTrackingInfoUseCase.get(
                GetEarlyCheckInTrackingInfoUseCase.Params(
                    subscriptionId,
                    currentWeek,
                ),
            )
                .withDefaultSchedulers(),
            { trackingInfo -> sendEvent(trackingInfo) },
            { throwable -> Timber.e(throwable) },
        )
    }

    // Tracks a banner event against this delivery id; BaseBannerEvent selects Show, Click or
    // Close.
    private fun sendPaymentBannerEvent(type: BannerType, event: BaseBannerEvent) {
        subscribeToDisposeLater(
            paymentBannerTrackingHelper
                .trackBannerEvent(
                    type,
                    event,
                    deliveryDateId,
                )
                .withDefaultSchedulers(),
        )
    }

    // Only Payment banners send a Show event when rendered, and the event uses the banner's own
    // bannerType.
    private fun sendBannerShowEvent(bannerType: DeliveryBannerUiModel) {
        if (bannerType is DeliveryBannerUiModel.Payment) {
            sendPaymentBannerEvent(bannerType.banner.bannerType, BaseBannerEvent.Show)
        }
    }

    // A null pill means nothing is shown, so nothing is tracked. For a visible pill, an Empty
    // tracking result is skipped and an Info result is sent as a display event.
    private fun trackWalletPillDisplayEvent(walletPillUiModel: UiModel?) {
        when (walletPillUiModel) {
            null -> { /* no-op */ }
            else -> {
                getCustomerWalletPillTrackingInfo(weekId = weekId) { trackingInfoResult ->
                    when (trackingInfoResult) {
                        PillTrackingInfoResult.Empty -> { /* no-op */ }
                        is PillTrackingInfoResult.Info -> {
                            customerWalletPillTrackingHelper.trackDisplayPill(trackingInfoResult)
                        }
                    }
                }
            }
        }
    }

    // Fixed "myDeliveries" source tag for the tracking info. Errors are logged, and sendEvent runs
    // only on success.
    private fun getCustomerWalletPillTrackingInfo(
        weekId: WeekId,
        sendEvent: (PillTrackingInfoResult) -> Unit,
    ) {
        subscribeToDisposeLater(
            getCustomerWalletPillTrackingInfoUseCase.get(
                GetCustomerWalletPillTrackingInfoUseCase.Params(weekId, "myDeliveries"),
            )
                .withDefaultSchedulers(),
            { trackingInfoResult -> sendEvent(trackingInfoResult) },
            { throwable -> Timber.e(throwable) },
        )
    }

    // An empty URL leaves the user on this screen. Otherwise order history opens in the in-app
    // browser with a localised title.
    private fun redirectToOrderHistory(url: String) {
        if (url.isNotEmpty()) {
            val title = stringProvider.getString("accountSettings.orderHistory")
            routeCoordinator.navigateTo(
                WebBrowserRoute(
                    url = BrowserUrl.Full(url),
                    title = Title.Text(title),
                ),
            )
        }
    }

    // A pending top-up opens the processing screen; otherwise the offers screen opens. Both are
    // tagged with the DELIVERY_BANNER entry point.
    private fun showTopUpWalletBottomSheet(
        weekId: String,
        subscriptionId: String,
        pendingTopUp: Boolean,
    ) {
        val destination = if (pendingTopUp) {
            TopUpWalletRoute.Destination.TOP_UP_PROCESSING
        } else {
            TopUpWalletRoute.Destination.TOP_UP_OFFERS
        }

        routeCoordinator.navigateTo(
            TopUpWalletRoute(
                weekId,
                subscriptionId,
                TopUpWalletRoute.EntryPoint.DELIVERY_BANNER,
                destination,
            ),
        )
    }

    // Writes true so the top-up banner stays dismissed; completion is ignored.
    private fun updateTopUpBannerDismissedFlag() {
        subscribeToDisposeLater(
            topUpBannerDismissedFlag.updateCompletable(true).withDefaultSchedulers(),
            {},
        )
    }

    companion object
}
