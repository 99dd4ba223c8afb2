/*
 * Drives the discount communication dialog. setData stores a ready model and tracking info. When
 * the view attaches, the presenter renders the model, hides the progress view and sends a
 * displayed event. Each button handler calls a listener supplied by the caller and then sends a
 * click event. setData and both listeners must be set before attach or a click, or the lateinit
 * fields throw.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.discountcommunicationdialog

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.DiscountCommunicationTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DiscountCommunicationTrackingInfo
import com.zendemex.legacy.presentation.BasePresenter

class DiscountCommunicationDialogPresenter(
    private val discountCommunicationTrackingHelper: DiscountCommunicationTrackingHelper
) : BasePresenter<DiscountCommunicationDialogContract.View>() {

    private lateinit var model: DiscountCommunicationDialogUiModel
    private lateinit var trackingInfo: DiscountCommunicationTrackingInfo

    internal lateinit var chooseMealsListener: () -> Unit
    internal lateinit var skipDeliveryListener: () -> Unit

    override fun onPostAttach() {
        super.onPostAttach()
        view?.renderModel(model)
        view?.hideProgressView()
        // The displayed event is sent on every attach, so attaching the same presenter again sends
        // it again.
        discountCommunicationTrackingHelper.sendManageWeekSkipConfirmationDisplayedEvent(trackingInfo)
    }

    fun onChooseMealsClicked() {
        chooseMealsListener.invoke()
        discountCommunicationTrackingHelper.sendManageWeekChooseMealsClickedEvent(trackingInfo)
    }

    fun onSkipAnywayClicked() {
        skipDeliveryListener.invoke()
        discountCommunicationTrackingHelper.sendManageWeekSkipAnywayClickedEvent(trackingInfo)
    }

    internal fun setData(uiModel: DiscountCommunicationDialogUiModel, trackingInfo: DiscountCommunicationTrackingInfo) {
        this.model = uiModel
        this.trackingInfo = trackingInfo
    }
}
