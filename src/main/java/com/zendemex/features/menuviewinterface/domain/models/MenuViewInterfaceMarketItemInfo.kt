/*
 * Holds the display data for one market item: its id, title, image URL, recipe label and surcharge
 * price model.
 */
package com.zendemex.features.menuviewinterface.domain.models

import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

data class MenuViewInterfaceMarketItemInfo(
    val id: String,
    val title: String,
    val imageUrl: String,
    val label: RecipeLabelUiModel,
    val price: SurchargeUiModel
)
