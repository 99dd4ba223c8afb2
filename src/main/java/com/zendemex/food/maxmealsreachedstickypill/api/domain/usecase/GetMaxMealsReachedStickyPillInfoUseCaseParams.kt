package com.zendemex.food.maxmealsreachedstickypill.api.domain.usecase

import com.zendemex.food.menu.api.WeekId

/**
 * Use Case parameters for AutoSave Max Meals Reached sticky pill
 */
data class GetMaxMealsReachedStickyPillInfoUseCaseParams(
    val weekId: WeekId,
    val isEditMode: Boolean,
    val hasAction: Boolean = false,
)
