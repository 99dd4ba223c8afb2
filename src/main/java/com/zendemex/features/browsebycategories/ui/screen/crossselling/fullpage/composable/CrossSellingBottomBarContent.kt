/*
 * Holds what the cross-selling bottom bar needs and draws the bar when the instance is called as a
 * composable. Construction captures the models, confirm-order info, both button callbacks and the
 * analytics actions.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import androidx.compose.runtime.Composable
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.ConfirmOrderInfo
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiModel
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CategoriesRecipesUiModel
import com.zendemex.features.browsebycategories.ui.shared.crossselling.composable.CrossSellingBottomBar

internal class CrossSellingBottomBarContent(
    private val categoriesRecipesUiModel: CategoriesRecipesUiModel?,
    private val crossSellingUiModel: CrossSellingUiModel,
    private val confirmOrderInfo: List<ConfirmOrderInfo>,
    private val onSkipButtonClicked: () -> Unit,
    private val onConfirmButtonClicked: () -> Unit,
    private val analyticsActions: BrowseAnalyticsActions
) {
    @Composable
    operator fun invoke() {
        // categoriesRecipesUiModel only decides whether anything is drawn: when it is null,
        // nothing renders. Its value is never passed on, and the bar's button always comes from
        // crossSellingUiModel.
        categoriesRecipesUiModel?.let {
            CrossSellingBottomBar(
                crossSellingUiModel.button,
                confirmOrderInfo,
                onSkipButtonClicked,
                onConfirmButtonClicked,
                analyticsActions
            )
        }
    }
}
