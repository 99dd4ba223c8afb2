/*
 * Lays out the subcategory tab indicator on a full-width neutral background. It passes the UI
 * model, analytics actions and pill click callback straight through to SubCategoriesTabIndicator.
 * The Column only sizes and colours the area and adds no logic of its own. This composable is
 * public, while the title composable beside it is internal.
 */
package com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.subcategorytabIndicatoritem.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.composable.SubCategoriesTabIndicator
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.route.CategoryDrawerRoute

@Composable
fun SubcategoryTabIndicatorItem(
    categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    analyticsActions: BrowseAnalyticsActions,
    onSubcategoryPillClickListener: (CategoryDrawerRoute.Result) -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(color = ZestColor.Functional.neutral100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The constant key gives the indicator a fixed identity inside this Column, so its
        // remembered state stays grouped under the same key on every recomposition.
        key("subcategoryTabIndicator") {
            SubCategoriesTabIndicator(
                categoryTabIndicatorUiModel,
                analyticsActions,
                onSubcategoryPillClickListener
            )
        }
    }
}
