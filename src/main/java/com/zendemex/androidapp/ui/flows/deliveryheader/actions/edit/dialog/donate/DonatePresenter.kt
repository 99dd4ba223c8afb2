/*
 * Drives the donate-box dialog. On attach it builds a DonateUiModel from localized strings and
 * binds it to the view. A donate click sends a tracking event and then runs the donate use case
 * with the ids from DonateModel, and a terms click flips the terms flag and rebinds. setData must
 * be called before any click, and each listener must be set before its click, since all are
 * lateinit and throw if read while unset. Results go out through onDonatedListener on success, or
 * as an error message on the view.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.donate

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekTrackingHelper
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.subscription.DonateDeliveryUseCase
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter

internal class DonatePresenter(
    private val trackingHelper: ManageWeekTrackingHelper,
    private val customerRepository: CustomerRepository,
    private val donateDeliveryUseCase: DonateDeliveryUseCase,
    private val errorHandleUtils: ErrorHandleUtils,
    private val stringProvider: StringProvider,
) : BasePresenter<DonateContract.View>() {

    /**
     * Receives the id of the use case's result after a successful donation.
     */
    internal lateinit var onDonatedListener: (id: String) -> Unit
    internal lateinit var cancelListener: () -> Unit
    private lateinit var model: DonateModel
    /**
     * Created in setupUi on attach; onExpandClicked reads it, so it must not run before attach.
     */
    internal lateinit var uiModel: DonateUiModel

    override fun onPostAttach() {
        super.onPostAttach()
        setupUi()
    }

    fun onCancelClicked() {
        cancelListener.invoke()
    }

    fun onDonateClicked() {
        // The tracking event fires before the request is built, whether or not the request later
        // succeeds.
        sendDonateBoxClickedEvent()
        donateDeliveryUseCase.build(
            DonateDeliveryUseCase.Params(
                model.subscriptionId,
                model.deliveryId,
                model.deliveryDate
            )
        )
            .withDefaultSchedulers()
            .doOnSubscribe { view?.showProgress() }
            .doAfterTerminate { view?.hideProgress() }
            .subscribeToDisposeLater(
                { deliveryDate -> onDonatedListener.invoke(deliveryDate.id) },
                ::onError
            )
    }

    internal fun setData(model: DonateModel) {
        this.model = model
    }

    private fun sendTermsClickedEvent() {
        val subscriptionId = model.subscriptionId
        // The week id is the current calendar week at click time, not the week of the delivery.
        val weekId = HFCalendar.YearWeek.now().toString()
        val customer = customerRepository.readCustomer()

        val deliveryId = model.deliveryId

        // Without a customer id only the tracking is skipped; the terms toggle still happens in
        // onExpandClicked.
        if (customer.id.isEmpty()) {
            return
        }

        trackingHelper.sendDonateTermsEvent(
            subscriptionId = subscriptionId,
            weekId = weekId,
            customerId = customer.id,
            boxesReceived = "${customer.boxesReceived}",
            deliveryId = deliveryId
        )
    }

    private fun sendDonateBoxClickedEvent() {
        val subscriptionId = model.subscriptionId
        val weekId = HFCalendar.YearWeek.now().toString()
        val customer = customerRepository.readCustomer()

        val deliveryId = model.deliveryId

        // Without a customer id only the event is skipped; the donation request in onDonateClicked
        // still goes ahead.
        if (customer.id.isEmpty()) {
            return
        }

        trackingHelper.sendDonateBoxButtonClickedEvent(
            subscriptionId = subscriptionId,
            weekId = weekId,
            customerId = customer.id,
            boxesReceived = "${customer.boxesReceived}",
            deliveryId = deliveryId
        )
    }

    /**
     * isVisible is the flag the view last bound, so the new state is its inverse: a value of false
     * gives showTermsAndConditions true, and the rebind expands the section.
     */
    fun onExpandClicked(isVisible: Boolean) {
        sendTermsClickedEvent()
        uiModel = uiModel.copy(showTermsAndConditions = !isVisible)
        view?.bind(uiModel)
    }

    private fun setupUi() {
        val title =
            stringProvider.getString("mydeliveries.manageweek.donate.yourgenerosity")
        val description =
            stringProvider.getString("mydeliveries.manageweek.donate.donatethisbox")
        val donateButtonText =
            stringProvider.getString("mydeliveries.manageweek.donate.donatebox")
        val cancelButtonText =
            stringProvider.getString("mydeliveries.manageweek.donate.cancel")
        val termsAndConditionsTitle =
            stringProvider.getString("mydeliveries.manageweek.donate.termsconditions")
        val termsAndConditionsDescription =
            stringProvider.getString("mydeliveries.manageweek.donate.byclicking")
        uiModel = DonateUiModel(
            title,
            description,
            donateButtonText,
            cancelButtonText,
            termsAndConditionsTitle,
            termsAndConditionsDescription,
            showTermsAndConditions = false
        )
        view?.bind(uiModel)
    }

    private fun onError(throwable: Throwable) {
        val errorMessage = errorHandleUtils.getErrorMessage(throwable)
        view?.showError(errorMessage)
    }
}
