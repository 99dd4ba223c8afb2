/*
 * Builds the add footer for an addon. A surcharge, when given, is mapped to a UI model, the add
 * button comes from AddCtaMapper with interaction always on, and the surcharge price is appended
 * to the button's accessibility text.
 */
package com.zendemex.food.recipeselector.ui.mapper

import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.AddonSurchargeUiModelMapper
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

class AddAddonFooterMapper(
    private val addonSurchargeMapper: AddonSurchargeUiModelMapper,
    private val addCtaMapper: AddCtaMapper
) {

    fun map(
        recipeName: String,
        isSoldOut: Boolean,
        canIncrease: Boolean,
        addonSurchargeInfo: AddonSurchargeInfo?
    ): EditableRecipeFooterUiModel.Add {
        // Null surcharge info falls back to SurchargeUiModel.EMPTY, so the price is read from a
        // model in either case.
        val surchargeUiModel = addonSurchargeInfo.getSurchargeUiModel()
        val price = surchargeUiModel.price
        val cta = addCtaMapper.map(recipeName, isSoldOut, canIncrease, isInteractionEnabled = true)
        val surcharge = EditableRecipeFooterUiModel.Add.Info.Surcharge(surchargeUiModel)
        // The result is the button's accessibility text (its label and the recipe name) followed
        // by the price.
        val accessibility = "${cta.accessibility}, $price"
        return EditableRecipeFooterUiModel.Add(accessibility, cta, surcharge)
    }

    private fun AddonSurchargeInfo?.getSurchargeUiModel() =
        this?.let(addonSurchargeMapper::apply) ?: SurchargeUiModel.EMPTY
}
