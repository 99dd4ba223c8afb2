package com.zendemex.core.reactivationfuturemenu.data

import com.zendemex.domain.menu.model.Menu
import io.reactivex.rxjava3.core.Observable

/**
 * Fetches a menu for a future box.
 */
interface FutureMenuRepository {
    /**
     * Each parameter narrows which menu is returned, so a change to any field requests a different
     * menu.
     */
    fun getMenu(params: Params): Observable<Menu>

    /**
     * Represents the parameters required to fetch a menu for a specific future box.
     *
     * @property subId The subscription ID associated with the user's account.
     * @property week The week identifier for which the menu is requested.
     * @property productSku The product SKU identifying the type of box.
     * @property postcode The postcode of the user's delivery address.
     * @property preset The preset identifier used to filter or customize menu options.
     * @property servings The number of servings for the box.
     * @property deliveryOption The selected delivery option.
     * @property withAddonsSection Indicates whether the menu should include available addon options for the box.
     */
    data class Params(
        val deliveryOption: String,
        val postcode: String,
        val preset: String,
        val productSku: String,
        val servings: Int,
        val subId: String,
        val week: String,
        val withAddonsSection: Boolean,
    )
}
