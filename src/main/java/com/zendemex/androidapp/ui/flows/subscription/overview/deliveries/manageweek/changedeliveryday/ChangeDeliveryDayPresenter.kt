/*
 * Loads the days and time windows a delivery week can move to, renders them and passes the chosen
 * day onward. setData must run before the view attaches, because onPostAttach reads info to build
 * the request. Both selection handlers overwrite info.currentDeliveryOptionHandle, which is the
 * single record of the choice. onNextClicked reads that handle to mark windows and find the day.
 * Every click handler does nothing until a non-empty result has set oneOffChangeDays.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.domain.delivery.reschedule.GetDeliveryOptionsForRescheduleUseCase
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.presentation.extensions.withProgressLoad
import com.zendemex.androidapp.ui.flows.mvpbase.BasePresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.ManageWeekTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeUiModel
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.util.HFCalendar

class ChangeDeliveryDayPresenter constructor(
    private val manageWeekTrackingHelper: ManageWeekTrackingHelper,
    private val customerRepository: CustomerRepository,
    private val getChangeDeliveryDayData: GetDeliveryOptionsForRescheduleUseCase,
    private val changeDeliveryDateTimeMapper: ChangeDeliveryDateTimeMapper
) : BasePresenter<ChangeDeliveryDayContract.View>() {

    internal lateinit var closeListener: () -> Unit
    internal lateinit var nextListener: (DeliveryOneOffChangeDayOption) -> Unit

    private lateinit var info: ChangeDeliveryDayInfo
    lateinit var oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    lateinit var uiModel: ChangeDeliveryDateTimeUiModel

    override fun onPostAttach() {
        super.onPostAttach()
        // The request is built from the stored info, so it must be set first or the lateinit
        // access throws.
        val params = GetDeliveryOptionsForRescheduleUseCase.Params(
            week = info.week,
            productHandle = info.productHandle,
            postCode = info.postCode,
            currentDeliveryOptionHandle = info.currentDeliveryOptionHandle,
            shouldAppliesDeliveryOption = true,
            shouldRemoveCrossLeadTime = true
        )
        // Successful results go to onDaysLoaded and failures to onError.
        subscribeToDisposeLater(
            getChangeDeliveryDayData.build(params)
                .withDefaultSchedulers()
                .withProgressLoad(getView()),
            ::onDaysLoaded,
            ::onError
        )
    }

    fun onNextClicked() {
        if (!::oneOffChangeDays.isInitialized) return
        // Each window's flag is reset, so only windows matching the current handle end up
        // selected. The day passed on then carries exactly that selection.
        oneOffChangeDays
            .flatMap { it.windows }
            .forEach { it.isSelected = it.handle == info.currentDeliveryOptionHandle }
        // If no day holds the current handle, neither the listener nor the tracking event runs.
        findSelectedWindow()
            ?.let {
                nextListener(it)
                sendConfirmChangeEvent()
            }
    }

    fun onDateOptionSelected(changeDayModel: ChangeDayOptionModel) {
        if (!::oneOffChangeDays.isInitialized) return
        // Date and window selections share one handle field, so picking a date replaces any
        // earlier window choice.
        info.currentDeliveryOptionHandle = changeDayModel.handle

        // The model is rebuilt from the full list each time, so the view always reflects the
        // latest handle.
        uiModel =
            getUiModel(info.currentDeliveryOptionHandle, day = oneOffChangeDays)
        getView()?.renderModel(uiModel)
    }

    fun onWindowOptionSelected(changeDayWindowModel: ChangeDayWindowModel) {
        if (!::oneOffChangeDays.isInitialized) return
        info.currentDeliveryOptionHandle = changeDayWindowModel.handle

        uiModel =
            getUiModel(changeDayWindowModel.handle, day = oneOffChangeDays)
        getView()?.renderModel(uiModel)
    }

    internal fun setData(info: ChangeDeliveryDayInfo) {
        this.info = info
    }

    private fun sendConfirmChangeEvent() {
        val today = HFCalendar.YearWeek.now().toString()
        // With no stored customer, this becomes the string "null", because toString is called on
        // the null result.
        val boxesReceived = customerRepository.readCustomer()?.run { boxesReceived }.toString()
        // The event is sent only when a customer id exists.
        customerRepository.readCustomer()?.id?.let {
            manageWeekTrackingHelper.sendRescheduleNextButtonClickEvent(
                subscriptionId = info.subscriptionId,
                today = today,
                week = info.week,
                customerId = it,
                boxesReceived = boxesReceived
            )
        }
    }

    private fun onError(e: Throwable) {
        getView()?.showError(ErrorHandleUtils.getErrorMessage(e))
    }

    /**
     * A null result is ignored silently, while an empty list shows an error, so oneOffChangeDays
     * stays unset in both cases and the click handlers do nothing.
     */
    private fun onDaysLoaded(oneOffChangeDays: List<DeliveryOneOffChangeDayOption>?) {
        oneOffChangeDays ?: return
        if (oneOffChangeDays.isNullOrEmpty()) {
            getView()?.showError("toast_error_has_occurred_try_later")
            return
        }

        this.oneOffChangeDays = oneOffChangeDays
        // The first render uses the handle that came in through setData.
        uiModel = getUiModel(info.currentDeliveryOptionHandle, day = oneOffChangeDays)
        getView()?.renderModel(uiModel)
    }

    private fun getUiModel(
        deliveryOptionHandle: String,
        day: List<DeliveryOneOffChangeDayOption>
    ) = changeDeliveryDateTimeMapper.toModel(deliveryOptionHandle, day)

    /**
     * This returns the first day containing a window whose handle matches, not the window itself.
     */
    private fun findSelectedWindow(): DeliveryOneOffChangeDayOption? =
        oneOffChangeDays.find { day ->
            day.windows.any { it.handle == info.currentDeliveryOptionHandle }
        }
}
