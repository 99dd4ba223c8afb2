/*
 * Shows a mixed list of high and low priority messages in a RecyclerView by handing view creation
 * and binding to the two registered delegates. The delegate manager maps each item to a view type.
 * render swaps in a new list and applies the changes through a DiffUtil result.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.presentation.adapter.DefaultCallback
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

class MessagesAdapter(
    highPriorityMessagesAdapterDelegate: HighPriorityMessagesAdapterDelegate,
    lowPriorityMessageAdapterDelegate: LowPriorityMessageAdapterDelegate
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<UiModel> = ArrayList()
    private val adapterDelegatesManager = AdapterDelegatesManager()

    init {
        adapterDelegatesManager.addDelegate(highPriorityMessagesAdapterDelegate)
        adapterDelegatesManager.addDelegate(lowPriorityMessageAdapterDelegate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(items[position], holder)
    }

    override fun getItemViewType(position: Int): Int {
        return adapterDelegatesManager.getItemViewType(items[position])
    }

    /**
     * Ids come from the item's hashCode, so two items with the same hashCode get the same id.
     */
    override fun getItemId(position: Int) = items[position].hashCode().toLong()

    fun render(newItems: List<UiModel>) {
        // The diff is computed synchronously on the calling thread. items must be assigned before
        // the updates are dispatched, because the notify calls they trigger can bind rows that
        // read from the new list. For example, going from an empty list to three items dispatches
        // a single insert of three at position 0.
        val diff = DiffUtil.calculateDiff(DefaultCallback(items, newItems))
        items = newItems
        diff.dispatchUpdatesTo(this)
    }
}
