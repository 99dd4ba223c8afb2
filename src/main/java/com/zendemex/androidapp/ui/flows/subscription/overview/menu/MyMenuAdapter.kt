/*
 * RecyclerView adapter for the menu screen that holds a flat list of UiModel items and hands view
 * creation, binding and view-type lookup to an AdapterDelegatesManager. The init block registers
 * one delegate per kind of row and passes the recipe, footer, quantity and category listeners plus
 * the image loader to the delegates that need them. getItemViewType gets a type from the item, and
 * onCreateViewHolder and onBindViewHolder work from that type and the same item list. The list is
 * private and changes only through setItems, which replaces it and redraws every row.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCategoryDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCategoryHeaderDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.BigAddonCardAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.ExtrasHeaderAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.PreferenceHeaderAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.RecipeCardAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.SmallRecipeCardAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.WeeklyBannerAdapterDelegate
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

class MyMenuAdapter(
    onRecipeClickListener: OnRecipeClickListener?,
    onAddMealAndModularityFooterListener: OnAddMealAndModularityFooterListener?,
    quantitySelectorListener: QuantitySelectorListener?,
    onAddonCategoryClickListener: AddonCategoryDelegate.OnAddonCategoryClickListener,
    imageLoader: ImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Its delegates are registered only in init, and all three RecyclerView callbacks below go
     * through it.
     */
    private val adapterDelegatesManager = AdapterDelegatesManager()
    /**
     * Backing list read by position in the callbacks. setItems copies the elements of the caller's
     * list into it, so later changes to the caller's list are not seen here.
     */
    private val items = mutableListOf<UiModel>()

    init {
        adapterDelegatesManager.addDelegate(
            ExtrasHeaderAdapterDelegate()
        )
        adapterDelegatesManager.addDelegate(
            PreferenceHeaderAdapterDelegate()
        )
        // The three card delegates get the same listeners, and any of those listeners may be null.
        adapterDelegatesManager.addDelegate(
            RecipeCardAdapterDelegate(
                onRecipeClickListener,
                onAddMealAndModularityFooterListener,
                quantitySelectorListener,
                imageLoader
            )
        )
        adapterDelegatesManager.addDelegate(
            BigAddonCardAdapterDelegate(
                onRecipeClickListener,
                onAddMealAndModularityFooterListener,
                quantitySelectorListener,
                imageLoader
            )
        )
        adapterDelegatesManager.addDelegate(
            SmallRecipeCardAdapterDelegate(
                onRecipeClickListener,
                onAddMealAndModularityFooterListener,
                quantitySelectorListener,
                imageLoader
            )
        )
        adapterDelegatesManager.addDelegate(
            WeeklyBannerAdapterDelegate()
        )
        adapterDelegatesManager.addDelegate(
            AddonCategoryDelegate(
                onAddonCategoryClickListener,
                imageLoader
            )
        )
        adapterDelegatesManager.addDelegate(
            AddonCategoryHeaderDelegate()
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(items[position], holder)
    }

    override fun getItemViewType(position: Int): Int {
        return adapterDelegatesManager.getItemViewType(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clears and refills the list, then notifyDataSetChanged rebinds every row without any
     * per-item diff. Passing an empty list leaves the adapter with no rows.
     */
    fun setItems(uiModelList: List<UiModel>) {
        this.items.clear()
        this.items.addAll(uiModelList)
        notifyDataSetChanged()
    }
}
