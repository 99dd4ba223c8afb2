/*
 * Renders the "undelivered" section header in a delegate-based RecyclerView adapter: a title
 * flanked by two divider lines. isForViewType selects UndeliveredHeaderUiModel items.
 * onCreateViewHolder inflates the row and attaches the click callback once. onBindViewHolder
 * passes the model to the holder, which sets the title and shows or hides both dividers together.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.IDividerUndeliveredBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.UndeliveredHeaderUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class UndeliveredHeaderAdapterDelegate(
    private val onUndeliveredHeaderClickListener: () -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is UndeliveredHeaderUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IDividerUndeliveredBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UndeliveredHeaderViewHolder(binding).apply {
            // The callback takes no item data, so it is attached once per holder at creation
            // rather than on each bind.
            itemView.setOnClickListener { onUndeliveredHeaderClickListener() }
        }
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (item as UndeliveredHeaderUiModel).let {
            (holder as UndeliveredHeaderViewHolder).onBind(it)
        }
    }

    class UndeliveredHeaderViewHolder(
        private val binding: IDividerUndeliveredBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The title is looked up once per holder by id from the inflated row, while the dividers
         * are read through the binding.
         */
        private val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)

        fun onBind(model: UndeliveredHeaderUiModel) {
            textViewTitle.text = model.title
            // For example, showDivider = false makes isBlank true, so both dividers turn
            // invisible. Invisible views keep their layout space, so the title does not shift
            // between rows with and without dividers.
            val isBlank = model.showDivider.not()
            binding.dividerLeft.root.isInvisible = isBlank
            binding.dividerRight.root.isInvisible = isBlank
        }
    }
}
