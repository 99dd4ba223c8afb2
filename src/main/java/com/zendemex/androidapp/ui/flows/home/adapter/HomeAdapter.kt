/*
 * Shows home-screen rows of UiModel in a RecyclerView. View creation, binding and view-type lookup
 * are all handed to an AdapterDelegatesManager that holds the nine injected delegates. The adapter
 * itself only keeps the current list, and each position-based callback reads items[position] and
 * passes that model to the manager. New data arrives through render, which diffs it against the
 * held list so that DiffUtil sends fine-grained change notifications instead of a full refresh.
 */
package com.zendemex.androidapp.ui.flows.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.adapter.DefaultCallback
import com.zendemex.base.presentation.model.UiModel

class HomeAdapter(
    greetingsDelegate: HomeUserTitleAdapterDelegate,
    homeCancelledSubscriptionAdapterDelegate: HomeCancelledSubscriptionAdapterDelegate,
    homeDeliveriesDelegate: HomeDeliveriesDelegate,
    headerDelegate: HomeHeaderDelegate,
    topBannerAdapterDelegate: HomeTopBannerAdapterDelegate,
    bigBannerAdapterDelegate: HomeBigBannerAdapterDelegate,
    smallBannerDelegate: HomeSmallBannerDelegate,
    homeCookbookAdapterDelegate: HomeCookbookAdapterDelegate,
    homeFutureMenuDelegate: HomeFutureMenuDelegate
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<UiModel> = ArrayList()
    private val adapterDelegatesManager = AdapterDelegatesManager()

    init {
        // Every injected delegate is registered here, before RecyclerView can request any view
        // holder.
        adapterDelegatesManager.addDelegate(homeDeliveriesDelegate)
            .addDelegate(greetingsDelegate)
            .addDelegate(homeCancelledSubscriptionAdapterDelegate)
            .addDelegate(headerDelegate)
            .addDelegate(topBannerAdapterDelegate)
            .addDelegate(bigBannerAdapterDelegate)
            .addDelegate(smallBannerDelegate)
            .addDelegate(homeCookbookAdapterDelegate)
            .addDelegate(homeFutureMenuDelegate)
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

    override fun getItemId(position: Int): Long {
        // The id is the model's hashCode widened to Long, so models with the same hash share an
        // id; for example, a hash of -7 gives -7L.
        return items[position].hashCode().toLong()
    }

    fun render(newItems: List<UiModel>) {
        // The diff has to be computed while items still holds the old list, and it runs on the
        // calling thread.
        val result = DiffUtil.calculateDiff(DefaultCallback(items, newItems))
        this.items = newItems
        // Items is replaced before dispatching because the notifications make RecyclerView call
        // back into getItemCount and onBindViewHolder, which must already see the new list.
        result.dispatchUpdatesTo(this)
    }
}
