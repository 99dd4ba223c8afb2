/*
 * Builds the market carousel model from its params in one apply call. The mapper keeps no state
 * between calls.
 */
package com.zendemex.features.menuviewinterface.domain.mapper

import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceMarketCarouselInfo
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceMarketCarouselInfoMapperParams
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMapper
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketItemMapperParams

/**
 * One market item per add-on of the week, in menu order, each priced for the given country.
 */
class MenuViewInterfaceMarketCarouselInfoMapper :
    MenuViewInterfaceMapper<MenuViewInterfaceMarketCarouselInfoMapperParams, MenuViewInterfaceMarketCarouselInfo> {

    /**
     * Each add-on becomes one MenuViewInterfaceMarketItemMapperParams paired with the same
     * input.country, keeping list order and size. Three add-ons give three items, and an empty
     * list gives an empty marketItems. The category name and both flags are copied through
     * unchanged, and only the single-week flag is renamed.
     */
    override fun apply(input: MenuViewInterfaceMarketCarouselInfoMapperParams): MenuViewInterfaceMarketCarouselInfo =
        MenuViewInterfaceMarketCarouselInfo(
            marketItems = input.addOns.map { MenuViewInterfaceMarketItemMapperParams(it, input.country) },
            categoryName = input.marketCategoryName,
            isSingleWeekEnabled = input.isSingleWeekOrderManagementFeatureEnabled,
            isSkippedStoreEnabled = input.isSkippedStoreEnabled
        )
}
