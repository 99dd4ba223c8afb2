package com.zendemex.androidapp.di.modules

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.domain.SelectionRepository
import com.zendemex.androidapp.ruleset.RuleSetProvider
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.SimpleMealSelector

internal class MealSelectorModule {

    /**
     * Returns a new SimpleMealSelector on every call; this method holds no shared instance.
     */
    fun provideMealSelector(ruleSetProvider: RuleSetProvider, selectionRepository: SelectionRepository): MealSelector {
        return SimpleMealSelector(ruleSetProvider = ruleSetProvider, selectionRepository = selectionRepository)
    }

}
