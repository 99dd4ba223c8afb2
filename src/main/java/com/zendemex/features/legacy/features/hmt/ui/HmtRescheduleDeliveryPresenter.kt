/*
 * Runs a reschedule dialog for one delivery whose date is shifted by a holiday. On attach it loads
 * the reschedule info and shows a delay view. From there the user either accepts the shifted date
 * or picks another day and window from one-off options, which changes the delivery day and then
 * shows a confirmation. A paused delivery is unskipped before either path continues. State is
 * split between the caller-supplied StateParams, the loaded RescheduleDeliveryDayInfo and
 * dialogState, which decides what the cancel button does; analytics events are sent
 * fire-and-forget alongside each step.
 */
package com.zendemex.features.legacy.features.hmt.ui

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.delivery.actions.api.data.UnskipDeliveryAction
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.Status.PAUSED
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeWindowOption
import com.zendemex.domain.delivery.model.getWindow
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.delivery.options.reschedule.ChangeDeliveryDayUseCase
import com.zendemex.domain.delivery.options.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.domain.delivery.options.reschedule.mapper.DeliveryOneOffOptionsMapper.Filter.LOW_HIGH
import com.zendemex.domain.delivery.options.usecase.GetDeliveryOptionInfoByHandleUseCase
import com.zendemex.features.legacy.features.hmt.domain.HmtRescheduleDeliveryTracker
import com.zendemex.features.legacy.features.hmt.domain.RescheduleDeliveryDayInfo
import com.zendemex.features.legacy.features.hmt.domain.usecases.GetHmtEventParametersUseCase
import com.zendemex.features.legacy.features.hmt.domain.usecases.GetRescheduleDeliveryInfoUseCase
import com.zendemex.features.legacy.features.hmt.ui.HmtRescheduleDeliveryPresenter.DialogState.AVAILABLE_DELIVERY_SLOTS
import com.zendemex.features.legacy.features.hmt.ui.HmtRescheduleDeliveryPresenter.DialogState.INITIAL
import com.zendemex.features.legacy.features.hmt.ui.HmtRescheduleDeliveryPresenter.DialogState.NEW_SLOT_CONFIRMED
import com.zendemex.features.legacy.features.hmt.ui.mappers.AvailableSlotsUiModelMapper
import com.zendemex.features.legacy.features.hmt.ui.mappers.ConfirmationUiModelMapper
import com.zendemex.features.legacy.features.hmt.ui.mappers.DelayUiModelMapper
import com.zendemex.features.legacy.features.hmt.ui.model.AvailableSlotsUiModel
import com.zendemex.features.legacy.features.hmt.ui.model.RescheduleConfirmationUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayOptionModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayWindowModel
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.rx.extensions.withDefaultSchedulers

import java.util.Calendar

