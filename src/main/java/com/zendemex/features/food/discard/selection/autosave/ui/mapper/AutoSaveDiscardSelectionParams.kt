/*
 * Counts that the mapper puts into the alert's message and its continue-selecting label.
 */
package com.zendemex.features.food.discard.selection.autosave.ui.mapper

data class AutoSaveDiscardSelectionParams(
    val planSize: Int,
    val numberOfCoursesMissing: Int
)
