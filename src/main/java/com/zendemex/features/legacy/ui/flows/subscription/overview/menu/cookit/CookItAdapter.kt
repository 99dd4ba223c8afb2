/*
 * RecyclerView adapter for the Cook It list, made up of four adapter delegates. One handles recipe
 * rows, and the others handle the extras header, the undelivered header and past-delivery rating
 * items. The click callbacks are given to the constructor and passed straight to the delegate that
 * owns each kind of row. To use different callbacks, you have to build a new adapter.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.features.legacy.features.menu.base.ui.view.extrasheader.ExtrasHeaderAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.UndeliveredHeaderAdapterDelegate
import com.zendemex.features.pastdeliveries.ui.cookitweek.delegates.PastDeliveriesCookItListItemAdapterDelegate
import com.zendemex.base.presentation.adapter.BaseEnhancedRecyclerViewAdapter

public class CookItAdapter(
    onRecipeClickListener: (CookItRecipeUiModel) -> Unit,
    onCookClickListener: (CookItRecipeUiModel) -> Unit,
    onNutritionClickListener: (CookItRecipeUiModel) -> Unit,
    onUndeliveredHeaderClickListener: () -> Unit,
    onRateRecipesClick: () -> Unit
) : BaseEnhancedRecyclerViewAdapter() {

    init {
        // The recipe, cook and nutrition clicks all go to the recipe row delegate. The extras
        // header delegate gets no callback, so it has no click handling here.
        adapterDelegatesManager
            .addDelegate(
                CookItAdapterDelegate(
                    onRecipeClickListener = onRecipeClickListener,
                    onCookClickListener = onCookClickListener,
                    onNutritionClickListener = onNutritionClickListener
                )
            )
            .addDelegate(ExtrasHeaderAdapterDelegate())
            .addDelegate(UndeliveredHeaderAdapterDelegate(onUndeliveredHeaderClickListener))
            .addDelegate(
                PastDeliveriesCookItListItemAdapterDelegate(onRateRecipesClick)
            )
    }
}
