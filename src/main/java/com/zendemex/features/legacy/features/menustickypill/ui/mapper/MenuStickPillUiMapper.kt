/*
 * Turns domain sticky-pill info into a UI model by checking its runtime subtype and handing
 * extra-meal info to the injected mapper.
 */
package com.zendemex.features.legacy.features.menustickypill.ui.mapper

import com.zendemex.food.extrameal.domain.model.ExtraMealStickyPillInfo
import com.zendemex.food.extrameal.ui.mapper.ExtraMealStickyPillUiMapper
import com.zendemex.food.stickypill.api.domain.model.MenuStickyPillInfo
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel

class MenuStickPillUiMapper(private val extraMealStickyPillUiMapper: ExtraMealStickyPillUiMapper) {

    /**
     * Any subtype other than ExtraMealStickyPillInfo throws IllegalArgumentException naming its
     * class.
     */
    fun map(info: MenuStickyPillInfo): MenuStickyPillUiModel =
        when (info) {
            is ExtraMealStickyPillInfo -> {
                extraMealStickyPillUiMapper.map(info)
            }
            else -> throw IllegalArgumentException("${info::class.java} not supported")
        }
}
