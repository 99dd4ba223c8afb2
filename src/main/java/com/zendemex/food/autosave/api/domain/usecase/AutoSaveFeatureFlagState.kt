package com.zendemex.food.autosave.api.domain.usecase

interface AutoSaveFeatureFlagState {

    /**
     * Read as a plain property; callers see its current value on each access.
     */
    val isEnabled: Boolean
}
