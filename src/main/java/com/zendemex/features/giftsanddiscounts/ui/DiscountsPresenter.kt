/*
 * Drives the discounts screen, which validates an entered voucher code, redeems it against a
 * subscription and lists the active discounts. onApplyCodeClick starts a redemption flow that
 * takes one of two paths, chosen by a feature flag read at call time. The combo path loads active
 * subscriptions and goes through applyVoucherCode. The legacy path validates the code, then routes
 * through onMatchingDiscountsFound, onDiscountSelected and the view's confirmation dialog to
 * onConfirmReplaceCodeClick. Both paths finish successful redemptions in onCodeReplaced. Every
 * async call runs through subscribeToDisposeLater, and view access goes through the nullable
 * getView(), so results that arrive after detach cause no view updates.
 */
package com.zendemex.features.giftsanddiscounts.ui

import androidx.annotation.VisibleForTesting
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.voucher.ReplaceCouponCodeUseCase
import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.giftsanddiscounts.domain.model.ApplyVoucherCodeResult
import com.zendemex.features.giftsanddiscounts.domain.model.ValidateVoucherCodeResult
import com.zendemex.features.giftsanddiscounts.domain.tracking.DiscountsTrackingHelper
import com.zendemex.features.giftsanddiscounts.domain.usecase.ApplyVoucherCodeUseCase
import com.zendemex.features.giftsanddiscounts.domain.usecase.GetGiftsAndDiscountsInfoUseCase
import com.zendemex.features.giftsanddiscounts.domain.usecase.ValidateDiscountCodeUseCase
import com.zendemex.features.giftsanddiscounts.ui.DiscountsContract.DialogStrings
import com.zendemex.features.giftsanddiscounts.ui.mapper.ActiveDiscountsUiModelMapper
import com.zendemex.features.giftsanddiscounts.ui.mapper.ProductDescriptionFormatter
import com.zendemex.features.giftsanddiscounts.ui.model.ActiveDiscountsUiModel
import com.zendemex.features.giftsanddiscounts.ui.model.SubscriptionForDiscountUiModel
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.VoucherLoadFlow
import com.zendemex.performance.flow.VoucherRedemptionFlow
import com.zendemex.presentation.validation.StringValidationResult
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
    private val validationErrorMessages: ValidationErrorMessages,
    private val productDescriptionFormatter: ProductDescriptionFormatter,
    private val tracer: Tracer,
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
    private val applyVoucherCodeUseCase: ApplyVoucherCodeUseCase
) : BasePresenter<DiscountsContract.View>() {

    /**
     * showCodeValidationError is called on every click, with a null reason when validation
     * succeeds, so the view's error state is refreshed each time. Only a Success result yields a
     * non-null input for the final let. For example, a blank entry stops the chain after the error
     * is shown, while "ABC" continues to tracing and verification.
     */
    fun onApplyCodeClick(couponCode: String) {
        couponCode.validateNotBlank()
            .let { validationResult ->
                getView()?.showCodeValidationError(
                    reason = validationErrorMessages.getDefaultErrorMessage(
                        (validationResult as? StringValidationResult.Error)?.reason
                    )
                )
                (validationResult as? StringValidationResult.Success)?.input
            }
            .let { it?.toString() }
            ?.let {
                // The redemption trace starts here and is stopped in onCodeReplaced once a code
                // has actually been applied.
                tracer.startTraceFlow(traceFlow = VoucherRedemptionFlow)
                trackingHelper.sendEnterCodeEvent(it)
                // The flag is read again in onDiscountSelected, so both checks see its current
                // value rather than a cached one.
                if (isComboDiscountVoucherValidationEnabled()) {
                    verifySubscriptionWithCodeRegistered(voucherCode = it)
                } else {
                    verifyCouponCodeRegistered(couponCode = it)
                }
            }
    }

    /**
     * Static texts are set before the list load starts, and the load runs after attach so
     * withProgressLoad receives a live view.
     */
    override fun onPostAttach() {
        super.onPostAttach()
        val disclaimer = stringProvider.getString("discounts.form.disclaimer")
        val applyButton = stringProvider.getString("discounts.form.applyButton")
        val headerText = stringProvider.getString("discounts.active.headerText")
        val codeHint = stringProvider.getString("discounts.form.codeHint")
        val seeDiscountInMyMenu = stringProvider.getString("settings.giftsAndDiscounts.seeDiscountInMyMenu")
        getView()?.setStaticText(disclaimer, applyButton, headerText, codeHint, seeDiscountInMyMenu)
        refreshDiscountList()
    }

    fun onStart() {
        trackingHelper.sendOpenScreenEvent("Gifts And Discounts")
    }

    fun onGoToMyMenuClick() {
        getView()?.openMyMenu()
    }

    companion object {
        // Server error codes reported to the user as an invalid code
        private val errorCodeRange = 400..499
    }

    /**
     * The flag is looked up on each call rather than stored, so the chosen redemption path can
     * change between calls.
     */
    private fun isComboDiscountVoucherValidationEnabled() =
        rcsFeatureFlagProvider.isEnabled("useComboVoucherValidation")

    /**
     * firstOrError takes only the first emission of the subscriptions stream, making this a
     * one-shot lookup. The branches are decided by count: more than one opens the picker, none
     * shows a generic error, and exactly one is applied directly without asking the user.
     */
    private fun verifySubscriptionWithCodeRegistered(voucherCode: String) {
        val getActiveSubscriptionsSingle = getActiveSubscriptionsUseCase.observe(
            GetActiveSubscriptionsUseCase.Params()
        ).firstOrError().withDefaultSchedulers().withProgressLoad(getView())

        subscribeToDisposeLater(getActiveSubscriptionsSingle, { subscriptions ->
            if (subscriptions.size > 1) {
                // Each model carries the entered code and the subscription's customerPlanId,
                // because applyVoucherCode sends both in its params. For example, three
                // subscriptions produce three models that all hold the same voucher code.
                val subscriptionForDiscountUiModelList = subscriptions.map {
                    SubscriptionForDiscountUiModel(
                        subscriptionId = it.id,
                        description = productDescriptionFormatter.format(it.productType),
                        couponCode = voucherCode,
                        customerPlanId = it.customerPlanId
                    )
                }
                getView()?.selectSubscriptionForDiscount(
                    couponCode = voucherCode,
                    dialogStrings = getSelectSubscriptionDialogStrings(),
                    discountModels = subscriptionForDiscountUiModelList
                )
            } else if (subscriptions.isEmpty()) {
                getView()?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
            } else {
                val subscription = subscriptions.first()
                val subscriptionForDiscount = SubscriptionForDiscountUiModel(
                    subscriptionId = subscription.id,
                    description = productDescriptionFormatter.format(subscription.productType),
                    couponCode = voucherCode,
                    customerPlanId = subscription.customerPlanId
                )
                applyVoucherCode(subscriptionForDiscount)
            }
        })
    }

    /**
     * Legacy path: the use case either asks for confirmation with candidate subscriptions or
     * reports that the code was already replaced. In the second case only the input is reset,
     * without running onCodeReplaced.
     */
    private fun verifyCouponCodeRegistered(couponCode: String) {
        val verifyCouponSingle = validateDiscountCodeUseCase[couponCode]
            .withDefaultSchedulers()
            .withProgressLoad(getView())

        subscribeToDisposeLater(verifyCouponSingle, { validationResult ->
            when (validationResult) {
                is ValidateDiscountCodeUseCase.Result.AskConfirmation -> {
                    // Here each model takes its couponCode from the returned subscription rather
                    // than from the entered code, and no customerPlanId is passed.
                    val subscriptionList = validationResult.availableSubscriptions
                        .map {
                            SubscriptionForDiscountUiModel(
                                subscriptionId = it.id,
                                description = productDescriptionFormatter.format(it.productType),
                                couponCode = it.couponCode
                            )
                        }
                    onMatchingDiscountsFound(
                        couponCode = couponCode,
                        result = validationResult,
                        subscriptionForDiscountUiModelList = subscriptionList
                    )
                }
                is ValidateDiscountCodeUseCase.Result.Replaced -> getView()?.resetInput()
            }
        }, this::onError)
    }

    /**
     * The mapped list has one entry per available subscription, so a size of 1 means first() picks
     * that single entry and the picker is skipped. Any other size, including zero, opens the
     * picker with the full list.
     */
    private fun onMatchingDiscountsFound(
        couponCode: String,
        result: ValidateDiscountCodeUseCase.Result.AskConfirmation,
        subscriptionForDiscountUiModelList: List<SubscriptionForDiscountUiModel>
    ) {
        val dialogStrings = getSelectSubscriptionDialogStrings()
        val singleDiscount = result.availableSubscriptions.size == 1

        if (singleDiscount) {
            onDiscountSelected(
                couponCode = couponCode,
                subscriptionForDiscount = subscriptionForDiscountUiModelList.first(),
                dialogStrings = dialogStrings
            )
        } else {
            getView()?.selectSubscriptionForDiscount(
                couponCode = couponCode,
                discountModels = subscriptionForDiscountUiModelList,
                dialogStrings = dialogStrings
            )
        }
    }

    /**
     * This is reached both from the single-match shortcut and from the view after the user picks a
     * subscription. With the combo flag off, it only shows the replace confirmation and sends
     * tracking; the actual replacement waits for onConfirmReplaceCodeClick.
     */
    fun onDiscountSelected(
        couponCode: String,
        subscriptionForDiscount: SubscriptionForDiscountUiModel,
        dialogStrings: DialogStrings
    ) {
        if (isComboDiscountVoucherValidationEnabled()) {
            applyVoucherCode(subscriptionForDiscount)
        } else {
            getView()?.showReplaceDiscountConfirmation(
                subscriptionId = subscriptionForDiscount.subscriptionId,
                couponCode = couponCode,
                dialogStrings = dialogStrings
            )
            sendSubscriptionForDiscountSelectedEvent(
                couponCode = couponCode,
                subscriptionId = subscriptionForDiscount.subscriptionId
            )
        }
    }

    /**
     * Maps the use case result to one of three outcomes. AskConfirmation leads to the dialog whose
     * confirmation comes back through onConfirmReplaceCodeClick, and Replaced completes the flow.
     * An attachment error shows the invalid-code message unless it is unknown, in which case its
     * throwable goes through onError for type and status mapping.
     */
    private fun applyVoucherCode(
        subscriptionForDiscount: SubscriptionForDiscountUiModel
    ) {
        val confirmCode = applyVoucherCodeUseCase[
                ApplyVoucherCodeUseCase.Params(
                    subscriptionId = subscriptionForDiscount.subscriptionId,
                    customerPlanId = subscriptionForDiscount.customerPlanId,
                    voucherCode = subscriptionForDiscount.couponCode
                )
        ].withDefaultSchedulers().withProgressLoad(getView())

        subscribeToDisposeLater(confirmCode, { applyVoucherCodeResult ->
            when (applyVoucherCodeResult) {
                is ApplyVoucherCodeResult.AskConfirmation -> {
                    getView()?.showReplaceDiscountConfirmation(
                        subscriptionId = subscriptionForDiscount.subscriptionId,
                        couponCode = subscriptionForDiscount.couponCode,
                        dialogStrings = getSelectSubscriptionDialogStrings()
                    )
                }
                is ApplyVoucherCodeResult.Replaced -> {
                    onCodeReplaced(
                        couponCode = subscriptionForDiscount.couponCode,
                        subscriptionId = subscriptionForDiscount.subscriptionId
                    )
                }
                is ApplyVoucherCodeResult.VoucherAttachmentError -> {
                    val attachmentError = applyVoucherCodeResult.attachmentError
                    if (attachmentError is ValidateVoucherCodeResult.UnknownAttachmentError) {
                        onError(throwable = attachmentError.throwable)
                    } else {
                        getView()?.showError(stringProvider.getString("discounts.feedback.invalidCode"))
                    }
                }
            }
        }, this::onError)
    }

    /**
     * A new set of localized strings is built on every call instead of being cached.
     */
    private fun getSelectSubscriptionDialogStrings() = DialogStrings(
        replaceDiscountTitle = stringProvider.getString("discounts.prompt.replaceTitle"),
        replaceDiscountMessage = stringProvider.getString("discounts.prompt.replaceMessage"),
        saveButtonText = stringProvider.getString("discounts.prompt.saveButton"),
        cancelButtonText = stringProvider.getString("cancel"),
        selectSubscriptionsTitle = stringProvider.getString(
            "discounts.prompt.selectSubscription"
        ),
        selectButtonText = stringProvider.getString("select")
    )

    private fun sendSubscriptionForDiscountSelectedEvent(
        couponCode: String,
        subscriptionId: String
    ) {
        trackingHelper.sendEnterCodeSelectSubscriptionEvent(
            couponCode = couponCode,
            subscriptionId = subscriptionId
        )
    }

    /**
     * doOnComplete runs onCodeReplaced before the subscriber's completion callback, so tracking
     * and feedback happen first. The input is then reset a second time, since onCodeReplaced also
     * calls resetInput.
     */
    fun onConfirmReplaceCodeClick(subscriptionId: String, couponCode: String) {
        val confirmCodeCompletable = replaceCouponCodeUseCase.execute(
            ReplaceCouponCodeUseCase.Params(subscriptionId, couponCode)
        ).withDefaultSchedulers().withProgressLoad(getView()).doOnComplete {
            onCodeReplaced(couponCode = couponCode, subscriptionId = subscriptionId)
        }
        subscribeToDisposeLater(confirmCodeCompletable, {
            getView()?.resetInput()
        }, this::onError)
    }

    private fun refreshDiscountList() {
        // This observes the use case, so the list re-renders on every new emission. Errors are
        // logged and shown to the user.
        val discountListObservable = getActiveDiscountsInfoUseCase.observe(Unit)
            .map(activeDiscountsUiModelMapper::apply)
            .withDefaultSchedulers().withProgressLoad(getView())
        // List errors use getErrorMessage directly rather than onError, so a 4xx ServerException
        // here shows the generic server error rather than the invalid-code text.
        subscribeToDisposeLater(
            discountListObservable,
            onNext = { renderDiscounts(it) },
            onError = { getView()?.showError(getErrorMessage(it)) }
        )
    }

    private fun renderDiscounts(runningDiscounts: List<ActiveDiscountsUiModel>) {
        // The load trace is stopped on every emission, whether the list is empty or not.
        tracer.stopTraceFlow(cls = VoucherLoadFlow::class)
        if (runningDiscounts.isEmpty()) {
            getView()?.showEmptyState()
        } else {
            getView()?.showActiveDiscounts(runningDiscounts)
        }
    }

    @VisibleForTesting
    internal fun onError(throwable: Throwable) { with(getView() ?: return) {
        val code = (throwable as? ServerException)?.code
        if (code != null && code in errorCodeRange) {
            showError(stringProvider.getString("discounts.feedback.invalidCode"))
        } else {
            showError(getErrorMessage(throwable))
        }
    } }

    @VisibleForTesting
    fun getErrorMessage(error: Throwable): String {
        // Every error passed here is logged before being mapped to a message. The first matching
        // type in the when decides the text, and any other throwable gets the generic try-later
        // message.
        Timber.tag(DiscountsPresenter::class.java.simpleName).e(error)
        return when (error) {
            is NetworkException -> stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
            is ServerException -> stringProvider.getString("SYDALIO_SERVER_ERROR_OCCURRED")
            else -> stringProvider.getString("toast_error_has_occurred_try_later")
        }
    }

    private fun showDiscountAddedFeedback() {
        // With this flag off, a successful redemption only resets the input and shows no success
        // message.
        if (rcsFeatureFlagProvider.isEnabled("giftsAndDiscountsMyMenuNavigation")) {
            val message = stringProvider.getString("settings.giftsAndDiscounts.discountSuccessfullyApplied")
            getView()?.showDiscountAddedFeedback(message)
        }
    }

    /**
     * Common end of both redemption paths. It stops the redemption trace, sends the submit event
     * with the subscription the code went to, clears the input and shows the optional success
     * feedback.
     */
    private fun onCodeReplaced(couponCode: String, subscriptionId: String) {
        tracer.stopTraceFlow(cls = VoucherRedemptionFlow::class)
        trackingHelper.sendSubmitCodeEvent(
            couponCode = couponCode,
            subscriptionId = subscriptionId
        )
        getView()?.resetInput()
        showDiscountAddedFeedback()
    }
}
