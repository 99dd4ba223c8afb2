/*
 * Declares the contract for observing below-minimum-meals sticky pill info for a week, driven by
 * edit-mode and action parameters.
 */
package com.zendemex.food.belowminrequiredmealsstickypill.api.domain.usecase

import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.model.BelowMinRequiredMealsStickyPillInfo
import com.zendemex.usecase.ObservableUseCase

interface GetBelowMinRequiredMealsStickyPillInfoUseCase :
    ObservableUseCase<GetBelowMinRequiredMealsStickyPillInfoUseCaseParams, BelowMinRequiredMealsStickyPillInfo>
