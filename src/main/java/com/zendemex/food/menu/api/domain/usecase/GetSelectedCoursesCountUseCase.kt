/*
 * Contract that maps a WeekId to a stream of Int values through ObservableUseCase.
 */
package com.zendemex.food.menu.api.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase

interface GetSelectedCoursesCountUseCase : ObservableUseCase<WeekId, Int>
