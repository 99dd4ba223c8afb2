/*
 * Shows the editable menu as a RecyclerView of ListItemUiModel rows of many kinds. The constructor
 * hands its listeners and callbacks to the adapter delegates it registers with a single
 * AdapterDelegatesManager. Every view-type lookup, holder creation and bind is forwarded to that
 * manager along with the item at the position. New lists arrive through setItems and go through
 * ListAdapter's diffing: rows are matched by id and rebound only when the new item is not equal to
 * the old one.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zendemex.features.legacy.features.menu.base.ui.view.extrasheader.ExtrasHeaderAdapterDelegate
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.view.delegate.AddonCategoryDelegate
import com.zendemex.features.legacy.features.menu.editable.ui.view.delegate.AddonCategoryHeaderDelegate
import com.zendemex.features.legacy.features.menu.editable.ui.view.delegate.CustomerWalletPillDelegate
import com.zendemex.features.legacy.features.menu.editable.ui.view.delegate.MessageAdapterDelegate
import com.zendemex.features.legacy.features.menu.editable.ui.view.delegate.NormalAddonCategoryDelegate
import com.zendemex.features.legacy.features.menu.editable.ui.view.delegate.PreferenceHeaderAdapterDelegate
import com.zendemex.features.legacy.features.menu.editable.ui.view.delegate.TopSpacingAdapterDelegate
import com.zendemex.features.legacy.features.menu.editable.ui.view.recipecard.EditableRecipeAdapterDelegate
import com.zendemex.features.menuviewinterface.ui.view.recipescarousel.MenuViewInterfaceMarketSectionAdapterDelegate
import com.zendemex.features.menuviewinterface.ui.view.recipescarousel.MenuViewInterfaceRecipesCarouselAdapterDelegate
import com.zendemex.food.extramealpromocard.ui.view.ExtraMealsPromoCardDelegate
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.ListItemUiModel

/**
 * Most listeners go straight into one delegate each. The MenuViewInterface listener is split into
 * method references spread across two delegates. The promo-card click and close callbacks are
 * given to both the carousel delegate and ExtrasMealsPromoCardDelegate.
 */
class MyMenuAdapter(
    onRecipeClickListener: MyMenuContract.Recipe.Listener,
    onAddMealFooterListener: MyMenuContract.AddMealFooter.Listener?,
    quantitySelectorListener: MyMenuContract.QuantitySelector.Listener?,
    onAddonCategoryClickListener: AddonCategoryDelegate.OnAddonCategoryClickListener,
    onMenuViewInterfaceListener: MyMenuContract.MenuViewInterface.Listener,
    onExtraMealsPromoCardClick: (() -> Unit),
    onExtraMealsPromoCardCloseClick: (() -> Unit),
    onResizeDeliveryClick: (() -> Unit),
    onPreselectionBannerClickListener: (() -> Unit),
    customerWalletPillListener: MyMenuContract.CustomerWalletPill.Listener,
    onMenuViewInterfaceMarketCtaClick: (String) -> Unit,
    onMenuViewInterfaceSkippedMarketCtaClick: (String) -> Unit,
    onMenuViewInterfaceMarketCardClick: (String) -> Unit

) : ListAdapter<ListItemUiModel, RecyclerView.ViewHolder>(DiffUtils) {

    private val adapterDelegatesManager = AdapterDelegatesManager()

    init {
        // Each row kind is registered once, in a chain. The nullable add-meal-footer and
        // quantity-selector listeners are passed to EditableRecipeAdapterDelegate as they are,
        // null included.
        adapterDelegatesManager.addDelegate(
            ExtrasHeaderAdapterDelegate()
        )
            .addDelegate(
                PreferenceHeaderAdapterDelegate(),
            )
            .addDelegate(
                EditableRecipeAdapterDelegate(
                    onRecipeClickListener,
                    onAddMealFooterListener,
                    quantitySelectorListener,
                )
            )
            .addDelegate(
                MenuViewInterfaceRecipesCarouselAdapterDelegate(
                    onMenuViewInterfaceListener::onSelectedRecipeClick,
                    onMenuViewInterfaceListener::onViewModeBannerClick,
                    onExtraMealsPromoCardClick,
                    onExtraMealsPromoCardCloseClick,
                    onResizeDeliveryClick,
                    onPreselectionBannerClickListener,
                )
            ).addDelegate(
                AddonCategoryDelegate(onAddonCategoryClickListener)
            )
            .addDelegate(
                AddonCategoryHeaderDelegate(),
            )
            .addDelegate(
                NormalAddonCategoryDelegate(),
            )
            .addDelegate(
                ExtraMealsPromoCardDelegate(
                    onExtraMealsPromoCardClick,
                    onExtraMealsPromoCardCloseClick
                ),
            )
            .addDelegate(MessageAdapterDelegate())
            .addDelegate(CustomerWalletPillDelegate(customerWalletPillListener))
            .addDelegate(
                MenuViewInterfaceMarketSectionAdapterDelegate(
                    onMenuViewInterfaceListener::onAddonClick,
                    onMenuViewInterfaceMarketCtaClick,
                    onMenuViewInterfaceSkippedMarketCtaClick,
                    onMenuViewInterfaceMarketCardClick,
                ),
            )
            .addDelegate(TopSpacingAdapterDelegate())
    }


    /**
     * The viewType comes from getItemViewType below, so both go through the same manager and the
     * numbers line up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads currentList, the list ListAdapter last committed after diffing, rather than the
        // list given to setItems, so the bound item matches the positions RecyclerView was told
        // about.
        val item = currentList[position]
        adapterDelegatesManager.onBindViewHolder(item, holder)
    }

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return adapterDelegatesManager.getItemViewType(item)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }


    /**
     * submitList diffs on a background thread and commits later, so currentList can still hold the
     * old items right after this returns. Passing the very same List instance again is ignored by
     * ListAdapter.
     */
    fun setItems(listItemUiModel: List<ListItemUiModel>) {
        submitList(listItemUiModel)
    }

    /**
     * Row identity comes from the id and row content from equals. For example, an item whose id
     * stays 5 but whose fields change is kept as the same row and rebound. If the id goes from 5
     * to 6, the diff counts a removal plus an insertion.
     */
    private object DiffUtils : DiffUtil.ItemCallback<ListItemUiModel>() {
        override fun areItemsTheSame(
            oldItem: ListItemUiModel,
            newItem: ListItemUiModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ListItemUiModel,
            newItem: ListItemUiModel
        ): Boolean {
            // Compares with equals. A model without its own equals compares by reference, so each
            // new instance counts as changed and is rebound.
            return oldItem == newItem
        }

    }

}
