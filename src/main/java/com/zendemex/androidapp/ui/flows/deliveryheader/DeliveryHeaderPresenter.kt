/*
 * Drives a delivery header for one subscription and one delivery date. After attach, it loads the
 * header info, maps it to UI models and renders the banner, state and actions, falling back to
 * empty models on failure. Clicks from the view become view navigation, events on shared
 * publishers, use-case calls that store banner or tooltip choices, and tracking events. It also
 * listens to shared publishers for meal-choice and feature-discovery events and reacts only to
 * those for its own delivery date. setParams must run before attach, because every path reads the
 * two lateinit ids.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader

import com.zendemex.rx.extensions.pair
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.DeliveryActionsPublisher
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.DeliveryActionsUiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.tracking.OrderSummaryTrackingHelper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.WalletButtonUiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.banner.DeliveryBannerUiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryStateUiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.usecase.GetDeliveryDateDiscountCategoryUseCase
import com.zendemex.androidapp.ui.flows.deliveryheader.usecase.GetDeliveryHeaderInfoUseCase
import com.zendemex.androidapp.ui.flows.deliveryheader.usecase.ShowOrderSummaryDialogAutomaticallyUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesPublisher
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.DeliveryCheckInTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.DiscountAwarenessTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.DiscountAwarenessTrackingHelper.EventType
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlyanddelay.EarlyAndDelayTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.EarlyCheckInTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.SetTooltipClosedUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.freebies.FreebiesTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paynow.PayNowTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuPublisher
import com.zendemex.domain.delivery.header.actions.edit.DisableDeliveryCheckInTooltipUseCase
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.wallet.emptywallet.usecases.SetEmptyWalletBannerShownUseCase
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class DeliveryHeaderPresenter(
    private val closeEarlyDeliveryBannerUseCase: CloseEarlyDeliveryBannerUseCase,
    private val closeDelayedDeliveryBannerUseCase: CloseDelayedDeliveryBannerUseCase,
    private val disableDeliveryCheckInTooltipUseCase: DisableDeliveryCheckInTooltipUseCase,
    private val getDeliveryDateDiscountCategoryUseCase: GetDeliveryDateDiscountCategoryUseCase,
    private val getDeliveryHeaderInfoUseCase: GetDeliveryHeaderInfoUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val isEarlyCheckInWeekOverWeekExperienceEnabledUseCase: IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase,
    private val setTooltipClosedUseCase: SetTooltipClosedUseCase,
    private val showOrderSummaryDialogAutomaticallyUseCase: ShowOrderSummaryDialogAutomaticallyUseCase,
    private val setEmptyWalletBannerShownUseCase: SetEmptyWalletBannerShownUseCase,
    private val deliveryHeaderMapper: DeliveryHeaderMapper,
    private val deliveryCheckInTrackingHelper: DeliveryCheckInTrackingHelper,
    private val discountAwarenessTrackingHelper: DiscountAwarenessTrackingHelper,
    private val earlyAndDelayTrackingHelper: EarlyAndDelayTrackingHelper,
    private val earlyCheckInTrackingHelper: EarlyCheckInTrackingHelper,
    private val freebiesTrackingHelper: FreebiesTrackingHelper,
    private val orderSummaryTrackingHelper: OrderSummaryTrackingHelper,
    private val payNowTrackingHelper: PayNowTrackingHelper,
    private val deliveryActionsPublisher: DeliveryActionsPublisher,
    private val myDeliveriesPublisher: MyDeliveriesPublisher,
    private val myMenuPublisher: MyMenuPublisher,
    private val stringProvider: StringProvider,
) : BasePresenter<DeliveryHeaderContract.View>(), DeliveryHeaderContract.Presenter {

    private companion object {
        /**
         * Tag attached to every Timber log line this presenter writes.
         */
        const val TAG = "DeliveryStatePresenter"
    }

    // Assigned only in setParams. Reading either id before that throws
    // UninitializedPropertyAccessException, so setParams has to be called before onPostAttach or
    // any click handler.
    internal lateinit var subscriptionId: String
    internal lateinit var deliveryDateId: String

    // Starts the header load and the publisher subscriptions. The subscriptions are set up right
    // away, without waiting for the load to finish or succeed.
    override fun onPostAttach() {
        super.onPostAttach()

        // Each value the use case emits is mapped by deliveryHeaderMapper and rendered. A failure
        // in either the load or the mapping goes to onError, which blanks the header.
        getDeliveryHeaderInfoUseCase.build(GetDeliveryHeaderInfoUseCase.Params(subscriptionId, deliveryDateId))
            .map(deliveryHeaderMapper::apply)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    onDeliveryHeaderLoaded(it)
                    // Fired on every successful emission, so a header that emits twice sends two
                    // pill-view events, each with its own category and subscription lookup.
                    dispatchDiscountAwarenessEvent(EventType.PillView)
                },
                ::onError
            )

        subscribeToMealChoicePublisher()
        subscribeToMyDeliveriesPublisher()
    }

    // Also called from onDeliveryBannerMessageClick for clickable delayed and early banners.
    override fun onTrackingClick() {
        view?.openTrackingDialog(deliveryDateId, subscriptionId)
    }

    // The only place the two ids are assigned, so it must be called before the presenter is
    // attached.
    fun setParams(subscriptionId: String, deliveryDateId: String) {
        this.subscriptionId = subscriptionId
        this.deliveryDateId = deliveryDateId
    }

    override fun onPayNowClicked(model: DeliveryBannerUiModel.PayNow) {
        // The title shown with the opened link is the localised string for this key.
        val payNowTitle = stringProvider.getString("accountSettings.orderHistory")

        payNowTrackingHelper.sendPayNowClickedEvent()
        view?.openLink(model.url, payNowTitle)
    }

    override fun onHolidayBannerClick() {
        view?.showRescheduleDeliveryBottomDrawer(deliveryDateId, subscriptionId)
    }

    // Only clickable delayed, early and freebie banners react here; every other model is ignored.
    // Both delivery-timing cases open the tracking dialog first and then send a tracking event,
    // handing over the presenter's compositeDisposable.
    override fun onDeliveryBannerMessageClick(model: DeliveryBannerUiModel) {
        when (model) {
            is DeliveryBannerUiModel.Delayed.Clickable -> {
                onTrackingClick()
                earlyAndDelayTrackingHelper.sendTrackItNowClickEventFromBannerForDelayedStatus(
                    subscriptionId = subscriptionId,
                    deliveryDateId = deliveryDateId,
                    compositeDisposable = compositeDisposable
                )
            }
            is DeliveryBannerUiModel.Early -> {
                onTrackingClick()
                earlyAndDelayTrackingHelper.sendTrackItNowClickEventFromBannerForEarlyStatus(
                    subscriptionId = subscriptionId,
                    deliveryDateId = deliveryDateId,
                    compositeDisposable = compositeDisposable
                )
            }
            is DeliveryBannerUiModel.Freebie -> {
                view?.navigateToFreebies()
                sendFreebiesSliderTracking(FreebiesTrackingHelper.ActionType.CLICK, subscriptionId)
            }
            else -> Unit
        }
    }

    // Mirrors onDeliveryBannerMessageClick. Delayed and early banners send a dismiss event and
    // then store the close through their own use case. Freebie only sends a close tracking event,
    // and other models do nothing.
    override fun onDeliveryBannerCloseActionClick(model: DeliveryBannerUiModel) {
        when (model) {
            is DeliveryBannerUiModel.Delayed.Clickable -> {
                earlyAndDelayTrackingHelper.sendBannerDismissEventForDelayedStatus(
                    subscriptionId = subscriptionId,
                    deliveryDateId = deliveryDateId,
                    compositeDisposable = compositeDisposable
                )
                closeDelayedDeliveryBanner()
            }
            is DeliveryBannerUiModel.Early -> {
                earlyAndDelayTrackingHelper.sendBannerDismissEventForEarlyStatus(
                    subscriptionId = subscriptionId,
                    deliveryDateId = deliveryDateId,
                    compositeDisposable = compositeDisposable
                )
                closeEarlyDeliveryBanner()
            }
            is DeliveryBannerUiModel.Freebie -> {
                sendFreebiesSliderTracking(FreebiesTrackingHelper.ActionType.CLOSE, subscriptionId)
            }
            else -> Unit
        }
    }

    // Opens the same dialog as the meal-choice path in subscribeToMealChoicePublisher, but passes
    // isAutomatically false where that path passes true.
    override fun onOrderSummaryClick() {
        orderSummaryTrackingHelper.sendButtonClickedEvent(
            subscriptionId = subscriptionId,
            deliveryDateId = deliveryDateId
        )
        view?.showOrderSummaryDialog(deliveryDateId, subscriptionId, isAutomatically = false)
    }

    // None of these actions is handled here. Each one is pushed into a DeliveryActionsPublisher
    // subject for whichever subscriber listens to it.
    override fun onUnskipClick() {
        deliveryActionsPublisher.unskipDeliverySubject.onNext(Unit)
    }

    override fun onWalletClick(variation: WalletButtonUiModel) {
        // The chosen wallet variation is forwarded unchanged.
        deliveryActionsPublisher.emptyWalletSubject.onNext(variation)
    }

    override fun onManageWeekClick() {
        deliveryActionsPublisher.manageWeekSubject.onNext(Unit)
    }

    override fun onDeliveryCheckInClick() {
        deliveryActionsPublisher.deliveryCheckInSubject.onNext(Unit)
    }

    // Sends two events, each through its own call to dispatchDiscountAwarenessEvent, so category
    // and subscription are fetched once per event.
    override fun onDiscountAwarenessPillClick() {
        dispatchDiscountAwarenessEvent(EventType.PillClick)
        dispatchDiscountAwarenessEvent(EventType.Allocated)
    }

    override fun onEarlyCheckInTapTargetClick() {
        // The tooltip is stored as closed only when the week-over-week experience is on; otherwise
        // the chain completes without doing anything.
        isEarlyCheckInWeekOverWeekExperienceEnabledUseCase.build(Unit).flatMapCompletable {
            if (it) {
                setTooltipClosedUseCase.build(SetTooltipClosedUseCase.Params(deliveryDateId))
            } else {
                Completable.complete()
            }
        }.withDefaultSchedulers()
            .subscribeToDisposeLater()

        // Sent straight after subscribing rather than after the use case completes, so the click
        // is tracked whether or not the close gets stored.
        earlyCheckInTrackingHelper.sendTooltipClickEvent(
            subscriptionId = subscriptionId,
            deliveryDateId = deliveryDateId,
            compositeDisposable = compositeDisposable
        )
    }

    override fun onFreebiesBannerRendered() {
        sendFreebiesSliderTracking(FreebiesTrackingHelper.ActionType.VIEW, subscriptionId)
    }

    // Stores the empty-wallet flag as false first, and only when that use case finishes hands the
    // banner on to onDeliveryBannerCloseActionClick.
    override fun onCloseEmptyWalletBanner(emptyWallet: DeliveryBannerUiModel.EmptyWallet) {
        setEmptyWalletBannerShownUseCase
            .build(SetEmptyWalletBannerShownUseCase.Params(false))
            .withDefaultSchedulers()
            .subscribeToDisposeLater {
                onDeliveryBannerCloseActionClick(emptyWallet)
            }
    }

    // Opens the order summary dialog automatically after a meal choice for this delivery date. For
    // example, an emission carrying another date id is dropped by the first filter. An emission
    // matching deliveryDateId asks the use case, and only a true answer reaches the view. An error
    // from the use case is logged and, under the Rx contract, ends this subscription, so later
    // meal choices no longer open the dialog.
    private fun subscribeToMealChoicePublisher() {
        myMenuPublisher.mealChoiceDoneSubject
            .filter { it == deliveryDateId }
            .flatMap { showOrderSummaryDialogAutomatically() }
            .filter { it }
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    view?.showOrderSummaryDialog(deliveryDateId, subscriptionId, isAutomatically = true)
                },
                ::onShowOrderSummaryDialogAutomaticallyError
            )
    }

    // Sets up four independent subscriptions on the shared deliveries publisher. Each one acts
    // only when the emitted id equals this presenter's deliveryDateId, since the subjects can emit
    // ids of other delivery dates.
    private fun subscribeToMyDeliveriesPublisher() {
        myDeliveriesPublisher.showFeatureDiscoveryForEditDeliverySubject
            .withDefaultSchedulers()
            .subscribeToDisposeLater({
                // Compared inside the callback rather than filtered upstream, so events for other
                // dates still arrive here and are just skipped.
                if (deliveryDateId == it) {
                    view?.showEditDeliveryFeatureDiscovery()
                }
            }, {
                Timber.tag(TAG).e(it, "Show Edit Delivery feature discovery failed")
            })

        myDeliveriesPublisher.showFeatureDiscoveryForDeliveryTrackingSubject
            .withDefaultSchedulers()
            .subscribeToDisposeLater({
                if (deliveryDateId == it) {
                    // Both texts are read from the string provider at the moment a matching event
                    // arrives.
                    view?.showDeliveryTrackingFeatureDiscovery(
                        stringProvider.getString("wineClub.deliveryTracking.featureDiscovery.title"),
                        stringProvider.getString("wineClub.deliveryTracking.featureDiscovery.message")
                    )
                }
            }, {
                Timber.tag(TAG).e(it, "Show Delivery Tracking feature discovery failed")
            })

        myDeliveriesPublisher.showEarlyCheckInTooltipSubject
            .filter { it == deliveryDateId }
            .map { stringProvider.getString("earlyCheckIn.tooltip.message") }
            .withDefaultSchedulers()
            .subscribeToDisposeLater({
                view?.showEarlyCheckInTapTarget(it)
                earlyCheckInTrackingHelper.sendTooltipShownEvent(
                    subscriptionId = subscriptionId,
                    deliveryDateId = deliveryDateId,
                    compositeDisposable = compositeDisposable
                )
            }, {
                Timber.tag(TAG).e(it, "Show Early Check-In feature discovery failed")
            })

        myDeliveriesPublisher.showDeliveryCheckInTooltipSubject
            .filter { it == deliveryDateId }
            .map { stringProvider.getString("deliveryCheckIn.tooltip.message") }
            .withDefaultSchedulers()
            .subscribeToDisposeLater({
                // The lambda handed to the view disables the tooltip and records the dismissal.
                // The shown event is tracked immediately after, independent of that callback.
                view?.showDeliveryCheckInTooltip(it) {
                    disableDeliveryCheckInTooltipWithDismissalEvent()
                }
                deliveryCheckInTrackingHelper.sendTooltipShownEvent(deliveryDateId)
            }, {
                Timber.tag(TAG).e(it, "Show Delivery Check-In tooltip failed")
            })
    }

    // The disable use case's result is ignored, and the dismissal event is sent without waiting
    // for it to finish.
    private fun disableDeliveryCheckInTooltipWithDismissalEvent() {
        disableDeliveryCheckInTooltipUseCase.build(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater { }
        deliveryCheckInTrackingHelper.sendTooltipDismissedEvent(deliveryDateId)
    }

    // Returns the use case's stream as is; subscribeToMealChoicePublisher keeps only its true
    // values.
    private fun showOrderSummaryDialogAutomatically(): Observable<Boolean> {
        return showOrderSummaryDialogAutomaticallyUseCase.build(
            ShowOrderSummaryDialogAutomaticallyUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId
            )
        )
    }

    // Only logs and does not tell the view, so a failure means the dialog simply does not open.
    private fun onShowOrderSummaryDialogAutomaticallyError(throwable: Throwable) {
        Timber.tag(TAG).e(throwable, " show order summary dialog automatically failed")
    }

    // Fallback for the header load. Every section is reset to its empty or hidden model and the
    // divider is hidden, replacing whatever an earlier emission may have rendered.
    private fun onError(throwable: Throwable) {
        Timber.tag(TAG).e(throwable, "Failed to load Delivery Header information or UI mapping")
        view?.renderBanner(DeliveryBannerUiModel.Empty)
        view?.renderDeliveryState(DeliveryStateUiModel.EMPTY)
        view?.bindDeliveryActions(DeliveryActionsUiModel.Hidden)
        view?.hideDivider()
    }

    // Renders the three parts in a fixed order; the divider is not touched here.
    private fun onDeliveryHeaderLoaded(deliveryHeaderUiModel: DeliveryHeaderUiModel) {
        view?.renderBanner(deliveryHeaderUiModel.deliveryBannerUiModel)
        view?.renderDeliveryState(deliveryHeaderUiModel.deliveryStateUiModel)
        view?.bindDeliveryActions(deliveryHeaderUiModel.deliveryActionsUiModel)
    }

    // Each call looks up the delivery's discount category and the subscription afresh, then hands
    // both, with the event type, to the tracking helper.
    private fun dispatchDiscountAwarenessEvent(type: EventType) {
        getCategoryAndSubscription()
            .withDefaultSchedulers()
            .subscribeToDisposeLater { (category, subscription) ->
                discountAwarenessTrackingHelper.dispatchEvent(type, category, subscription)
            }
    }

    // firstOrError takes the first value of each stream and fails if a stream completes empty.
    // Single.zip waits for both and combines them with pair(), so if either lookup fails the
    // combined Single fails and no event is dispatched.
    private fun getCategoryAndSubscription(): Single<Pair<DiscountCategory, Subscription>> {
        return Single.zip(
            getDeliveryDateDiscountCategoryUseCase.build(
                GetDeliveryDateDiscountCategoryUseCase.Params(
                    subscriptionId = subscriptionId,
                    deliveryDateId = deliveryDateId
                )
            ).firstOrError(),
            getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(subscriptionId))
                .firstOrError(),
            pair()
        )
    }

    // Stores the dismissal of the early banner for this delivery date. Success needs no action,
    // and errors are only logged.
    private fun closeEarlyDeliveryBanner() {
        closeEarlyDeliveryBannerUseCase.build(CloseEarlyDeliveryBannerUseCase.Params(deliveryDateId))
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {},
                { Timber.tag(TAG).e(it) }
            )
    }

    // Same as closeEarlyDeliveryBanner, but through the delayed banner's use case.
    private fun closeDelayedDeliveryBanner() {
        closeDelayedDeliveryBannerUseCase.build(CloseDelayedDeliveryBannerUseCase.Params(deliveryDateId))
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {},
                { Timber.tag(TAG).e(it) }
            )
    }

    // Every caller passes the subscriptionId field, so the parameter only forwards it to the
    // helper together with the action type.
    private fun sendFreebiesSliderTracking(
        actionType: FreebiesTrackingHelper.ActionType,
        subscriptionId: String,
    ) {
        freebiesTrackingHelper.sendFreebiesBannerEvent(
            actionType = actionType,
            subscriptionId = subscriptionId
        )
    }
}
