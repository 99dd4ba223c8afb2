/*
 * Runs the reschedule-delivery-day dialog by tracking which screen is showing and what the user
 * picked, and moving between screens as buttons are pressed. On attach it loads reschedule info,
 * then shows a delay screen. From there the user either keeps the current day or picks a slot from
 * a day/window list, which calls the change-day use case and shows a confirmation. Paused
 * deliveries are resumed first. The holiday-banner flag changes what several buttons do and routes
 * analytics to the HMT tracker instead of the regular one. `setParams` must run before attach, and
 * click handlers assume the reschedule info has already loaded.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayOptionModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayWindowModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation.ChangeDeliveryDayUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.hmt.GetHmtLabelUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.hmt.HmtRescheduleDeliveryTracker
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.availableslots.AvailableSlotsUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.availableslots.AvailableSlotsUiModelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.confirmation.ConfirmationUiModelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.confirmation.RescheduleConfirmationUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.delay.DelayUiModelMapper
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeWindowOption
import com.zendemex.domain.delivery.model.getWindow
import com.zendemex.domain.delivery.options.GetDeliveryOptionByHandleUseCase
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.delivery.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.domain.subscription.ResumeDeliveryUseCase
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad

import java.util.Calendar

import org.threeten.bp.ZonedDateTime

class RescheduleDeliveryDayPresenter(
    private val rescheduleDeliveryTracker: RescheduleDeliveryTracker,
    private val getRescheduleDeliveryInfoUseCase: GetRescheduleDeliveryInfoUseCase,
    private val delayUiModelMapper: DelayUiModelMapper,
    private val availableSlotsUiModelMapper: AvailableSlotsUiModelMapper,
    private val changeDeliveryDayUseCase: ChangeDeliveryDayUseCase,
    private val deliveryOneOffOptionsMapper: DeliveryOneOffOptionsMapper,
    private val confirmationUiModelMapper: ConfirmationUiModelMapper,
    private val resumeDeliveryUseCase: ResumeDeliveryUseCase,
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider,
    private val rescheduleDeliveryTrackingDataMapper: RescheduleDeliveryTrackingDataMapper,
    private val getDeliveryOptionByHandleUseCase: GetDeliveryOptionByHandleUseCase,
    private val errorHandleUtils: ErrorHandleUtils,
    private val getHmtLabelUseCase: GetHmtLabelUseCase,
    private val hmtRescheduleDeliveryTracker: HmtRescheduleDeliveryTracker
) : BasePresenter<RescheduleDeliveryDayContract.View>() {

    /**
     * Which screen the dialog is on, read by `onCancelClicked` to decide what the cancel button
     * means. `proceedToAvailableSlotsView` moves to AVAILABLE_DELIVERY_SLOTS, and going back
     * returns to INITIAL. A successful day change or the holiday-banner confirmation moves to
     * NEW_SLOT_CONFIRMED.
     */
    enum class DialogState {
        INITIAL,
        AVAILABLE_DELIVERY_SLOTS,
        NEW_SLOT_CONFIRMED
    }

    /**
     * Must be assigned through `setParams` before `onPostAttach` reads `deliveryDateId` and
     * `subscriptionId`, otherwise the lateinit access throws.
     */
    internal lateinit var dataStateParams: StateParams
    /**
     * Assigned only in `onDelayInfoLoaded`. Any click handler that runs before the load succeeds
     * will throw on access.
     */
    internal lateinit var rescheduleInfo: RescheduleDeliveryDayInfo
    internal var dialogState = DialogState.INITIAL

    override fun onPostAttach() {
        super.onPostAttach()
        view?.showDelayView()
        // The week id is taken from the current calendar year-week at attach time. A successful
        // load renders the delay screen, and a failure is shown as an error message.
        subscribeToDisposeLater(
            getRescheduleDeliveryInfoUseCase
                .build(
                    GetRescheduleDeliveryInfoUseCase.Params(
                        weekId = HFCalendar.YearWeek.now().toString(),
                        deliveryId = dataStateParams.deliveryDateId,
                        subscriptionId = dataStateParams.subscriptionId
                    )
                ).withDefaultSchedulers()
                .withProgressLoad(view),
            this::onDelayInfoLoaded, this::onError
        )
    }

    internal fun setParams(stateParams: StateParams) {
        this.dataStateParams = stateParams
    }

    /**
     * The cancel/secondary button changes meaning with the state. On the slots screen it goes back
     * to the delay screen and resets to INITIAL. After a confirmation it closes or shows the
     * success message. On the initial screen, a holiday-banner flow opens the slot picker, while
     * the regular flow keeps the current day.
     */
    fun onCancelClicked() {
        when (dialogState) {
            DialogState.AVAILABLE_DELIVERY_SLOTS -> {
                view?.hideRescheduleDeliveryDay()
                sendGoBackClickedEvent()
                // Reset so the next cancel press is treated as on the initial delay screen again.
                dialogState = DialogState.INITIAL
            }
            DialogState.NEW_SLOT_CONFIRMED -> {
                if (dataStateParams.isFromHolidayBanner) {
                    sendConfirmHmtEvent()
                    view?.close()
                } else {
                    // In the regular flow this closes with a success message, or closes plainly if
                    // no new date was stored.
                    onNewSlotConfirmed()
                }
            }
            else -> {
                if (dataStateParams.isFromHolidayBanner) {
                    proceedToAvailableSlotsView()
                    sendPickAnotherDayHmtEvent()
                } else {
                    sendStickToSameDayEvent()
                    // Keeping the same day resumes the delivery at its default date. The dialog
                    // closes only if the resume succeeds, and on failure it stays open showing the
                    // error.
                    unskipDelivery(
                        rescheduleInfo.subscriptionId,
                        rescheduleInfo.deliveryDate.id,
                        rescheduleInfo.deliveryDate.defaultDeliveryDate
                    ) { view?.close() }
                }
            }
        }
    }

    /**
     * In the holiday-banner flow, "next" accepts the proposed holiday date, resuming a paused
     * delivery first. In the regular flow it opens the slot picker.
     */
    fun onNextButtonClicked() {
        if (dataStateParams.isFromHolidayBanner) {
            if (rescheduleInfo.deliveryDate.status == DeliveryDate.Status.PAUSED) {
                unskipDelivery(
                    rescheduleInfo.subscriptionId,
                    rescheduleInfo.deliveryDate.id,
                    rescheduleInfo.deliveryDate.defaultDeliveryDate
                ) {
                    proceedFromHolidayBannerConfirmationView()
                }
            } else {
                proceedFromHolidayBannerConfirmationView()
            }
            // Sent straight away, without waiting for the resume above to finish or succeed.
            sendAcceptNewDeliveryDayEvent()
        } else {
            sendPickAnotherDayEvent()
            proceedToAvailableSlotsView()
        }
    }

    /**
     * The HMT confirm event fires before the handle check, so it is sent even when nothing was
     * selected and the method returns early.
     */
    fun onConfirmNewSlotClicked() {
        if (dataStateParams.isFromHolidayBanner) {
            sendConfirmHmtEvent()
        }
        val selectedHandle = dataStateParams.selectedHandle ?: return
        // A paused delivery is resumed before its day is changed. If the resume fails, no change
        // is attempted.
        if (rescheduleInfo.deliveryDate.status == DeliveryDate.Status.PAUSED) {
            unskipDelivery(
                rescheduleInfo.subscriptionId,
                rescheduleInfo.deliveryDate.id,
                rescheduleInfo.deliveryDate.defaultDeliveryDate
            ) { changeDeliveryDay(selectedHandle) }
        } else {
            changeDeliveryDay(selectedHandle)
        }
    }

    /**
     * Changes the delivery to the chosen option, then looks up that option's details to build the
     * confirmation model. On success the state becomes NEW_SLOT_CONFIRMED and the confirmation is
     * shown with the flag false.
     */
    private fun changeDeliveryDay(selectedHandle: String) {
        subscribeToDisposeLater(
            changeDeliveryDayUseCase
                .build(
                    ChangeDeliveryDayUseCase.Params(
                        subscriptionId = rescheduleInfo.subscriptionId,
                        deliveryId = rescheduleInfo.deliveryDate.id,
                        handle = selectedHandle,
                        sendNotification = true
                    )
                ).map {
                    // The inner lookup is run to completion with `blockingGet` inside the outer
                    // `map`, so it occupies whichever thread that map runs on. `it` here is the
                    // result of the day change, and its `defaultDeliveryDate` is the new date.
                    getDeliveryOptionByHandleUseCase.build(
                        GetDeliveryOptionByHandleUseCase.Params(
                            product = rescheduleInfo.deliveryDate.productHandle,
                            postCode = rescheduleInfo.postCode,
                            deliveryOptionHandle = selectedHandle
                        )
                    ).map { option ->
                        if (option !is DeliveryOptionInfo.Valid) {
                            // Thrown inside the stream, so a non-valid option reaches `onError`
                            // and the view shows an error instead of a confirmation.
                            throw IllegalArgumentException("Delivery option is not valid")
                        }
                        // Stored before the confirm event below, because that event's label mapper
                        // is handed `dataStateParams` and so sees the new date, day, time and fee.
                        setNewDeliveryDateInfo(
                            it.defaultDeliveryDate,
                            option.priceInCents,
                            option.deliveryDay,
                            option.deliveryFrom,
                            option.deliveryTo
                        )
                        sendConfirmClickedEvent()
                        getConfirmationModel(
                            it.defaultDeliveryDate,
                            option.deliveryFrom,
                            option.deliveryTo
                        )
                    }.blockingGet()
                }.withDefaultSchedulers()
                .withProgressLoad(view),
            {
                dialogState = DialogState.NEW_SLOT_CONFIRMED
                view?.showConfirmationView(it, false)
            },
            { onError(it) }
        )
    }

    /**
     * Selects the holiday-banner or regular confirmation layout based on the flag. Both mappers
     * receive the same date and time window.
     */
    private fun getConfirmationModel(
        updatedDeliveryDate: String,
        deliveryFrom: String,
        deliveryTo: String
    ): RescheduleConfirmationUiModel {
        return if (dataStateParams.isFromHolidayBanner) {
            confirmationUiModelMapper.toHolidayBannerRescheduleModel(
                updatedDeliveryDate, deliveryFrom, deliveryTo
            )
        } else {
            confirmationUiModelMapper.toModel(updatedDeliveryDate, deliveryFrom, deliveryTo)
        }
    }

    /**
     * Records the tapped handle as the selection and re-renders the slot list around it. The
     * handle must exist in `daysOptions`, or the lookups below throw.
     */
    fun onDateOptionSelected(selectedDay: ChangeDayOptionModel) {
        val selectedWindow = getSelectedWindow(selectedDay.handle)
        dataStateParams.selectedHandle = selectedDay.handle
        view?.renderAvailableSlotsView(
            getAvailableSlotsUiModel(
                isFromHolidayBanner = dataStateParams.isFromHolidayBanner,
                date = getDateForHandle(selectedDay.handle),
                deliveryFrom = selectedWindow.deliveryFrom,
                deliveryTo = selectedWindow.deliveryTo,
                selectedHandler = selectedDay.handle,
                daysOptions = dataStateParams.daysOptions
            )
        )
    }

    /**
     * Same as day selection but triggered by a time-window tap. Date and window are both resolved
     * from the handle, not from the tapped model.
     */
    fun onWindowOptionSelected(selectedWindow: ChangeDayWindowModel) {
        val windowOption = getSelectedWindow(selectedWindow.handle)
        dataStateParams.selectedHandle = selectedWindow.handle
        view?.renderAvailableSlotsView(
            getAvailableSlotsUiModel(
                isFromHolidayBanner = dataStateParams.isFromHolidayBanner,
                date = getDateForHandle(selectedWindow.handle),
                deliveryFrom = windowOption.deliveryFrom,
                deliveryTo = windowOption.deliveryTo,
                selectedHandler = selectedWindow.handle,
                daysOptions = dataStateParams.daysOptions
            )
        )
    }

    /**
     * Finds the first day containing a window with this handle, then returns that window. Both
     * `!!` throw a NullPointerException if no day has the handle.
     */
    private fun getSelectedWindow(handle: String): DeliveryOneOffChangeWindowOption =
        dataStateParams.daysOptions.firstOrNull { getWindow(it, handle) != null }!!.let { day ->
            getWindow(day, handle)
        }!!

    /**
     * Resolves the handle's day in the same way as `getSelectedWindow` and formats its date as a
     * string in the same pattern other dates here are parsed with.
     */
    private fun getDateForHandle(handle: String) =
        dataStateParams.daysOptions.firstOrNull { getWindow(it, handle) != null }!!.let { day ->
            val calendar = Calendar.getInstance()
            // The `Calendar` uses the device default time zone, so the resulting `ZonedDateTime`
            // and the `Z` offset in the output (for example "+0100") follow that zone.
            calendar.time = day.date
            val zonedDateTime: ZonedDateTime = org.threeten.bp.DateTimeUtils.toZonedDateTime(calendar)
            dateTimeUtils.dateToString(
                zonedDateTime,
                "yyyy-MM-dd'T'HH:mm:ssZ"
            )
        }

    /**
     * `newDeliveryDate` is set only after a successful day change, so null means nothing was
     * changed and the dialog just closes without the thanks event or message.
     */
    private fun onNewSlotConfirmed() {
        if (dataStateParams.newDeliveryDate == null) {
            view?.close()
            return
        }
        sendGreatThanksEvent()
        view?.closeViewWithMessage(
            getSuccessConfirmationMessage(
                rescheduleInfo.deliveryDate.defaultDeliveryDate,
                dataStateParams.newDeliveryDate!!
            ),
            stringProvider.getString("reschedule.confirmation.buttonText")
        )
    }

    /**
     * Stores the options so later day/window taps can resolve handles. It renders the list with
     * the delivery's current option preselected.
     */
    private fun onDeliveryOptionsLoaded(deliveryOneOffOptions: List<DeliveryOneOffChangeDayOption>) {
        dataStateParams.daysOptions = deliveryOneOffOptions
        val availableSlotsUiModel: AvailableSlotsUiModel = getAvailableSlotsUiModel(
            isFromHolidayBanner = dataStateParams.isFromHolidayBanner,
            date = rescheduleInfo.deliveryDate.calculatedDeliveryDate,
            deliveryFrom = rescheduleInfo.selectedDeliveryOption.deliveryFrom,
            deliveryTo = rescheduleInfo.selectedDeliveryOption.deliveryTo,
            selectedHandler = rescheduleInfo.selectedDeliveryOption.handle,
            daysOptions = deliveryOneOffOptions
        )
        // Counted from the mapped UI model rather than the input list, so it reflects the days the
        // mapper kept for display.
        dataStateParams.enabledDeliveryDaysAmount =
            availableSlotsUiModel.changeDeliveryDateTimeUiModel.daysOptions.size
        view?.renderAvailableSlotsView(availableSlotsUiModel)
    }

    /**
     * Both dates are parsed with the full timestamp pattern and shown as short weekday, day and
     * month. They replace the `[DELIVERY_DATE]` and `[NEW_DATE]` markers in the localized message.
     */
    private fun getSuccessConfirmationMessage(deliveryDate: String, newDate: String): String {
        val formattedDeliveryDate = dateTimeUtils.reformatDate(
            deliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ", "EEE, dd MMM"
        )
        val formattedNewDate = dateTimeUtils.reformatDate(
            newDate, "yyyy-MM-dd'T'HH:mm:ssZ", "EEE, dd MMM"
        )
        return stringProvider.getString("reschedule.confirmation.message")
            .replace("[DELIVERY_DATE]", formattedDeliveryDate)
            .replace("[NEW_DATE]", formattedNewDate)
    }

    /**
     * Resumes a skipped delivery from `dateFrom` and runs `callback` only on success. On failure
     * the error is shown and the follow-up step, such as closing or changing the day, never
     * happens.
     */
    private fun unskipDelivery(
        subscriptionId: String,
        deliveryDateId: String,
        dateFrom: String,
        callback: () -> Unit
    ) {
        subscribeToDisposeLater(
            resumeDeliveryUseCase.build(
                ResumeDeliveryUseCase.Params(
                    subscriptionId = subscriptionId,
                    deliveryId = deliveryDateId,
                    from = dateFrom
                )
            ).toObservable().withDefaultSchedulers()
                .withProgressLoad(view),
            { callback() },
            { onError(it) }
        )
    }

    /**
     * Moves straight to the confirmed state without calling the change-day use case. The holiday
     * date is shown as already accepted.
     */
    private fun proceedFromHolidayBannerConfirmationView() {
        dialogState = DialogState.NEW_SLOT_CONFIRMED
        showHolidayBannerConfirmationView()
    }

    /**
     * Uses the delivery's holiday date with its current time window. It passes true, where the
     * regular change-day path passes false.
     */
    private fun showHolidayBannerConfirmationView() {
        view?.showConfirmationView(
            getConfirmationModel(
                rescheduleInfo.deliveryDate.holidayDelivery,
                rescheduleInfo.deliveryDate.deliveryOption.deliveryFrom,
                rescheduleInfo.deliveryDate.deliveryOption.deliveryTo
            ),
            true
        )
    }

    /**
     * The state is set before rendering, so a cancel press from here goes back to the delay
     * screen. Options are mapped with the current option selected and the LOW_HIGH filter.
     */
    private fun proceedToAvailableSlotsView() {
        dialogState = DialogState.AVAILABLE_DELIVERY_SLOTS
        view?.showAvailableSlotsView()
        onDeliveryOptionsLoaded(
            deliveryOneOffOptionsMapper.toList(
                rescheduleInfo.availableOneOffOptions,
                selectedOption = rescheduleInfo.selectedDeliveryOption.handle,
                deliveryId = rescheduleInfo.deliveryDate.id,
                filter = DeliveryOneOffOptionsMapper.Filter.LOW_HIGH
            )
        )
    }

    private fun onError(throwable: Throwable) {
        view?.showError(errorHandleUtils.getErrorMessage(throwable))
    }

    /**
     * `rescheduleInfo` is assigned before the tracking event and rendering, because both read it.
     * The delay model combines the holiday date, the default date, the weekday and the current
     * window.
     */
    private fun onDelayInfoLoaded(rescheduleDeliveryDayInfo: RescheduleDeliveryDayInfo) {
        rescheduleInfo = rescheduleDeliveryDayInfo
        val delayDialogUiModel = delayUiModelMapper.toModel(
            rescheduleDeliveryDayInfo.deliveryDate.holidayDelivery,
            rescheduleDeliveryDayInfo.deliveryDate.defaultDeliveryDate,
            rescheduleDeliveryDayInfo.weekDay,
            rescheduleDeliveryDayInfo.deliveryDate.deliveryOption.deliveryFrom,
            rescheduleDeliveryDayInfo.deliveryDate.deliveryOption.deliveryTo
        )
        sendShowSeamlessRescheduleInfoDrawerEvent()
        view?.renderDelayView(delayDialogUiModel)
    }

    /**
     * Regular-flow events like this one go to `rescheduleDeliveryTracker` only when the flow did
     * not come from the holiday banner.
     */
    private fun sendShowSeamlessRescheduleInfoDrawerEvent() {
        if (!dataStateParams.isFromHolidayBanner) {
            rescheduleDeliveryTracker.sendShowSeamlessRescheduleInfoDrawerEvent(rescheduleInfo)
        }
    }

    private fun sendPickAnotherDayEvent() {
        if (!dataStateParams.isFromHolidayBanner) {
            rescheduleDeliveryTracker.sendPickAnotherDayEvent(rescheduleInfo)
        }
    }

    /**
     * HMT events first fetch a label asynchronously, then send it. Failures are swallowed by the
     * empty error handler, so tracking never surfaces an error to the user.
     */
    private fun sendPickAnotherDayHmtEvent() {
        subscribeToDisposeLater(
            getHmtLabelUseCase.build(
                GetHmtLabelUseCase.Params(
                    rescheduleInfo.currentDeliveryDateId,
                    rescheduleInfo.deliveryDate.id,
                    rescheduleInfo.subscriptionId
                )
            ).withDefaultSchedulers(),
            { hmtRescheduleDeliveryTracker.sendPickAnotherDayEvent(it) },
            {}
        )
    }

    private fun sendAcceptNewDeliveryDayEvent() {
        subscribeToDisposeLater(
            getHmtLabelUseCase.build(
                GetHmtLabelUseCase.Params(
                    rescheduleInfo.currentDeliveryDateId,
                    rescheduleInfo.deliveryDate.id,
                    rescheduleInfo.subscriptionId
                )
            ).withDefaultSchedulers(),
            { hmtRescheduleDeliveryTracker.sendAcceptNewDeliveryDateEvent(it) },
            {}
        )
    }

    /**
     * The label is joined with the lowercased weekday using a pipe. For example, label "abc" with
     * weekday "Monday" sends "abc|monday".
     */
    private fun sendConfirmHmtEvent() {
        subscribeToDisposeLater(
            getHmtLabelUseCase.build(
                GetHmtLabelUseCase.Params(
                    rescheduleInfo.currentDeliveryDateId,
                    rescheduleInfo.deliveryDate.id,
                    rescheduleInfo.subscriptionId
                )
            ).withDefaultSchedulers(),
            { hmtRescheduleDeliveryTracker.sendConfirmEvent("$it|${rescheduleInfo.weekDay.lowercase()}") },
            {}
        )
    }

    private fun sendStickToSameDayEvent() {
        if (!dataStateParams.isFromHolidayBanner) {
            rescheduleDeliveryTracker.sendStickToTheSameDayEvent(rescheduleInfo)
        }
    }

    /**
     * Going back is tracked in both flows. Regular flows use a label built from the info and
     * state, and holiday-banner flows use the fetched HMT label.
     */
    private fun sendGoBackClickedEvent() {
        if (!dataStateParams.isFromHolidayBanner) {
            rescheduleDeliveryTracker.sendGoBackEvent(
                rescheduleInfo.subscriptionId,
                rescheduleInfo.currentDeliveryDateId,
                rescheduleDeliveryTrackingDataMapper.toGoBackEventLabel(
                    rescheduleInfo,
                    dataStateParams
                )
            )
        } else {
            subscribeToDisposeLater(
                getHmtLabelUseCase.build(
                    GetHmtLabelUseCase.Params(
                        rescheduleInfo.currentDeliveryDateId,
                        rescheduleInfo.deliveryDate.id,
                        rescheduleInfo.subscriptionId
                    )
                ).withDefaultSchedulers(),
                {
                    hmtRescheduleDeliveryTracker.sendGoBackEvent(it)
                },
                {}
            )
        }
    }

    /**
     * The regular flow sends a thanks event with a mapped label. The holiday-banner branch sends
     * the HMT confirm event instead.
     */
    private fun sendGreatThanksEvent() {
        if (!dataStateParams.isFromHolidayBanner) {
            rescheduleDeliveryTracker.sendGreatThanksEvent(
                rescheduleInfo.subscriptionId,
                rescheduleInfo.currentDeliveryDateId,
                rescheduleDeliveryTrackingDataMapper.toGreatThanksEventLabel(
                    rescheduleInfo,
                    dataStateParams
                )
            )
        } else {
            sendConfirmHmtEvent()
        }
    }

    private fun sendConfirmClickedEvent() {
        if (!dataStateParams.isFromHolidayBanner) {
            rescheduleDeliveryTracker.sendConfirmEvent(
                rescheduleInfo.subscriptionId,
                rescheduleInfo.currentDeliveryDateId,
                rescheduleDeliveryTrackingDataMapper.toConfirmEventLabel(
                    rescheduleInfo,
                    dataStateParams
                )
            )
        }
    }

    /**
     * Thin pass-through to the slots mapper, shared by initial load and every day or window
     * selection.
     */
    private fun getAvailableSlotsUiModel(
        isFromHolidayBanner: Boolean,
        date: String,
        deliveryFrom: String,
        deliveryTo: String,
        selectedHandler: String,
        daysOptions: List<DeliveryOneOffChangeDayOption>
    ) = availableSlotsUiModelMapper.toModel(
        isFromHolidayBanner = isFromHolidayBanner,
        date = date,
        deliveryFrom = deliveryFrom,
        deliveryTo = deliveryTo,
        selectedHandler = selectedHandler,
        daysOptions = daysOptions
    )

    /**
     * Converts raw option values into the display strings kept in `dataStateParams`. Price and day
     * may be null and are passed to the mapper as-is.
     */
    private fun setNewDeliveryDateInfo(
        date: String,
        price: Int?,
        day: Int?,
        deliveryFrom: String,
        deliveryTo: String
    ) {
        dataStateParams.newDeliveryDate = date
        dataStateParams.newDeliveryDay = rescheduleDeliveryTrackingDataMapper.toDeliveryDay(day)
        dataStateParams.newDeliveryTime =
            rescheduleDeliveryTrackingDataMapper.toTimeIntervalString(deliveryFrom, deliveryTo)
        dataStateParams.newShippingFee = rescheduleDeliveryTrackingDataMapper.toFormattedPrice(price)
    }

    /**
     * Mutable state shared between the presenter and the tracking label mapper. The first three
     * fields come from the caller. The rest are filled in as options load and a new slot is
     * confirmed.
     */
    class StateParams(
        val isFromHolidayBanner: Boolean,
        val deliveryDateId: String,
        val subscriptionId: String,
        var daysOptions: List<DeliveryOneOffChangeDayOption> = ArrayList(),
        var selectedHandle: String? = null,
        var enabledDeliveryDaysAmount: Int = 0,
        var newDeliveryDate: String? = null,
        var newDeliveryDay: String = "",
        var newDeliveryTime: String = "",
        var newShippingFee: String = "null"
    )
}
