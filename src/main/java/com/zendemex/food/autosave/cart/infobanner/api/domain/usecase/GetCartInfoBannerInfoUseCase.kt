package com.zendemex.food.autosave.cart.infobanner.api.domain.usecase

import com.zendemex.food.autosave.cart.infobanner.api.domain.model.CartInfoBannerInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase

/**
 * Get Cart Info Banner Info UseCase
 *
 */
interface GetCartInfoBannerInfoUseCase : ObservableUseCase<WeekId, CartInfoBannerInfo>
