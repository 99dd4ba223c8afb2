package com.zendemex.domain.menu.usecase

import com.zendemex.domain.menu.model.MenuCoreInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase

/**
 * The delivery date, the menu and the maximum number of meals of one week.
 */
interface GetMenuCoreInfoUseCase : ObservableUseCase<WeekId, MenuCoreInfo>
