/*
 * Signals a meal selector action that the add-on subscription action mapping cannot translate.
 */
package com.zendemex.food.addonssubscription.ui.mapper

import com.zendemex.food.mealselection.domain.MealSelector

class SubscriptionActionNotSupportedException(action: MealSelector.Action) :
    Exception("MealSelectorAction of type $action is not supported by Subscription addons")
