/*
 * Shows the menu screen's mixed list of UiModel items in a RecyclerView. The adapter passes view
 * type lookup, holder creation and binding to one AdapterDelegatesManager. The listeners and
 * callbacks given to the constructor are handed to the delegates only when the manager is built,
 * so they stay fixed for the adapter's lifetime. The adapter keeps its own mutable item list,
 * which setItems replaces in full, and every position lookup reads from that list.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCarouselItemDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCarouselListDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCategoryDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCategoryHeaderDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.BigAddonCardAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.ExtraMealsPromoCardDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.ExtrasHeaderAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.NormalAddonCategoryDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.NormalAddonCategoryDividerDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.PreferenceHeaderAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.RecipeCardAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.SmallRecipeCardAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.SortingPillAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.WeeklyBannerAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.ExtraMealsPromoCardClickListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.OnAddMealAndModularityFooterListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.OnSortingPillClickListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.QuantitySelectorListener
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.i18n.StringProvider

class MyMenuAdapter(
    listener: OnRecipeClickListener?,
    addMealFooterListener: OnAddMealAndModularityFooterListener?,
    quantitySelectorListener: QuantitySelectorListener?,
    onAddonCategoryClickListener: AddonCategoryDelegate.OnAddonCategoryClickListener,
    onAddonCarouselItemClickListener: AddonCarouselItemDelegate.OnCarouselItemClickListener,
    extraMealsPromoCardClickListener: ExtraMealsPromoCardClickListener,
    onSortingPillClickListener: OnSortingPillClickListener,
    onAddOnsModularitySelectionChanged: (String, Int) -> Unit,
    onModularitySelectorClick: (String) -> Unit,
    imageLoader: ImageLoader,
    stringProvider: StringProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<UiModel>()
    /**
     * Each delegate is registered once, here. An item type with no matching delegate cannot be
     * shown, so adding a new UiModel kind to the list needs a delegate added here as well.
     */
    private val adapterDelegatesManager = AdapterDelegatesManager().apply {
        addDelegate(ExtrasHeaderAdapterDelegate())
        addDelegate(PreferenceHeaderAdapterDelegate())
        // The full and small recipe cards take the same arguments, including both modularity
        // callbacks. The big addon card gets the click, footer and quantity listeners but no
        // modularity callbacks.
        addDelegate(
            RecipeCardAdapterDelegate(
                listener,
                addMealFooterListener,
                quantitySelectorListener,
                onAddOnsModularitySelectionChanged,
                onModularitySelectorClick,
                imageLoader,
                stringProvider
            )
        )
        addDelegate(
            BigAddonCardAdapterDelegate(
                listener,
                addMealFooterListener,
                quantitySelectorListener,
                imageLoader,
                stringProvider
            )
        )
        addDelegate(
            SmallRecipeCardAdapterDelegate(
                listener,
                addMealFooterListener,
                quantitySelectorListener,
                onAddOnsModularitySelectionChanged,
                onModularitySelectorClick,
                imageLoader,
                stringProvider
            )
        )
        // This delegate and the header, normal-category and divider delegates take no arguments,
        // so this adapter passes them no callbacks.
        addDelegate(WeeklyBannerAdapterDelegate())
        addDelegate(AddonCategoryDelegate(onAddonCategoryClickListener, imageLoader))
        addDelegate(AddonCategoryHeaderDelegate())
        addDelegate(AddonCarouselListDelegate(imageLoader, onAddonCarouselItemClickListener))
        addDelegate(NormalAddonCategoryDelegate())
        addDelegate(NormalAddonCategoryDividerDelegate())
        addDelegate(ExtraMealsPromoCardDelegate(extraMealsPromoCardClickListener))
        addDelegate(SortingPillAdapterDelegate(onSortingPillClickListener))
    }

    /**
     * viewType comes from getItemViewType below, so the manager creates the holder for the same
     * delegate that will later bind the item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapterDelegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the item from the same list getItemViewType used, so the holder and the model
        // match as long as items does not change between the two calls.
        adapterDelegatesManager.onBindViewHolder(items[position], holder)
    }

    override fun getItemViewType(position: Int): Int =
        adapterDelegatesManager.getItemViewType(items[position])

    override fun getItemCount(): Int = items.size

    /**
     * Copies the element references into the adapter's own list: later structural changes to the
     * caller's list are not seen. The elements are shared, though, so in-place changes to them
     * appear on the next bind.
     */
    fun setItems(uiModelList: List<UiModel>) {
        items.clear()
        items.addAll(uiModelList)
        // Redraws and rebinds every visible row with no diffing and no item change animations.
        notifyDataSetChanged()
    }
}
