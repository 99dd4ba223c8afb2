package com.zendemex.market.ageconfirmation.api

import com.zendemex.usecase.UseCase

/**
 * This use case is responsible for checking if we should show save age verification questionaire or not!
 */
interface ShouldShowSaveAgeVerificationUseCase : UseCase<ShouldShowSaveAgeVerificationUseCase.Params, Boolean> {
    /**
     * Identifies the week and subscription the save check is evaluated for.
     */
    data class Params(
        val weekId: String,
        val subscriptionId: String,
    )
}
