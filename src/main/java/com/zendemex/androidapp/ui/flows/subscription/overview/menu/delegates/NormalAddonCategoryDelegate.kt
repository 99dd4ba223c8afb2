/*
 * Binds NormalAddOnCategoryUiModel items to a category header row with a title and a subtitle in a
 * delegate-based RecyclerView. A view binding replaces view lookups, creation only inflates, and
 * each bind writes both text fields from the model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IAddonCategoryHeaderBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.NormalAddOnCategoryUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class NormalAddonCategoryDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        return item is NormalAddOnCategoryUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IAddonCategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormalAddonCategoryViewHolder(binding)
    }

    /**
     * The casts assume the adapter sends only items matched by isForViewType and holders from
     * onCreateViewHolder; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as NormalAddonCategoryViewHolder).onBind(item as NormalAddOnCategoryUiModel)
    }

    inner class NormalAddonCategoryViewHolder(private val binding: IAddonCategoryHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both fields are written on every bind, so a recycled holder never shows the previous
         * category's title or subtitle.
         */
        fun onBind(model: NormalAddOnCategoryUiModel) {
            binding.textViewTitle.text = model.title
            binding.textViewSubTitle.text = model.subTitle
        }
    }
}
