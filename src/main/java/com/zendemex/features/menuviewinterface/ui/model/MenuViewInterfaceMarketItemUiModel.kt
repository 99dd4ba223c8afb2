/*
 * Holds one carousel item's display data: an id and title, plus image URL, recipe label and price
 * as presentation models.
 */
package com.zendemex.features.menuviewinterface.ui.model

import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.base.presentation.model.UrlPresentation

data class MenuViewInterfaceMarketItemUiModel(
    val id: String,
    val title: String,
    val imageUrl: UrlPresentation,
    val label: RecipeLabelUiModel,
    val price: SurchargeUiModel
)
