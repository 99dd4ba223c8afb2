/*
 * Renders the My Menu page as a RecyclerView list of mixed ListItemUiModel rows. It hands
 * view-type lookup, holder creation and binding to a delegate manager that holds one delegate per
 * kind of row. The constructor's listeners and lambdas are only wired into those delegates, and
 * the adapter keeps no click logic of its own. Callers push a new list through setItems.
 * ListAdapter then diffs it against the current list off the main thread using DiffUtils and sends
 * fine-grained change notifications.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.features.legacy.features.menu.editable.ui.view.recipecard.EditableRecipeAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.AddonCategoryDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.AddonCategoryHeaderDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.CollectionsAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.CustomerWalletPillDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.ExtrasHeaderAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.MessageAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.NormalAddonCategoryDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.PreferenceHeaderAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.TopSpacingAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.WeeklyBannerAdapterDelegate
import com.zendemex.features.menuviewinterface.ui.view.recipescarousel.MenuViewInterfaceMarketSectionAdapterDelegate
import com.zendemex.features.menuviewinterface.ui.view.recipescarousel.MenuViewInterfaceRecipesCarouselAdapterDelegate
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularitySelectionState
import com.zendemex.food.extramealpromocard.ui.view.ExtraMealsPromoCardDelegate

class MyMenuAdapter(
    onRecipeClickListener: MyMenuContract.Recipe.Listener,
    addMealFooterListener: MyMenuContract.AddMealFooter.Listener?,
    quantitySelectorListener: MyMenuContract.QuantitySelector.Listener?,
    onAddonCategoryClickListener: AddonCategoryDelegate.OnAddonCategoryClickListener,
    addonSubscriptionListener: MyMenuContract.AddonSubscriptionListener.Listener?,
    onAddOnsModularitySelectionChanged: (String, AddOnsModularitySelectionState) -> Unit,
    onModularitySelectorClick: (String) -> Unit,
    onCollectionListener: MyMenuContract.Collection.Listener,
    onMenuViewInterfaceListener: MyMenuContract.MenuViewInterface.Listener,
    onExtraMealsPromoCardClick: () -> Unit,
    onExtraMealsPromoCardCloseClick: () -> Unit,
    customerWalletPillListener: MyMenuContract.CustomerWalletPill.Listener,
    onMenuViewInterfaceMarketCtaClick: (String) -> Unit,
    onMenuViewInterfaceMarketCardClick: (String) -> Unit,
) :
    ListAdapter<ListItemUiModel, RecyclerView.ViewHolder>(DiffUtils) {

    /**
     * The manager maps each item to the view type of a delegate that accepts it, then routes
     * creation and binding back to that delegate. The extra-meals promo click and close lambdas go
     * to both the carousel delegate and the standalone promo card delegate, so both surfaces
     * report to the same callbacks. onMenuViewInterfaceListener likewise serves both the carousel
     * and the market section.
     */
    private val adapterDelegatesManager = AdapterDelegatesManager()
        .addDelegate(ExtrasHeaderAdapterDelegate())
        .addDelegate(PreferenceHeaderAdapterDelegate())
        .addDelegate(
            EditableRecipeAdapterDelegate(
                recipeCardClickListener = onRecipeClickListener,
                addMealFooterListener = addMealFooterListener,
                quantitySelectorListener = quantitySelectorListener,
                onAddOnsModularitySelectionChanged = onAddOnsModularitySelectionChanged,
                onModularitySelectorClick = onModularitySelectorClick,
                addonSubscriptionListener = addonSubscriptionListener
            )
        )
        .addDelegate(
            MenuViewInterfaceRecipesCarouselAdapterDelegate(
                onRecipeClick = onMenuViewInterfaceListener::onSelectedRecipeClick,
                onBannerClick = onMenuViewInterfaceListener::onViewModeBannerClick,
                onExtraMealsCardClick = onExtraMealsPromoCardClick,
                onExtraMealsCardCloseClick = onExtraMealsPromoCardCloseClick
            )
        )
        .addDelegate(WeeklyBannerAdapterDelegate())
        .addDelegate(AddonCategoryDelegate(onAddonCategoryClickListener))
        .addDelegate(AddonCategoryHeaderDelegate())
        .addDelegate(NormalAddonCategoryDelegate())
        .addDelegate(ExtraMealsPromoCardDelegate(
            onCardClick = onExtraMealsPromoCardClick,
            onCloseClick = onExtraMealsPromoCardCloseClick
        ))
        .addDelegate(CollectionsAdapterDelegate(onCollectionListener))
        .addDelegate(MessageAdapterDelegate())
        .addDelegate(CustomerWalletPillDelegate(customerWalletPillListener))
        .addDelegate(
            MenuViewInterfaceMarketSectionAdapterDelegate(
                viewAllClickListener = onMenuViewInterfaceListener::onAddonClick,
                ctaDeepLinkClick = onMenuViewInterfaceMarketCtaClick,
                availableSoonClick = onMenuViewInterfaceMarketCardClick
            )
        )
        .addDelegate(TopSpacingAdapterDelegate())

    /**
     * viewType is the value getItemViewType returned, so creation goes through the same manager
     * that assigned the type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        adapterDelegatesManager.onCreateViewHolder(parent, viewType)

    /**
     * Binds from currentList, the list ListAdapter last committed after diffing, so a position
     * refers to that list and not to one still being diffed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapterDelegatesManager.onBindViewHolder(currentList[position], holder)

    override fun getItemViewType(position: Int) =
        adapterDelegatesManager.getItemViewType(currentList[position])

    /**
     * Returns the same value ListAdapter would, the size of currentList. An empty list gives zero
     * rows.
     */
    override fun getItemCount() = currentList.size

    /**
     * submitList diffs asynchronously, so currentList changes only once the diff is applied.
     * ListAdapter ignores a resubmission of the very same list instance.
     */
    fun setItems(listItemUiModel: List<ListItemUiModel>) = submitList(listItemUiModel)

    /**
     * Rows are matched by id, then compared by content. For example, a model that keeps its id but
     * changes a field is reported as changed and rebound in place, rather than removed and
     * inserted again.
     */
    private object DiffUtils : DiffUtil.ItemCallback<ListItemUiModel>() {
        override fun areItemsTheSame(oldItem: ListItemUiModel, newItem: ListItemUiModel) =
            oldItem.id == newItem.id

        // equals decides whether to rebind. A model type that uses identity equality would
        // therefore rebind every time a new instance arrives, even when its values are unchanged.
        override fun areContentsTheSame(oldItem: ListItemUiModel, newItem: ListItemUiModel) =
            oldItem.equals(newItem)
    }
}
