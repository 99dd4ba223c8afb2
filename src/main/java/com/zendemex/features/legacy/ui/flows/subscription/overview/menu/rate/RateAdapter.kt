/*
 * Builds the list adapter for the rate screen by registering delegates with the inherited delegate
 * manager. One delegate renders RateRecipeUiModel items and forwards their taps to the four
 * caller-supplied callbacks; the extras header and feedback footer delegates are added alongside
 * it. The adapter keeps no state of its own beyond this registration.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate

import com.zendemex.base.presentation.adapter.BaseEnhancedRecyclerViewAdapter
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.ExtrasHeaderAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.RateFeedbackFooterAdapterDelegate

class RateAdapter(
    onRecipeClickListener: (RateRecipeUiModel) -> Unit,
    onRatingStarsClickListener: (RateRecipeUiModel, Int) -> Unit,
    onCommentClickListener: (RateRecipeUiModel) -> Unit,
    onFavoriteClickListener: (RateRecipeUiModel) -> Unit
) : BaseEnhancedRecyclerViewAdapter() {

    init {
        // Registration runs once in init, so every delegate is in place before the first item is
        // bound. Each addDelegate call is chained on the result of the previous one.
        adapterDelegatesManager
            .addDelegate(
                RateAdapterDelegate(
                    onRecipeClickListener = onRecipeClickListener,
                    onCommentClickListener = onCommentClickListener,
                    onFavoriteClickListener = onFavoriteClickListener,
                    onRatingStarsClickListener = onRatingStarsClickListener
                )
            )
            .addDelegate(ExtrasHeaderAdapterDelegate())
            .addDelegate(RateFeedbackFooterAdapterDelegate())
    }
}
