/*
 * Contract that maps a WeekId input to an Int result through UseCase.
 */
package com.zendemex.food.menu.api.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

interface GetMinCoursesUseCase : UseCase<WeekId, Int>
