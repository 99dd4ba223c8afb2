/*
 * A presenter for a bottom dialog that manages one delivery week. When the view attaches, it loads
 * the week's info, renders it, then asks a use case whether to show an onboarding dialog after a
 * one-second delay. The option handlers for skip, change day, change box and donate open
 * sub-dialogs through the view. They record which one is open in dialogState, so that onCancel can
 * step back one level. setParams must run before attach, because loadData reads manageWeekParams.
 * The option handlers read manageWeekInfoModel, which is only assigned once loading succeeds. A
 * skip may first pass through a discount-communication dialog, then runs a skip request chained to
 * a re-fetch of the delivery date. Tracking events are sent along each path.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.ChangeBoxModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDeliveryDayInfo
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation.ChangeDeliveryDayConfirmationInfo
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.discountcommunicationdialog.DiscountCommunicationDialogModelMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.donate.DonateModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.model.EditDeliveryBottomDialogUiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.model.EditDeliveryBottomDialogUiModelMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.onboarding.ManageWeekOnboardingMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.usecases.GetManageWeekInfoUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.DiscountCommunicationTrackingHelper
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.subscription.SkipDeliveryUseCase
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad

import java.util.concurrent.TimeUnit

class ManageWeekPresenter(
    private val skipDeliveryUseCase: SkipDeliveryUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val manageWeekTrackingHelper: ManageWeekTrackingHelper,
    private val myDeliveriesTrackingHelper: MyDeliveriesTrackingHelper,
    private val onboardingMapper: ManageWeekOnboardingMapper,
    private val showAndDisableManageWeekOnboardingUseCase: ShowAndDisableManageWeekOnboardingUseCase,
    private val discountCommunicationDialogModelMapper: DiscountCommunicationDialogModelMapper,
    private val discountCommunicationTrackingHelper: DiscountCommunicationTrackingHelper,
    private val getManageWeekInfoUseCase: GetManageWeekInfoUseCase,
    private val errorHandleUtils: ErrorHandleUtils,
    private val uiModelMapper: EditDeliveryBottomDialogUiModelMapper
) : BasePresenter<ManageWeekContract.View>() {

    /**
     * Assigned only by setParams. Reading it before that throws, because it is lateinit. Its
     * forceShowOnboardingDialog flag is switched off after the onboarding dialog is first shown.
     */
    private lateinit var manageWeekParams: ManageWeekParams
    /**
     * Assigned in loadData's doOnSuccess, before the mapping step. Handlers that read it earlier
     * throw. Only onDialogClosed checks isInitialized first. It is never replaced after a skip, so
     * later reads still see the loaded values.
     */
    internal lateinit var manageWeekInfoModel: ManageWeekInfo

    /**
     * Records which sub-dialog is on top, so onCancel knows what to hide and which state to return
     * to.
     */
    private var dialogState = DialogState.INITIAL

    /**
     * Loading waits for attach, so that withProgressLoad and renderModel reach a live view.
     */
    override fun onPostAttach() {
        super.onPostAttach()
        loadData()
    }

    /**
     * When eligible, the discount dialog replaces the skip. The skip then only happens if
     * proceedToSkipDelivery is called later. The DISCOUNT_COMMUNICATION state makes a cancel close
     * the whole view.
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
     * All three conditions must hold. For example, a non-None category in the first editable week
     * whose delivery status is PAUSED gives false. The same check gates the skip-success and close
     * tracking events. Because the model is not reloaded after a skip, those later checks give the
     * same answer as the click did.
     */
    private fun isEligibleForDiscountCommunication(discountCategory: DiscountCategory): Boolean {
        return discountCategory !is DiscountCategory.None &&
            manageWeekParams.isFirstEditableWeek &&
            manageWeekInfoModel.deliveryDate.status != DeliveryDate.Status.PAUSED
    }

    fun onOnboardingCloseClicked() {
        // The user's current year-week, sent next to the target weekId. The other tracking helpers
        // below build it the same way.
        val userLocalYearWeek = HFCalendar.YearWeek.now().toString()
        manageWeekTrackingHelper.sendOnboardingDialogCloseEvent(
            manageWeekInfoModel.subscription.id,
            userLocalYearWeek,
            manageWeekParams.weekId,
            manageWeekInfoModel.tracking.boxReceived,
            manageWeekInfoModel.tracking.customerId
        )
        // After the onboarding dialog is dismissed, the view closes only when the delivery is
        // paused. Otherwise the options stay open.
        if (manageWeekInfoModel.deliveryDate.status == DeliveryDate.Status.PAUSED) {
            view?.close()
        }
    }

    fun onOnboardingPositiveClicked() {
        val userLocalYearWeek = HFCalendar.YearWeek.now().toString()
        manageWeekTrackingHelper.sendOnboardingDialogGotItEvent(
            manageWeekInfoModel.subscription.id,
            userLocalYearWeek,
            manageWeekParams.weekId,
            manageWeekInfoModel.tracking.boxReceived,
            manageWeekInfoModel.tracking.customerId
        )
        if (manageWeekInfoModel.deliveryDate.status == DeliveryDate.Status.PAUSED) {
            view?.close()
        }
    }

    /**
     * The skip result supplies the id used to fetch the delivery date again. firstOrError takes
     * the first emission of that stream and fails the Single if the stream completes empty.
     */
    private fun skipDelivery() {
        val single = skipDeliveryUseCase.build(
            SkipDeliveryUseCase.Params(
                manageWeekInfoModel.subscription.id,
                manageWeekInfoModel.deliveryDate.id,
                manageWeekInfoModel.deliveryDate.defaultDeliveryDate
            )
        ).flatMap { deliveryDate ->
            getDeliveryDateUseCase.build(
                GetDeliveryDateUseCase.Params(
                    manageWeekInfoModel.subscription.id,
                    deliveryDate.id
                )
            ).firstOrError()
        }

        // Progress covers both the skip request and the re-fetch. A failure in either step goes to
        // onError.
        single
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                { deliveryDate ->
                    if (isEligibleForDiscountCommunication(manageWeekInfoModel.discountCategory)) {
                        // Sent only after the request succeeds, and only when the discount rule
                        // held.
                        discountCommunicationTrackingHelper.sendSkipSuccessEvent(
                            manageWeekInfoModel.discountCommunicationTrackingInfo
                        )
                    }
                    // Hands back the id of the re-fetched delivery date, not the id sent in the
                    // request.
                    view?.setSkippedResultAndClose(
                        ManageWeekResult.DeliverySkipped(deliveryDate.id)
                    )
                }, ::onError
            )
    }

    fun onDateChangeOptionClicked() {
        // The state changes before the guard below, so it moves to CHANGE_DELIVERY_DAY even when
        // no dialog opens.
        dialogState = DialogState.CHANGE_DELIVERY_DAY
        val deliveryOptionHandle = manageWeekInfoModel.deliveryDate.deliveryOptionHandle
        val defaultDeliveryDate = manageWeekInfoModel.deliveryDate.defaultDeliveryDate
        val productFamilyHandle = manageWeekInfoModel.deliveryDate.productFamilyHandle
        val productHandle = manageWeekInfoModel.deliveryDate.productHandle
        val postcode = manageWeekInfoModel.subscription.shippingAddress.postcode

        // If any of the three handles is empty, nothing is shown and no event is sent.
        if (deliveryOptionHandle.isNotEmpty() && productFamilyHandle.isNotEmpty() && productHandle.isNotEmpty()) {
            val changeParams = ChangeDeliveryDayInfo(
                productFamilyHandle = productFamilyHandle,
                countryCode = postcode,
                deliveryOptionHandle = deliveryOptionHandle,
                defaultDeliveryDate = defaultDeliveryDate,
                weekId = manageWeekParams.weekId,
                subscriptionId = manageWeekParams.subscriptionId,
                productHandle = productHandle
            )
            view?.showChangeDateDialog(changeParams)
        }
    }

    fun onChangeBoxOptionClicked() {
        val productTypeHandle = manageWeekInfoModel.subscription.productType.handle
        dialogState = DialogState.CHANGE_BOX_SIZE
        val subscriptionId = manageWeekInfoModel.subscription.id
        // Prefers the delivery's own option handle, then the subscription's. For example, a
        // delivery handle of "" and a subscription handle of "X" gives "X". If both are empty, the
        // result is "".
        val deliveryOptionHandle =
            when {
                manageWeekInfoModel.deliveryDate.deliveryOptionHandle.isNotEmpty() -> {
                    manageWeekInfoModel.deliveryDate.deliveryOptionHandle
                }
                manageWeekInfoModel.subscription.deliveryOption.handle.isNotEmpty() -> {
                    manageWeekInfoModel.subscription.deliveryOption.handle
                }
                else -> ""
            }
        // Returns early without showing the dialog or tracking, but dialogState is already
        // CHANGE_BOX_SIZE.
        if (deliveryOptionHandle.isEmpty()) {
            return
        }
        val model = ChangeBoxModel(
            deliveryDate = manageWeekInfoModel.deliveryDate,
            productTypeHandle = productTypeHandle,
            couponCode = manageWeekInfoModel.subscription.couponCode,
            couponCodes = emptyList(),
            index = -1,
            subscriptionId = subscriptionId,
            deliveryOptionHandle = deliveryOptionHandle
        )
        view?.showChangeBoxDialog(model)
        // The event is sent after the dialog request, and only when the dialog was requested.
        sendChangeBoxSizeEvent()
    }

    fun onDonateOptionClicked() {
        dialogState = DialogState.DONATE
        // let here only scopes the model. Reading it still throws if loading has not finished.
        manageWeekInfoModel.let {
            val model = DonateModel(
                subscriptionId = it.subscription.id,
                deliveryId = it.deliveryDate.id,
                defaultDeliveryDate = it.deliveryDate.defaultDeliveryDate
            )
            view?.showDonateDialog(model)
        }
        // The donate click is tracked every time, since this method has no guard.
        sendDonationButtonClicked()
    }

    private fun sendDonationButtonClicked() {
        val userLocalYearWeek = HFCalendar.YearWeek.now().toString()
        manageWeekTrackingHelper.sendDonateButtonClickedEvent(
            manageWeekInfoModel.subscription.id,
            userLocalYearWeek,
            manageWeekInfoModel.tracking.customerId,
            manageWeekInfoModel.tracking.boxReceived,
            manageWeekParams.weekId
        )
    }

    /**
     * Returns true only in INITIAL, leaving the caller to handle the dismiss. Every other state is
     * handled here and returns false. The confirmation step returns to CHANGE_DELIVERY_DAY, while
     * the other sub-dialogs return to INITIAL. DISCOUNT_COMMUNICATION closes the view and leaves
     * the state unchanged.
     */
    fun onCancel(): Boolean {
        when {
            dialogState == DialogState.INITIAL -> {
                return true
            }
            dialogState == DialogState.CHANGE_DELIVERY_DAY -> {
                view?.hideChangeDayDialog()
                dialogState = DialogState.INITIAL
            }
            dialogState == DialogState.CHANGE_DELIVERY_DAY_CONFIRMATION -> {
                view?.hideChangeDateConfirmationDialog()
                dialogState = DialogState.CHANGE_DELIVERY_DAY
            }
            dialogState == DialogState.CHANGE_BOX_SIZE -> {
                view?.hideChangeBoxDialog()
                dialogState = DialogState.INITIAL
            }
            dialogState == DialogState.DONATE -> {
                view?.hideDonateDialog()
                dialogState = DialogState.INITIAL
            }
            dialogState == DialogState.DISCOUNT_COMMUNICATION -> {
                view?.close()
            }
        }

        return false
    }

    fun onChangeDayConfirmation(
        deliveryOneOffChangeDayOption: DeliveryOneOffChangeDayOption,
        currentDeliveryDate: String
    ) {
        // Set before the guards, so an early return still leaves the confirmation state. A later
        // cancel then hides the confirmation dialog and steps back to CHANGE_DELIVERY_DAY.
        dialogState = DialogState.CHANGE_DELIVERY_DAY_CONFIRMATION
        // This stops silently when the shipping address has no id.
        val address = manageWeekInfoModel.subscription.shippingAddress.id ?: return
        val deliveryId = manageWeekInfoModel.deliveryDate.id
        val productHandle = manageWeekInfoModel.deliveryDate.productHandle
        if (productHandle.isEmpty()) {
            return
        }
        // The new date comes from the subscription's nextModifiableDeliveryDate, not from the
        // chosen option. If that date is null, nothing is shown.
        val newDeliveryDate = manageWeekInfoModel.subscription.nextModifiableDeliveryDate ?: return
        val changeParams = ChangeDeliveryDayConfirmationInfo(
            deliveryOneOffChangeDayOption = deliveryOneOffChangeDayOption,
            currentDeliveryDate = currentDeliveryDate,
            newDeliveryDate = newDeliveryDate,
            productHandle = productHandle,
            address = address,
            deliveryId = deliveryId,
            subscriptionId = manageWeekInfoModel.subscription.id
        )
        view?.showChangeDateConfirmationDialog(changeParams)
        // Tracked only after the confirmation dialog is requested.
        sendChangeDeliveryOptionEvent()
    }

    fun onHideOptions() {
        view?.hideOptions()
    }

    /**
     * Public so that it can be called after the discount dialog. The pause and skip-option events
     * are sent before the request starts, so they are recorded even if the skip fails.
     */
    fun proceedToSkipDelivery() {
        myDeliveriesTrackingHelper.sendPauseSubmitEvent(manageWeekInfoModel.subscription.id, manageWeekParams.weekId)
        sendSkipOptionEvent()
        skipDelivery()
    }

    /**
     * Without this guard, closing before loading finished would throw on the lateinit read.
     */
    fun onDialogClosed() {
        if (!::manageWeekInfoModel.isInitialized) {
            return
        }
        if (isEligibleForDiscountCommunication(manageWeekInfoModel.discountCategory)) {
            discountCommunicationTrackingHelper.sendManageWeekClosedEvent(
                manageWeekInfoModel.discountCommunicationTrackingInfo
            )
        }
    }

    /**
     * Must be called before onPostAttach, and before any handler that reads manageWeekParams.
     */
    internal fun setParams(params: ManageWeekParams) {
        manageWeekParams = params
    }

    private fun loadData() {
        // isFirstEditableWeek is passed to the use case and is also read locally by the discount
        // eligibility rule.
        val params = GetManageWeekInfoUseCase.Params(
            subscriptionId = manageWeekParams.subscriptionId,
            weekId = manageWeekParams.weekId,
            isFirstEditableWeek = manageWeekParams.isFirstEditableWeek
        )

        // Both load failures and mapping failures reach onError through the same chain.
        getManageWeekInfoUseCase
            .build(params)
            .withDefaultSchedulers()
            .doOnSuccess {
                // The raw info is stored before mapping, so the handlers and tracking read the
                // domain model rather than the UI model.
                manageWeekInfoModel = it
            }
            .map {
                // Maps the stored field, which holds the same value as the emitted item.
                uiModelMapper.apply(manageWeekInfoModel)
            }
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                {
                    // Rendering comes first. The onboarding check and the pill tracking only run
                    // after a successful load, so both can read manageWeekInfoModel.
                    view?.renderModel(it)
                    processOnboardingDialog()
                    processPillEvent(it.discountUiModel)
                }, ::onError
            )
    }

    private fun processPillEvent(model: EditDeliveryBottomDialogUiModel.DiscountUiModel) {
        // Any discount UI model other than Empty counts as a shown pill.
        if (model !is EditDeliveryBottomDialogUiModel.DiscountUiModel.Empty) {
            discountCommunicationTrackingHelper.sendManageWeekPillShownEvent(
                manageWeekInfoModel.discountCommunicationTrackingInfo
            )
        }
    }

    private fun showDiscountCommunicationDialog(discountCategory: DiscountCategory) {
        // The dialog content is built from the category alone. The tracking info is passed along
        // to the view with it.
        val model =
            discountCommunicationDialogModelMapper.apply(discountCategory = discountCategory)
        view?.showDiscountCommunicationDialog(
            model = model,
            trackingInfo = manageWeekInfoModel.discountCommunicationTrackingInfo
        )
    }

    /**
     * Shared by loading and skipping. The error text comes from ErrorHandleUtils. Onboarding
     * failures do not come here.
     */
    private fun onError(t: Throwable) {
        val errorMessage = errorHandleUtils.getErrorMessage(t)
        view?.showError(errorMessage)
    }

    private fun sendSkipOptionEvent() {
        val userLocalYearWeek = HFCalendar.YearWeek.now().toString()
        manageWeekTrackingHelper.sendSkipOptionButtonClickEvent(
            manageWeekInfoModel.subscription.id,
            userLocalYearWeek,
            manageWeekParams.weekId,
            manageWeekInfoModel.tracking.customerId,
            manageWeekInfoModel.tracking.boxReceived
        )
    }

    private fun sendChangeDeliveryOptionEvent() {
        val userLocalYearWeek = HFCalendar.YearWeek.now().toString()
        manageWeekTrackingHelper.sendRescheduleOptionButtonClickEvent(
            manageWeekInfoModel.subscription.id,
            userLocalYearWeek,
            manageWeekParams.weekId,
            manageWeekInfoModel.tracking.customerId,
            manageWeekInfoModel.tracking.boxReceived
        )
    }

    private fun sendChangeBoxSizeEvent() {
        val userLocalYearWeek = HFCalendar.YearWeek.now().toString()
        manageWeekTrackingHelper.sendChangeBoxOptionButtonClickEvent(
            manageWeekInfoModel.subscription.id,
            userLocalYearWeek,
            manageWeekInfoModel.subscription.productType.handle,
            manageWeekInfoModel.tracking.customerId,
            manageWeekInfoModel.tracking.boxReceived,
            manageWeekParams.weekId
        )
    }

    /**
     * The use case decides whether to show the dialog and is subscribed only after a one-second
     * delay. Its errors are dropped by the empty consumer, so a failure just means no dialog
     * appears.
     */
    private fun processOnboardingDialog() {
        showAndDisableManageWeekOnboardingUseCase
            .build(
                ShowAndDisableManageWeekOnboardingUseCase.Params(
                    forceDialogToBeShown = manageWeekParams.forceShowOnboardingDialog
                )
            )
            .delaySubscription(1L, TimeUnit.SECONDS)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { shouldShow ->
                    if (shouldShow) {
                        // Force the onboarding dialog only once
                        manageWeekParams.forceShowOnboardingDialog = false
                        // The dialog is shown first, then the seen event is sent. Both happen only
                        // when the use case returns true.
                        showOnboardingDialog()
                        sendShowOnboardingDialogEvent()
                    }
                },
                { }
            )
    }

    private fun sendShowOnboardingDialogEvent() {
        val userLocalYearWeek = HFCalendar.YearWeek.now().toString()
        manageWeekTrackingHelper.sendOnboardingDialogSeenEvent(
            manageWeekInfoModel.subscription.id,
            userLocalYearWeek,
            manageWeekParams.weekId,
            manageWeekInfoModel.tracking.boxReceived,
            manageWeekInfoModel.tracking.customerId
        )
    }

    private fun showOnboardingDialog() {
        // The onboarding content depends on whether the delivery is pausable and editable, and on
        // which reschedule, resize and donate features are allowed.
        val dialogUiModel = onboardingMapper.toModel(
            isPausableAndEditable = manageWeekInfoModel.deliveryDate.isPausableAndEditable,
            isRescheduleAllowed = manageWeekInfoModel.manageWeekFeatureInfo.reschedule,
            isResizeAllowed = manageWeekInfoModel.manageWeekFeatureInfo.resize,
            isDonationAllowed = manageWeekInfoModel.manageWeekFeatureInfo.donate
        )
        view?.showManageWeekOnboardingDialog(dialogUiModel)
    }

    /**
     * The states of the sub-dialog stack used by onCancel. Only CHANGE_DELIVERY_DAY_CONFIRMATION
     * steps back to a state other than INITIAL.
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
