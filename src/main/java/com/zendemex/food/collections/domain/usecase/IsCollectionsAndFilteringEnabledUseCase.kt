/*
 * Use case mapping a WeekId to whether collections and filtering is enabled.
 */
package com.zendemex.food.collections.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

interface IsCollectionsAndFilteringEnabledUseCase : UseCase<WeekId, Boolean>
