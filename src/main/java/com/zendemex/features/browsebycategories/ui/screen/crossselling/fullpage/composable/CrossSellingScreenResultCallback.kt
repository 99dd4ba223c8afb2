/*
 * Singleton callback that accepts a CategoryDrawerRoute.Result and discards it, with no effect.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import com.zendemex.route.CategoryDrawerRoute

internal object CrossSellingScreenResultCallback : Function1<CategoryDrawerRoute.Result, Unit> {
    override fun invoke(it: CategoryDrawerRoute.Result) {
        // No-op
    }
}
