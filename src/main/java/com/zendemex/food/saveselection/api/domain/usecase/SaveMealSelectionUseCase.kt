/*
 * CompletableUseCase specialized to WeekId; it declares no members of its own.
 */
package com.zendemex.food.saveselection.api.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.CompletableUseCase

interface SaveMealSelectionUseCase : CompletableUseCase<WeekId>
