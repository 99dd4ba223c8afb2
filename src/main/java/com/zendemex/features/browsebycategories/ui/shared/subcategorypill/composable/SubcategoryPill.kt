/*
 * Draws one subcategory as a tappable text tag. A tap first reports the parent category id and the
 * subcategory handle to the caller as a CategoryDrawerRoute.Result. It then sends a click
 * analytics event built from the same pill model plus the subscription preset. Colors, label and
 * accessibility text all come from the pill model.
 */
package com.zendemex.features.browsebycategories.ui.shared.subcategorypill.composable

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.design.component.tag.ZestTagTextOnly
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.core.browsebycategories.widgets.subcategorypill.model.SubCategoryPillUiModel
import com.zendemex.route.CategoryDrawerRoute

@Composable
fun SubCategoryPillView(
    subscriptionPreset: String,
    categoryPillUiModel: SubCategoryPillUiModel,
    onPillClick: (CategoryDrawerRoute.Result) -> Unit,
    analyticsActions: BrowseAnalyticsActions
) {
    // The pill name is both the visible text and the accessibility label, so a screen reader reads
    // out exactly the words shown.
    ZestTagTextOnly(
        text = categoryPillUiModel.name,
        backgroundColor = categoryPillUiModel.backgroundColor,
        accessibility = categoryPillUiModel.name,
        modifier =
            Modifier.clickable {
                onPillClick(CategoryDrawerRoute.Result(categoryPillUiModel.parentId, categoryPillUiModel.handle))
                // This runs after the route callback, so an exception thrown by onPillClick would
                // skip the event; the position fields pass through from the model unchanged.
                analyticsActions.onSubCategoryClick(
                    BrowseClickActionInfo(
                        subscriptionPreset = subscriptionPreset,
                        categoryLabel = categoryPillUiModel.parentCategoryName,
                        subcategoryLabel = categoryPillUiModel.name,
                        categoryId = categoryPillUiModel.parentId,
                        subcategoryId = categoryPillUiModel.handle,
                        position = categoryPillUiModel.position,
                        parentPosition = categoryPillUiModel.parentPosition
                    )
                )
            },
        textColor = categoryPillUiModel.foregroundColor,
        horizontalPadding = ZestSpacing.small_2,
        verticalPadding = ZestSpacing.extraExtraSmall,
        textStyle = ZestTextStyle.bodyMediumBold
    )
}
