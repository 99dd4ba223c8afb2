/*
 * Builds the meal selector by passing a rule set provider, the selection repository and the
 * select, swap, discard and discard-all action handlers into a SimpleMealSelector, which is
 * returned as the MealSelector interface.
 */
package com.zendemex.androidapp.di.modules

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.domain.SelectionRepository
import com.zendemex.androidapp.ruleset.RuleSetProvider
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.SimpleMealSelector
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.DiscardActionHandler
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.DiscardAllActionHandler
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.SelectActionHandler
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.SwapActionHandler

internal class MealSelectorModule {

    /**
     * All dependencies arrive as parameters, so the caller decides which instances are used and
     * how long they live.
     */
    fun provideMealSelector(
        ruleSetProvider: RuleSetProvider,
        selectionRepository: SelectionRepository,
        selectActionHandler: SelectActionHandler,
        swapActionHandler: SwapActionHandler,
        discardActionHandler: DiscardActionHandler,
        discardAllActionHandler: DiscardAllActionHandler,
    ): MealSelector {
        // Each call creates a new SimpleMealSelector, and the module keeps no reference to it.
        return SimpleMealSelector(
            ruleSetProvider = ruleSetProvider,
            selectionRepository = selectionRepository,
            selectActionHandler = selectActionHandler,
            swapActionHandler = swapActionHandler,
            discardActionHandler = discardActionHandler,
            discardAllActionHandler = discardAllActionHandler,
        )
    }

}
