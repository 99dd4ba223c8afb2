/*
 * Shows a row with a title and a subtitle. The adapter picks this delegate for
 * AddOnCategoryHeaderUiModel items. onCreateViewHolder inflates the layout without attaching it,
 * and onBind copies the two texts on each bind. The row keeps no state and sets no click listener,
 * so rebinding a recycled holder only overwrites the texts.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IAddonCategoryHeaderBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCategoryHeaderUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class AddonCategoryHeaderDelegate : AdapterDelegate {
    override fun isForViewType(item: UiModel) = item is AddOnCategoryHeaderUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IAddonCategoryHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AddonCategoryHeaderViewHolder(binding)
    }

    /**
     * Both casts assume isForViewType matched the item and this delegate created the holder; a
     * mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as AddonCategoryHeaderViewHolder).onBind(item as AddOnCategoryHeaderUiModel)
    }

    inner class AddonCategoryHeaderViewHolder(
        private val binding: IAddonCategoryHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: AddOnCategoryHeaderUiModel) {
            with(binding) {
                textViewTitle.text = model.title
                textViewSubTitle.text = model.subTitle
            }
        }
    }
}