class HmtRescheduleDeliveryPresenter(
    private val getRescheduleDeliveryInfoUseCase: GetRescheduleDeliveryInfoUseCase,
    private val delayUiModelMapper: DelayUiModelMapper,
    private val availableSlotsUiModelMapper: AvailableSlotsUiModelMapper,
    private val changeDeliveryDayUseCase: ChangeDeliveryDayUseCase,
    private val deliveryOneOffOptionsMapper: DeliveryOneOffOptionsMapper,
    private val confirmationUiModelMapper: ConfirmationUiModelMapper,
    private val unskipDeliveryAction: UnskipDeliveryAction,
    private val dateTimeUtils: DateTimeUtils,
    private val getDeliveryOptionInfoByHandleUseCase: GetDeliveryOptionInfoByHandleUseCase,
    private val errorHandler: ErrorHandler,
    private val getHmtEventParametersUseCase: GetHmtEventParametersUseCase,
    private val hmtRescheduleDeliveryTracker: HmtRescheduleDeliveryTracker
) : BasePresenter<RescheduleDeliveryDayContract.View>() {

    /**
     * Must be set through setParams before attach, because onPostAttach reads deliveryDateId from
     * it right away.
     */
    internal lateinit var dataStateParams: StateParams

    /**
     * Assigned only in onDelayInfoLoaded, and every click handler reads it, so a click that
     * arrives before the load succeeds throws UninitializedPropertyAccessException.
     */
    internal lateinit var rescheduleInfo: RescheduleDeliveryDayInfo

    /**
     * Moves INITIAL -> AVAILABLE_DELIVERY_SLOTS when the user picks another day, and ->
     * NEW_SLOT_CONFIRMED once a date is accepted or changed; onCancelClicked branches on it.
     */
    internal var dialogState: DialogState = INITIAL

    override fun onPostAttach() {
        super.onPostAttach()
        view?.showDelayView()
        // Queried with the current year-week and the ids from dataStateParams; success goes to
        // onDelayInfoLoaded and failure to onError.
        getRescheduleDeliveryInfoUseCase.get(
            GetRescheduleDeliveryInfoUseCase.Params(
                YearWeek.now().toString(),
                dataStateParams.deliveryDateId,
                dataStateParams.subscriptionId
            )
        )
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(::onDelayInfoLoaded, ::onError)
    }

    fun onCancelClicked() {
        // The cancel button does three jobs: from the slot list it returns to the delay view,
        // after a confirmation it closes the dialog, and in INITIAL it opens the slot list.
        when (dialogState) {
            AVAILABLE_DELIVERY_SLOTS -> {
                view?.hideRescheduleDeliveryDay()
                sendGoBackClickedEvent()
                // Resetting to INITIAL makes the next cancel open the slot list again rather than
                // hide it twice.
                dialogState = INITIAL
            }
            NEW_SLOT_CONFIRMED -> {
                sendConfirmHmtEvent()
                view?.close()
            }
            else -> {
                proceedToAvailableSlotsView()
                sendPickAnotherDayHmtEvent()
            }
        }
    }

    fun onNextButtonClicked() {
        // For a paused delivery the confirmation is shown only after the unskip succeeds; if the
        // unskip fails, onError shows the message and dialogState stays as it was.
        if (rescheduleInfo.deliveryDate.status == PAUSED) {
            unskipDelivery(rescheduleInfo.deliveryDate.id) { proceedFromHolidayBannerConfirmationView() }
        } else {
            proceedFromHolidayBannerConfirmationView()
        }
        // Sent at once, without waiting for the unskip, so the event fires even when the unskip
        // later fails.
        sendAcceptNewDeliveryDayEvent()
    }

    fun onConfirmNewSlotClicked() {
        sendConfirmHmtEvent()
        // selectedHandle is set only by onDateOptionSelected or onWindowOptionSelected, so with no
        // pick nothing changes beyond the confirm event sent above.
        dataStateParams.selectedHandle?.let { handle ->
            when {
                rescheduleInfo.deliveryDate.status == PAUSED -> {
                    unskipDelivery(rescheduleInfo.deliveryDate.id) {
                        changeDeliveryDay(handle)
                    }
                }
                else -> changeDeliveryDay(handle)
            }
        }
    }

    /**
     * Changes the day and then builds the confirmation from the new date and the chosen option's
     * window. The lookup runs inside map and waits with blockingGet, so it blocks whichever thread
     * the change result arrives on. If the option is not DeliveryOptionInfo.Valid, requireNotNull
     * throws IllegalArgumentException and the whole chain ends in onError.
     */
    private fun changeDeliveryDay(selectedHandle: String) {
        changeDeliveryDayUseCase.get(
            ChangeDeliveryDayUseCase.Params(
                rescheduleInfo.subscriptionId,
                rescheduleInfo.deliveryDate.id,
                selectedHandle,
                true
            )
        ).map { deliveryDate ->
            // The new slot's window is resolved synchronously to build the confirmation model
            getDeliveryOptionInfoByHandleUseCase.get(
                GetDeliveryOptionInfoByHandleUseCase.Params(
                    rescheduleInfo.deliveryDate.productHandle,
                    rescheduleInfo.postCode,
                    selectedHandle
                )
            ).map { deliveryOptionInfo ->
                val deliveryOption = requireNotNull(deliveryOptionInfo as? DeliveryOptionInfo.Valid) {
                    "Delivery option is not valid"
                }

                getConfirmationModel(
                    deliveryDate.defaultDeliveryDate,
                    deliveryOption.deliveryFrom,
                    deliveryOption.deliveryTo
                )
            }.blockingGet()
        }.withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                {
                    // Reached only when both calls succeed, so a cancel after this point closes
                    // the dialog.
                    dialogState = NEW_SLOT_CONFIRMED
                    // Passes false here, while the holiday-banner path in
                    // showHolidayBannerConfirmationView passes true.
                    view?.showConfirmationView(it, false)
                },
                { onError(it) }
            )
    }

    private fun getConfirmationModel(
        deliveryDate: String,
        deliveryOptionFrom: String,
        deliveryOptionTo: String
    ): RescheduleConfirmationUiModel =
        confirmationUiModelMapper.toHolidayBannerRescheduleModel(deliveryDate, deliveryOptionFrom, deliveryOptionTo)

    /**
     * Looks up the window and date for the tapped day's handle, remembers the handle for
     * onConfirmNewSlotClicked, and re-renders the slot list with it marked as selected.
     */
    fun onDateOptionSelected(selectedDay: ChangeDayOptionModel) {
        val selectedWindowOption = getSelectedWindow(selectedDay.handle)
        val deliveryFrom = selectedWindowOption.deliveryFrom
        val deliveryTo = selectedWindowOption.deliveryTo
        val deliveryDate = getDateForHandle(selectedDay.handle)

        dataStateParams.selectedHandle = selectedDay.handle
        val availableSlotsUiModel = getAvailableSlotsUiModel(
            deliveryDate,
            deliveryFrom,
            deliveryTo,
            selectedDay.handle,
            dataStateParams.daysOptions
        )

        view?.renderAvailableSlotsView(availableSlotsUiModel)
    }

    /**
     * Same steps as onDateOptionSelected, keyed by the tapped window's handle instead of the
     * day's.
     */
    fun onWindowOptionSelected(selectedWindow: ChangeDayWindowModel) {
        val selectedWindowOption = getSelectedWindow(selectedWindow.handle)
        val deliveryFrom = selectedWindowOption.deliveryFrom
        val deliveryTo = selectedWindowOption.deliveryTo
        val deliveryDate = getDateForHandle(selectedWindow.handle)

        dataStateParams.selectedHandle = selectedWindow.handle

        val availableSlotsUiModel = getAvailableSlotsUiModel(
            deliveryDate,
            deliveryFrom,
            deliveryTo,
            selectedWindow.handle,
            dataStateParams.daysOptions
        )

        view?.renderAvailableSlotsView(availableSlotsUiModel)
    }

    /**
     * Returns the window from the first day option that contains the handle. The `!!` throws
     * NullPointerException if no day has it, for example when daysOptions is still the empty
     * default because proceedToAvailableSlotsView has not run.
     */
    private fun getSelectedWindow(handle: String): DeliveryOneOffChangeWindowOption =
        dataStateParams.daysOptions.firstOrNull { it.getWindow(handle) != null }!!.getWindow(handle)!!

    /**
     * Finds the date of the day option that owns the handle, using the same first-match search as
     * getSelectedWindow, and formats it as a date-time string with a zone offset.
     */
    private fun getDateForHandle(handle: String): String {
        val date = dataStateParams.daysOptions.firstOrNull { it.getWindow(handle) != null }!!.date
        // Calendar.getInstance uses the device's default time zone, so the formatted offset is the
        // device's offset.
        val calendar = Calendar.getInstance()
        calendar.time = date
        val time = org.threeten.bp.DateTimeUtils.toZonedDateTime(calendar)
        return dateTimeUtils.dateToString(time!!, "yyyy-MM-dd'T'HH:mm:ssZ")
    }

    /**
     * Stores the options so later handle lookups can search them. The first render is keyed to the
     * delivery's current option and calculatedDeliveryDate, not to a handle lookup.
     */
    private fun onDeliveryOptionsLoaded(deliveryOneOffOptions: List<DeliveryOneOffChangeDayOption>) {
        dataStateParams.daysOptions = deliveryOneOffOptions
        val deliveryFrom = rescheduleInfo.selectedDeliveryOption.deliveryFrom
        val deliveryTo = rescheduleInfo.selectedDeliveryOption.deliveryTo
        val initialHandle = rescheduleInfo.selectedDeliveryOption.handle
        val deliveryDate = rescheduleInfo.deliveryDate.calculatedDeliveryDate

        val availableSlotsUiModel =
            getAvailableSlotsUiModel(deliveryDate, deliveryFrom, deliveryTo, initialHandle, deliveryOneOffOptions)

        // Records how many day options the mapper put into the UI model, which can differ from the
        // size of the raw list.
        dataStateParams.enabledDeliveryDaysAmount = availableSlotsUiModel.changeDeliveryDateTimeUiModel.daysOptions.size

        view?.renderAvailableSlotsView(availableSlotsUiModel)
    }

    internal fun setParams(stateParams: StateParams) {
        dataStateParams = stateParams
    }

    /**
     * The callback runs only after the unskip completes successfully; on failure onError runs and
     * the callback is skipped.
     */
    private fun unskipDelivery(deliveryDateId: String, fallback: () -> Unit) {
        unskipDeliveryAction.unskip(deliveryDateId)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater({ fallback.invoke() }, ::onError)
    }

    /**
     * Sets NEW_SLOT_CONFIRMED before showing the view so the next cancel closes the dialog and
     * sends the confirm event.
     */
    private fun proceedFromHolidayBannerConfirmationView() {
        dialogState = NEW_SLOT_CONFIRMED
        showHolidayBannerConfirmationView()
    }

    /**
     * Fire-and-forget: the empty error lambda drops failures, so tracking errors never reach
     * onError or the view.
     */
    private fun sendAcceptNewDeliveryDayEvent() {
        getHmtEventParametersUseCase.get(
            GetHmtEventParametersUseCase.Params(
                rescheduleInfo.currentDeliveryDateId,
                rescheduleInfo.deliveryDate.id,
                rescheduleInfo.subscriptionId
            )
        )
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { parameters -> hmtRescheduleDeliveryTracker.sendAcceptNewDeliveryDateEvent(parameters) },
                {}
            )
    }

    /**
     * Confirms the holiday date with the delivery's existing window, because no new slot was
     * chosen on this path.
     */
    private fun showHolidayBannerConfirmationView() {
        val deliveryFrom = rescheduleInfo.deliveryDate.deliveryOption.deliveryFrom
        val deliveryTo = rescheduleInfo.deliveryDate.deliveryOption.deliveryTo

        val confirmationModel = getConfirmationModel(
            rescheduleInfo.deliveryDate.holidayDelivery,
            deliveryFrom,
            deliveryTo
        )

        view?.showConfirmationView(confirmationModel, true)
    }

    /**
     * Maps the preloaded one-off options on the spot with the LOW_HIGH filter and the current
     * handle, so opening the slot list needs no network call.
     */
    private fun proceedToAvailableSlotsView() {
        dialogState = AVAILABLE_DELIVERY_SLOTS
        view?.showAvailableSlotsView()
        val selectedHandle = rescheduleInfo.selectedDeliveryOption.handle
        onDeliveryOptionsLoaded(
            deliveryOneOffOptionsMapper.toList(
                rescheduleInfo.availableOneOffOptions,
                selectedHandle,
                rescheduleInfo.deliveryDate.id,
                LOW_HIGH,
                rescheduleInfo.country
            )
        )
    }

    /**
     * Turns any failure into a message through errorHandler; it is also the error path for the
     * initial load, unskip and day change.
     */
    internal fun onError(throwable: Throwable) {
        view?.showError(errorHandler.getErrorMessage(throwable))
    }

    /**
     * Must store the info first, because every handler after the delay view reads rescheduleInfo.
     */
    internal fun onDelayInfoLoaded(info: RescheduleDeliveryDayInfo) {
        rescheduleInfo = info
        val uiModel = delayUiModelMapper.toModel(
            info.deliveryDate.holidayDelivery,
            info.deliveryDate.defaultDeliveryDate,
            info.weekDay,
            info.holidayWeekDay,
            info.deliveryDate.deliveryOption.deliveryFrom,
            info.deliveryDate.deliveryOption.deliveryTo,
            info.isHolidayShiftSeasonalExperienceEnabled
        )
        view?.renderDelayView(uiModel)
    }

    /**
     * Shared by the initial render and both selection handlers, so all three build the slot list
     * the same way.
     */
    private fun getAvailableSlotsUiModel(
        deliveryDate: String,
        deliveryFrom: String,
        deliveryTo: String,
        selectedHandle: String,
        daysOptions: List<DeliveryOneOffChangeDayOption>
    ): AvailableSlotsUiModel =
        availableSlotsUiModelMapper.toModel(
            deliveryDate,
            deliveryFrom,
            deliveryTo,
            selectedHandle,
            daysOptions
        )

    /**
     * Same fire-and-forget pattern as sendAcceptNewDeliveryDayEvent, built from the same three
     * ids.
     */
    private fun sendPickAnotherDayHmtEvent() {
        getHmtEventParametersUseCase.get(
            GetHmtEventParametersUseCase.Params(
                rescheduleInfo.currentDeliveryDateId,
                rescheduleInfo.deliveryDate.id,
                rescheduleInfo.subscriptionId
            )
        )
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { parameters -> hmtRescheduleDeliveryTracker.sendPickAnotherDayEvent(parameters) },
                {}
            )
    }

    /**
     * The only event that also passes the weekday, lowercased, and it is sent both on confirming a
     * new slot and on closing after a confirmation.
     */
    private fun sendConfirmHmtEvent() {
        getHmtEventParametersUseCase.get(
            GetHmtEventParametersUseCase.Params(
                rescheduleInfo.currentDeliveryDateId,
                rescheduleInfo.deliveryDate.id,
                rescheduleInfo.subscriptionId,
                rescheduleInfo.weekDay.lowercase()
            )
        )
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { parameters -> hmtRescheduleDeliveryTracker.sendConfirmEvent(parameters) },
                {}
            )
    }

    /**
     * Sent when the user leaves the slot list for the delay view; failures are dropped in the same
     * way.
     */
    private fun sendGoBackClickedEvent() {
        getHmtEventParametersUseCase.get(
            GetHmtEventParametersUseCase.Params(
                rescheduleInfo.currentDeliveryDateId,
                rescheduleInfo.deliveryDate.id,
                rescheduleInfo.subscriptionId
            )
        )
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { parameters -> hmtRescheduleDeliveryTracker.sendGoBackEvent(parameters) },
                {}
            )
    }

    /**
     * Read only by onCancelClicked to decide between going back, closing, and opening the slot
     * list.
     */
    enum class DialogState {
        INITIAL,
        AVAILABLE_DELIVERY_SLOTS,
        NEW_SLOT_CONFIRMED
    }

    /**
     * Mutable holder shared with the caller. daysOptions and selectedHandle are overwritten as the
     * user moves through the slot list, and the two ids must be present before attach.
     */
    data class StateParams(
        val deliveryDateId: String,
        val subscriptionId: String,
        var daysOptions: List<DeliveryOneOffChangeDayOption> = mutableListOf(),
        var selectedHandle: String? = null,
        var enabledDeliveryDaysAmount: Int = 0
    )
}
