/*
 * Declares the menu data contract: one menu by Params or all menus as Observables, a week id
 * resolved from menu and subscription ids as a Single, and meal or cart selections saved as
 * Completables. Through MenuMealsSorter it also requires sort(weekId), so every implementation
 * supplies sorting too.
 */
package com.zendemex.domain.menu.repository

import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.CourseToSave
import com.zendemex.domain.menu.model.Menu
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface MenuRepository : LogoutBehaviour.Async, MenuMealsSorter {

    fun getMenu(params: Params): Observable<Menu>
    fun getAllMenus(): Observable<List<Menu>>
    fun getWeekIdForMenu(menuId: String, subscriptionId: String): Single<String>
    fun saveMealChoice(
        customerId: String,
        subscriptionId: String,
        productSku: String,
        weekId: String,
        preference: String,
        selectedCourses: List<CourseToSave>,
        selectedAddons: List<AddonToSave>
    ): Completable

    /**
     * Takes the same selection inputs as saveMealChoice but in a different order, plus
     * shouldInvalidateCache; weekId and customerId are both String, so swapping them still
     * compiles.
     */
    fun saveCartSelection(
        weekId: String,
        subscriptionId: String,
        productSku: String,
        customerId: String,
        preference: String,
        selectedCourses: List<CourseToSave>,
        selectedAddons: List<AddonToSave>,
        shouldInvalidateCache: Boolean
    ): Completable

    data class Params(
        val forceFetch: Boolean,
        val deliveryOption: String,
        val postcode: String,
        val preference: String,
        val productSku: String,
        val servings: Int,
        val subId: String,
        val week: String,
        val isFreeAddOnsEnabled: Boolean,
        val withAddonsSection: Boolean,
        val withBrowseByCategories: Boolean
    )
}
