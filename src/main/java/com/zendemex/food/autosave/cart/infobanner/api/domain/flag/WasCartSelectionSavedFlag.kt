/*
 * Single-method contract: callers pass a Boolean to update, and implementations decide how to keep
 * it.
 */
package com.zendemex.food.autosave.cart.infobanner.api.domain.flag

interface WasCartSelectionSavedFlag {

    fun update(changed: Boolean)
}
