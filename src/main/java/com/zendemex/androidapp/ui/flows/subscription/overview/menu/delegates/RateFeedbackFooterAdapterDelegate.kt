/*
 * Renders a footer row with a title and a description for RateFeedbackFooterUiModel items in a
 * delegate-based RecyclerView. The holder wraps a view binding made once at creation, and each
 * bind copies both strings from the model into its two text views.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IRateFeedbackFooterBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RateFeedbackFooterUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class RateFeedbackFooterAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        return item is RateFeedbackFooterUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IRateFeedbackFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RateFeedbackHeaderViewHolder(binding)
    }

    /**
     * The casts rely on the adapter pairing only matched items with holders from
     * onCreateViewHolder; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as RateFeedbackHeaderViewHolder).onBind(item as RateFeedbackFooterUiModel)
    }

    class RateFeedbackHeaderViewHolder(private val binding: IRateFeedbackFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both text views are overwritten on each bind, so a reused holder shows only the current
         * model's title and description.
         */
        fun onBind(headerUiModel: RateFeedbackFooterUiModel) {
            binding.textViewTitle.text = headerUiModel.title
            binding.textViewDescription.text = headerUiModel.description
        }
    }
}
