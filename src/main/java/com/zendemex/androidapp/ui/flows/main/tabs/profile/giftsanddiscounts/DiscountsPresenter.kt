/*
 * Drives the gifts-and-discounts screen. On attach it loads the active discounts. On apply it
 * checks that the code is not blank and asks the backend about it, then either shows the updated
 * list or leads the user through choosing a subscription and confirming the replacement. The view
 * reports the user's choice back through onDiscountSelected and onConfirmReplaceCodeClick. Every
 * call is registered with subscribeToDisposeLater, and all list rendering goes through
 * renderDiscounts.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase.GetActiveDiscountsModelUseCase
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase.ValidateDiscountCodeUseCase
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.domain.subscription.voucher.ReplaceCouponCodeUseCase
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateNotBlank
import retrofit2.HttpException
import timber.log.Timber

class DiscountsPresenter(
    private val trackingHelper: DiscountsTrackingHelper,
    private val stringProvider: StringProvider,
    private val replaceCouponCodeUseCase: ReplaceCouponCodeUseCase,
    private val getActiveDiscountsModelUseCase: GetActiveDiscountsModelUseCase,
    private val validateDiscountCodeUseCase: ValidateDiscountCodeUseCase,
    private val errorHandleUtils: ErrorHandleUtils,
    private val validationErrorMessages: ValidationErrorMessages
) : BasePresenter<DiscountsContract.View>() {

    /**
     * Entry point from the apply button; a blank code stops here without any tracking or network
     * call.
     */
    fun onApplyCodeClick(couponCode: String) {
        val couponCodeValidationResult = couponCode.validateNotBlank()
        val couponCodeOrNull = (couponCodeValidationResult as? StringValidationResult.Success)?.input
        val couponCodeErrorReason = (couponCodeValidationResult as? StringValidationResult.Error)?.reason

        // Runs on every click; when validation succeeds the reason passed is null, so whatever
        // getDefaultErrorMessage returns for null replaces the previous error.
        view?.showCodeValidationError(validationErrorMessages.getDefaultErrorMessage(couponCodeErrorReason))

        couponCodeOrNull?.let { couponCode ->
            trackingHelper.sendEnterCodeEvent(couponCode.toString())
            verifyCouponCodeRegistered(couponCode.toString())
        }
    }

    override fun onPostAttach() {
        super.onPostAttach()
        view?.setStaticText(
            stringProvider.getString("discounts.form.disclaimer"),
            stringProvider.getString("discounts.form.applyButton"),
            stringProvider.getString("discounts.active.headerText")
        )
        // Reloads the list on every attach, after the static texts are set.
        refreshDiscountList()
    }

    fun onStart() {
        trackingHelper.sendOpenScreenEvent("Gifts And Discounts")
    }

    /**
     * AskConfirmation means the user must choose or confirm a subscription; Replaced means the
     * code is already applied and carries the updated discounts, which are rendered without a
     * second fetch.
     */
    private fun verifyCouponCodeRegistered(couponCode: String) {
        subscribeToDisposeLater(
            validateDiscountCodeUseCase.build(ValidateDiscountCodeUseCase.Params(couponCode))
                .withDefaultSchedulers()
                .withProgressLoad(view),
            { result ->
                when (result) {
                    is ValidateDiscountCodeUseCase.Result.AskConfirmation -> {
                        onMatchingDiscountsFound(couponCode, result)
                    }
                    is ValidateDiscountCodeUseCase.Result.Replaced -> {
                        view?.resetInput()
                        renderDiscounts(result.runningDiscounts)
                    }
                }
            },
            ::onError
        )
    }

    private fun onMatchingDiscountsFound(
        couponCode: String,
        result: ValidateDiscountCodeUseCase.Result.AskConfirmation
    ) {
        // Exactly one eligible subscription skips the picker and goes straight to confirmation;
        // zero or several open the picker, whose choice returns through onDiscountSelected.
        if (result.availableSubscriptions.size == 1) {
            sendSubscriptionForDiscountSelectedEvent(couponCode)
            view?.showReplaceDiscountConfirmation(
                result.availableSubscriptions.first().subscriptionId,
                couponCode,
                result.dialogStrings
            )
        } else {
            view?.selectSubscriptionForDiscount(couponCode, result.availableSubscriptions, result.dialogStrings)
        }
    }

    fun onDiscountSelected(
        couponCode: String,
        subscriptionForDiscount: SubscriptionForDiscount,
        dialogStrings: DiscountsContract.DialogStrings
    ) {
        // Picker callback, ending in the same confirmation dialog as the single-subscription path.
        view?.showReplaceDiscountConfirmation(subscriptionForDiscount.subscriptionId, couponCode, dialogStrings)
        sendSubscriptionForDiscountSelectedEvent(couponCode)
    }

    private fun sendSubscriptionForDiscountSelectedEvent(couponCode: String) {
        trackingHelper.sendEnterCodeSelectSubscriptionEvent(couponCode)
    }

    fun onConfirmReplaceCodeClick(
        subscriptionId: String,
        couponCode: String
    ) {
        // Progress is toggled by hand here, and the submit event is tracked only on success, so a
        // failed replacement is never reported as submitted.
        subscribeToDisposeLater(
            replaceCouponCodeUseCase.build(ReplaceCouponCodeUseCase.Params(subscriptionId, couponCode)).withDefaultSchedulers()
                .doOnSubscribe { view?.showProgress(true) }
                .doAfterTerminate { view?.showProgress(false) }
                .doOnSuccess { trackingHelper.sendSubmitCodeEvent(couponCode, subscriptionId) },
            {
                // Success carries no discounts to show, so the list is fetched again.
                view?.resetInput()
                refreshDiscountList()
            },
            ::onError
        )
    }

    /**
     * Failures here are logged and shown as an error message.
     */
    private fun refreshDiscountList() {
        // Unlike the code flows this does not use onError, so a 4xx here shows the generic message
        // rather than the invalid-code text.
        subscribeToDisposeLater(
            getActiveDiscountsModelUseCase.build(Unit).withDefaultSchedulers()
                .withProgressLoad(view),
            { result ->
                renderDiscounts(result)
            },
            {
                Timber.e(it)
                view?.showError(errorHandleUtils.getErrorMessage(it))
            }
        )
    }

    private fun renderDiscounts(activeDiscounts: List<ActiveDiscountsUiModel>) {
        if (activeDiscounts.isEmpty()) {
            view?.showEmptyState()
        } else {
            view?.showActiveDiscounts(activeDiscounts)
        }
    }

    /**
     * Shared by validation and replacement: any 4xx, for example 404, is shown as an invalid code,
     * while a 500 or a non-HTTP failure gets the message from errorHandleUtils.
     */
    private fun onError(e: Throwable) {
        view?.run {
            // Client errors mean the entered code was rejected
            if (e is HttpException && e.code() in 400..499) {
                showError(stringProvider.getString("discounts.feedback.invalidCode"))
            } else {
                showError(errorHandleUtils.getErrorMessage(e))
            }
        }
    }
}
