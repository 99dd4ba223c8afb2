/*
 * Top-bar handler that receives a category drawer route result and ignores it.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import com.zendemex.route.CategoryDrawerRoute

private object CrossSellingTopBarLambda {

    fun invoke(result: CategoryDrawerRoute.Result) {
        // no-op
    }
}
