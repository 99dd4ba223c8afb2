/*
 * Drives a confirmation screen where the user decides whether an already selected delivery window
 * applies to one delivery or to all deliveries. On attach it shows the two scope options and the
 * selected date and window. Option clicks update changeState and the selection flags. Confirm
 * sends either the one-off or the permanent change request, reports success through the
 * manage-week listener and closes. setData and the three lateinit listeners must be set before
 * attach or any click, or the lateinit access throws.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliverydayconfirmation

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.domain.experiment.manageweek.GetChangeDeliveryDayUseCase
import com.zendemex.androidapp.domain.experiment.manageweek.GetOneOffChangeDeliveryDayUseCase
import com.zendemex.androidapp.extension.toZonedDateTime
import com.zendemex.androidapp.platform.extension.toSingle
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.mvpbase.BasePresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.ManageWeekConstants
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.ManageWeekContract
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.ManageWeekTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday.ManageWeekTimeFormatter
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.util.HFCalendar.YearWeek
import com.zendemex.data.configuration.ConfigurationRepository

internal class ChangeDeliveryDayConfirmationPresenter(
    private val getChangeDeliveryDayUseCase: GetChangeDeliveryDayUseCase,
    private val getOneOffChangeDeliveryDayUseCase: GetOneOffChangeDeliveryDayUseCase,
    private val dateTimeUtils: DateTimeUtils,
    private val manageWeekTrackingHelper: ManageWeekTrackingHelper,
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val stringProvider: StringProvider
) : BasePresenter<ChangeDeliveryDayConfirmationContract.View>() {

    private lateinit var info: ChangeDeliveryDayConfirmationInfo

    /**
     * Starts as ONE_OFF to match the option that getDeliveryOneOffModels marks as selected.
     */
    private var changeState: State = State.ONE_OFF

    /**
     * Assigned only in showOptions, and only when the viewed week is the next delivery's week;
     * onDeliveryDayOptionClick reads it.
     */
    lateinit var dayChangeOptions: List<DeliveryOneOffChangeDayModel>

    internal lateinit var onManageWeekListener: ManageWeekContract.Listener

    internal lateinit var backListener: () -> Unit

    internal lateinit var closeListener: () -> Unit

    override fun onPostAttach() {
        super.onPostAttach()
        showOptions()
        showNextDeliveryDate()
    }

    fun onBackClicked() {
        view?.resetState()
        backListener.invoke()
    }

    fun onConfirmClicked() {
        // With no selected window the method returns before any request or tracking event.
        val deliveryOneOffOption =
            info.deliveryOneOffChangeDayOption.windows.firstOrNull { it.isSelected } ?: return
        // Resolved once, up front, so both branches show the same text.
        val confirmationMessage = stringProvider.getString("mydeliveries.manageweek.changeday.confirmmessage")
        // The one-off request is keyed by weekId and sends a fixed false flag. The permanent
        // request uses productTypeHandle and customerAddressId instead. Its success handler
        // reloads deliveries rather than only showing the message.
        if (changeState == State.ONE_OFF) {
            getOneOffChangeDeliveryDayUseCase.build(
                GetOneOffChangeDeliveryDayUseCase.Params(
                    info.subscriptionId,
                    info.weekId,
                    deliveryOneOffOption.handle,
                    false
                )
            )
                .toSingle()
                .withDefaultSchedulers()
                .doOnSubscribe { view?.showProgress() }
                .doAfterTerminate { view?.hideProgress() }
                .subscribeToDisposeLater({
                    onManageWeekListener.showMessage(confirmationMessage)
                    closeListener.invoke()
                }, {
                    onError(it)
                })
        } else {
            getChangeDeliveryDayUseCase.build(
                GetChangeDeliveryDayUseCase.Params(
                    info.subscriptionId,
                    info.productTypeHandle,
                    deliveryOneOffOption.handle,
                    info.customerAddressId
                )
            )
                .toSingle()
                .withDefaultSchedulers()
                .doOnSubscribe { view?.showProgress() }
                .doAfterTerminate { view?.hideProgress() }
                .subscribeToDisposeLater({
                    onManageWeekListener.reloadDeliveries(confirmationMessage)
                    closeListener.invoke()
                }, {
                    onError(it)
                })
        }

        // Runs right after subscribing without waiting for the result, so the event is sent even
        // when the request later fails. It sends the enum ordinal, so reordering State changes the
        // tracked value.
        sendConfirmChangeDayEvent(changeState.ordinal)
    }

    fun onDeliveryDayOptionClick(deliveryOneOffChangeDayModel: DeliveryOneOffChangeDayModel) {
        changeState = deliveryOneOffChangeDayModel.state
        // Sets isSelected on the clicked option and clears it on every other option, then redraws
        // the whole list.
        dayChangeOptions.forEach { it.isSelected = it == deliveryOneOffChangeDayModel }
        view?.showDeliveryDayChangeOptions(dayChangeOptions)
    }

    private fun onError(throwable: Throwable) {
        val errorMessage = ErrorHandleUtils.getErrorMessage(throwable)
        view?.showError(errorMessage)
    }

    internal fun setData(info: ChangeDeliveryDayConfirmationInfo) {
        this.info = info
    }

    private fun showOptions() {
        // Parses the ISO-style timestamp to a local date and maps it to its YearWeek, whose string
        // form is compared with weekId.
        val nextDeliveryYearWeek = YearWeek.of(
            dateTimeUtils.fromString(info.nextDeliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ").toLocalDate()
        )

        // Options are only offered for the week of the next delivery
        if (info.weekId != nextDeliveryYearWeek.toString()) {
            return
        }

        dayChangeOptions = getDeliveryOneOffModels()
        view?.showDeliveryDayChangeOptions(dayChangeOptions)
        val dayName =
            stringProvider.getString(ManageWeekConstants.getPluralDayName(info.deliveryOneOffChangeDayOption.deliveryDay))
        view?.showSelectedWeekOfTheDay(dayName)
    }

    /**
     * Formatting is delegated to ManageWeekTimeFormatter using the configured country, so the
     * output style depends on that country.
     */
    private fun getTimeStringIn12Hours(time: String): String {
        val country = configurationRepository.country
        return ManageWeekTimeFormatter.formatTime(time, country, dateTimeUtils)
    }

    private fun showNextDeliveryDate() {
        // Nothing is shown when no window is selected.
        info.deliveryOneOffChangeDayOption.windows.firstOrNull { it.isSelected }
            ?.let {
                val windowFrom = getTimeStringIn12Hours(it.deliveryFrom)
                val windowTill = getTimeStringIn12Hours(it.deliveryTo)

                // The "EEE, dd MMM" pattern yields text such as "Tue, 05 Mar", which is joined
                // with the window to form "<date>, <from> - <till>".
                val deliverDate = dateTimeUtils.dateToString(
                    info.deliveryOneOffChangeDayOption.date.toZonedDateTime(),
                    "EEE, dd MMM"
                )
                val deliveryWindow = "$windowFrom - $windowTill"

                view?.showSelectedDeliveryTime("$deliverDate, $deliveryWindow")
            }
    }

    private fun getDeliveryOneOffModels(): List<DeliveryOneOffChangeDayModel> {
        val changeJustOnceModel = DeliveryOneOffChangeDayModel(
            stringProvider.getString("mydeliveries.manageweek.changeday.justthisdelivery"),
            State.ONE_OFF,
            true
        )
        val changeForAllModel = DeliveryOneOffChangeDayModel(
            stringProvider.getString("mydeliveries.manageweek.changeday.foralldeliveries"),
            State.FOR_ALL,
            false
        )

        // The order fixes the display order: the just-once option comes first and is preselected.
        return listOf(changeJustOnceModel, changeForAllModel)
    }

    private fun sendConfirmChangeDayEvent(state: Int) {
        // This is the current calendar week, while info.weekId is the week being changed, and both
        // are sent.
        val weekId = YearWeek.now().toString()
        // Becomes the text "null" when there is no stored customer. In that case the next line
        // returns before any event is sent.
        val boxesCount =
            customerRepository.readCustomer()?.boxesReceived.toString()
        val customerId = customerRepository.readCustomer()?.id ?: return
        manageWeekTrackingHelper.sendRescheduleConfirmButtonClickEvent(
            info.subscriptionId,
            weekId,
            info.weekId,
            customerId,
            boxesCount,
            state
        )
    }
}
