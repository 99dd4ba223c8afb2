/*
 * Translates meal selector add-on actions into the actions of the subscription quantity-change
 * feature, so the add, increase and decrease gestures also change subscription quantities.
 */
package com.zendemex.food.addonssubscription.ui.mapper

import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature.Action
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.usecase.Mapper

class ActionMapper : Mapper<MealSelector.Action, Action> {

    override fun apply(input: MealSelector.Action): Action {
        // Any other action type throws SubscriptionActionNotSupportedException instead of falling
        // back to a default action.
        return when (input) {
            is MealSelector.Action.AddAddon -> Action.ADD
            is MealSelector.Action.IncreaseAddonQuantity -> Action.INCREASE_QUANTITY
            is MealSelector.Action.DecreaseAddonQuantity -> Action.DECREASE_QUANTITY
            else -> throw SubscriptionActionNotSupportedException(input)
        }
    }
}
