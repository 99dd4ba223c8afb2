/*
 * Computes the next plans state from the previous one and an intent, without side effects. Only
 * InitialDataLoaded changes anything, by replacing the web plans page.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans

import com.zendemex.androidapp.ui.flows.main.shop.plans.model.PlansRevampWebPlansPageUiModel
import com.zendemex.base.presentation.Reducer

class PlansRevampReducer : Reducer<PlansRevampState, PlansRevampIntents> {

    override fun invoke(old: PlansRevampState, intent: PlansRevampIntents): PlansRevampState =
        when (intent) {
            // ShowWebPlansPage is turned into an effect by the effect handler, not here; all of
            // these return the same state object.
            PlansRevampIntents.ShowWebPlansPage,
            is PlansRevampIntents.Analytics,
            PlansRevampIntents.LoadInitialData,
            PlansRevampIntents.Ignored,
            is PlansRevampIntents.Error -> old

            is PlansRevampIntents.InitialDataLoaded -> {
                // Only webPlansPage is replaced; the button text, toolbar title and items keep
                // their current values.
                old.copy(
                    webPlansPage = PlansRevampWebPlansPageUiModel(
                        url = intent.url,
                        title = intent.title
                    )
                )
            }
        }
}
