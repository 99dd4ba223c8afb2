/*
 * Singleton AutoSaveEventKey; data object adds a readable toString without extra fields.
 */
package com.zendemex.food.autosave.api.domain.components

data object SuccessShoppingActionsToastClickedEventKey :
    AutoSaveEventKey
