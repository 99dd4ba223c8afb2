/*
 * Declares the single-method contract that turns one add-on's surcharge data into a display model.
 */
package com.zendemex.food.surcharge.ui.mapper

import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

public fun interface AddonSurchargeUiModelMapper {

    public fun apply(input: AddonSurchargeInfo): SurchargeUiModel
}
