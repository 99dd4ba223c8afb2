/*
 * Runs the addon subscription change when the browse state asks for it. It passes the current
 * addon and the screen name to AddonSubscriptionQuantityChangeFeature, then sends
 * RecipeCardUiEvent.ResetSubscription to composeTeaScreen.
 */
package com.zendemex.features.browsebycategories.ui.screen.delegate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent
import com.zendemex.features.browsebycategories.ui.screen.delegate.base.BaseScreenActionDelegate
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature

class AddonSubscriptionDrawerDelegate(
    private val addonSubscriptionQuantityChangeFeature: AddonSubscriptionQuantityChangeFeature,
) : BaseScreenActionDelegate() {
    @Composable
    fun BrowseState.ShowSkipOrUnSubscriptionDrawer(
        screen: Origin,
    ) {
        // Keyed on subscription, so it runs at first composition and again whenever that value
        // changes, not on other BrowseState changes.
        LaunchedEffect(subscription) {
            if (addonSubscription != null && subscription) {
                // Both callbacks are empty lambdas, and screen.name tells the feature which Origin
                // started the change.
                addonSubscriptionQuantityChangeFeature.onQuantityChanged(
                    addon = addonSubscription,
                    screenName = screen.name,
                    onItemSaved = {},
                    onViewCartClicked = {},
                )
            }
            // Sent after every run, even when the check failed, such as subscription false or
            // addonSubscription null.
            composeTeaScreen.accept(RecipeCardUiEvent.ResetSubscription)
        }
    }
}
