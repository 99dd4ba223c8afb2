/*
 * Maps one market add-on to a carousel item. Id, title and image come from the add-on's recipe,
 * with the image passed through the URL factory. The label comes from the injected recipe label
 * mapper, and the price text comes from the addon surcharge mapper, which also gets the country.
 */
package com.zendemex.features.menuviewinterface.ui.mapper

import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketItemMapperParams
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketItemUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceRecipeLabelMapperParams
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.AddonSurchargeUiModelMapper
import com.zendemex.base.presentation.url.UrlPresentationFactory

class MenuViewInterfaceMarketItemMapper(
    private val addonSurchargeMapper: AddonSurchargeUiModelMapper,
    private val menuViewInterfaceRecipeLabelMapper: MenuViewInterfaceMapper<MenuViewInterfaceRecipeLabelMapperParams, RecipeLabelUiModel>,
    private val urlPresentationFactory: UrlPresentationFactory
) : MenuViewInterfaceMapper<MenuViewInterfaceMarketItemMapperParams, MenuViewInterfaceMarketItemUiModel> {

    override fun apply(input: MenuViewInterfaceMarketItemMapperParams): MenuViewInterfaceMarketItemUiModel {
        val addOn = input.addOn
        return MenuViewInterfaceMarketItemUiModel(
            id = addOn.recipe.id,
            title = addOn.recipe.name,
            imageUrl = urlPresentationFactory.fromValue(addOn.recipe.image),
            label = menuViewInterfaceRecipeLabelMapper.apply(
                MenuViewInterfaceRecipeLabelMapperParams(
                    recipeLabel = addOn.recipe.label,
                    priceCatalog = addOn.priceCatalog,
                    isSoldOut = addOn.isSoldOut,
                    isSelected = addOn.isSelected
                )
            ),
            price = addonSurchargeMapper.apply(
                AddonSurchargeInfo(
                    groupType = addOn.type,
                    quantityChosen = addOn.quantityChosen,
                    defaultQuantity = addOn.defaultQuantity,
                    quantityOptions = addOn.quantityOptions,
                    priceCatalog = addOn.priceCatalog ?: AddOnPriceCatalog.EMPTY,
                    country = input.country
                )
            )
        )
    }
}
