/*
 * Outcomes of an auto-save attempt, published through AutoSavesUpdatesProducer.
 */
package com.zendemex.features.food.autosave.domain.component

sealed interface AutoSaveEvent {
    data object Saved : AutoSaveEvent
    data object Error : AutoSaveEvent
}
