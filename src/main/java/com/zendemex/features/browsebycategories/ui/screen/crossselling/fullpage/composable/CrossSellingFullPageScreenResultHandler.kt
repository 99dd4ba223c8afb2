/*
 * A callback that takes a CategoryDrawerRoute.Result, ignores it and does nothing else.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import com.zendemex.route.CategoryDrawerRoute

internal object CrossSellingFullPageScreenResultHandler : (CategoryDrawerRoute.Result) -> Unit {
    override fun invoke(it: CategoryDrawerRoute.Result) = Unit
}
