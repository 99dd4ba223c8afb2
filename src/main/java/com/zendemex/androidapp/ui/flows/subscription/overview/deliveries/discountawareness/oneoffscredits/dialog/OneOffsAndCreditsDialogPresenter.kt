/*
 * Drives the one-offs and credits dialog by holding the ids and UI model the fragment passes in.
 * It renders the model as soon as the view attaches, while it loads the delivery's discount
 * category and the subscription for analytics. Button taps and swipe-downs become tracking events,
 * so calls must go setParams, then attach, then user actions.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.oneoffscredits.dialog

import com.zendemex.rx.extensions.pair
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deliveryheader.usecase.GetDeliveryDateDiscountCategoryUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.DiscountAwarenessTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.core.Single

class OneOffsAndCreditsDialogPresenter(
    private val discountAwarenessTrackingHelper: DiscountAwarenessTrackingHelper,
    private val getDeliveryDateDiscountCategoryUseCase: GetDeliveryDateDiscountCategoryUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase
) : BasePresenter<OneOffsAndCreditsDialogContract.View>() {

    internal lateinit var subscriptionId: String
    internal lateinit var deliveryDateId: String
    /**
     * Set only once loadTrackingRelatedInfo emits; until then, tracking events are not dispatched.
     */
    internal lateinit var discountCategory: DiscountCategory
    internal lateinit var subscription: Subscription
    internal lateinit var dialogModel: DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel

    /**
     * Rendering does not wait for the load, so the dialog appears at once; without a prior
     * setParams, the lateinit ids and dialogModel throw UninitializedPropertyAccessException here.
     */
    override fun onPostAttach() {
        super.onPostAttach()
        loadTrackingRelatedInfo()
        view?.render(dialogModel)
    }

    fun setParams(
        subscriptionId: String,
        deliveryDateId: String,
        dialogModel: DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel
    ) {
        this.subscriptionId = subscriptionId
        this.deliveryDateId = deliveryDateId
        this.dialogModel = dialogModel
    }

    fun onGotItButtonClicked() {
        // The dialog closes even when the event was skipped for lack of data.
        onDispatchOneOffsAndCreditsEvent(DiscountAwarenessTrackingHelper.EventType.GotItButtonClick)
        view?.dismissDialog()
    }

    fun onSwipeDownAction() = onDispatchOneOffsAndCreditsEvent(DiscountAwarenessTrackingHelper.EventType.DialogDismissed)

    private fun onDispatchOneOffsAndCreditsEvent(eventType: DiscountAwarenessTrackingHelper.EventType) {
        // The event is dropped, not queued, so an action taken before the load completes is never
        // tracked.
        if (!::discountCategory.isInitialized || !::subscription.isInitialized) return
        discountAwarenessTrackingHelper.dispatchEvent(
            eventType = eventType,
            discountCategory = discountCategory,
            subscription = subscription
        )
    }

    private fun loadTrackingRelatedInfo() {
        // Each source contributes only its first emission; if either errors or completes empty,
        // firstOrError errors, the zip fails and both fields stay unset.
        val zippedSources = Single.zip(
            getDeliveryDateDiscountCategoryUseCase.build(GetDeliveryDateDiscountCategoryUseCase.Params(subscriptionId, deliveryDateId)).firstOrError(),
            getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(subscriptionId)).firstOrError(),
            pair()
        )

        zippedSources
            .withDefaultSchedulers()
            .subscribeToDisposeLater { (discountCategory, subscription) ->
                this.discountCategory = discountCategory
                this.subscription = subscription
            }
    }
}
