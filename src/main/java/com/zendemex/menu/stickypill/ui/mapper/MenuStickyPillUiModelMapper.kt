/*
 * Converts a combined sticky pill domain info into a UI model by dispatching on its runtime type
 * to one of three injected mappers, one for each pill kind.
 */
package com.zendemex.menu.stickypill.ui.mapper

import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.model.BelowMinRequiredMealsStickyPillInfo
import com.zendemex.food.extrameal.domain.model.ExtraMealStickyPillInfo
import com.zendemex.food.extrameal.ui.mapper.ExtraMealStickyPillUiMapper
import com.zendemex.food.maxmealsreachedstickypill.api.domain.model.MaxMealsReachedStickyPillInfo
import com.zendemex.food.stickypill.api.domain.model.MenuStickyPillInfo
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.usecase.Mapper

class MenuStickyPillUiModelMapper(
    private val extraMealStickyPillUiMapper: ExtraMealStickyPillUiMapper,
    private val belowMinRequiredMealsStickyPillUiModelMapper: Mapper<BelowMinRequiredMealsStickyPillInfo, MenuStickyPillUiModel>,
    private val maxMealsReachedStickyPillUiModelMapper: Mapper<MaxMealsReachedStickyPillInfo, MenuStickyPillUiModel>
) : Mapper<MenuStickyPillInfo, MenuStickyPillUiModel> {

    /**
     * The is-checks run top to bottom, so a value matching more than one type takes the first
     * branch. Any other MenuStickyPillInfo subtype throws IllegalArgumentException naming its
     * class, and inside an Rx map operator that surfaces as a stream error.
     */
    override fun apply(input: MenuStickyPillInfo): MenuStickyPillUiModel {
        return when (input) {
            is ExtraMealStickyPillInfo -> extraMealStickyPillUiMapper.map(input)
            is BelowMinRequiredMealsStickyPillInfo -> belowMinRequiredMealsStickyPillUiModelMapper.apply(
                input
            )
            is MaxMealsReachedStickyPillInfo -> maxMealsReachedStickyPillUiModelMapper.apply(
                input
            )
            else -> throw IllegalArgumentException("${input.javaClass} not supported")
        }
    }
}
