/*
 * Reports whether the week's box can be charged at meal selection. It fetches the payment box
 * status for the week's subscription and id, then reduces it to a Boolean.
 */
package com.zendemex.domain.chargeatmealselection.usecase

import com.zendemex.domain.payment.GetPaymentBoxStatusUseCase
import com.zendemex.domain.payment.repository.model.PaymentBoxStatus
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ChargeAtMealSelectionEligibilityUseCase(
    private val getPaymentBoxStatusUseCase: GetPaymentBoxStatusUseCase,
) : UseCase<WeekId, Boolean> {

    override fun get(params: WeekId): Single<Boolean> =
        getPaymentBoxStatusUseCase
            .get(
                GetPaymentBoxStatusUseCase.Params(
                    params.subscriptionId,
                    params.id,
                    true,
                ),
            )
            .map { boxStatus -> isEligibleForChargeAtMealSelection(boxStatus) }

    /**
     * True only if the status is eligible and the balance amount differs from the grand total. For
     * example, a total of 50 with a balance of 50 gives false, and a balance of 20 gives true.
     */
    private fun isEligibleForChargeAtMealSelection(paymentBoxStatus: PaymentBoxStatus): Boolean =
        paymentBoxStatus.eligible && paymentBoxStatus.price.grandTotal != paymentBoxStatus.balance.amount
}
