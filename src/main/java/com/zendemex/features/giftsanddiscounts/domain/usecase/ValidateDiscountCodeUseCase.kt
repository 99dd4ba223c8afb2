package com.zendemex.features.giftsanddiscounts.domain.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.discount.communication.ValidateVoucherExpirationForDeliveryWeekUseCase
import com.zendemex.domain.voucher.ReplaceCouponCodeUseCase
import com.zendemex.features.giftsanddiscounts.domain.model.SubscriptionForDiscount
import com.zendemex.features.giftsanddiscounts.domain.tracking.DiscountsTrackingHelper
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.collections.listOf

/**
 * Validates a discount code against the subscriptions matching it.
 *
 * It handles the following cases
 * 1. There are no matching subscriptions : returns an error
 * 2. There is only one matching subscription and it doesn't have an discount code, or the discount code of the
 *    only matching subscription is not valid for the first editable delivery date : it will try to replace directly the discount code
 * 3. Otherwise : returns the matching subscriptions asking for confirmation
 */
class ValidateDiscountCodeUseCase(
    private val getMatchingSubForDiscountUseCase: GetMatchingSubForDiscountUseCase,
    private val replaceCouponCodeUseCase: ReplaceCouponCodeUseCase,
    private val trackingHelper: DiscountsTrackingHelper,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val validateVoucherExpiryUseCase: ValidateVoucherExpirationForDeliveryWeekUseCase,
) : UseCase<String, ValidateDiscountCodeUseCase.Result> {

    sealed class Result {
        class AskConfirmation(val availableSubscriptions: List<SubscriptionForDiscount>) : Result()
        data object Replaced : Result()
    }

    /**
     * An empty code fails with the same error as "no matching subscriptions". A blank but
     * non-empty code still goes on to the lookup.
     */
    override fun get(couponCode: String): Single<Result> {
        if (couponCode.isEmpty()) {
            return returnError()
        }

        return getMatchingSubForDiscountUseCase.get(couponCode).flatMap {
            getMappedSubscriptionsWithDeliveryDate(it)
        }.flatMap { (matchingSubscriptions, deliveryDate) ->
            getMappedSubscriptionsWithExpiryValidation(matchingSubscriptions, deliveryDate)
        }.flatMap { (matchingSubscriptions, isSingleSubscriptionWithValidOTV) ->
            when {
                // An empty list gives true from the expiry check, so this condition is false and
                // the empty case falls through to the next branch. The order matters: with a
                // non-empty list, index 0 exists whenever this branch is reached.
                isSingleSubWithoutVoucher(matchingSubscriptions) || !isSingleSubscriptionWithValidOTV -> replaceImmediately(matchingSubscriptions[0].id, couponCode)
                // Reached only when no subscription matched, because the expiry check reports true
                // for an empty list.
                matchingSubscriptions.isEmpty() -> returnError()
                else -> askForConfirmation(matchingSubscriptions)
            }
        }
    }

    private fun getMappedSubscriptionsWithExpiryValidation(
        matchingSubscriptions: List<SubscriptionForDiscount>,
        deliveryDate: DeliveryDate,
    ): Single<Pair<List<SubscriptionForDiscount>, Boolean>> {
        return isSingleSubscriptionWithValidOTV(matchingSubscriptions, deliveryDate).map {
            Pair(matchingSubscriptions, it)
        }
    }

    private fun getMappedSubscriptionsWithDeliveryDate(
        matchingSubscriptions: List<SubscriptionForDiscount>,
    ): Single<Pair<List<SubscriptionForDiscount>, DeliveryDate>> {
        // Only the first emitted delivery date is used. If the stream completes without emitting,
        // firstOrError fails the whole chain.
        return getFirstEditableDeliveryDateUseCase.observe(Unit).firstOrError().map {
            Pair(matchingSubscriptions, it)
        }
    }

    private fun isSingleSubscriptionWithValidOTV(
        matchingSubscriptionsList: List<SubscriptionForDiscount>,
        deliveryDate: DeliveryDate,
    ): Single<Boolean> {
        // Returning true here keeps the empty list away from the replace branch, where index 0
        // would not exist, and lets several subscriptions go on to the user's choice.
        if (matchingSubscriptionsList.size != 1) return Single.just(true)

        // The only matching subscription's current coupon is checked against the delivery date.
        val discount = matchingSubscriptionsList.first()
        return validateVoucherExpiryUseCase.get(
            ValidateVoucherExpirationForDeliveryWeekUseCase.Params(
                voucherCode = discount.couponCode,
                deliveryDateId = deliveryDate.id,
                deliveryDates = listOf(deliveryDate),
            ),
        )
    }

    private fun returnError(): Single<Result> =
        Single.error(IllegalStateException("No matching items"))

    private fun askForConfirmation(matchingSubscriptionsList: List<SubscriptionForDiscount>) =
        Single.just(Result.AskConfirmation(matchingSubscriptionsList))

    /**
     * A blank coupon, not just an empty one, counts as having no voucher.
     */
    private fun isSingleSubWithoutVoucher(matchingSubs: List<SubscriptionForDiscount>) =
        matchingSubs.size == 1 && matchingSubs[0].couponCode.isBlank()

    /**
     * The submit event is sent only after the replacement completes. If the replacement fails, no
     * event is sent and the error reaches the caller.
     */
    private fun replaceImmediately(subscriptionId: String, couponCode: String) =
        replaceCouponCodeUseCase.execute(ReplaceCouponCodeUseCase.Params(subscriptionId, couponCode))
            .doOnComplete { trackingHelper.sendSubmitCodeEvent(couponCode, subscriptionId) }
            .andThen(Single.just(Result.Replaced))
}
