/*
 * Holds what one add-on row shows: name, image, chosen and pre-selected quantities, surcharge, and
 * button states with accessibility text.
 */
package com.zendemex.features.food.addonssubscription.subscribe.model

import com.zendemex.design.component.numberstepper.ButtonState
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

/**
 * The private button fields still take part in the generated equals, hashCode and copy.
 */
data class AddonItemUiModel(
    val recipeName: String,
    val imageUrl: String,
    val quantityChosen: Int,
    val preSelectedQuantity: Int,
    private val increaseButtonState: ButtonState,
    val surchargeUiModel: SurchargeUiModel,
    private val increaseButtonAccessibility: String?,
    private val decreaseButtonState: ButtonState,
    private val decreaseButtonAccessibility: String?
)
