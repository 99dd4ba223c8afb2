/*
 * Contract that maps a WeekId to a stream of MenuChanges through ObservableUseCase.
 */
package com.zendemex.food.menu.api.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase

interface GetSelectionChangesUseCase : ObservableUseCase<WeekId, MenuChanges>
