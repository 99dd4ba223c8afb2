/*
 * Holds the model and tracking info for one dialog and turns view events into caller callbacks
 * plus tracking events. setData must run before the view attaches, because onPostAttach reads both
 * lateinit fields. The two listeners must be assigned before either button can be tapped. Each
 * click runs its listener first and then sends its tracking event.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog

import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCommunicationTrackingInfo
import com.zendemex.androidapp.ui.flows.mvpbase.BasePresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.DiscountCommunicationTrackingHelper

class DiscountCommunicationDialogPresenter(
    private val discountCommunicationTrackingHelper: DiscountCommunicationTrackingHelper
) : BasePresenter<DiscountCommunicationDialogContract.View>() {

    private lateinit var model: DiscountCommunicationDialogUiModel
    private lateinit var trackingInfo: DiscountCommunicationTrackingInfo

    override fun onPostAttach() {
        super.onPostAttach()
        // The model is rendered before the progress view is hidden, so the content becomes visible
        // in the same pass that removes the spinner.
        view?.renderModel(model)
        view?.hideProgressView()
        // Sent on every attach, so re-attaching the same presenter records another displayed
        // event.
        discountCommunicationTrackingHelper.sendManageWeekSkipConfirmationDisplayedEvent(trackingInfo)
    }

    /**
     * Assigned by the owner of the dialog. A click before assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var chooseMealsListener: () -> Unit
    internal lateinit var skipDeliveryListener: () -> Unit

    fun onChooseMealsClicked() {
        // The listener runs first; if it throws, the tracking event below is not sent.
        chooseMealsListener()
        discountCommunicationTrackingHelper.sendManageWeekChooseMealsClickedEvent(trackingInfo)
    }

    fun onSkipAnywayClicked() {
        skipDeliveryListener()
        discountCommunicationTrackingHelper.sendManageWeekSkipAnywayClickedEvent(trackingInfo)
    }

    internal fun setData(
        uiModel: DiscountCommunicationDialogUiModel,
        trackingInfo: DiscountCommunicationTrackingInfo
    ) {
        this.model = uiModel
        this.trackingInfo = trackingInfo
    }
}
