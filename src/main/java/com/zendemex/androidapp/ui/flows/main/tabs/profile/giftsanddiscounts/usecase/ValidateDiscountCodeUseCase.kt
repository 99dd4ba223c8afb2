/*
 * Validates a discount code typed by the user and either applies it at once or returns what the UI
 * needs to let the user choose a subscription. build rejects an empty code, then loads the
 * subscriptions matching the code and branches on that list. A lone subscription with no coupon
 * gets the code applied, a tracking event sent and the refreshed active-discounts list returned.
 * Any other non-empty list yields AskConfirmation with localized dialog texts, while an empty list
 * fails. Every outcome arrives through one Single.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.ActiveDiscountsUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.DiscountsContract.DialogStrings
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.DiscountsTrackingHelper
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.SubscriptionForDiscount
import com.zendemex.domain.subscription.voucher.ReplaceCouponCodeUseCase
import com.zendemex.i18n.StringProvider
import io.reactivex.rxjava3.core.Single

class ValidateDiscountCodeUseCase(
    private val loadMatchingSubForDiscountUseCase: LoadMatchingSubForDiscountUseCase,
    private val getActiveDiscountsModelUseCase: GetActiveDiscountsModelUseCase,
    private val replaceCouponCodeUseCase: ReplaceCouponCodeUseCase,
    private val trackingHelper: DiscountsTrackingHelper,
    private val stringProvider: StringProvider
) {

    class Params(
        val couponCode: String
    )

    /**
     * Only the two success outcomes live here; both failure cases travel as a Single error
     * instead.
     */
    sealed class Result {
        class Replaced(val runningDiscounts: List<ActiveDiscountsUiModel>) : Result()
        class AskConfirmation(
            val availableSubscriptions: List<SubscriptionForDiscount>,
            val dialogStrings: DialogStrings
        ) : Result()
    }

    fun build(params: Params): Single<Result> {
        // isEmpty, not isBlank, so a code of only spaces still goes on to the lookup.
        return if (params.couponCode.isEmpty()) {
            returnError()
        } else {
            loadMatchingSubForDiscountUseCase.build(params.couponCode)
                .flatMap {
                    // The single-subscription check runs before the other cases. For example, a
                    // list of one subscription with coupon "" gives Replaced, but one subscription
                    // whose coupon is "X" falls through to else and gives AskConfirmation.
                    when {
                        isSingleSubWithoutVoucher(it) -> {
                            replaceImmediately(it[0].subscriptionId, params)
                                .map { runningDiscounts ->
                                    Result.Replaced(runningDiscounts)
                                }
                        }
                        // Emits the same exception as the empty-code check, so callers cannot tell
                        // the two failures apart by type.
                        it.isEmpty() -> returnError()
                        else -> {
                            askForConfirmation(it)
                        }
                    }
                }
        }
    }

    private fun returnError(): Single<Result> {
        return Single.error(IllegalStateException("No matching items"))
    }

    private fun askForConfirmation(list: List<SubscriptionForDiscount>): Single<Result.AskConfirmation> {
        return Single.just(
            Result.AskConfirmation(
                availableSubscriptions = list,
                dialogStrings = DialogStrings(
                    replaceDialogTitle = stringProvider.getString("discounts.prompt.replaceTitle"),
                    replaceDialogMessage = stringProvider.getString("discounts.prompt.replaceMessage"),
                    saveButtonTitle = stringProvider.getString("discounts.prompt.saveButton"),
                    cancelButtonTitle = stringProvider.getString("cancel"),
                    selectDialogTitle = stringProvider.getString("discounts.prompt.selectSubscription"),
                    selectDialogPositiveButton = stringProvider.getString("select")
                )
            )
        )
    }

    /**
     * A whitespace-only coupon counts as no voucher, because the check uses isBlank.
     */
    private fun isSingleSubWithoutVoucher(list: List<SubscriptionForDiscount>) =
        list.size == 1 && list[0].couponCode.isBlank()

    private fun replaceImmediately(
        subscriptionId: String,
        params: Params
    ) = replaceCouponCodeUseCase.build(
        ReplaceCouponCodeUseCase.Params(
            subscriptionIdentifier = subscriptionId,
            newCouponCode = params.couponCode
        )
    ).doOnSuccess {
        // Runs only after the replacement succeeds, so a failed replacement sends no event and its
        // error passes straight on.
        trackingHelper.sendSubmitCodeEvent(params.couponCode, subscriptionId)
    }.flatMap {
        // The replacement's own value is discarded, and the full active-discounts model is
        // reloaded so the result reflects the change.
        getActiveDiscountsModelUseCase.build(Unit)
    }
}
