/*
 * Records an autosave event identified by an AutoSaveEventKey and returns nothing.
 */
package com.zendemex.food.autosave.api.domain.components

interface AutoSaveTracker {
    fun track(key: AutoSaveEventKey)
}
