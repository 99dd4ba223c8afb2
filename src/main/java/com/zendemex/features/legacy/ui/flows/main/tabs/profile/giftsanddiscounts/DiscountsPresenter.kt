/*
 * Drives a gifts-and-discounts screen: once attached it sets the static texts and subscribes to a
 * stream of active discounts, showing either the list or an empty state. An entered code is first
 * checked as not blank, then sent to a validation use case. That use case either replaces the code
 * directly or asks for confirmation with a list of subscriptions. One subscription goes straight
 * to the replace confirmation, while any other count opens the view's subscription picker.
 * onDiscountSelected and onConfirmReplaceCodeClick are the public steps that follow, and every
 * view call is skipped when view is null.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.domain.voucher.ReplaceCouponCodeUseCase
import com.zendemex.errors.ServerException
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.ActiveDiscountsUiModelMapper
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.ProductDescriptionFormatter
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase.GetGiftsAndDiscountsInfoUseCase
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase.ValidateDiscountCodeUseCase
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationError
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateNotBlank
import com.zendemex.rx.extensions.withDefaultSchedulers
import timber.log.Timber

class DiscountsPresenter(
    private val trackingHelper: DiscountsTrackingHelper,
    private val stringProvider: StringProvider,
    private val replaceCouponCodeUseCase: ReplaceCouponCodeUseCase,
    private val getActiveDiscountsInfoUseCase: GetGiftsAndDiscountsInfoUseCase,
    private val activeDiscountsUiModelMapper: ActiveDiscountsUiModelMapper,
    private val validateDiscountCodeUseCase: ValidateDiscountCodeUseCase,
    private val errorHandler: ErrorHandler,
    private val validationErrorMessages: ValidationErrorMessages,
    private val productDescriptionFormatter: ProductDescriptionFormatter,
) : BasePresenter<DiscountsContract.View>() {

    /**
     * The error message is pushed to the view whatever the outcome, so a Success clears an old
     * error. Only a Success result goes on to tracking and server verification.
     */
    fun onApplyCodeClick(couponCode: String) {
        val result = couponCode.validateNotBlank()
        val validCouponCode = (result as? StringValidationResult.Success)?.input
        val invalidCouponCode: ValidationError? = (result as? StringValidationResult.Error)?.reason
        // A null reason clears any previously shown validation error
        view?.showCodeValidationError(validationErrorMessages.getDefaultErrorMessage(invalidCouponCode))
        validCouponCode?.toString()?.let { code ->
            trackingHelper.sendEnterCodeEvent(code)
            verifyCouponCodeRegistered(code)
        }
    }

    /**
     * Texts are set before the list subscription starts, so the form is labelled even while the
     * first load is in progress.
     */
    override fun onPostAttach() {
        super.onPostAttach()
        val disclaimer = stringProvider.getString("discounts.form.disclaimer")
        val applyButtonText = stringProvider.getString("discounts.form.applyButton")
        val headerText = stringProvider.getString("discounts.active.headerText")
        val codeHint = stringProvider.getString("discounts.form.codeHint")
        view?.setStaticText(disclaimer, applyButtonText, headerText, codeHint)
        // The data comes from an observable rather than a one-shot call, so later emissions
        // re-render the list for as long as the subscription lives.
        refreshDiscountList()
    }

    fun onStart() {
        trackingHelper.sendOpenScreenEvent("Gifts And Discounts")
    }

    /**
     * Server errors from the check go to onError. The success handler covers two outcomes:
     * Replaced means the code was applied without a prompt, so the input is cleared.
     * AskConfirmation maps each available subscription one-to-one into a UI model carrying its
     * formatted product description and its current coupon code.
     */
    private fun verifyCouponCodeRegistered(couponCode: String) {
        subscribeToDisposeLater(
            validateDiscountCodeUseCase
                .get(ValidateDiscountCodeUseCase.Params(couponCode))
                .withDefaultSchedulers()
                .withProgressLoad(view),
            { result ->
                when (result) {
                    is ValidateDiscountCodeUseCase.Result.AskConfirmation -> {
                        onMatchingDiscountsFound(
                            couponCode,
                            result,
                            result.availableSubscriptions
                                .map {
                                    SubscriptionForDiscountUiModel(
                                        it.id,
                                        productDescriptionFormatter.format(it.productType),
                                        it.couponCode,
                                    )
                                }
                        )
                    }
                    is ValidateDiscountCodeUseCase.Result.Replaced -> {
                        view?.resetInput()
                    }
                }
            },
            this::onError
        )
    }

    private fun onMatchingDiscountsFound(
        couponCode: String,
        confirmation: ValidateDiscountCodeUseCase.Result.AskConfirmation,
        mappedSubscriptions: List<SubscriptionForDiscountUiModel>,
    ) {
        val dialogStrings = DiscountsContract.DialogStrings(
            stringProvider.getString("discounts.prompt.replaceTitle"),
            stringProvider.getString("discounts.prompt.replaceMessage"),
            stringProvider.getString("discounts.prompt.saveButton"),
            stringProvider.getString("cancel"),
            stringProvider.getString("discounts.prompt.selectSubscription"),
            stringProvider.getString("select"),
        )
        // The count comes from the raw confirmation, but first() is taken from the mapped list;
        // the one-to-one map keeps both lists the same size. For example, one subscription skips
        // the picker, while zero or three both go to the selection dialog.
        when (confirmation.availableSubscriptions.size) {
            1 -> onDiscountSelected(couponCode, mappedSubscriptions.first(), dialogStrings)
            else -> view?.selectSubscriptionForDiscount(couponCode, mappedSubscriptions, dialogStrings)
        }
    }

    fun onDiscountSelected(
        couponCode: String,
        subscriptionForDiscount: SubscriptionForDiscountUiModel,
        dialogStrings: DiscountsContract.DialogStrings
    ) {
        // The dialog receives the subscription id and code, and later hands them back through
        // onConfirmReplaceCodeClick.
        view?.showReplaceDiscountConfirmation(subscriptionForDiscount.subscriptionId, couponCode, dialogStrings)
        sendSubscriptionForDiscountSelectedEvent(couponCode, subscriptionForDiscount.subscriptionId)
    }

    private fun sendSubscriptionForDiscountSelectedEvent(couponCode: String, subscriptionId: String) {
        trackingHelper.sendEnterCodeSelectSubscriptionEvent(
            couponCode = couponCode,
            subscriptionId = subscriptionId
        )
    }

    /**
     * doOnComplete runs only on successful completion and before the subscriber's resetInput, so
     * the submit event is never sent for a failed replace.
     */
    fun onConfirmReplaceCodeClick(subscriptionId: String, couponCode: String) {
        val completable = replaceCouponCodeUseCase.execute(ReplaceCouponCodeUseCase.Params(subscriptionId, couponCode))
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .doOnComplete {
                trackingHelper.sendSubmitCodeEvent(couponCode, subscriptionId)
            }
        subscribeToDisposeLater(
            completable,
            { view?.resetInput() },
            this::onError
        )
    }

    /**
     * Every emission is mapped to UI models before the schedulers apply. Errors here are logged
     * and go to the generic handler, not onError, so a 4xx response never shows the invalid-code
     * text on this path.
     */
    private fun refreshDiscountList() {
        val activeDiscountsObservable = getActiveDiscountsInfoUseCase
            .observe(Unit)
            .map {
                activeDiscountsUiModelMapper.apply(it)
            }
        subscribeToDisposeLater(
            activeDiscountsObservable
                .withDefaultSchedulers()
                .withProgressLoad(view),
            { activeDiscounts -> renderDiscounts(activeDiscounts) },
            { e ->
                Timber.tag("DiscountsPresenter").e(e)
                view?.showError(errorHandler.getErrorMessage(e))
            }
        )
    }

    private fun renderDiscounts(activeDiscounts: List<ActiveDiscountsUiModel>) {
        // An empty result shows the empty state instead of an empty list.
        if (activeDiscounts.isEmpty()) {
            view?.showEmptyState()
        } else {
            view?.showActiveDiscounts(activeDiscounts)
        }
    }

    /**
     * Nothing is shown without a view. A ServerException with code 404 shows the invalid-code
     * text, while code 500 or any other throwable uses the generic error message.
     */
    fun onError(e: Throwable) {
        val view = view ?: return

        if (e is ServerException && e.code in 400..499) {
            view.showError(stringProvider.getString("discounts.feedback.invalidCode"))
            return
        }

        view.showError(errorHandler.getErrorMessage(e))
    }
}
