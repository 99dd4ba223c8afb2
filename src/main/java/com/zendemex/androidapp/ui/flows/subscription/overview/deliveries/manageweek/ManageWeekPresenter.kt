/*
 * Drives the manage-week sheet for one delivery week of one subscription. setParams must run
 * before the view attaches, because onPostAttach starts loadData, which reads those params and
 * stores the loaded week in manageWeekInfoModel. It then renders the action options, the delivery
 * date and time, a shipping banner, an optional onboarding dialog and an optional discount pill.
 * User actions open dialogs and record a DialogState so that onCancel can step back one dialog at
 * a time. A skip runs a skip-then-refetch chain and hands the refreshed delivery to the listener,
 * and most actions also send tracking events that need a stored customer.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDate
import com.zendemex.androidapp.domain.bundle.GetShippingBundleManageWeekUiModelUseCase
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCategory
import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCommunicationTrackingInfo
import com.zendemex.androidapp.domain.experiment.manageweek.ShowAndDisableManageWeekOnboarding
import com.zendemex.androidapp.domain.menu.manageweek.GetManageWeekInfoUseCase
import com.zendemex.androidapp.domain.subscription.SkipDeliveryUseCase
import com.zendemex.androidapp.platform.cache.Clock
import com.zendemex.androidapp.platform.extension.toObservable
import com.zendemex.androidapp.platform.extension.toSingle
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.presentation.extensions.withProgressLoad
import com.zendemex.androidapp.ui.flows.mvpbase.BasePresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.DiscountCommunicationTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changeboxsize.ChangeBoxModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday.ChangeDeliveryDayInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday.DeliveryOneOffChangeDayOption
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday.ManageWeekTimeFormatter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliverydayconfirmation.ChangeDeliveryDayConfirmationInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog.DiscountCommunicationDialogModelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog.DiscountCommunicationPillTextMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.donate.DonateModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.onboarding.ManageWeekOnboardingMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.skipconfirmation.SkipConfirmationHelper
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.util.HFCalendar
import com.zendemex.androidapp.util.getDeliveryOptionHandle
import com.zendemex.androidapp.util.getProductFamilyHandle
import com.zendemex.androidapp.util.getProductHandle
import com.zendemex.data.configuration.ConfigurationRepository
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The presenter talks to the view only through the nullable view property, so every UI call is
 * skipped once no view is attached.
 */
