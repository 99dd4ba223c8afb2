/*
 * Enumerates seven action kinds; RuleSetProvider takes one, together with a MealType, to pick a
 * RuleSet.
 */
package com.zendemex.androidapp.model;

public enum ActionType {
    ADD,
    INCREASE_QUANTITY,
    DECREASE_QUANTITY,
    CONFIRM_DECREASE_QUANTITY,
    SWAP,
    DISCARD,
    NONE
}
