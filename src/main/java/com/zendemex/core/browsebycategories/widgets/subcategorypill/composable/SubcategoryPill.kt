/*
 * Draws a tappable subcategory tag from a SubCategoryPillUiModel, taking its name and colors
 * straight from the model. Each tap first hands the caller a CategoryDrawerRoute.Result and then
 * reports the click through BrowseAnalyticsActions. The analytics payload also carries the
 * subscription preset, both labels and both positions.
 */
package com.zendemex.core.browsebycategories.widgets.subcategorypill.composable

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.core.browsebycategories.widgets.subcategorypill.model.SubCategoryPillUiModel
import com.zendemex.design.component.tag.ZestTagTextOnly
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.route.CategoryDrawerRoute

@Composable
fun SubCategoryPillView(
    subscriptionPreset: String,
    categoryPillUiModel: SubCategoryPillUiModel,
    onPillClick: (CategoryDrawerRoute.Result) -> Unit,
    analyticsActions: BrowseAnalyticsActions
) {
    // The click lambda is remembered and keyed on all four inputs it reads, so it is rebuilt only
    // when one of them changes. Leaving out a key would let a stale model, preset or callback run
    // after recomposition.
    val modifier =
        Modifier
            .clickable(
                onClick = remember(onPillClick, categoryPillUiModel, analyticsActions, subscriptionPreset) {
                    {
                        // Within a single tap, the navigation result is delivered before the
                        // analytics call runs.
                        onPillClick(
                            CategoryDrawerRoute.Result(
                                parentId = categoryPillUiModel.parentId,
                                subcategoryId = categoryPillUiModel.handle
                            )
                        )

                        // The handle is sent as subcategoryId and the parent ID as categoryId,
                        // matching the IDs that the route receives.
                        analyticsActions.onSubCategoryClick(
                            BrowseClickActionInfo(
                                subscriptionPreset = subscriptionPreset,
                                categoryLabel = categoryPillUiModel.parentCategoryName,
                                subcategoryLabel = categoryPillUiModel.name,
                                subcategoryId = categoryPillUiModel.handle,
                                categoryId = categoryPillUiModel.parentId,
                                position = categoryPillUiModel.position,
                                parentPosition = categoryPillUiModel.parentPosition
                            )
                        )
                    }
                }
            )

    // The pill name is both the visible text and the accessibility label. The clickable modifier
    // built above is what lets the tag respond to taps.
    ZestTagTextOnly(
        text = categoryPillUiModel.name,
        backgroundColor = categoryPillUiModel.backgroundColor,
        accessibility = categoryPillUiModel.name,
        modifier = modifier,
        textColor = categoryPillUiModel.foregroundColor,
        horizontalPadding = ZestSpacing.small_2,
        verticalPadding = ZestSpacing.extraExtraSmall,
        textStyle = ZestTextStyle.bodyMediumBold
    )
}
