/*
 * Builds a view-recipe tracking event from the recipe id's week, subscription and id alone,
 * without reading drawer info. It is emitted as a Single that succeeds immediately.
 */
package com.zendemex.feature.food.customizationdrawer.ui.analytics.command

import com.zendemex.feature.food.customizationdrawer.ui.analytics.event.DrawerTrackingEvent
import com.zendemex.feature.food.customizationdrawer.ui.analytics.event.DrawerViewRecipeTrackingEvent
import com.zendemex.food.menu.api.RecipeId
import io.reactivex.rxjava3.core.Single

class DrawerViewRecipeCommand : DrawerTrackingCommand<RecipeId> {
    override fun execute(params: RecipeId): Single<DrawerTrackingEvent> {
        return Single.just(
            DrawerViewRecipeTrackingEvent(
                hfWeek = params.weekId,
                subscriptionId = params.subscriptionId,
                recipeId = params.id
            )
        )
    }
}
