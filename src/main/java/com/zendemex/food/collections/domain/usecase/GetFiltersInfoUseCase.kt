/*
 * Declares an observable use case that emits filters info for a given week id.
 */
package com.zendemex.food.collections.domain.usecase

import com.zendemex.food.collections.domain.model.FiltersInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase

interface GetFiltersInfoUseCase : ObservableUseCase<WeekId, FiltersInfo>
