/*
 * Declares a single-instance AutoSaveEventKey; as a data object it gets a name-based toString.
 */
package com.zendemex.food.autosave.api.domain.components

data object ShoppingActionsHeaderDiscardEventKey :
    AutoSaveEventKey
