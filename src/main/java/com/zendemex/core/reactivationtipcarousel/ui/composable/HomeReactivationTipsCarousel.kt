/*
 * Shows a titled, paged carousel of reactivation tips and reports page changes through an
 * analytics callback. HomeReactivationTipsCarousel copies the model's tips into a snapshot-state
 * list via listOfZestBanners and hands that list to ZestPager. Each page is drawn as a ZestBanner
 * built from the tip at that page index. A remembered counter holds the last reported index, so
 * TipItemScroll is emitted only when the page changes.
 */
package com.zendemex.core.reactivationtipcarousel.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.zendemex.core.reactivationtipcarousel.ui.model.PagerBannerItemUiModel
import com.zendemex.core.reactivationtipcarousel.ui.model.ReactivationTipsUiModel
import com.zendemex.design.component.banner.BannerContentVisibility
import com.zendemex.design.component.banner.BannerType
import com.zendemex.design.component.banner.CloseIconConfiguration
import com.zendemex.design.component.banner.TopBannerImageType
import com.zendemex.design.component.banner.ZestBanner
import com.zendemex.design.component.pager.ZestPager
import com.zendemex.design.component.pager.ZestPagerUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.domain.reactivation.tracking.ReactivationEvent
import com.zendemex.domain.reactivation.tracking.ReactivationHomeAnalyticsEvent

/**
 * The pager items and the pages both come from model.tips, so a page index always points at the
 * tip its pager item was built from.
 */
@Composable
public fun HomeReactivationTipsCarousel(
    modifier: Modifier,
    model: ReactivationTipsUiModel,
    onAnalyticsEvent: (event: ReactivationEvent) -> Unit = {}
) {
    Column(
        modifier = modifier.testTag("BannerTipListVariation"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts at 0, which matches the first page, so showing the first page reports nothing; it
        // is remembered, so it outlives recompositions of the carousel.
        val counterState = remember { mutableStateOf(0) }

        Text(
            text = model.title,
            style = ZestTextStyle.bodyLargeBold
        )

        Spacer(modifier = Modifier.height(ZestSpacing.small_2))

        ZestPager(
            items = listOfZestBanners(model.tips),
            pageIndicatorColor = ZestColor.Functional.primary600,
            loadPage = { index ->
                ZestBanner(
                    title = model.tips[index].headline,
                    description = model.tips[index].description,
                    backgroundColor = ZestColor.Functional.information100,
                    textColor = ZestColor.Functional.neutral800,
                    bannerType = BannerType.TopBanner(
                        imageType = TopBannerImageType.Default,
                        closeIconConfiguration = CloseIconConfiguration(
                            accessibilityText = "",
                            showIcon = false
                        ),
                        contentVisibility = BannerContentVisibility()
                    ),
                    bannerImage = painterResource(model.tips[index].icon),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        ) { index ->
            // Only report a scroll when the shown page actually changes
            if (index != counterState.value) {
                // Example: with the counter at 0, a callback for index 2 emits one event and
                // stores 2, a repeated callback for 2 emits nothing, and going back to 0 emits
                // again.
                onAnalyticsEvent(
                    ReactivationHomeAnalyticsEvent.TipItemScroll
                )
                // Updated after the event is sent, so the next comparison is made against the page
                // that was just reported.
                counterState.value = index
            }
        }
    }
}

/**
 * Copies the given tips into a snapshot-state list that the pager can observe;
 * PagerBannerItemUiModel items are added as ZestPagerUiModel, so the former is a subtype of the
 * latter.
 */
@Composable
private fun listOfZestBanners(list: List<PagerBannerItemUiModel>): SnapshotStateList<ZestPagerUiModel> {
    // Remembered per tips list, so the pager keeps one stable list instance across recompositions
    // with the same list, and a different list is reflected in the same composition.
    val mutableList = remember(list) { mutableStateListOf<ZestPagerUiModel>().apply { addAll(list) } }
    // Keyed on the list, this runs after the first composition and again whenever an unequal list
    // is passed, replacing the whole contents with that list so the state list holds exactly its
    // items.
    LaunchedEffect(list) {
        mutableList.clear()
        mutableList.addAll(list)
    }
    // The list is filled when it is created, so the items are present from the first composition.
    return mutableList
}
