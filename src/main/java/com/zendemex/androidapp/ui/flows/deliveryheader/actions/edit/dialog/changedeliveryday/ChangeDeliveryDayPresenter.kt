/*
 * Drives a dialog for moving one delivery to another day or time window. Once setData has supplied
 * the week, product, postcode and current handle, attaching the view loads the reschedule options
 * once, keeps them in oneOffChangeDays and binds a UI model built from them. Each day or window
 * tap overwrites the shared current handle, then rebuilds and rebinds the model. Next marks the
 * matching window selected, passes its day option to nextListener and sends a tracking event.
 * setData and both listeners must be set before use, because the lateinit fields throw when read
 * unset.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekTrackingHelper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.model.EditDeliveryRescheduleUiModel
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeWindowOption
import com.zendemex.domain.delivery.reschedule.GetDeliveryOptionsForRescheduleUseCase
import com.zendemex.domain.delivery.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad

class ChangeDeliveryDayPresenter(
    private val manageWeekTrackingHelper: ManageWeekTrackingHelper,
    private val customerRepository: CustomerRepository,
    private val getChangeDeliveryDayData: GetDeliveryOptionsForRescheduleUseCase,
    private val editDeliveryRescheduleMapper: EditDeliveryRescheduleMapper,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<ChangeDeliveryDayContract.View>() {

    /**
     * Set only by a non-empty load, so a selection or Next before that throws because the field is
     * still uninitialised.
     */
    internal lateinit var oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    /**
     * Shared mutable state: each selection rewrites currentDeliveryOptionHandle, and the load
     * request, the mapper and Next all read it.
     */
    private lateinit var info: ChangeDeliveryDayInfo
    internal lateinit var uiModel: EditDeliveryRescheduleUiModel

    internal lateinit var nextListener: (DeliveryOneOffChangeDayOption) -> Unit
    internal lateinit var closeListener: () -> Unit

    override fun onPostAttach() {
        super.onPostAttach()

        // The subscription is released with the presenter. Filter ALL requests every option, and
        // the view's progress indicator follows the stream.
        subscribeToDisposeLater(
            getChangeDeliveryDayData.build(
                GetDeliveryOptionsForRescheduleUseCase.Params(
                    yearWeek = info.week,
                    productHandle = info.productHandle,
                    zipCode = info.postCode,
                    deliveryDayId = info.currentDeliveryOptionHandle,
                    filter = DeliveryOneOffOptionsMapper.Filter.ALL
                )
            )
                .withDefaultSchedulers()
                .withProgressLoad(view),
            ::onDaysLoaded,
            ::onError
        )
    }

    fun onNextClicked() {
        val allWindowChangeDays = mutableListOf<DeliveryOneOffChangeWindowOption>()

        oneOffChangeDays.forEach { allWindowChangeDays.addAll(it.windows) }
        // Windows whose handle equals the current one end up selected and all others are cleared,
        // so an earlier choice cannot stay marked.
        allWindowChangeDays.forEach { it.isSelected = it.handle == info.currentDeliveryOptionHandle }

        // Returns without calling the listener or tracking when no day holds a window with the
        // current handle, for example after a day tap stored a handle that no window shares.
        val selectedWindow = findSelectedWindow() ?: return
        nextListener.invoke(selectedWindow)
        sendConfirmChangeEvent()
    }

    fun onDateOptionSelected(changeDayModel: ChangeDayOptionModel) {
        // The day's own handle becomes the current one, so the rebuilt model highlights by that
        // handle.
        info.currentDeliveryOptionHandle = changeDayModel.handle
        uiModel = getUiModel(info.currentDeliveryOptionHandle, oneOffChangeDays)
        view?.bind(uiModel)
    }

    fun onWindowOptionSelected(changeDayWindowModel: ChangeDayWindowModel) {
        info.currentDeliveryOptionHandle = changeDayWindowModel.handle
        uiModel = getUiModel(changeDayWindowModel.handle, oneOffChangeDays)
        view?.bind(uiModel)
    }

    internal fun setData(info: ChangeDeliveryDayInfo) {
        this.info = info
    }

    private fun sendConfirmChangeEvent() {
        // The event carries both the week it is sent in and the week being rescheduled
        // (info.week).
        val yearWeek = HFCalendar.YearWeek.now().toString()
        val currentCustomer = customerRepository.readCustomer()
        // No event is sent for a customer without an id.
        if (currentCustomer.id.isEmpty()) return
        val boxes = currentCustomer.boxesReceived.toString()

        val id = currentCustomer.id
        manageWeekTrackingHelper.sendRescheduleNextButtonClickEvent(
            info.subscriptionId,
            yearWeek,
            info.week,
            id,
            boxes
        )
    }

    fun onError(throwable: Throwable) {
        view?.showError(errorHandleUtils.getErrorMessage(throwable))
    }

    fun onDaysLoaded(localDays: List<DeliveryOneOffChangeDayOption>?) {
        // A null result is ignored, with no binding and no error. An empty list shows an error and
        // leaves the options unset.
        if (localDays == null) return
        if (localDays.isEmpty()) {
            view?.showError("toast_error_has_occurred_try_later")
        } else {
            oneOffChangeDays = localDays
            uiModel = getUiModel(info.currentDeliveryOptionHandle, localDays)
            view?.bind(uiModel)
        }
    }

    private fun getUiModel(
        currentDeliveryOptionHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    ): EditDeliveryRescheduleUiModel {
        return editDeliveryRescheduleMapper.apply(currentDeliveryOptionHandle, oneOffChangeDays)
    }

    /**
     * Returns the day option, not the window: the first day owning a window whose handle matches
     * the current handle, or null.
     */
    private fun findSelectedWindow(): DeliveryOneOffChangeDayOption? {
        return oneOffChangeDays.firstOrNull { dateModel ->
            dateModel.windows.any { windowModel ->
                windowModel.handle == info.currentDeliveryOptionHandle
            }
        }
    }
}
