/*
 * Wraps the banner list in a titled Section whose header text and button label come from the
 * section model. The header's action button requests navigation to the inbox route. Banner clicks
 * and analytics callbacks pass unchanged to BannersHome, which does the rendering.
 */
package com.zendemex.features.reactivationhome.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.domain.reactivation.tracking.ReactivationEvent
import com.zendemex.features.reactivationhome.ui.model.uimodels.ReactivationBannersSectionUiModel
import com.zendemex.navigation.Route
import com.zendemex.route.InboxRoute
import com.zendemex.base.presentation.model.UrlPresentation

@Composable
fun BannersSection(
    modifier: Modifier,
    uiModel: ReactivationBannersSectionUiModel,
    onRouteNavigationRequested: (Route) -> Unit,
    onLinkClicked: (UrlPresentation) -> Unit,
    onAnalyticsEvent: (ReactivationEvent) -> Unit
) {
    // The action button always targets InboxRoute, whatever banners are shown. Remembering the
    // lambda keyed on onRouteNavigationRequested keeps the same instance across recompositions
    // until that callback changes.
    Section(
        modifier = modifier,
        title = uiModel.sectionHeaderUiModel.title,
        actionButtonText = uiModel.sectionHeaderUiModel.actionButtonText,
        actionButtonTestTag = "bannersMoreButtonTag",
        sectionTestTag = "Reactivation Banners Tag",
        actionButtonClick = remember(onRouteNavigationRequested) {
            {
                onRouteNavigationRequested.invoke(InboxRoute)
            }
        }
    ) {
        // The horizontal small_2 padding insets the banners from the section edges, and
        // wrapContentHeight sizes the block to the banners that actually render.
        BannersHome(
            modifier = Modifier.wrapContentHeight()
                .padding(horizontal = ZestSpacing.small_2),
            uiModel = uiModel,
            onAnalyticsEvent = onAnalyticsEvent,
            onLinkClicked = onLinkClicked
        )
    }
}
