package com.zendemex.features.legacy.features.menu.base.ui.mapper

import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMapper
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceRecipeLabelMapperParams
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel

/**
 * Maps menu recipe label params to a UI label, using two add-on label providers and the UI model
 * mapper.
 */
class MenuViewInterfaceRecipeLabelMapper(
    private val addonLabelProvider: AddonLabelProvider,
    private val addonPromotionalProvider: AddonLabelProvider,
    private val recipeLabelUiModelMapper: RecipeLabelUiModelMapper
) : MenuViewInterfaceMapper<MenuViewInterfaceRecipeLabelMapperParams, RecipeLabelUiModel> {

    override fun apply(input: MenuViewInterfaceRecipeLabelMapperParams): RecipeLabelUiModel {
        // The add-on label resolved against the price catalog replaces the raw recipe label, and
        // the promotional provider then resolves the label passed to the UI mapper.
        val label = addonLabelProvider.getAddonLabel(input.recipeLabel, input.priceCatalog)
        val promotionalLabel = addonPromotionalProvider.getAddonLabel(label, input.priceCatalog)

        // Sold-out and selected flags are passed through unchanged to the menu variant of the UI
        // model.
        return recipeLabelUiModelMapper.toModelForMenu(
            promotionalLabel,
            input.isSoldOut,
            input.isSelected
        )
    }
}
