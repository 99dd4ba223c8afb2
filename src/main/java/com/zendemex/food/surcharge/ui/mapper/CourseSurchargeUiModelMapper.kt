/*
 * Declares the single-method contract that turns any kind of course surcharge info into a display
 * model.
 */
package com.zendemex.food.surcharge.ui.mapper

import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

public fun interface CourseSurchargeUiModelMapper {

    public fun apply(info: SurchargeInfo): SurchargeUiModel
}
