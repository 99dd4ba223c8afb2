/*
 * Says whether meal choices are idle or currently being saved.
 */
package com.zendemex.menu.saveselection.domain.model

enum class MealChoiceSavingState {
    IDLE,
    SAVING
}
