package com.zendemex.core.food.ageconfirmation.api

/**
 * Interface to identify if user already seen age verification dialog on recipe selection
 */
interface SelectedAgeVerificationShowedFlag {
    /**
     * Records whether the recipe selection age verification dialog has been shown.
     */
    fun update(dialogShown: Boolean)
}
