/*
 * Renders the reactivation home screen as either a centered retryable error or a scrolling list of
 * sections. A non-EMPTY error takes precedence over every section. Otherwise each section is added
 * only when its model differs from its EMPTY value, and sections keep a fixed order: greetings,
 * plan, tips, deliveries, banners, cookbook. Scroll changes go to onScroll together with the plan
 * section's height, which is captured during layout. Navigation, link and analytics callbacks are
 * passed through to the sections unchanged.
 */
package com.zendemex.features.reactivationhome.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag

import com.zendemex.core.cookbookcta.domain.model.CookbookCtaUiModel
import com.zendemex.core.cookbookcta.ui.view.CookbookCta
import com.zendemex.core.reactivationsection.ui.composable.ReactivationSection
import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel
import com.zendemex.core.reactivationsharedui.composable.RetryableError
import com.zendemex.core.reactivationsharedui.model.ErrorUiModel
import com.zendemex.core.reactivationtipcarousel.ui.composable.HomeReactivationTipsCarousel
import com.zendemex.core.reactivationtipcarousel.ui.model.ReactivationTipsUiModel
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.domain.reactivation.tracking.ReactivationEvent
import com.zendemex.domain.reactivation.tracking.ReactivationHomeAnalyticsEvent
import com.zendemex.features.reactivationhome.ui.model.uimodels.DeliveriesSectionUiModel
import com.zendemex.features.reactivationhome.ui.model.uimodels.ReactivationBannersSectionUiModel
import com.zendemex.features.reactivationhome.ui.model.uimodels.ReactivationGreetingsUiModel
import com.zendemex.features.reactivationhome.ui.model.uimodels.ReactivationHomeScreenState
import com.zendemex.navigation.Route
import com.zendemex.base.presentation.model.UrlPresentation

/**
 * onScroll receives, in order, the measured plan section height in pixels, the first visible item
 * index and that item's scroll offset in pixels.
 */
