/*
 * Two-valued direction of a selection change: INCREASE or DECREASE.
 */
package com.zendemex.androidapp.model;

public enum SelectionType {
    INCREASE, DECREASE
}
