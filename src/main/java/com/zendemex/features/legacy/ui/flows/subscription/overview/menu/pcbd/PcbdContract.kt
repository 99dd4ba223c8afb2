/*
 * Declares the view side of an MVP pair: the presenter pushes list models, scroll targets and
 * recipe-preview navigation through it, and gets progress and menu-error display from the extended
 * interfaces.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.HasMenuError
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.base.presentation.model.ListItemUiModel

interface PcbdContract {

    interface View : MvpView, ProgressLoad, HasMenuError {

        fun setList(models: List<ListItemUiModel>)

        /**
         * Position is an adapter index into the list last passed to setList.
         */
        fun scrollTo(position: Int)

        fun openRecipePreview(
            deliveryDateId: String,
            recipeId: String,
            subscriptionId: String,
            recipePreviewFooterType: RecipePreviewFragmentRoute.FooterType
        )
    }
}
