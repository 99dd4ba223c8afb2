/*
 * Wraps one isSaved flag; data class equality and copy work on that flag alone.
 */
package com.zendemex.food.autosave.api.domain.model

data class ConfirmationToastMapperInput(val isSaved: Boolean)
