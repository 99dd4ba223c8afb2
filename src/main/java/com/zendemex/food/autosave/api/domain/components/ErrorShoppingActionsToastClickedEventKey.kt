/*
 * Singleton AutoSaveEventKey passed to AutoSaveTracker.track like any other key.
 */
package com.zendemex.food.autosave.api.domain.components

data object ErrorShoppingActionsToastClickedEventKey : AutoSaveEventKey
