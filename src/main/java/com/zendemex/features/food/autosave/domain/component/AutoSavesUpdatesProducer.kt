/*
 * Write side of the auto-save event stream, used to publish save outcomes.
 */
package com.zendemex.features.food.autosave.domain.component

interface AutoSavesUpdatesProducer {
    fun produce(autoSaveEvent: AutoSaveEvent)
}
