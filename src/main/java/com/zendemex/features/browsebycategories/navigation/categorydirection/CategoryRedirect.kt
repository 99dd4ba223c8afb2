/*
 * Declares the two navigation requests the browse-by-categories screens make, each taking a week
 * and a callback for the opened screen to use.
 */
package com.zendemex.features.browsebycategories.navigation.categorydirection

import com.zendemex.food.menu.api.WeekId
import com.zendemex.route.CategoryDrawerRoute

interface CategoryRedirect {

    fun openCategoryDrawer(weekId: WeekId, handleResult: (CategoryDrawerRoute.Result) -> Unit)

    fun openEditableOrderSummary(weekId: WeekId, confirmOrder: () -> Unit)
}
