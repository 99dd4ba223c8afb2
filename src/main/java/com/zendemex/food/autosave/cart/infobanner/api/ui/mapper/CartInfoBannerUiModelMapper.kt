package com.zendemex.food.autosave.cart.infobanner.api.ui.mapper

import com.zendemex.food.autosave.cart.infobanner.api.domain.model.CartInfoBannerInfo
import com.zendemex.food.autosave.cart.infobanner.api.ui.model.CartInfoBannerUiModel
import com.zendemex.usecase.Mapper

/**
 * Cart Info Banner UI Model Mapper
 *
 */
interface CartInfoBannerUiModelMapper : Mapper<CartInfoBannerInfo, CartInfoBannerUiModel>
