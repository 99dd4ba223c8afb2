/*
 * Declares a Boolean-returning use case whose input pairs a week identifier with a subscription
 * identifier.
 */
package com.zendemex.food.seamlessboxdowngrade.api

import com.zendemex.usecase.UseCase

interface ShouldShowBoxDowngradeConfirmationUseCase :
    UseCase<ShouldShowBoxDowngradeConfirmationUseCase.Params, Boolean> {

    data class Params(
        val weekId: String,
        val subscriptionId: String
    )
}
