/*
 * Models the three kinds of item the home add-ons market deal section can show: a banner, a
 * selectable add-on tile and a weekly add-ons tile. Each implements UiModel, so any of them can
 * sit in a mixed UiModel list.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.ui.model

import androidx.compose.ui.graphics.Color
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.base.presentation.model.UiModel

/**
 * Being sealed, a `when` over these variants can be exhaustive without an else branch.
 */
sealed class HomeAddOnsMarketDealUiModel : UiModel {
    /**
     * The background is a Compose Color, and titleMaxLine defaults to 1. The tiles use Int colors
     * and type weekId as WeekId.
     */
    data class Banner(
        val title: String,
        val badge: String,
        val description: String,
        val imageUrl: String,
        val backgroundColor: Color,
        val isCategoryBanner: Boolean,
        val categoryName: String,
        val titleMaxLine: Int = 1,
        val tilesHeadline: String,
        val weekId: String,
        val subscriptionId: String
    ) : HomeAddOnsMarketDealUiModel()

    /**
     * Carries its list position, selection state and image alpha, plus a surcharge model and sku.
     */
    data class AddOnsTile(
        val id: String,
        val index: Int,
        val isSelected: Boolean,
        val name: String,
        val imageUrl: String,
        val backgroundColor: Int,
        val foregroundColor: Int,
        val surchargeUiModel: SurchargeUiModel,
        val imageAlpha: Float,
        val tilesHeadline: String,
        val weekId: WeekId,
        val categoryName: String,
        val sku: String
    ) : HomeAddOnsMarketDealUiModel()

    /**
     * Has no id, sku or selection state.
     */
    data class WeeklyAddOnsTile(
        val name: String,
        val imageUrl: String,
        val backgroundColor: Int,
        val headline: String,
        val weekId: WeekId,
    ) : HomeAddOnsMarketDealUiModel()
}
