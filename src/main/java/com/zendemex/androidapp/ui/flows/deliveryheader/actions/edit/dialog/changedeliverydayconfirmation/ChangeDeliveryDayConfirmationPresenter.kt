/*
 * Runs a dialog that confirms moving a delivery to another day window. `setData` must run before
 * the view attaches, because `prepareUI` reads the lateinit `info` to build the UI model. On
 * confirm, the presenter sends either a one-off change for this week or a subscription-wide
 * change, depending on the option chosen. If the change succeeds, post-reschedule actions run in
 * the background, the listener gets the old date, the new date and a message, and the view closes.
 * A failure shows an error message instead.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation

import com.zendemex.androidapp.extension.toZonedDateTime
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekConstants
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekTrackingHelper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ManageWeekTimeFormatter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.PerformPostDeliveryRescheduleActionsUseCase
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class ChangeDeliveryDayConfirmationPresenter(
    private val changeSubscriptionDeliveryDayUseCase: ChangeSubscriptionDeliveryDayUseCase,
    private val changeDeliveryDayUseCase: ChangeDeliveryDayUseCase,
    private val performPostDeliveryRescheduleActionsUseCase: PerformPostDeliveryRescheduleActionsUseCase,
    private val dateTimeUtils: DateTimeUtils,
    private val manageWeekTrackingHelper: ManageWeekTrackingHelper,
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val stringProvider: StringProvider,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<ChangeDeliveryDayConfirmationContract.View>() {

    /**
     * Set only through `setData`, and reading it before that throws because it is lateinit.
     */
    private lateinit var info: ChangeDeliveryDayConfirmationInfo
    /**
     * Built in `prepareUI` and replaced on each option click, so reading it before the view
     * attaches throws.
     */
    lateinit var uiModel: ChangeDeliveryDayConfirmationUiModel
    /**
     * Starts as ONE_OFF to match the option that `getDeliveryOneOffModels` marks selected, and its
     * ordinal is the value sent with the tracking event.
     */
    private var changeState: State = State.ONE_OFF

    /**
     * Receives, in order, the current delivery date, the new date in yyyy-MM-dd'T'HH:mm:ssZ form,
     * and the confirmation message.
     */
    var onDeliveryDateChangeListener: ((
        String, String, String
    ) -> Unit)? = null

    override fun onPostAttach() {
        super.onPostAttach()
        prepareUI()
    }

    fun onConfirmClicked() {
        // With no selected window, the method returns before sending any request or tracking
        // event.
        val selectedWindow = info.deliveryOneOffChangeDayOption.windows.firstOrNull { it.isSelected }
            ?: return

        // ONE_OFF changes only the week in `info.weekId`, with the flag passed as false. The other
        // branch changes the subscription using its product type and address rather than a week.
        val changeDeliveryDayCall = if (changeState == State.ONE_OFF) {
            changeDeliveryDayUseCase.build(
                ChangeDeliveryDayUseCase.Params(
                    info.subscriptionId,
                    info.weekId,
                    selectedWindow.handle,
                    false
                )
            )
        } else {
            changeSubscriptionDeliveryDayUseCase.build(
                ChangeSubscriptionDeliveryDayUseCase.Params(
                    info.subscriptionId,
                    info.productTypeHandle,
                    selectedWindow.handle,
                    info.customerAddressId
                )
            )
        }

        changeDeliveryDayCall
            .doAfterSuccess {
                // Runs once the change succeeds, as its own subscription. Its failure is only
                // logged, so it never shows an error or blocks the dialog's success path.
                performPostDeliveryRescheduleActionsUseCase.build(
                    PerformPostDeliveryRescheduleActionsUseCase.Params(
                        info.subscriptionId,
                        info.weekId
                    )
                ).withDefaultSchedulers().subscribeToDisposeLater({
                    Timber.tag(TAG).d("There was some error while performing post delivery reschedule actions")
                })
            }
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater({
                val confirmationMessage = stringProvider.getString("mydeliveries.manageweek.changeday.confirmmessage")
                // The new date comes from the option's date rather than the window times. It uses
                // the same pattern that `isWeekTheFirstEditableWeek` parses the next delivery date
                // with.
                val newDeliveryDate = dateTimeUtils.dateToString(
                    info.deliveryOneOffChangeDayOption.date.toZonedDateTime(),
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                )
                onDeliveryDateChangeListener?.invoke(
                    info.currentDeliveryDate,
                    newDeliveryDate,
                    confirmationMessage
                )
                view?.performClose()
            }, {
                onError(it)
            })

        // Called right after subscribing, so the event goes out before the request completes and
        // whatever its result.
        sendConfirmChangeDayEvent(changeState.ordinal)
    }

    fun onDeliveryDayOptionClick(deliveryOneOffChangeDayModel: DeliveryOneOffChangeDayModel) {
        changeState = deliveryOneOffChangeDayModel.state
        // Rebuilds the default options and selects the one whose state matches the click. For
        // example, clicking FOR_ALL gives ONE_OFF unselected and FOR_ALL selected.
        uiModel = uiModel.copy(
            deliveryOneOffChangeDayModels = getDeliveryOneOffModels().map {
                it.copy(
                    isSelected = it.state == deliveryOneOffChangeDayModel.state
                )
            }
        )
        view?.bind(uiModel)
    }

    private fun onError(throwable: Throwable) {
        val errorMessage = errorHandleUtils.getErrorMessage(throwable)
        view?.showError(errorMessage)
    }

    /**
     * Must be called before attach, since `onPostAttach` immediately reads the stored info.
     */
    internal fun setData(info: ChangeDeliveryDayConfirmationInfo) {
        this.info = info
    }

    private fun prepareUI() {
        val title = stringProvider.getString("mydeliveries.manageweek.changeday.thisdelivery")
        val secondaryButtonText = stringProvider.getString("mydeliveries.manageweek.changeday.back")
        val primaryButtonText = stringProvider.getString("mydeliveries.manageweek.changeday.confirm")
        // The description and both options appear only when the edited week is the next delivery's
        // week. Otherwise no choice is offered and `changeState` keeps its ONE_OFF default.
        val description = if (isWeekTheFirstEditableWeek()) prepareDescription() else ""
        val deliveryOneOffChangeDayModels =
            if (isWeekTheFirstEditableWeek()) getDeliveryOneOffModels() else emptyList()

        uiModel = ChangeDeliveryDayConfirmationUiModel(
            title,
            secondaryButtonText,
            primaryButtonText,
            prepareNextDeliveryDate(),
            deliveryOneOffChangeDayModels,
            description
        )
        view?.bind(uiModel)
    }

    // True when the edited week is the week of the next delivery date
    private fun isWeekTheFirstEditableWeek(): Boolean {
        val nextDeliveryDate: ZonedDateTime =
            dateTimeUtils.fromString(info.nextDeliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ")
        // The comparison succeeds only if `info.weekId` uses the same string format as
        // `HFCalendar.YearWeek.toString()`.
        val adjustedDateId =
            HFCalendar.YearWeek.of(nextDeliveryDate.toLocalDate())
                .toString()

        return info.weekId == adjustedDateId
    }

    private fun prepareDescription(): String {
        val dayOfWeek =
            stringProvider.getString(ManageWeekConstants.getPluralDayName(info.deliveryOneOffChangeDayOption.deliveryDay))
        val description =
            stringProvider.getString("mydeliveries.manageweek.changeday.wouldyouliketochange")
        // Puts the plural day name from `ManageWeekConstants` into the [WEEK_DAY] placeholder of
        // the localized text.
        return description.replace("[WEEK_DAY]", dayOfWeek)
    }

    private fun prepareNextDeliveryDate(): String {
        // Without a selected window, the header date line is empty.
        val selectedWindow = info.deliveryOneOffChangeDayOption.windows.firstOrNull { it.isSelected }
            ?: return ""
        val fromDateToString = getTimeStringIn12Hours(selectedWindow.deliveryFrom)
        val toDateToString = getTimeStringIn12Hours(selectedWindow.deliveryTo)
        // Joins the option's date, such as "Tue, 05 Mar" in an English locale, with the window's
        // start and end times separated by " - ".
        return "${dateTimeUtils.dateToString(info.deliveryOneOffChangeDayOption.date.toZonedDateTime(), "EEE, dd MMM")}, $fromDateToString - $toDateToString"
    }

    private fun getTimeStringIn12Hours(time: String): String {
        // The time format depends on the configured country, passed through to
        // `ManageWeekTimeFormatter`.
        return ManageWeekTimeFormatter.formatTime(time, configurationRepository.country, dateTimeUtils)
    }

    /**
     * Creates a new list on every call, with ONE_OFF first and selected, which
     * `onDeliveryDayOptionClick` then reselects.
     */
    private fun getDeliveryOneOffModels() = listOf(
        DeliveryOneOffChangeDayModel(
            title = stringProvider.getString("mydeliveries.manageweek.changeday.justthisdelivery"),
            state = State.ONE_OFF,
            isSelected = true
        ),
        DeliveryOneOffChangeDayModel(
            title = stringProvider.getString("mydeliveries.manageweek.changeday.foralldeliveries"),
            state = State.FOR_ALL,
            isSelected = false
        )
    )

    private fun sendConfirmChangeDayEvent(innerStateValue: Int) {
        // This is the current calendar week, tracked alongside the edited week in `info.weekId`.
        val weekId =
            HFCalendar.YearWeek.now()
                .toString()
        val customer = customerRepository.readCustomer()
        // Customers without an id produce no tracking event.
        if (customer.id.isEmpty()) {
            return
        }
        val boxesReceived = customer.boxesReceived.toString()
        val customerId = customer.id
        manageWeekTrackingHelper.sendRescheduleConfirmButtonClickEvent(
            info.subscriptionId,
            weekId,
            info.weekId,
            customerId,
            boxesReceived,
            innerStateValue
        )
    }

    companion object {
        private const val TAG = "ChangeDeliveryDayConfirmationPresenter"
    }
}
