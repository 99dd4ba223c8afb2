/*
 * Specialises UseCase to take IsSelectedMinimumQuantityOfCoursesUseCaseParams and produce a
 * Boolean.
 */
package com.zendemex.food.autosave.api.domain.usecase

import com.zendemex.usecase.UseCase

interface IsSelectedMinimumQuantityOfCoursesUseCase :
    UseCase<IsSelectedMinimumQuantityOfCoursesUseCaseParams, Boolean>
