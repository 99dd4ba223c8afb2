/*
 * Four menu modes, each with its own check that compares by identity, so only one check holds per
 * value.
 */
package com.zendemex.domain.menu.editable.model

/**
 *  represents the editable menu mode state
 */
enum class EditableMenuMode {
    VIEW,
    VIEW_WEEK_MEALS,
    EDIT,
    EDIT_ADDONS,
    ;

    val isViewMode get() = this === VIEW

    fun isViewWeekMealsMode() = this === VIEW_WEEK_MEALS

    fun isEditMode() = this === EDIT

    fun isEditAddons() = this === EDIT_ADDONS
}
