/*
 * Drives the home feed list: each UiModel in items is handed to a delegate manager holding eight
 * delegates, which picks its view type, creates the view holder and binds it. The adapter only
 * keeps the current list. render diffs that list against a new one with DiffUtil and dispatches
 * the resulting insert, remove, move and change notifications. Attach events are forwarded to the
 * manager as well.
 */
package com.zendemex.features.legacy.features.home.ui.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeBigBannerAdapterDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeCookbookAdapterDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeDeliveriesDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeHeaderDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeSmallBannerDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeTopBannerDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeTopBannerPagerAdapterDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeUserTitleAdapterDelegate
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.adapter.DefaultCallback
import com.zendemex.base.presentation.model.UiModel

class HomeAdapter(
    greetingsDelegate: HomeUserTitleAdapterDelegate,
    homeDeliveriesDelegate: HomeDeliveriesDelegate,
    headerDelegate: HomeHeaderDelegate,
    topBannerPagerAdapterDelegate: HomeTopBannerPagerAdapterDelegate,
    bigBannerAdapterDelegate: HomeBigBannerAdapterDelegate,
    smallBannerDelegate: HomeSmallBannerDelegate,
    topBannerDelegate: HomeTopBannerDelegate,
    homeCookbookAdapterDelegate: HomeCookbookAdapterDelegate
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by render and never changed in place. It starts empty, so the first
     * render reports every item as inserted.
     */
    private var items: List<UiModel> = mutableListOf()
    /**
     * Built once per adapter from the eight delegates passed to the constructor.
     */
    private val adapterDelegatesManager = AdapterDelegatesManager().apply {
        this.addDelegate(homeDeliveriesDelegate)
            .addDelegate(greetingsDelegate)
            .addDelegate(headerDelegate)
            .addDelegate(topBannerPagerAdapterDelegate)
            .addDelegate(bigBannerAdapterDelegate)
            .addDelegate(smallBannerDelegate)
            .addDelegate(topBannerDelegate)
            .addDelegate(homeCookbookAdapterDelegate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(items[position], holder)
    }

    override fun getItemViewType(position: Int): Int {
        return adapterDelegatesManager.getItemViewType(items[position])
    }

    /**
     * Widens the model's hashCode, so hash -5 gives id -5L and equal models share an id.
     * RecyclerView only uses these ids when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return items[position].hashCode().toLong()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        adapterDelegatesManager.onViewAttachedToWindow(holder)
    }

    /**
     * The diff is computed against the old list first. items is swapped before dispatch so the
     * notify calls see the new size and positions when rebinding.
     */
    fun render(newItems: List<UiModel>) {
        val result = DiffUtil.calculateDiff(
            DefaultCallback(this.items, newItems)
        )
        this.items = newItems
        result.dispatchUpdatesTo(this)
    }
}
