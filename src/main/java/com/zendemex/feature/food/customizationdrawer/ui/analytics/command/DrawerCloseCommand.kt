/*
 * Builds a drawer-close tracking event straight from the recipe id's week, subscription and id,
 * with no lookup. It is emitted as a Single that succeeds at once.
 */
package com.zendemex.feature.food.customizationdrawer.ui.analytics.command

import com.zendemex.feature.food.customizationdrawer.ui.analytics.event.DrawerCloseTrackingEvent
import com.zendemex.feature.food.customizationdrawer.ui.analytics.event.DrawerTrackingEvent
import com.zendemex.food.menu.api.RecipeId
import io.reactivex.rxjava3.core.Single

class DrawerCloseCommand : DrawerTrackingCommand<RecipeId> {
    override fun execute(params: RecipeId): Single<DrawerTrackingEvent> {
        return Single.just(
            DrawerCloseTrackingEvent(
                hfWeek = params.weekId,
                subscriptionId = params.subscriptionId,
                recipeID = params.id
            )
        )
    }
}
