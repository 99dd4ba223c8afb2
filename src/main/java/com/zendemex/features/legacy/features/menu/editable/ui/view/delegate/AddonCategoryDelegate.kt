/*
 * Supplies the recycler adapter with card rows for AddOnCategoryUiModel items and reports taps on
 * them to the listener given at construction. The adapter picks this delegate through
 * isForViewType, calls onCreateViewHolder to wrap a new AddonCategoryCardView in a holder, and
 * then calls onBindViewHolder to fill that holder.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.features.legacy.features.menu.base.ui.view.addoncategory.AddonCategoryCardView
import com.zendemex.features.legacy.features.menu.editable.ui.model.AddOnCategoryUiModel
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class AddonCategoryDelegate(
    private val onAddonCategoryClickListener: OnAddonCategoryClickListener,
) : AdapterDelegate {

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun isForViewType(item: UiModel) = item is AddOnCategoryUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = AddonCategoryCardView(parent.context)
        return AddonCategoryViewHolder(view)
    }

    /**
     * Expects a holder made by onCreateViewHolder and an item that passed isForViewType; any other
     * pairing fails the casts with ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as AddonCategoryViewHolder).onBind(item as AddOnCategoryUiModel)
    }

    inner class AddonCategoryViewHolder(val view: AddonCategoryCardView) : RecyclerView.ViewHolder(view) {

        fun onBind(model: AddOnCategoryUiModel) {
            // The view binding and the click handler are both set inside this block. The handler
            // is replaced each time the block runs, so a recycled card does not keep the handler
            // from its previous item.
            withSafeAdapterPosition {
                view.bind(model, it)
                view.onClickItem = {
                    onAddonCategoryClickListener.onAddonCategorySelected(it)
                }
            }
        }
    }

    interface OnAddonCategoryClickListener {
        fun onAddonCategorySelected(position: Int)
    }
}
