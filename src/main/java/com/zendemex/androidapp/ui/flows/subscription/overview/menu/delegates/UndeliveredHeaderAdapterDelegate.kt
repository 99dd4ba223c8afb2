/*
 * Shows a clickable header for undelivered items, with a title between two dividers. The delegate
 * accepts only UndeliveredHeaderUiModel items. It attaches the fixed click callback once, when the
 * holder is created. Each bind then updates only the title and whether the dividers are visible.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.IDividerUndeliveredBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.UndeliveredHeaderUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class UndeliveredHeaderAdapterDelegate(
    private val onUndeliveredHeaderClickListener: () -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is UndeliveredHeaderUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IDividerUndeliveredBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val vh = UndeliveredHeaderViewHolder(binding)
        // The listener is attached here rather than in onBind because the callback never changes
        // for this delegate, so recycled holders keep it.
        vh.itemView.setOnClickListener { onUndeliveredHeaderClickListener.invoke() }
        return vh
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val uiModel = item as UndeliveredHeaderUiModel
        (holder as UndeliveredHeaderViewHolder).onBind(uiModel)
    }

    class UndeliveredHeaderViewHolder(private val binding: IDividerUndeliveredBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This view is looked up by id on itemView once per holder, not read through the binding.
         */
        private val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)

        fun onBind(model: UndeliveredHeaderUiModel) {
            textViewTitle.text = model.title
            // isInvisible hides the dividers but keeps their space, so the title stays in the same
            // place whether or not the dividers show.
            binding.dividerLeft.root.isInvisible = !model.showDivider
            binding.dividerRight.root.isInvisible = !model.showDivider
        }
    }
}
