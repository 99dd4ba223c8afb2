/*
 * Handles the donate card's actions: cancel calls back to the host, donate runs the donation use
 * case for the stored subscription and delivery, and the terms link toggles an expandable section.
 * setData must supply the model and the three listeners must be assigned before any click arrives,
 * because all of them are lateinit and would throw otherwise. Each donate or terms click also
 * sends a tracking event built from the stored customer.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.donate

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.domain.subscription.DonateDeliveryUseCase
import com.zendemex.androidapp.platform.extension.toSingle
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.mvpbase.BasePresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.ManageWeekContract
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.ManageWeekTrackingHelper
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.util.HFCalendar

/**
 * The Presenter for the Donate view.
 */

class DonatePresenter constructor(
    private val trackingHelper: ManageWeekTrackingHelper,
    private val customerRepository: CustomerRepository,
    private val donateDeliveryUseCase: DonateDeliveryUseCase
) : BasePresenter<DonateContract.View>() {

    private lateinit var model: DonateModel
    internal lateinit var cancelListener: () -> Unit
    internal lateinit var donateListener: () -> Unit
    internal lateinit var manageWeekListener: ManageWeekContract.Listener

    fun onCancelClicked() {
        cancelListener.invoke()
    }

    fun onDonateClicked() {
        sendDonateBoxClickedEvent()
        // Progress is shown when the request starts and hidden after it either succeeds or fails.
        // On success the host listener is notified first, then the success dialog receives the use
        // case result.
        donateDeliveryUseCase.build(DonateDeliveryUseCase.Params(model.subscriptionId, model.deliveryDate.id, model.deliveryDate.deliveryDate))
            .toSingle()
            .withDefaultSchedulers()
            .doOnSubscribe {
                view?.showProgress()
            }
            .doAfterTerminate {
                view?.hideProgress()
            }
            .subscribeToDisposeLater({
                donateListener.invoke()
                manageWeekListener.showDonateSuccessDialog(it)
            }, {
                onError(it)
            })
    }

    /**
     * Turns the failure into a user-facing message and shows it on the view, if one is attached.
     */
    private fun onError(cause: Throwable) {
        val errorMessage = ErrorHandleUtils.getErrorMessage(cause)
        view?.showError(errorMessage)
    }

    fun onExpandClicked(model: DonateUiModel) {
        sendTermsClickedEvent()
        // The flag lives on the view's own model, so flipping it here is what the view passes back
        // on the next click.
        if (model.isTermsExpanded) {
            model.isTermsExpanded = false
            view?.hideTermsConditions(model)
        } else {
            model.isTermsExpanded = true
            view?.expandTermsConditions(model)
        }
    }

    private fun sendTermsClickedEvent() {
        val upcomingId = model.deliveryDate.id
        // The week sent is the current calendar week, not the week of the delivery being donated.
        val nextDeliveryWeek = HFCalendar.YearWeek.now().toString()
        val boxesReceived = customerRepository.readCustomer()?.boxesReceived.toString()
        // With no stored customer the method returns here and no event is sent.
        val userId = customerRepository.readCustomer()?.id ?: return
        trackingHelper.sendDonateTermsEvent(model.subscriptionId, nextDeliveryWeek, userId, boxesReceived, upcomingId)
    }

    private fun sendDonateBoxClickedEvent() {
        val upcomingId = model.deliveryDate.id
        val nextDeliveryWeek = HFCalendar.YearWeek.now().toString()
        val boxesReceived = customerRepository.readCustomer()?.boxesReceived.toString()
        val userId = customerRepository.readCustomer()?.id ?: return
        trackingHelper.sendDonateBoxButtonClickedEvent(model.subscriptionId, nextDeliveryWeek, userId, boxesReceived, upcomingId)
    }

    internal fun setData(model: DonateModel) {
        this.model = model
    }
}
