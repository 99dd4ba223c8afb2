/*
 * Describes a footer's add button text and its accessibility strings, action state, surcharge and
 * modularity button, and every field has a default.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

data class AddMealAndModularityFooterUiModel(
    val addButtonText: String = "",
    val addButtonTextAccessibility: String = "",
    val actionState: ActionState = ActionState.ACTIVE,
    val surchargeModel: SurchargeModel = SurchargeModel.EMPTY,
    val containerAccessibility: String = "",
    val modularityButtonUiModel: ModularityButtonUiModel = ModularityButtonUiModel.EMPTY
) {

    companion object {
        val EMPTY = AddMealAndModularityFooterUiModel()
    }

    /**
     * The constructor defaults to ACTIVE, so EMPTY also carries ACTIVE.
     */
    enum class ActionState {
        LIMIT_REACHED,
        SOLD_OUT,
        ACTIVE
    }
}
