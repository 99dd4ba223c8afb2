/*
 * Renders the category header rows of the add-ons list. The delegate claims only
 * AddonUiModel.AddonCategory items and inflates the header layout once per holder. Each bind
 * copies the title, subtitle and background from the model into that holder's views.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.IAddonCategoryHeaderBinding
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class AddonCategoryAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is AddonUiModel.AddonCategory

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IAddonCategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddonCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // Both casts assume this is called only with a category item and a holder this delegate
        // created. Any other pairing throws ClassCastException.
        val category = item as AddonUiModel.AddonCategory
        (holder as AddonCategoryViewHolder).onBind(category)
    }

    private class AddonCategoryViewHolder(
        private val binding: IAddonCategoryHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            model: AddonUiModel.AddonCategory
        ) {
            binding.textViewTitle.text = model.title
            // An empty subtitle hides the subtitle view rather than leaving a blank line.
            // Visibility is set on every bind, so a recycled holder that last showed a subtitle is
            // hidden again.
            binding.textViewSubTitle.isVisible = model.subtitle.isNotEmpty()
            binding.textViewSubTitle.text = model.subtitle
            updateCardView(model.backgroundColor)
        }

        private fun updateCardView(backgroundColor: Int) {
            itemView.setBackgroundColor(itemView.resources.color(backgroundColor))
            val padding = itemView.resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
            itemView.setPadding(padding, padding, padding, padding)
        }
    }
}
