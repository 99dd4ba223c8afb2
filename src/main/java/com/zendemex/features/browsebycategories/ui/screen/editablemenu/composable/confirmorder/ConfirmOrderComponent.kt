/*
 * Draws a bottom-aligned block with a sticky pill stacked above a floating call-to-action button.
 * The block reports its measured height through onHeightChange. A button tap sends confirm-order
 * analytics with the given list, then runs onMenuFloatingCtaClick. Both callbacks default to
 * no-ops.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.composable.confirmorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.ConfirmOrderInfo
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.food.stickypill.api.ui.view.MenuStickyPill
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.menu.floatingcta.ui.view.MenuFloatingCTAButton

@Composable
internal fun ConfirmOrderComponent(
    menuStickyPillUiModel: MenuStickyPillUiModel,
    menuFloatingCTAButtonUiModel: MenuFloatingCTAButtonUiModel,
    confirmOrderInfo: List<ConfirmOrderInfo>,
    analyticsActions: BrowseAnalyticsActions,
    modifier: Modifier = Modifier,
    onMenuFloatingCtaClick: () -> Unit = {},
    onHeightChange: (Int) -> Unit = {}
) {
    val spacing = ZestSpacing
    // Because onSizeChanged comes after padding in the chain, the reported height is the inner
    // content height in pixels, without the small_2 bottom padding; it fires on first layout and
    // on each size change.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = spacing.medium_1, end = spacing.medium_1, bottom = spacing.small_2)
            .onSizeChanged { size -> onHeightChange(size.height) },
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MenuStickyPill(menuStickyPillUiModel)
        // The spacer gets its size only from its bottom padding, which leaves an extraSmall gap
        // between pill and button.
        Spacer(Modifier.padding(bottom = spacing.extraSmall))
        MenuFloatingCTAButton(
            menuFloatingCTAButtonUiModel,
            Modifier,
            {
                // Analytics is sent before the caller's click handler, so the event is logged
                // ahead of anything that handler does.
                analyticsActions.onConfirmOrderClick(confirmOrderInfo)
                onMenuFloatingCtaClick()
            }
        )
    }
}
