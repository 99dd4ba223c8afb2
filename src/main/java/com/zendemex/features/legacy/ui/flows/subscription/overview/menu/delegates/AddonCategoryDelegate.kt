package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.features.menu.base.ui.view.addoncategory.AddonCategoryCardView
import com.zendemex.features.legacy.features.menu.editable.ui.model.AddOnCategoryUiModel
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition

/**
 * Create a view and bind a menu category to the already inflated view
 * @param onAddonCategoryClickListener a view delegate to handle add-on categories clicks
 */
class AddonCategoryDelegate(
    private val onAddonCategoryClickListener: OnAddonCategoryClickListener
) : AdapterDelegate {

    /**
     * Matches by model type, so each AddOnCategoryUiModel in the list uses this delegate.
     */
    override fun isForViewType(item: UiModel) = item is AddOnCategoryUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AddonCategoryViewHolder(AddonCategoryCardView(parent.context))

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as AddonCategoryDelegate.AddonCategoryViewHolder).onBind(item as AddOnCategoryUiModel)
    }

    /**
     * Receives the position resolved at bind time, not the model itself.
     */
    interface OnAddonCategoryClickListener {
        fun onAddonCategorySelected(adapterPosition: Int)
    }

    inner class AddonCategoryViewHolder(val view: AddonCategoryCardView) :
        RecyclerView.ViewHolder(view) {

        /**
         * Binds a category to the position
         * @param menuCategoryUiModel category to be bound
         */
        fun onBind(menuCategoryUiModel: AddOnCategoryUiModel) {
            // Binding and the click handler run only when the holder has a valid adapter position;
            // otherwise the view keeps its previous data and click handler.
            withSafeAdapterPosition {
                view.bind(menuCategoryUiModel, it)
                // The handler captures the position from this bind, so a later move without a
                // rebind reports the old position.
                view.onClickItem = {
                    onAddonCategoryClickListener.onAddonCategorySelected(it)
                }
            }
        }
    }
}
