/*
 * Keeps the dialog's arguments, renders its model and sends tracking events for how the dialog is
 * closed. setParams must run before onPostAttach, because the lateinit fields it fills are read
 * there. On attach the model is rendered at once while the discount category and subscription load
 * together. Both action handlers send events only after both values have arrived, and only the
 * button handler closes the dialog.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.dialog

import com.zendemex.rx.extensions.pair
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deliveryheader.usecase.GetDeliveryDateDiscountCategoryUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.DiscountAwarenessTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel.Dialog
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DiscountAwarenessDialogPresenter @Inject constructor(
    private val getDeliveryDateDiscountCategoryUseCase: GetDeliveryDateDiscountCategoryUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val discountAwarenessTrackingHelper: DiscountAwarenessTrackingHelper
) : BasePresenter<DiscountAwarenessDialogContract.View>() {

    /**
     * setParams fills these three. discountCategory and subscription are set only by
     * loadTrackingRelatedInfo and stay uninitialized until it succeeds.
     */
    internal lateinit var subscriptionId: String
    internal lateinit var deliveryDateId: String
    internal lateinit var dialogModel: Dialog
    internal lateinit var discountCategory: DiscountCategory
    internal lateinit var subscription: Subscription

    override fun onPostAttach() {
        super.onPostAttach()
        loadTrackingRelatedInfo()
        // Rendering does not wait for the tracking data, so the dialog appears even if loading is
        // slow or fails.
        view?.render(dialogModel)
    }

    fun setParams(
        subscriptionId: String,
        deliveryDateId: String,
        dialogModel: Dialog
    ) {
        this.subscriptionId = subscriptionId
        this.deliveryDateId = deliveryDateId
        this.dialogModel = dialogModel
    }

    fun onGotItButtonClicked() {
        // If the data has not loaded, the event is skipped, but the dialog is still dismissed
        // below.
        if (::discountCategory.isInitialized && ::subscription.isInitialized) {
            discountAwarenessTrackingHelper.dispatchEvent(
                DiscountAwarenessTrackingHelper.EventType.GotItButtonClick,
                discountCategory = discountCategory,
                subscription = subscription,
            )
        }
        view?.dismissDialog()
    }

    fun onSwipeDownAction() {
        // There is no dismiss here because the fragment calls this only after the sheet is already
        // hidden.
        if (::discountCategory.isInitialized && ::subscription.isInitialized) {
            discountAwarenessTrackingHelper.dispatchEvent(
                DiscountAwarenessTrackingHelper.EventType.DialogDismissed,
                discountCategory = discountCategory,
                subscription = subscription,
            )
        }
    }

    private fun loadTrackingRelatedInfo() {
        // firstOrError keeps only the first emission of each stream and turns an empty stream into
        // an error.
        val discountCategorySingle = getDeliveryDateDiscountCategoryUseCase.build(
            GetDeliveryDateDiscountCategoryUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId,
            )
        ).firstOrError()
        val subscriptionSingle = getSubscriptionUseCase.build(
            GetSubscriptionUseCase.Params(subscriptionId = subscriptionId)
        ).firstOrError()
        // zip emits once both singles succeed. An error in either skips this lambda and leaves
        // both fields unset.
        subscribeToDisposeLater(
            Single.zip(discountCategorySingle, subscriptionSingle, pair())
                .withDefaultSchedulers()
        ) { (deliveryDateDiscountCategory, subscription) ->
            discountCategory = deliveryDateDiscountCategory
            // this is needed because the destructured subscription shadows the field.
            this.subscription = subscription
        }
    }
}
