/*
 * Renders add-on category header rows in the same delegate-based RecyclerView. isForViewType
 * claims only AddonUiModel.AddonCategory items, and onBindViewHolder casts the holder and the item
 * before calling the private holder's onBind. That call sets the title and subtitle, then the
 * background and padding.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.IAddonCategoryHeaderBinding
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.androidapp.presentation.extensions.color

class AddonCategoryAdapterDelegate : AdapterDelegate {

    /**
     * The casts in onBindViewHolder depend on the adapter sending only items that pass this check.
     */
    override fun isForViewType(item: UiModel) = item is AddonUiModel.AddonCategory

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IAddonCategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddonCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as AddonCategoryViewHolder).onBind(item as AddonUiModel.AddonCategory)
    }

    private class AddonCategoryViewHolder(private val binding: IAddonCategoryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: AddonUiModel.AddonCategory) {
            binding.textViewTitle.text = model.title
            // An empty subtitle hides its view, so a title-only header takes no extra height.
            // Visibility is set on every bind, so a recycled header never keeps a stale state.
            binding.textViewSubTitle.visibility = if (model.subtitle.isNotEmpty()) View.VISIBLE else View.GONE
            binding.textViewSubTitle.text = model.subtitle
            updateCardView(model.backgroundColor)
        }

        private fun updateCardView(backgroundColor: Int) {
            // As in the recipe cards, backgroundColor is passed through resources.color and is not
            // used as a color value directly.
            itemView.setBackgroundColor(itemView.resources.color(backgroundColor))
            val margin = itemView.resources.getDimensionPixelSize(R.dimen.half_horizontal_spacing)
            // Unlike the recipe card, all four sides get the same half_horizontal_spacing padding,
            // including the top.
            itemView.setPadding(margin, margin, margin, margin)
        }
    }
}
