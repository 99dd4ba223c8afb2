package com.zendemex.food.autosave.api.domain.components

/**
 * Key tracked when the menu screen is destroyed; carries the menu mode it was in.
 */
data class ActivityDestroyedEventKey(val status: String) : AutoSaveEventKey
