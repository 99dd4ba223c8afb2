/*
 * Groups box cost data, product type and country with flags for showing a tax disclaimer and extra
 * vouchers; it only holds data.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.price.model.BoxContentInfo
import com.zendemex.domain.price.model.BoxCostsInfo

data class BasketInfo(
    val boxCostsInfo: BoxCostsInfo,
    val productType: BoxContentInfo.ProductType,
    val showTaxDisclaimer: Boolean,
    val shouldDisplayAdditionalVouchers: Boolean,
    val country: Country
)
