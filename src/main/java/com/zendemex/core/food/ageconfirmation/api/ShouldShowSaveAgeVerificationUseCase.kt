package com.zendemex.core.food.ageconfirmation.api

import com.zendemex.usecase.UseCase

/**
 * Query if the recipes selection save age verification is needed
 */
interface ShouldShowSaveAgeVerificationUseCase : UseCase<ShouldShowSaveAgeVerificationUseCase.Params, Boolean> {

    /**
     * Identifies the week and subscription whose recipe selection save is checked.
     */
    data class Params(
        val weekId: String,
        val subscriptionId: String
    )
}
