/*
 * Builds the add footer for a course in the same way as the addon footer, but uses the course
 * surcharge mapper. The caller supplies isInteractionEnabled, which lets AddCtaMapper report
 * DISABLED.
 */
package com.zendemex.food.recipeselector.ui.mapper

import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeUiModelMapper
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

class AddCourseFooterMapper(
    private val courseSurchargeMapper: CourseSurchargeUiModelMapper,
    private val addCtaMapper: AddCtaMapper
) {

    fun map(
        recipeName: String,
        isSoldOut: Boolean,
        canIncrease: Boolean,
        isInteractionEnabled: Boolean,
        courseSurchargeInfo: SurchargeInfo?
    ): EditableRecipeFooterUiModel.Add {
        // Missing surcharge info gives SurchargeUiModel.EMPTY, so the price below is still read
        // from a model.
        val surchargeUiModel = courseSurchargeInfo?.let(courseSurchargeMapper::apply) ?: SurchargeUiModel.EMPTY
        val price = surchargeUiModel.price
        val cta = addCtaMapper.map(recipeName, isSoldOut, canIncrease, isInteractionEnabled)
        val surcharge = EditableRecipeFooterUiModel.Add.Info.Surcharge(surchargeUiModel)
        val accessibility = "${cta.accessibility}, $price"
        return EditableRecipeFooterUiModel.Add(accessibility, cta, surcharge)
    }
}
