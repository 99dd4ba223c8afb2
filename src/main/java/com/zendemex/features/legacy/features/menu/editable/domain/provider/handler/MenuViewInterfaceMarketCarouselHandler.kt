/*
 * Appends a market carousel item to the end of the editable menu list whenever the menu view
 * carousel is displayed. shouldHandle uses the same carousel check as the other carousel handler.
 * doHandle builds mapper params from the menu add-ons, the market category name, the configured
 * country, the single week order management flag and the skipped store state fetched for the week,
 * then adds the mapped item.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler

import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreInfoStateProvider
import com.zendemex.core.food.skippedstore.api.domain.model.SkippedStoreInfoState
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider.Params
import com.zendemex.features.menuviewinterface.domain.handler.MenuViewInterfaceHandler
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceMarketCarouselInfo
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceMarketCarouselInfoMapperParams
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMapper
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler
import com.zendemex.singleweekordermanagement.domain.usecase.SingleWeekOrderManagementFeatureFlag

class MenuViewInterfaceMarketCarouselHandler(
    private val menuViewInterfaceHandler: MenuViewInterfaceHandler,
    private val configurationRepository: ConfigurationRepository,
    private val menuViewInterfaceMarketCarouselInfoMapper: MenuViewInterfaceMapper<MenuViewInterfaceMarketCarouselInfoMapperParams, MenuViewInterfaceMarketCarouselInfo>,
    private val singleWeekOrderManagementFeatureFlag: SingleWeekOrderManagementFeatureFlag,
    private val skippedStoreInfoStateProvider: SkippedStoreInfoStateProvider
) : EditableMenuItemsHandler<Params>() {

    /**
     * Read from configuration once, on first access, and reused for every later call on this
     * instance.
     */
    private val country: Country by lazy { configurationRepository.country }

    override fun shouldHandle(params: Params) =
        menuViewInterfaceHandler.isCarouselDisplayed(
            isViewMode = params.editableMenuMode.isViewMode,
            deliveryDate = params.deliveryDate,
            isSkippedStoreEnabled = params.isSkippedStoreEnabled
        )

    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: Params
    ): List<EditableMenuItem> {
        // blockingFirst blocks the calling thread until the provider emits its first state for
        // this week. Any state other than Enabled maps to false, and this value, not
        // params.isSkippedStoreEnabled, is what the mapper receives.
        val skippedStoreEnabled = skippedStoreInfoStateProvider
            .get(params.weekId.id)
            .map { it is SkippedStoreInfoState.Enabled }
            .blockingFirst()
        // Adds to a mutable copy, so the carousel always ends up last and the caller's list is not
        // altered.
        return editableMenuItemList.toMutableList().apply {
            // The feature flag is read on every call, unlike the country, which is cached.
            add(
                menuViewInterfaceMarketCarouselInfoMapper.apply(
                    MenuViewInterfaceMarketCarouselInfoMapperParams(
                        addOns = params.menu.extras.addons,
                        marketCategoryName = params.menuViewInterfaceState.marketCategoryName,
                        country = country,
                        isSingleWeekOrderManagementFeatureEnabled = singleWeekOrderManagementFeatureFlag
                            .isEnabled(),
                        isSkippedStoreEnabled = skippedStoreEnabled
                    )
                )
            )
        }
    }
}
