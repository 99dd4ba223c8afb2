/*
 * Exposes one delay length, in milliseconds, as a Long chosen by implementations.
 */
package com.zendemex.food.autosave.api.ui

interface AutoSaveDebounceDelay {

    val timeInMillis: Long
}
