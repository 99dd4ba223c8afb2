/*
 * Serves as the list delegate for NonMenuRecipeUiModel items. It claims those items, inflates the
 * recipe card layout into a NonMenuRecipeCardViewHolder, and wires the card's favourite, share and
 * whole-card clicks to the injected listeners. Binding just casts the item and forwards it to the
 * holder.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.experiment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.databinding.IRecipeBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.recipe.share.OnShareClickListener
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeCardViewHolder
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeFavoriteClickListener
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.i18n.StringProvider
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition

class RecipeItemAdapterDelegate(
    private val recipeFavoriteListener: OnRecipeFavoriteClickListener,
    private val onRecipeClickListener: OnRecipeClickListener,
    private val imageLoader: ImageLoader,
    private val stringProvider: StringProvider,
    private val onShareClickListener: OnShareClickListener?
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is NonMenuRecipeUiModel

    /**
     * Listeners are attached once for each created holder, not on each bind, so each handler finds
     * its target at click time through withSafeAdapterPosition instead of capturing an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IRecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NonMenuRecipeCardViewHolder(binding, imageLoader, stringProvider).apply {
            binding.viewRecipeFavorite.setOnFavouriteClickListener {
                withSafeAdapterPosition {
                    recipeFavoriteListener.onFavouriteClick(this)
                }
            }
            binding.imageViewShare.setOnClickListener {
                withSafeAdapterPosition {
                    // When no share listener is supplied, a tap on the share icon does nothing.
                    onShareClickListener?.onShareClick(this)
                }
            }
            itemView.setOnClickListener {
                withSafeAdapterPosition {
                    onRecipeClickListener.onRecipeClick(this)
                }
            }
        }
    }

    /**
     * Both casts throw ClassCastException unless the adapter routes only items accepted by
     * isForViewType, and only holders built by onCreateViewHolder here.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as NonMenuRecipeCardViewHolder).onBind(item as NonMenuRecipeUiModel)
    }
}
