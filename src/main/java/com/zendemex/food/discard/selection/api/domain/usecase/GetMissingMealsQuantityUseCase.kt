/*
 * Use case contract that takes a WeekId and produces an Int result.
 */
package com.zendemex.food.discard.selection.api.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

public interface GetMissingMealsQuantityUseCase : UseCase<WeekId, Int>
