/*
 * Builds the list of items for an editable menu week by running a fixed series of injected
 * handlers over one shared set of inputs. All eleven handlers are typed on Params and handed to
 * EditableMenuItemsHandlerChain, which starts from an empty list, and the chain's result becomes
 * the value of a Single. Nothing runs until that Single is subscribed, and each subscription
 * builds a new chain and list.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider

import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillDetailsUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.AddonCategoryType
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceState
import com.zendemex.food.collections.domain.model.FiltersInfo
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandlerChain
import com.zendemex.food.extramealpromocard.domain.model.ExtraMealsPromoCardInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityState
import io.reactivex.rxjava3.core.Single

/**
 * Every handler takes the same Params type, so any one can be replaced by another implementation;
 * the order of these constructor parameters has no effect on the order in which the handlers are
 * passed on.
 */
class EditableMenuItemsProvider(
    private val addOnsHandler: EditableMenuItemsHandler<Params>,
    private val menuPreferenceHandler: EditableMenuItemsHandler<Params>,
    private val collectionsFilteringHandler: EditableMenuItemsHandler<Params>,
    private val recipeTagsHandler: EditableMenuItemsHandler<Params>,
    private val addonCategoryDataHandler: EditableMenuItemsHandler<Params>,
    private val customerWalletPillHandler: EditableMenuItemsHandler<Params>,
    private val recipeModularityHandler: EditableMenuItemsHandler<Params>,
    private val menuViewInterfaceMarketCarouselHandler: EditableMenuItemsHandler<Params>,
    private val menuViewInterfaceSelectedCarouselHandler: EditableMenuItemsHandler<Params>,
    private val editableWeekCourseInfoHandler: EditableMenuItemsHandler<Params>,
    private val topSpacingHandler: EditableMenuItemsHandler<Params>
) {

    operator fun invoke(
        params: Params
    ): Single<List<EditableMenuItem>> {
        // fromCallable defers the chain until subscription, and an exception thrown while handling
        // reaches the subscriber as an error instead of escaping invoke.
        return Single.fromCallable {
            // The chain gets the handlers in this listed order, which differs from the constructor
            // order, so reordering them here is what changes their position; handling begins from
            // an empty item list with the given params.
            EditableMenuItemsHandlerChain(
                addonCategoryDataHandler,
                menuViewInterfaceSelectedCarouselHandler,
                editableWeekCourseInfoHandler,
                addOnsHandler,
                menuPreferenceHandler,
                menuViewInterfaceMarketCarouselHandler,
                recipeModularityHandler,
                collectionsFilteringHandler,
                recipeTagsHandler,
                customerWalletPillHandler,
                topSpacingHandler
            ).handle(
                emptyList(),
                params
            )
        }
    }

    /**
     * Immutable input for all handlers; as a data class it compares by value, so two Params with
     * equal fields are equal.
     */
    data class Params(
        val deliveryDate: DeliveryDate,
        val menu: Menu,
        val subscriptionPreset: String,
        val maxMealSize: Int,
        val addonCategoryType: AddonCategoryType,
        val isAddonSectionsEnabled: Boolean,
        val filtersInfo: FiltersInfo,
        val isCollectionsAndFilteringEnabled: Boolean,
        val menuViewInterfaceState: MenuViewInterfaceState,
        val editableMenuMode: EditableMenuMode,
        val selectedRecipes: SelectedRecipes,
        val selectedVariations: RecipeModularityState,
        val extraMealsPromoCardInfo: ExtraMealsPromoCardInfo,
        val weekId: WeekId,
        val pillResult: GetCustomerWalletPillDetailsUseCase.PillResult,
        val isInteractionEnabled: Boolean,
        val isSkippedStoreEnabled: Boolean
    )
}
