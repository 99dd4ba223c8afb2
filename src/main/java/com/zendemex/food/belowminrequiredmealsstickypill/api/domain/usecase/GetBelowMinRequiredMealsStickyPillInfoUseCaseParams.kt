/*
 * Holds the week to check, the edit-mode gate, and whether a visible pill offers an action, which
 * defaults to false.
 */
package com.zendemex.food.belowminrequiredmealsstickypill.api.domain.usecase

import com.zendemex.food.menu.api.WeekId

data class GetBelowMinRequiredMealsStickyPillInfoUseCaseParams(
    val weekId: WeekId,
    val isEditMode: Boolean,
    val hasAction: Boolean = false,
)
