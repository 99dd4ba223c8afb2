/*
 * Shows a title-only header row for PreferenceHeaderUiModel items in a RecyclerView made of
 * AdapterDelegate instances. onCreateViewHolder inflates a view binding once per holder, and
 * onBindViewHolder casts the item and holder and sets the title text.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IHeaderPreferenceBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.PreferenceHeaderUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class PreferenceHeaderAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        return item is PreferenceHeaderUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IHeaderPreferenceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PreferenceHeaderViewHolder(binding)
    }

    /**
     * Both casts depend on the adapter routing here only items accepted by isForViewType and
     * holders built above; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as PreferenceHeaderViewHolder).onBind(item as PreferenceHeaderUiModel)
    }

    class PreferenceHeaderViewHolder(private val binding: IHeaderPreferenceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the title is set, so every other view in the binding keeps whatever state the
         * layout inflated it with.
         */
        fun onBind(model: PreferenceHeaderUiModel) {
            binding.titleTextView.text = model.title
        }
    }
}
