/*
 * Supplies the list delegate for menu recipes shown as big add-on cards: it accepts matching
 * items, inflates their card layout and forwards taps to optional listeners. onCreateViewHolder
 * attaches every click handler once for each new holder, so onBindViewHolder only hands the item
 * to the holder. Each handler looks up the holder's current position at tap time through
 * withSafeAdapterPosition. A recycled holder therefore reports the row it shows now, not the row
 * it was created for.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IAddonBigCardBinding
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

class BigAddonCardAdapterDelegate(
    @JvmField val onRecipeClickListener: OnRecipeClickListener?,
    @JvmField val onAddMealAndModularityFooterListener: OnAddMealAndModularityFooterListener?,
    @JvmField val quantitySelectorListener: QuantitySelectorListener?,
    private val imageLoader: ImageLoader,
    private val stringProvider: StringProvider
) : AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = IAddonBigCardBinding.inflate(layoutInflater, parent, false)
        val viewHolder = BigAddonCardViewHolder(
            addonBigBinding = binding,
            imageLoader = imageLoader,
            stringProvider = stringProvider
        )
        // Leaves the card root with no click handler, so recipe taps come only from the image and
        // details views set up below.
        viewHolder.itemView.setOnClickListener(null)
        // The image and the details area fire the same recipe click. The position is read when the
        // tap happens, not captured here, because one holder is reused for many rows.
        binding.imageViewImage.setOnClickListener {
            viewHolder.withSafeAdapterPosition { adapterPosition ->
                onRecipeClickListener?.onRecipeClick(adapterPosition)
            }
        }
        binding.layoutDetails.setOnClickListener {
            viewHolder.withSafeAdapterPosition { adapterPosition ->
                onRecipeClickListener?.onRecipeClick(adapterPosition)
            }
        }
        // The add button in the meal footer goes to a different listener than the recipe taps.
        // Because that listener is nullable, a tap does nothing when none was given.
        binding.addMealFooterView.setOnAddClickListener {
            viewHolder.withSafeAdapterPosition { adapterPosition ->
                onAddMealAndModularityFooterListener?.onAddClick(adapterPosition)
            }
        }
        // Decrease and increase go to separate callbacks with only the position. Any quantity
        // limits are left to the listener.
        binding.viewQuantityAndModularityFooter.setOnQuantityDecreasedListener {
            viewHolder.withSafeAdapterPosition { adapterPosition ->
                quantitySelectorListener?.onQuantityDecreased(adapterPosition)
            }
        }
        binding.viewQuantityAndModularityFooter.setOnQuantityIncreasedListener {
            viewHolder.withSafeAdapterPosition { adapterPosition ->
                quantitySelectorListener?.onQuantityIncreased(adapterPosition)
            }
        }

        return viewHolder
    }

    /**
     * All three checks must pass. For example, a BIG card whose isAddon is false is not claimed by
     * this delegate.
     */
    override fun isForViewType(item: UiModel): Boolean =
        item is MenuRecipeUiModel && item.cardSize == EditModeCardSize.BIG && item.isAddon

    /**
     * Both casts assume the item passed isForViewType and the holder came from onCreateViewHolder
     * above; anything else throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val model = item as MenuRecipeUiModel
        (holder as BigAddonCardViewHolder).onBind(model)
    }
}
