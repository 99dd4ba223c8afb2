package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.features.menu.base.ui.view.addoncategoryheader.AddonCategoryHeaderView
import com.zendemex.features.legacy.features.menu.editable.ui.model.AddOnCategoryHeaderUiModel

/**
 * Create a view and bind a menu category header view to the already inflated view
 */
class AddonCategoryHeaderDelegate : AdapterDelegate {

    /**
     * Header rows are display-only: no listener and no position are needed.
     */
    override fun isForViewType(item: UiModel) = item is AddOnCategoryHeaderUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AddonCategoryHeaderViewHolder(AddonCategoryHeaderView(parent.context))

    /**
     * The casts rely on the adapter pairing this delegate's holder with models it accepted in
     * isForViewType; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as AddonCategoryHeaderDelegate.AddonCategoryHeaderViewHolder).onBind(item as AddOnCategoryHeaderUiModel)
    }

    /**
     * Private because only this delegate creates and binds these holders.
     */
    private inner class AddonCategoryHeaderViewHolder(private val view: AddonCategoryHeaderView) :
        RecyclerView.ViewHolder(view) {

        /**
         * Binds a category header UI model to the position
         * @param uiModel menu category title to be bound
         */
        fun onBind(uiModel: AddOnCategoryHeaderUiModel) {
            view.bind(uiModel)
        }
    }
}
