/*
 * Draws the home greeting row as Compose UI hosted inside a RecyclerView cell. Only
 * HomeUserTitleUiModel items are accepted, and each holder wraps a new ComposeView. On bind, the
 * item's title and subTitle become a HomeGreetingsUiModel, which the injected
 * HomeGreetingsComposableProvider renders. The holder is an inner class so that it can reach that
 * provider.
 */
package com.zendemex.features.legacy.features.home.ui.view.adapterdelegates

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.legacy.features.home.ui.models.HomeUserTitleUiModel
import com.zendemex.home.greetings.api.HomeGreetingsComposableProvider
import com.zendemex.home.greetings.api.HomeGreetingsUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class HomeUserTitleAdapterDelegate(
    private val homeGreetingsComposableProvider: HomeGreetingsComposableProvider
) : AdapterDelegate {
    override fun isForViewType(item: UiModel): Boolean = item is HomeUserTitleUiModel

    /**
     * Both casts assume the holder came from onCreateViewHolder and the item passed isForViewType;
     * anything else throws.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as GreetingsViewHolder).bind(
            greetingsUIModel = ((item as HomeUserTitleUiModel).toHomeGreetingsUIModel())
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GreetingsViewHolder(ComposeView(parent.context))
    }

    private fun HomeUserTitleUiModel.toHomeGreetingsUIModel() = HomeGreetingsUiModel(title, subTitle)

    inner class GreetingsViewHolder(private val composeView: ComposeView) :
        RecyclerView.ViewHolder(composeView) {
        fun bind(greetingsUIModel: HomeGreetingsUiModel) {
            // setContent replaces any earlier composition, so a recycled holder shows only the
            // latest title and subTitle.
            composeView.setContent {
                // The greeting gets small_2 spacing on the start, top and end but none at the
                // bottom, and it receives a fresh HomeGreetingsUiModel built from the bound
                // values.
                homeGreetingsComposableProvider.ProvideComposable(
                    Modifier
                        .padding(
                            start = ZestSpacing.small_2,
                            top = ZestSpacing.small_2,
                            end = ZestSpacing.small_2
                        ),
                    HomeGreetingsUiModel(greetingsUIModel.title, greetingsUIModel.subTitle)
                )
            }
        }
    }
}
