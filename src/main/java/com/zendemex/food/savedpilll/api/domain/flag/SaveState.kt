/*
 * Four save states that MenuSelectionSavedPillComponent observes and updates per week.
 */
package com.zendemex.food.savedpilll.api.domain.flag

enum class SaveState {
    IDLE,
    SAVING,
    SAVED,
    ERROR,
}
