/*
 * Builds MenuViewInterfaceInfo from the current configuration each time it is invoked, reading
 * only the add-on category name.
 */
package com.zendemex.features.menuviewinterface.domain.provider

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceInfo

class MenuViewInterfaceDataProvider(private val configRepo: ConfigurationRepository) {

    operator fun invoke(): MenuViewInterfaceInfo {
        val menuViewInterface = configRepo.configuration.features.menuViewInterface

        return MenuViewInterfaceInfo(
            marketCategoryName = menuViewInterface?.addonCategoryName.orEmpty(),
        )
    }
}
