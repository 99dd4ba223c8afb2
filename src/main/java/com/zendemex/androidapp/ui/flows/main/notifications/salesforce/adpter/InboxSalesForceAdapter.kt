/*
 * Shows a list of UiModel items in a RecyclerView by passing view-type lookup, holder creation and
 * binding to a manager that holds the promo-banner and text-card delegates. render is the only way
 * to change the list; DiffUtil then decides which positions to notify.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce.adpter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.adapter.DefaultCallback
import com.zendemex.base.presentation.model.UiModel

class InboxSalesForceAdapter(
  inboxMessagePromoBannerAdapterDelegate: InboxMessagePromoBannerAdapterDelegate,
  inboxMessageTextCardAdapterDelegate: InboxMessageTextCardAdapterDelegate,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val adapterDelegatesManager = AdapterDelegatesManager().apply {
    addDelegate(inboxMessagePromoBannerAdapterDelegate)
    addDelegate(inboxMessageTextCardAdapterDelegate)
  }
  private var items: List<UiModel> = listOf()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    adapterDelegatesManager.onCreateViewHolder(parent, viewType)

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    adapterDelegatesManager.onBindViewHolder(items[position], holder)
  }

  override fun getItemCount() = items.size

  override fun getItemViewType(position: Int) =
    adapterDelegatesManager.getItemViewType(items[position])

  /**
   * The id comes from the item's hashCode, so two equal items get the same id, and an item whose
   * content changes gets a new id.
   */
  override fun getItemId(position: Int) = items[position].hashCode().toLong()

  fun render(newItems: List<UiModel>) {
    // The diff must be computed against the old list before items is replaced. Updates are
    // dispatched only after the assignment, so any rebinds they trigger read the new list.
    val diffResult = DiffUtil.calculateDiff(DefaultCallback(items, newItems))
    items = newItems
    diffResult.dispatchUpdatesTo(this)
  }
}
