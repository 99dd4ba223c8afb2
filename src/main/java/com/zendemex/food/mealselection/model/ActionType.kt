/*
 * Enumerates the kinds of meal-selection action, plus a NONE entry.
 */
package com.zendemex.food.mealselection.model

enum class ActionType {
    ADD,
    ADD_WITH_CUSTOMIZATION,
    INCREASE_QUANTITY,
    DECREASE_QUANTITY,
    CONFIRM_DECREASE_QUANTITY,
    SWAP,
    DISCARD,
    SUBSCRIBE,
    UNPAIR_ADDON,
    NONE
}