@Composable
internal fun ReactivationHome(
    modifier: Modifier = Modifier,
    homeUiModel: ReactivationHomeScreenState,
    onAnalyticsEvent: (ReactivationEvent) -> Unit,
    onNavigationRequest: (Route) -> Unit,
    onLinkClicked: (UrlPresentation) -> Unit,
    onRetryClicked: () -> Unit,
    onScroll: (Float, Int, Int) -> Unit,
) {
    // The same state drives the LazyColumn and the scroll flow below, so both read one scroll
    // position that survives recomposition.
    val listState = rememberLazyListState()
    // This stays 0f until the reactivation plan section has been laid out, so scroll reports sent
    // before then carry a height of 0f.
    val reactivationPlanHeight = remember { mutableStateOf(0f) }

    // The effect is keyed on listState, so the collector starts once and is not restarted by
    // recomposition.
    LaunchedEffect(listState) {
        // snapshotFlow emits the initial pair and then only changed pairs. For example, scrolling
        // inside the first item from offset 10 to 40 emits (0, 40). The height is read when a pair
        // is emitted and is not tracked by the flow, so a height change alone triggers no onScroll
        // call.
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collect { (firstVisibleItemIndex, firstVisibleItemScrollOffset) ->
                onScroll(
                    reactivationPlanHeight.value,
                    firstVisibleItemIndex,
                    firstVisibleItemScrollOffset,
                )
            }
    }

    // Checking the error by equality with EMPTY means that any other error value hides all
    // sections, even ones that hold data.
    if (homeUiModel.errorUiModel != ErrorUiModel.EMPTY) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The caller's modifier is applied to the Box only, and the error view gets a plain
            // Modifier.
            RetryableError(modifier = Modifier, uiModel = homeUiModel.errorUiModel, onRetryClick = onRetryClicked)
        }
    } else {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .testTag(
                    tag = "Reactivation Tag"
                ),
            state = listState,
        ) {
            // Each section uses the same gate: a model equal to its EMPTY value is left out of the
            // list entirely instead of being shown blank.
            if (homeUiModel.greetingsUiModel != ReactivationGreetingsUiModel.EMPTY) {
                // Stable string keys let animateItemPlacement animate the remaining items when a
                // section above them appears or disappears.
                item(key = "header") {
                    GreetingsHome(
                        modifier = Modifier
                            .padding(horizontal = ZestSpacing.small_2)
                            .padding(top = ZestSpacing.small_2)
                            .animateItemPlacement()
                            .testTag(
                                tag = "greetingsTag"
                            ),
                        greetingsUiModel = homeUiModel.greetingsUiModel
                    )
                }
            }
            // The plan item is the only item that reports its size, and that size feeds the first
            // argument of onScroll.
            if (homeUiModel.reactivationSectionUiModel != ReactivationSectionUiModel.EMPTY) {
                item(key = "reactivationPlan") {
                    ReactivationSection(
                        model = homeUiModel.reactivationSectionUiModel,
                        onAnalyticsEvent = onAnalyticsEvent,
                        onNavigationRequest = onNavigationRequest,
                        modifier = Modifier
                            .padding(horizontal = ZestSpacing.small_2)
                            .padding(top = ZestSpacing.medium_2)
                            .onGloballyPositioned {
                                // Because this modifier comes after the padding, it measures the
                                // padded-in content, so the height leaves out the top padding. For
                                // example, content 600 px tall stores 600f. The value is rewritten
                                // on every layout pass.
                                reactivationPlanHeight.value = it.size.height.toFloat()
                            }
                            .animateItemPlacement()
                    )
                }
            }
            // The tip carousel gets only analytics, while the deliveries and banner sections below
            // also get navigation callbacks.
            if (homeUiModel.reactivationTipsUiModel != ReactivationTipsUiModel.EMPTY) {
                item(key = "tipCarousel") {
                    HomeReactivationTipsCarousel(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ZestSpacing.small_2)
                            .padding(top = ZestSpacing.medium_2)
                            .animateItemPlacement(),
                        model = homeUiModel.reactivationTipsUiModel,
                        onAnalyticsEvent = onAnalyticsEvent
                    )
                }
            }
            // Deliveries and banners get the route callback under the name
            // onRouteNavigationRequested.
            if (homeUiModel.deliveriesSectionUiModel != DeliveriesSectionUiModel.EMPTY) {
                item(key = "deliveries") {
                    DeliveriesSection(
                        uiModel = homeUiModel.deliveriesSectionUiModel,
                        onRouteNavigationRequested = onNavigationRequest,
                        onAnalyticsEvent = onAnalyticsEvent,
                        modifier = Modifier
                            .padding(top = ZestSpacing.extraExtraSmall)
                            .fillMaxWidth()
                            .animateItemPlacement()
                    )
                }
            }
            // Banners are the only section here that receives both route navigation and external
            // link callbacks.
            if (homeUiModel.reactivationBannersSectionUiModel != ReactivationBannersSectionUiModel.EMPTY) {
                item(key = "banners") {
                    BannersSection(
                        modifier = Modifier
                            .padding(top = ZestSpacing.small_1)
                            .fillMaxWidth()
                            .animateItemPlacement(),
                        uiModel = homeUiModel.reactivationBannersSectionUiModel,
                        onRouteNavigationRequested = onNavigationRequest,
                        onLinkClicked = onLinkClicked,
                        onAnalyticsEvent = onAnalyticsEvent
                    )
                }
            }
            if (homeUiModel.cookbookCtaUiModel != CookbookCtaUiModel.EMPTY) {
                item(key = "cookbook") {
                    // On a click, the cookbook action first sends a BannerClick analytics event
                    // built from the click's campaignId and type, then opens the click's link. The
                    // cookbook is therefore tracked as a banner click.
                    CookbookCta(
                        modifier = Modifier
                            .padding(top = ZestSpacing.extraSmall)
                            .animateItemPlacement()
                            .testTag(
                                tag = "cookbookTag"
                            ),
                        uiModel = homeUiModel.cookbookCtaUiModel,
                        onClickListener = { cookbookClickParams ->
                            onAnalyticsEvent(
                                ReactivationHomeAnalyticsEvent.BannerClick(
                                    campaignId = cookbookClickParams.campaignId,
                                    type = cookbookClickParams.type,
                                )
                            )
                            onLinkClicked(cookbookClickParams.linkUrl)
                        }
                    )
                }
            }
        }
    }
}
