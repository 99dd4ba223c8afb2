/*
 * Singleton key object, and as a data object its toString is its name.
 */
package com.zendemex.food.autosave.api.domain.components

data object ShoppingActionsCartScrollEventKey : AutoSaveEventKey
