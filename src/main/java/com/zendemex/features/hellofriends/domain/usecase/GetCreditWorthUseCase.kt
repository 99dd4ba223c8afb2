/*
 * Classifies a credit amount against the box price as no credit, less than, equal to, or more than
 * a box, and emits the result at once as a Single.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.features.hellofriends.domain.model.CreditWorth
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.math.floor

class GetCreditWorthUseCase : UseCase<GetCreditWorthUseCase.Param, CreditWorth> {
    override fun get(params: Param): Single<CreditWorth> {
        val credit = params.credit
        val boxPrice = params.boxPrice
        // A non-positive price cannot be divided by meaningfully, so only the sign of the credit
        // decides the result.
        return Single.just(if (boxPrice <= 0) getCreditWorthOnZeroPrice(credit) else getCreditWorth(credit, boxPrice))
    }

    private fun getCreditWorthOnZeroPrice(credit: Float) = if (credit <= 0) CreditWorth.NoCredit else CreditWorth.WorthLessThanBox

    // Compares the credit against the box price by whole boxes and the leftover credit
    private fun getCreditWorth(credit: Float, boxPrice: Float): CreditWorth {
        val numberOfBoxes = floor(credit / boxPrice)
        // For a price of 20, a credit of 45 gives 2 boxes with 5 left, which is
        // WorthGreaterThanBox. A credit of 40 gives 2 boxes with 0 left, which is WorthEqualToBox.
        // A credit of 0.5 gives 0 and 0, which is NoCredit.
        val remainingCredit = floor(credit % boxPrice)

        return when {
            numberOfBoxes <= 0 && remainingCredit <= 0 -> CreditWorth.NoCredit
            numberOfBoxes > 0 && remainingCredit > 0 -> CreditWorth.WorthGreaterThanBox
            numberOfBoxes > 0 && remainingCredit <= 0 -> CreditWorth.WorthEqualToBox
            else -> CreditWorth.WorthLessThanBox
        }
    }

    data class Param(val credit: Float, val boxPrice: Float)
}
