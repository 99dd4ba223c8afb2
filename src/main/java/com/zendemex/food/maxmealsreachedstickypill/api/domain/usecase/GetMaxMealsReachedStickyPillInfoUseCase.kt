package com.zendemex.food.maxmealsreachedstickypill.api.domain.usecase

import com.zendemex.food.maxmealsreachedstickypill.api.domain.model.MaxMealsReachedStickyPillInfo
import com.zendemex.usecase.ObservableUseCase

/**
 * Use Case to decide whether the AutoSave Max Meals Reached sticky pill
 * should be visible or not.
 */
interface GetMaxMealsReachedStickyPillInfoUseCase : ObservableUseCase<
    GetMaxMealsReachedStickyPillInfoUseCaseParams,
    MaxMealsReachedStickyPillInfo,
    >
