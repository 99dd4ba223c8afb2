/*
 * Contract with a single query, isEnabled, returning a Boolean that implementations supply.
 */
package com.zendemex.food.autosave.api.domain.usecase

interface AutoSaveFeatureFlagState {

    fun isEnabled(): Boolean
}
