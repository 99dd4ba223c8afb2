/*
 * Shows inbox ui models in a RecyclerView and hands view creation, binding and view type lookup to
 * a delegates manager holding the promo banner and text card delegates. Each bind also takes a
 * message id from text cards and large banners and passes it to the tracking helper, which callers
 * can read back through getVisibleMsgIds or reset. New lists arrive through render, which diffs
 * them against the current list.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.adpter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.model.InboxMessageUiModel
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.tracking.InboxMsgIdTrackingHelper
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.adapter.DefaultCallback
import com.zendemex.base.presentation.model.UiModel

class InboxAdapter(
    inboxMessagePromoBannerAdapterDelegate: InboxMessagePromoBannerAdapterDelegate,
    inboxMessageTextCardAdapterDelegate: InboxMessageTextCardAdapterDelegate,
    private val inboxMsgIdTrackingHelper: InboxMsgIdTrackingHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<UiModel> = ArrayList()

    private val adapterDelegatesManager = AdapterDelegatesManager().apply {
        addDelegate(inboxMessagePromoBannerAdapterDelegate)
        addDelegate(inboxMessageTextCardAdapterDelegate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(items[position], holder)
        // Only text cards and large banners carry a CrmDataModel; any other item yields an empty
        // string, which is still passed to the tracking helper.
        val messageId = if (items[position] is InboxMessageUiModel.TextCard) {
            getMessageId((items[position] as InboxMessageUiModel.TextCard).crmDataModel)
        } else {
            if (items[position] is InboxMessageUiModel.LargeBanner) {
                getMessageId((items[position] as InboxMessageUiModel.LargeBanner).crmDataModel)
            } else ""
        }
        inboxMsgIdTrackingHelper.createVisibleMsgIds(messageId)
    }

    // Falls back to the request id when the message has no id of its own
    private fun getMessageId(crmDataModel: CrmDataModel): String =
        (crmDataModel.messageId ?: crmDataModel.requestId).toString()

    /**
     * Same lookup as in onBindViewHolder, but for one position and without recording it; the
     * position must lie inside the current list or indexing throws.
     */
    fun getMessageIdsFromPosition(position: Int): String {
        return if (items[position] is InboxMessageUiModel.TextCard) {
            getMessageId((items[position] as InboxMessageUiModel.TextCard).crmDataModel)
        } else {
            if (items[position] is InboxMessageUiModel.LargeBanner) {
                getMessageId((items[position] as InboxMessageUiModel.LargeBanner).crmDataModel)
            } else ""
        }
    }

    fun getVisibleMsgIds(): String = inboxMsgIdTrackingHelper.getVisibleMsgIds()

    fun resetVisibleMsgIdsCounter() {
        inboxMsgIdTrackingHelper.resetVisibleMsgIdsCounter()
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(position: Int) = adapterDelegatesManager.getItemViewType(items[position])

    /**
     * Ids come from each item's hashCode, so equal items get the same id and an item's id changes
     * when its fields change.
     */
    override fun getItemId(position: Int) = items[position].hashCode().toLong()

    fun getItems(): List<UiModel> = items

    fun render(newItems: List<UiModel>) {
        // The diff is computed against the old list before items is replaced, and updates are
        // dispatched only after the swap, so the notified positions match what getItemCount and
        // onBindViewHolder then read.
        val defaultCallback = DefaultCallback(items, newItems)
        val diffResult = DiffUtil.calculateDiff(defaultCallback)
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }
}
