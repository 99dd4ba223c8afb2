/*
 * Decides what to do with a discount code the user entered: apply it straight away or ask which
 * subscription should get it. It looks up the matching subscriptions, then fetches the first
 * editable delivery date. When exactly one subscription matches, it also checks that
 * subscription's current coupon against that delivery week. The combined list and validity flag
 * then pick the outcome: an immediate replace with tracking, a confirmation request carrying the
 * list, or an error. The steps run strictly in sequence through flatMap, so each one starts only
 * after the previous Single succeeds.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.discount.communication.ValidateVoucherExpirationForDeliveryWeekUseCase
import com.zendemex.domain.voucher.ReplaceCouponCodeUseCase
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.DiscountsTrackingHelper
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ValidateDiscountCodeUseCase(
    private val getMatchingSubForDiscountUseCase: GetMatchingSubForDiscountUseCase,
    private val replaceCouponCodeUseCase: ReplaceCouponCodeUseCase,
    private val trackingHelper: DiscountsTrackingHelper,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val validateVoucherExpiryUseCase: ValidateVoucherExpirationForDeliveryWeekUseCase
) : UseCase<ValidateDiscountCodeUseCase.Params, ValidateDiscountCodeUseCase.Result> {

    override fun get(params: Params): Single<Result> {
        // An empty code fails at once without any lookup, but a code made only of spaces passes on
        // to the matching step.
        return if (params.couponCode.isEmpty()) {
            returnError()
        } else {
            // Each flatMap passes a Pair forward, so the subscription list travels alongside the
            // delivery date and then alongside the validity flag.
            getMatchingSubForDiscountUseCase
                .get(GetMatchingSubForDiscountUseCase.Params(params.couponCode))
                .flatMap { matchingSubscriptions ->
                    getMappedSubscriptionsWithDeliveryDate(matchingSubscriptions)
                }
                .flatMap {
                    // The delivery date is dropped here; only the list and the Boolean reach the
                    // final decision.
                    getMappedSubscriptionsWithExpiryValidation(
                        it.first,
                        it.second
                    )
                }
                .flatMap { (matchingSubscriptions, isValid) ->
                    if (matchingSubscriptions.isSingleSubWithoutVoucher() || !isValid) {
                        // We have only 1 subscription without a coupon code, or the voucher is invalid for the next delivery week,
                        // replace the coupon code on that subscription
                        replaceImmediately(
                            matchingSubscriptions[0].id,
                            params
                        )
                    } else if (matchingSubscriptions.isEmpty()) {
                        // This branch is reached only with an empty list, because
                        // isSingleSubscriptionWithValidOTV returns true for size 0, which makes
                        // the first condition false.
                        returnError()
                    } else {
                        // Two or more subscriptions. Also one subscription that already has a
                        // coupon code valid for the next delivery week.
                        askForConfirmation(matchingSubscriptions)
                    }
                }
        }
    }

    private fun getMappedSubscriptionsWithDeliveryDate(matchingSubscriptions: List<SubscriptionForDiscount>):
        Single<Pair<List<SubscriptionForDiscount>, DeliveryDate>> {
        // Only the first emitted delivery date is used; if the stream completes without one,
        // firstOrError fails the whole chain with NoSuchElementException.
        return getFirstEditableDeliveryDateUseCase
            .observe(Unit)
            .firstOrError()
            .map { nextDeliveryDate ->
                matchingSubscriptions to nextDeliveryDate
            }
    }

    private fun getMappedSubscriptionsWithExpiryValidation(matchingSubscriptions: List<SubscriptionForDiscount>, nextDeliveryDate: DeliveryDate):
        Single<Pair<List<SubscriptionForDiscount>, Boolean>> {
        return isSingleSubscriptionWithValidOTV(matchingSubscriptions, nextDeliveryDate)
            .map { isValidOTVForDeliveryDate ->
                matchingSubscriptions to isValidOTVForDeliveryDate
            }
    }

    /**
     * True unless there is exactly one subscription. That guarantees the caller's index 0 exists
     * whenever the result is false. With several subscriptions, the user is asked to choose.
     */
    private fun isSingleSubscriptionWithValidOTV(matchingSubscriptions: List<SubscriptionForDiscount>, nextDeliveryDate: DeliveryDate): Single<Boolean> {
        // Worked cases: 0 or 3 subscriptions give true and skip validation; 1 subscription gives
        // whatever the expiry check returns, and false leads the caller to replace on index 0.
        return if (matchingSubscriptions.size != 1) {
            // no single sub to validate against
            Single.just(true)
        } else {
            // Validate against the only subscription
            val voucherInfo = matchingSubscriptions.first().voucherInfo

            // The check runs even when the single subscription's coupon code is blank; in that
            // case the caller replaces anyway, because isSingleSubWithoutVoucher is tested first.
            validateVoucherExpiryUseCase.get(
                ValidateVoucherExpirationForDeliveryWeekUseCase.Params(
                    matchingSubscriptions.first().couponCode,
                    nextDeliveryDate.id,
                    listOf(nextDeliveryDate)
                )
            )
        }
    }

    private fun returnError(): Single<Result> {
        // The same message is used both for an empty entered code and for no matching
        // subscriptions, so callers cannot tell the two apart by the error.
        return Single.error(IllegalStateException("No matching items"))
    }

    private fun askForConfirmation(matchingSubscriptions: List<SubscriptionForDiscount>): Single<Result.AskConfirmation> {
        return Single.just(Result.AskConfirmation(matchingSubscriptions))
    }

    private fun List<SubscriptionForDiscount>.isSingleSubWithoutVoucher(): Boolean {
        // Uses isBlank, so a subscription whose coupon code is only whitespace counts as having no
        // voucher.
        return size == 1 && this[0].couponCode.isBlank()
    }

    private fun replaceImmediately(id: String, params: Params): Single<Result.Replaced> {
        // The tracking event fires only after the replace completes; if the replace fails, no
        // event is sent, the error propagates and Replaced is never emitted.
        return replaceCouponCodeUseCase
            .execute(
                ReplaceCouponCodeUseCase.Params(
                    id,
                    params.couponCode
                )
            )
            .doOnComplete { trackingHelper.sendSubmitCodeEvent(params.couponCode, id) }
            .andThen(Single.just(Result.Replaced))
    }

    class Params(val couponCode: String)

    /**
     * Replaced carries no data, while AskConfirmation hands back the full matched list so the user
     * can choose a subscription.
     */
    sealed class Result {
        object Replaced : Result()
        class AskConfirmation(
            val availableSubscriptions: List<SubscriptionForDiscount>
        ) : Result()
    }
}
