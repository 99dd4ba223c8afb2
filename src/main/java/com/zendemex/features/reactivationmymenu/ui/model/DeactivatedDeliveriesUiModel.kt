/*
 * Holds the list of recipe cards shown for the deactivated deliveries section.
 */
package com.zendemex.features.reactivationmymenu.ui.model

import com.zendemex.base.presentation.model.UiModel

data class DeactivatedDeliveriesUiModel(
    val recipes: List<DeactivatedDeliveryRecipeCardUiModel>
) : UiModel
