/*
 * Three meal kinds, ADDON, COURSE and NONE, paired with ActionType when RuleSetProvider picks a
 * RuleSet.
 */
package com.zendemex.androidapp.model;

public enum MealType {
    ADDON,
    COURSE,
    NONE
}