class ManageWeekPresenter(
    private val skipDeliveryUseCase: SkipDeliveryUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getShippingBundleManageWeekUiModelUseCase: GetShippingBundleManageWeekUiModelUseCase,
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val manageWeekTrackingHelper: ManageWeekTrackingHelper,
    private val myDeliveriesTrackingHelper: MyDeliveriesTrackingHelper,
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val skipConfirmationHelper: SkipConfirmationHelper,
    private val onboardingMapper: ManageWeekOnboardingMapper,
    private val manageWeekOnboarding: ShowAndDisableManageWeekOnboarding,
    private val discountCommunicationDialogModelMapper: DiscountCommunicationDialogModelMapper,
    private val discountCommunicationTrackingHelper: DiscountCommunicationTrackingHelper,
    private val discountCommunicationPillTextMapper: DiscountCommunicationPillTextMapper,
    private val getManageWeekInfoUseCase: GetManageWeekInfoUseCase
) : BasePresenter<ManageWeekContract.View>() {

    /**
     * Lateinit, so any read before setParams throws; loadData reads it on attach, which means
     * setParams must come first.
     */
    private lateinit var manageWeekParams: ManageWeekParams

    /**
     * Read only when a skip succeeds, so it must be set before a skip finishes or that callback
     * throws.
     */
    internal lateinit var onManageWeekListener: ManageWeekContract.Listener
    /**
     * Assigned only in loadData's success callback. Every click handler reads it without a check,
     * so they assume loading has finished; onDialogClosed is the one caller that checks
     * isInitialized first.
     */
    internal lateinit var manageWeekInfoModel: GetManageWeekInfoUseCase.ManageWeekInfo

    /**
     * Records which dialog is on top, so that onCancel knows what to hide and which state to fall
     * back to.
     */
    private var dialogState = DialogState.INITIAL

    override fun onPostAttach() {
        super.onPostAttach()

        // Each attach reloads the week from scratch.
        loadData()
    }

    /**
     * Eligible weeks first show the discount dialog and stop there; the skip itself is not started
     * on this path. Other weeks go straight to proceedToSkipDelivery.
     */
    fun onSkipOptionClicked() {
        if (isEligibleForDiscountCommunication(manageWeekInfoModel.discountCategory)) {
            showDiscountCommunicationDialog(manageWeekInfoModel.discountCategory)
            dialogState = DialogState.DISCOUNT_COMMUNICATION
        } else {
            proceedToSkipDelivery()
        }
    }

    /**
     * All three conditions must hold. For example, a non-None category on the first editable week
     * that is not skipped gives true; the same category on any later week gives false.
     */
    private fun isEligibleForDiscountCommunication(discountCategory: DiscountCategory): Boolean {
        return discountCategory !is DiscountCategory.None &&
            manageWeekParams.isFirstEditableWeek &&
            !manageWeekParams.isWeekSkipped
    }

    /**
     * Handles "skip anyway" from the skip warning. With no stored customer it returns before any
     * tracking and before the skip, so nothing happens.
     */
    fun onSkipConfirmationClicked() {
        val customer = customerRepository.readCustomer() ?: return
        manageWeekTrackingHelper.sendSkipAnywayEvent(
            manageWeekInfoModel.subscription.id,
            HFCalendar.YearWeek.now().toString(),
            customer.boxesReceived.toString(),
            manageWeekInfoModel.deliveryDate.id
        )

        // The events and the skip run in the same order as the no-warning branch of
        // proceedToSkipDelivery.
        myDeliveriesTrackingHelper.sendPauseSubmitEvent(
            manageWeekInfoModel.subscription.id,
            manageWeekParams.weekId
        )
        sendSkipOptionEvent()
        skipDelivery()
    }

    /**
     * Only tracks the choice; dialogState is left as it is and no UI call is made.
     */
    fun onSkipCancelledClicked() {
        val customer = customerRepository.readCustomer() ?: return

        manageWeekTrackingHelper.sendDontSkipEvent(
            manageWeekInfoModel.subscription.id,
            customer.boxesReceived.toString(),
            manageWeekInfoModel.deliveryDate.id
        )
    }

    /**
     * boxesReceived becomes the string "null" when there is no customer. In that case the let
     * block is skipped, so neither the event nor the close happens.
     */
    fun onOnboardingCloseClicked() {
        val weekId = manageWeekParams.weekId
        val boxesReceived = customerRepository.readCustomer()?.boxesReceived.toString()
        customerRepository.readCustomer()?.id?.let {
            manageWeekTrackingHelper.sendOnboardingDialogCloseEvent(
                manageWeekInfoModel.subscription.id,
                HFCalendar.YearWeek.now().toString(),
                weekId,
                boxesReceived,
                it
            )
            // For an already skipped week the whole sheet closes once onboarding is dismissed.
            if (manageWeekParams.isWeekSkipped) {
                view?.close()
            }
        }
    }

    /**
     * Same flow as onOnboardingCloseClicked, but sends the "got it" event.
     */
    fun onOnboardingPositiveClicked() {
        val weekId = manageWeekParams.weekId
        val boxesReceived = customerRepository.readCustomer()?.boxesReceived.toString()
        customerRepository.readCustomer()?.id?.let {
            manageWeekTrackingHelper.sendOnboardingDialogGotItEvent(
                manageWeekInfoModel.subscription.id,
                HFCalendar.YearWeek.now().toString(),
                weekId,
                boxesReceived,
                it
            )
            if (manageWeekParams.isWeekSkipped) {
                view?.close()
            }
        }
    }

    /**
     * Skips the week, then re-fetches that delivery by the id the skip returned. firstOrError
     * takes the first emission and fails if the stream ends empty. On success the listener
     * receives the refreshed delivery and the sheet closes. On failure onError shows a message and
     * the sheet stays open.
     */
    private fun skipDelivery() {
        val params = SkipDeliveryUseCase.Params(
            manageWeekInfoModel.subscription.id,
            manageWeekInfoModel.deliveryDate.id,
            manageWeekInfoModel.deliveryDate.deliveryDate
        )

        subscribeToDisposeLater(
            skipDeliveryUseCase.build(params)
                .flatMap { deliveryDate ->
                    getDeliveryDateUseCase.build(
                        GetDeliveryDateUseCase.Params(
                            manageWeekInfoModel.subscription.id,
                            deliveryDate.id
                        )
                    ).firstOrError()
                }
                .toSingle()
                .withDefaultSchedulers()
                .withProgressLoad(view),
            { deliveryDate ->
                onManageWeekListener.onManageWeekSkipSuccess(deliveryDate)
                // manageWeekParams has not changed since the skip started, so this gives the same
                // answer as when the skip option was pressed.
                if (isEligibleForDiscountCommunication(manageWeekInfoModel.discountCategory)) {
                    discountCommunicationTrackingHelper.sendSkipSuccessEvent(
                        manageWeekInfoModel.discountCommunicationTrackingInfo
                    )
                }
                view?.close()
            },
            ::onError
        )
    }

    /**
     * dialogState is set before the handle checks. If any of the three handles is null no dialog
     * appears, yet a later onCancel will still call hideChangeDayDialog and reset the state to
     * INITIAL.
     */
    fun onDateChangeOptionClicked() {
        dialogState = DialogState.CHANGE_DELIVERY_DAY

        manageWeekInfoModel.deliveryDate.getDeliveryOptionHandle()?.let { deliveryOptionHandle ->
            manageWeekInfoModel.deliveryDate.getProductFamilyHandle()?.let { productFamilyHandle ->
                manageWeekInfoModel.deliveryDate.getProductHandle()?.let { productHandle ->
                    view?.showChangeDateDialog(
                        ChangeDeliveryDayInfo(
                            manageWeekParams.weekId,
                            productFamilyHandle,
                            manageWeekInfoModel.subscription.shippingAddress.postcode,
                            deliveryOptionHandle,
                            manageWeekParams.subscriptionId,
                            productHandle
                        )
                    )
                }
            }
        }
    }

    /**
     * The delivery date's product must be non-null or the !! throws. The delivery option falls
     * back from the delivery's handle to the subscription's handle. If both are null the method
     * returns early, after dialogState is already CHANGE_BOX_SIZE and without showing a dialog or
     * sending an event.
     */
    fun onChangeBoxOptionClicked() {
        val currentPlanHandle: String = manageWeekInfoModel.subscription.productType.handle

        dialogState = DialogState.CHANGE_BOX_SIZE
        val changeBoxModel = ChangeBoxModel(
            manageWeekInfoModel.deliveryDate,
            currentPlanHandle,
            manageWeekInfoModel.deliveryDate.product!!,
            manageWeekInfoModel.subscription.couponCode,
            manageWeekParams.productOptions,
            -1,
            subscriptionId = manageWeekInfoModel.subscription.id,
            deliveryOption = manageWeekInfoModel.deliveryDate.getDeliveryOptionHandle()
                ?: manageWeekInfoModel.subscription.getDeliveryOptionHandle()
                ?: return
        )
        // The click is tracked only after the dialog is requested.
        view?.showChangeBoxDialog(changeBoxModel)
        sendChangeBoxSizeEvent()
    }

    /**
     * Opens the donate dialog for the current delivery and tracks the click; there are no
     * preconditions beyond a loaded model.
     */
    fun onDonateOptionClicked() {
        dialogState = DialogState.DONATE
        view?.showDonateDialog(
            DonateModel(manageWeekInfoModel.subscription.id, manageWeekInfoModel.deliveryDate)
        )
        sendDonationButtonClicked()
    }

    /**
     * Reads the customer twice; the event is sent only when the second read yields an id.
     */
    private fun sendDonationButtonClicked() {
        val weekId = manageWeekParams.weekId
        val boxesReceived = customerRepository.readCustomer()?.boxesReceived.toString()
        customerRepository.readCustomer()?.id?.let { customerId ->
            manageWeekTrackingHelper.sendDonateButtonClickedEvent(
                manageWeekInfoModel.subscription.id,
                HFCalendar.YearWeek.now().toString(),
                customerId,
                boxesReceived,
                weekId
            )
        }
    }

    /**
     * Returns true only from INITIAL, which tells the caller to run its own cancel. Every other
     * state is consumed here. Example: change day, then confirm, then back hides the confirmation
     * and returns to CHANGE_DELIVERY_DAY; back again hides the day dialog and sets INITIAL; a
     * third back returns true.
     */
    fun onCancel(): Boolean = when (dialogState) {
        DialogState.INITIAL -> true
        // Steps back to the day picker rather than to INITIAL, because the confirmation was opened
        // from it.
        DialogState.CHANGE_DELIVERY_DAY_CONFIRMATION -> {
            view?.hideChangeDateConfirmationDialog()
            dialogState = DialogState.CHANGE_DELIVERY_DAY
            false
        }
        DialogState.CHANGE_BOX_SIZE -> {
            view?.hideChangeBoxDialog()
            dialogState = DialogState.INITIAL
            false
        }
        DialogState.DONATE -> {
            view?.hideDonateDialog()
            dialogState = DialogState.INITIAL
            false
        }
        DialogState.CHANGE_DELIVERY_DAY -> {
            view?.hideChangeDayDialog()
            dialogState = DialogState.INITIAL
            false
        }
        // Closes the whole sheet and leaves dialogState unchanged.
        DialogState.DISCOUNT_COMMUNICATION -> {
            view?.close()
            false
        }
    }

    /**
     * dialogState switches to the confirmation state before the elvis returns. So when the next
     * modifiable date, the product handle or the address id is missing, no dialog is shown, but
     * onCancel still treats a confirmation as open.
     */
    fun onChangeDayConfirmation(deliveryOneOffChangeDayOption: DeliveryOneOffChangeDayOption) {
        dialogState = DialogState.CHANGE_DELIVERY_DAY_CONFIRMATION
        val changeDeliveryDayConfirmationInfo = ChangeDeliveryDayConfirmationInfo(
            deliveryOptionOneOffChangeDayOption = deliveryOneOffChangeDayOption,
            nextModifiableDeliveryDate = manageWeekInfoModel.subscription.nextModifiableDeliveryDate
                ?: return,
            productHandle = manageWeekInfoModel.deliveryDate.product?.handle ?: return,
            shippingAddressId = manageWeekInfoModel.subscription.shippingAddress.id ?: return,
            deliveryId = manageWeekInfoModel.deliveryDate.id,
            subscriptionId = manageWeekInfoModel.subscription.id
        )
        view?.showChangeDateConfirmationDialog(changeDeliveryDayConfirmationInfo)
        sendChangeDeliveryOptionEvent()
    }

    fun onHideOptions() {
        view?.hideOptions()
    }

    /**
     * Comes from the params and is not updated after a skip in this presenter.
     */
    fun isWeekSkipped() = manageWeekParams.isWeekSkipped

    /**
     * skipConfirmationHelper decides, from the delivery id, the subscription creation time and the
     * postcode, whether a warning is needed. With a warning, the skip waits for
     * onSkipConfirmationClicked. Without one, the events are sent and the skip starts immediately.
     */
    fun proceedToSkipDelivery() {
        val isSkipConfirmation = skipConfirmationHelper.isSkipConfirmation(
            manageWeekInfoModel.deliveryDate.id,
            manageWeekInfoModel.subscription.createdAt,
            manageWeekInfoModel.subscription.shippingAddress.postcode
        )

        if (isSkipConfirmation) {
            // The warning is shown even when no customer is stored; only its tracking event
            // depends on the customer.
            view?.showSkipWarningDialog()
            customerRepository.readCustomer()?.let { customer ->
                manageWeekTrackingHelper.sendShowSkipWarningDialogEvent(
                    manageWeekInfoModel.subscription.id,
                    customer.boxesReceived.toString(),
                    manageWeekInfoModel.deliveryDate.id
                )
            }
        } else {
            myDeliveriesTrackingHelper.sendPauseSubmitEvent(
                manageWeekInfoModel.subscription.id,
                manageWeekParams.weekId
            )
            sendSkipOptionEvent()
            skipDelivery()
        }
    }

    fun onDialogClosed() {
        // Returns when loading has not finished, because reading the lateinit model would throw.
        if (!::manageWeekInfoModel.isInitialized) return

        if (isEligibleForDiscountCommunication(manageWeekInfoModel.discountCategory)) {
            discountCommunicationTrackingHelper.sendManageWeekClosedEvent(
                manageWeekInfoModel.discountCommunicationTrackingInfo
            )
        }
    }

    /**
     * Must be called before attach, since onPostAttach reads these params at once.
     */
    internal fun setParams(params: ManageWeekParams) {
        manageWeekParams = params
    }

    /**
     * The week id, the first-editable flag, the customer id and the plan handle all come from the
     * params. The model is stored before the display calls because each of them reads
     * manageWeekInfoModel. A load error goes to onError and nothing is rendered.
     */
    private fun loadData() {
        subscribeToDisposeLater(
            getManageWeekInfoUseCase.build(
                GetManageWeekInfoUseCase.Params(
                    subscriptionId = manageWeekParams.subscriptionId,
                    weekId = manageWeekParams.weekId,
                    isFirstEditableWeek = manageWeekParams.isFirstEditableWeek,
                    customerId = manageWeekParams.customerId,
                    planHandle = manageWeekParams.deliveryDateProductHandle
                )
            )
                .withDefaultSchedulers()
                .withProgressLoad(view),
            { manageWeekInfo ->
                manageWeekInfoModel = manageWeekInfo
                displayOptions()
                displayDeliveryDate()
                displayFreeShipping()
                processOnboardingDialog()
                displayManageWeekPill()
            },
            ::onError
        )
    }

    /**
     * All three conditions are needed. Unlike dialog eligibility, this check ignores whether the
     * week is the first editable one or already skipped, and it hides the pill whenever the
     * active-weeks awareness flag is on.
     */
    private fun displayManageWeekPill() {
        val shouldDisplayDiscountCommunicationPill = manageWeekInfoModel.discountCategory !is DiscountCategory.None &&
            manageWeekInfoModel.discountCommunicationTrackingInfo !is DiscountCommunicationTrackingInfo.Empty &&
                !manageWeekInfoModel.isDiscountAwarenessForActiveWeeksEnabled

        if (shouldDisplayDiscountCommunicationPill) {
            val pillText = discountCommunicationPillTextMapper.apply(manageWeekInfoModel.discountCategory)
            view?.displayDiscountCommunicationPill(pillText)
            discountCommunicationTrackingHelper.sendManageWeekPillShownEvent(
                manageWeekInfoModel.discountCommunicationTrackingInfo
            )
        }
    }

    /**
     * Subscribed apart from the shared progress handling: it shows no loader, and errors are only
     * logged, so a failed banner never reaches the user.
     */
    private fun displayFreeShipping() {
        disposeLater(
            getShippingBundleManageWeekUiModelUseCase.build(
                GetShippingBundleManageWeekUiModelUseCase.Params(
                    manageWeekInfoModel.deliveryDate
                )
            )
                .toObservable()
                .withDefaultSchedulers()
                .subscribe(
                    { bundleManageWeekUiModel ->
                        view?.showShippingBanner(bundleManageWeekUiModel)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * A holiday delivery date, when present, replaces the regular date.
     */
    private fun displayDeliveryDate() {
        val deliveryDateString = manageWeekInfoModel.deliveryDate.holidayDelivery
            ?: manageWeekInfoModel.deliveryDate.deliveryDate

        // A missing delivery option or time window passes an empty string to the formatter.
        val fromDelivery = getTimeStringIn12Hours(
            manageWeekInfoModel.deliveryDate.deliveryOption?.deliveryFrom ?: ""
        )

        val tillDelivery = getTimeStringIn12Hours(
            manageWeekInfoModel.deliveryDate.deliveryOption?.deliveryTo ?: ""
        )

        // Turns the ISO-style timestamp into a short weekday, day and month label.
        val formattedDate = dateTimeUtils.reformatDate(
            deliveryDateString,
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "EEE, dd MMM"
        )

        // The localized template is filled by plain text replacement of [DATE], [TIME_FROM] and
        // [TIME_TILL]. A template without a placeholder just leaves that value out.
        val dateString = stringProvider.getString("mydeliveries.manageweek.dialog.deliveryTime")
            .replace(
                "[DATE]",
                formattedDate
            )
            .replace(
                "[TIME_FROM]",
                fromDelivery
            )
            .replace(
                "[TIME_TILL]",
                tillDelivery
            )

        view?.displayDeliveryDateAndTime(dateString)
    }

    /**
     * The tracking info is passed along with the UI model, so the dialog can report its own
     * events.
     */
    private fun showDiscountCommunicationDialog(discountCategory: DiscountCategory) {
        val discountCommunicationDialogUiModel = discountCommunicationDialogModelMapper.apply(discountCategory)
        view?.showDiscountCommunicationDialog(
            discountCommunicationDialogUiModel,
            manageWeekInfoModel.discountCommunicationTrackingInfo
        )
    }

    /**
     * showOptions is called only after every option has been shown or hidden, so the list appears
     * complete.
     */
    private fun displayOptions() {
        displaySkipOption()
        showVariant(manageWeekInfoModel.manageWeekToggleInfo)
        view?.showOptions()
    }

    /**
     * Each flag is independent. When none is set, only the skip option can appear, and only if the
     * week is skippable.
     */
    private fun showVariant(toggleInfo: ManageWeekToggleInfo) {
        if (toggleInfo.reschedule) {
            displayChangeDeliveryOption()
        }

        if (toggleInfo.resize) {
            displayChangeBoxSizeOption()
        }

        if (toggleInfo.donate) {
            displayDonationOption()
        }
    }

    private fun displaySkipOption() {
        val isSkippable =
            manageWeekInfoModel.deliveryDate.let {
                // Skippable only when the status is RUNNING or DELIVERED and the delivery is
                // pausable; any other status hides the option.
                it.status in listOf(DeliveryDate.Status.RUNNING, DeliveryDate.Status.DELIVERED) && it.isPausable
            }

        // An early return; the elvis turns the expression into Unit even when no view is attached.
        if (!isSkippable) return view?.hideSkipOption() ?: Unit

        val skipOptionText = stringProvider.getString("mydeliveries.manageweek.dialog.skipoptiontext")
        view?.showSkipOption(skipOptionText)
    }

    private fun displayChangeDeliveryOption() {
        val date = stringProvider.getString("mydeliveries.manageweek.changeday.title")
        view?.showChangeDateOption(date)
    }

    private fun displayChangeBoxSizeOption() {
        val option = stringProvider.getString("mydeliveries.manageweek.changesize.optiontitle")
        view?.showChangeBoxSizeOption(option)
    }

    private fun displayDonationOption() {
        val option = stringProvider.getString("mydeliveries.manageweek.donate.optiontitle")
        view?.showDonationOption(option)
    }

    /**
     * Every load or skip failure ends here, and ErrorHandleUtils turns it into the text shown to
     * the user.
     */
    private fun onError(throwable: Throwable) {
        val text = ErrorHandleUtils.getErrorMessage(throwable)
        view?.showError(text)
    }

    /**
     * Formatting depends on the configured country, so the same input can render differently in
     * different markets.
     */
    private fun getTimeStringIn12Hours(time: String) = ManageWeekTimeFormatter.formatTime(
        time,
        configurationRepository.country,
        dateTimeUtils
    )

    /**
     * Also used by both skip paths just before skipDelivery. The event is dropped when there is no
     * customer id.
     */
    private fun sendSkipOptionEvent() {
        val weekId = manageWeekParams.weekId
        val boxesReceived = customerRepository.readCustomer()?.boxesReceived.toString()
        customerRepository.readCustomer()?.id?.let { customerId ->
            manageWeekTrackingHelper.sendSkipOptionButtonClickEvent(
                manageWeekInfoModel.subscription.id,
                HFCalendar.YearWeek.now().toString(),
                weekId,
                customerId,
                boxesReceived
            )
        }
    }

    /**
     * Sent only after the confirmation dialog has actually been requested.
     */
    private fun sendChangeDeliveryOptionEvent() {
        val weekId = manageWeekParams.weekId
        val boxesReceived = customerRepository.readCustomer()?.boxesReceived.toString()
        customerRepository.readCustomer()?.id?.let { customerId ->
            manageWeekTrackingHelper.sendRescheduleOptionButtonClickEvent(
                manageWeekInfoModel.subscription.id,
                HFCalendar.YearWeek.now().toString(),
                weekId,
                customerId,
                boxesReceived
            )
        }
    }

    /**
     * Uses the subscription's plan handle, not the product of this delivery.
     */
    private fun sendChangeBoxSizeEvent() {
        val handle = manageWeekInfoModel.subscription.productType.handle
        val boxesReceived = customerRepository.readCustomer()?.boxesReceived.toString()
        customerRepository.readCustomer()?.id?.let { customerId ->
            manageWeekTrackingHelper.sendChangeBoxOptionButtonClickEvent(
                manageWeekInfoModel.subscription.id,
                HFCalendar.YearWeek.now().toString(),
                handle,
                customerId,
                boxesReceived,
                manageWeekParams.weekId
            )
        }
    }

    /**
     * A forced dialog shows at once, and the flag is cleared on the shared params so that a reload
     * on re-attach does not force it again. Otherwise the use case is subscribed after a
     * one-second delay, the dialog shows only when it emits true, and errors are ignored.
     */
    private fun processOnboardingDialog() {
        if (manageWeekParams.forceShowOnboardingDialog) {
            showOnboardingDialog()
            sendShowOnboardingDialogEvent()
            manageWeekParams.forceShowOnboardingDialog = false
        } else {
            subscribeToDisposeLater(
                manageWeekOnboarding.build(ShowAndDisableManageWeekOnboarding.Params())
                    .delaySubscription(1L, TimeUnit.SECONDS)
                    .toObservable()
                    .withDefaultSchedulers(),
                { shouldShow ->
                    if (shouldShow) {
                        showOnboardingDialog()
                        sendShowOnboardingDialogEvent()
                    }
                },
                {}
            )
        }
    }

    /**
     * Tracked right after the dialog is requested on both onboarding paths.
     */
    private fun sendShowOnboardingDialogEvent() {
        val weekId = manageWeekParams.weekId
        val boxesReceived = customerRepository.readCustomer()?.boxesReceived.toString()
        customerRepository.readCustomer()?.id?.let { customerId ->
            manageWeekTrackingHelper.sendOnboardingDialogSeenEvent(
                manageWeekInfoModel.subscription.id,
                HFCalendar.YearWeek.now().toString(),
                weekId,
                boxesReceived,
                customerId
            )
        }
    }

    /**
     * The onboarding content mirrors the options the sheet can offer: the skip status, from the
     * pausable-and-editable flag, and the three toggles.
     */
    private fun showOnboardingDialog() {
        val model = onboardingMapper.toModel(
            shouldDisplayNewText = isUserNew(),
            shouldDisplaySkipStatus =
                manageWeekInfoModel.deliveryDate.isPausableAndEditable,
            shouldShowChangeDelivery = manageWeekInfoModel.manageWeekToggleInfo.reschedule,
            shouldShowChangeBox = manageWeekInfoModel.manageWeekToggleInfo.resize,
            shouldShowDonateOption =
                manageWeekInfoModel.manageWeekToggleInfo.donate
        )

        view?.showManageWeekOnboardingDialog(model)
    }

    /**
     * True when the subscription was created less than 35 days ago. For example, created 10 days
     * ago gives true; created 40 days ago gives false.
     */
    private fun isUserNew(): Boolean {
        return dateTimeUtils.fromString(
            manageWeekInfoModel.subscription.createdAt,
            "yyyy-MM-dd'T'HH:mm:ssZ"
        ).isAfter(Clock.nowAsZonedDateTime().minusDays(35L))
    }

    /**
     * onCancel maps each value to one back-press step; INITIAL means no dialog of this presenter
     * is open.
     */
    enum class DialogState {
        INITIAL,
        CHANGE_DELIVERY_DAY,
        CHANGE_DELIVERY_DAY_CONFIRMATION,
        CHANGE_BOX_SIZE,
        DONATE,
        DISCOUNT_COMMUNICATION
    }
}
