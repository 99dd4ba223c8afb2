/*
 * Marker interface fixing ObservableUseCase's type arguments to WeekId and SavedSelectionPillInfo,
 * with no members.
 */
package com.zendemex.food.savedpilll.api.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.savedpilll.api.domain.model.SavedSelectionPillInfo
import com.zendemex.usecase.ObservableUseCase

interface GetSavedSelectionPillInfoUseCase : ObservableUseCase<WeekId, SavedSelectionPillInfo>
