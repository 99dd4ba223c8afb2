/*
 * Sets up the rate screen's list adapter by registering three item delegates on the shared
 * delegates manager. Recipe cards are handled by RateAdapterDelegate, which takes the image loader
 * and the four click callbacks. The other two delegates draw the extras header and the feedback
 * footer.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.ExtrasHeaderAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.RateFeedbackFooterAdapterDelegate
import com.zendemex.base.presentation.adapter.BaseEnhancedRecyclerViewAdapter

class RateAdapter(
    imageLoader: ImageLoader,
    onRecipeClickListener: (RateRecipeUiModel) -> Unit,
    onRatingStarsClickListener: (RateRecipeUiModel, Int) -> Unit,
    onCommentClickListener: (RateRecipeUiModel) -> Unit,
    onFavoriteClickListener: (RateRecipeUiModel) -> Unit
) : BaseEnhancedRecyclerViewAdapter() {

    init {
        // The delegates are registered once, at construction; the callbacks passed in are held by
        // RateAdapterDelegate and handed to each holder as it is bound.
        adapterDelegatesManager.addDelegate(
            RateAdapterDelegate(
                imageLoader,
                onRecipeClickListener,
                onRatingStarsClickListener,
                onCommentClickListener,
                onFavoriteClickListener
            )
        ).addDelegate(ExtrasHeaderAdapterDelegate())
            .addDelegate(RateFeedbackFooterAdapterDelegate())
    }
}
