/*
 * Supplies the recycler list with large recipe cards for menu items that are not add-ons.
 * onCreateViewHolder inflates the card, builds a RecipeCardViewHolder and attaches click handlers
 * once per holder. Each handler turns a tap into the holder's adapter position through
 * withSafeAdapterPosition and passes it to the matching listener. onBindViewHolder only hands the
 * item to the holder. The two lambda parameters are passed straight to the holder rather than
 * wired here.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.databinding.IRecipeBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.EditModeCardSize
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.OnAddMealAndModularityFooterListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.QuantitySelectorListener
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.i18n.StringProvider
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition

/**
 * The three listener interfaces are nullable, and each call uses ?. so a missing listener turns
 * that tap into a no-op. The image loader and string provider are only forwarded to each holder.
 */
class RecipeCardAdapterDelegate(
    private val onRecipeClickListener: OnRecipeClickListener?,
    private val onAddMealAndModularityFooterListener: OnAddMealAndModularityFooterListener?,
    private val quantitySelectorListener: QuantitySelectorListener?,
    private val onAddOnsModularitySelectionChanged: (String, Int) -> Unit,
    private val onModularitySelectorClick: (String) -> Unit,
    private val imageLoader: ImageLoader,
    private val stringProvider: StringProvider
) : AdapterDelegate {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IRecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = RecipeCardViewHolder(
            binding = binding,
            imageLoader = imageLoader,
            stringProvider = stringProvider,
            onAddOnsModularitySelectionChanged = onAddOnsModularitySelectionChanged,
            onModularitySelectorClick = onModularitySelectorClick
        )
        // The card root gets no handler, so only the image and details areas open the recipe.
        viewHolder.itemView.setOnClickListener(null)
        binding.imageViewImage.setOnClickListener {
            // Handlers are attached once at creation, not at bind. The position is therefore
            // looked up when the tap happens, so a recycled holder reports its current row.
            viewHolder.withSafeAdapterPosition { onRecipeClickListener?.onRecipeClick(it) }
        }
        binding.layoutDetails.setOnClickListener {
            viewHolder.withSafeAdapterPosition { onRecipeClickListener?.onRecipeClick(it) }
        }
        binding.addMealFooterView.setOnAddClickListener {
            viewHolder.withSafeAdapterPosition { onAddMealAndModularityFooterListener?.onAddClick(it) }
        }
        binding.viewQuantityAndModularityFooter.onQuantityDecreasedListener = {
            viewHolder.withSafeAdapterPosition { quantitySelectorListener?.onQuantityDecreased(it) }
        }
        binding.viewQuantityAndModularityFooter.onQuantityIncreasedListener = {
            viewHolder.withSafeAdapterPosition { quantitySelectorListener?.onQuantityIncreased(it) }
        }
        return viewHolder
    }

    /**
     * Only a MenuRecipeUiModel that is BIG and not an add-on matches. An add-on, or any other card
     * size, is not claimed here.
     */
    override fun isForViewType(item: UiModel): Boolean =
        item is MenuRecipeUiModel && item.cardSize == EditModeCardSize.BIG && !item.isAddon

    /**
     * Both casts depend on this delegate's isForViewType having matched the item and this delegate
     * having created the holder. A mismatched item or holder throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as RecipeCardViewHolder).onBind(item as MenuRecipeUiModel)
    }
}
