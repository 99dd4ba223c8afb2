/*
 * Holds the menu view's screen state in one immutable data class in which every property has a
 * default, so constructing it with no arguments gives an empty or hidden state. Three of its six
 * properties are private.
 */
package com.zendemex.features.menuviewinterface.ui.model

import com.zendemex.food.savedpilll.api.domain.model.SavedSelectionPillInfo
import com.zendemex.singleweekordermanagement.domain.model.ResizeDeliveryComponentInfo
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo

/**
 * As a data class, its private properties still count in equals, hashCode and copy, so callers
 * change state by copying.
 */
data class MenuViewInterfaceState(
    private val deliveryLayerBarUiModel: MenuViewInterfaceDeliveryLayerBarUiModel =
        MenuViewInterfaceDeliveryLayerBarUiModel.Empty,
    private val deliveryLayerSectionUiModel: DeliveryLayerSectionUiModel =
        DeliveryLayerSectionUiModel.empty,
    val resizeDeliveryComponentInfo: ResizeDeliveryComponentInfo = ResizeDeliveryComponentInfo.Hidden,
    val marketCategoryName: String = "",
    val singleWeekFeatureAvailabilityInfo: SingleWeekFeatureAvailabilityInfo =
        SingleWeekFeatureAvailabilityInfo.EMPTY,
    private val savedSelectionPillInfo: SavedSelectionPillInfo = SavedSelectionPillInfo.Hidden,
)
