/*
 * Renders a wallet onboarding section: a title above a horizontal pager of cards, each with an
 * icon beside a one-line title and a two-line description. WalletOnboardingSection passes the
 * section's items to ZestPager, which builds each page with OnboardingCard and sends
 * page-selection events through onPageSelected. A remembered flag shared by these two skips the
 * first selection, so the swipe callback only hears about later selections, with a 1-based
 * position and the item's id. Pages are cast to OnboardingUiModel when they load, so every item
 * passed in must have that type.
 */
package com.zendemex.features.standalonewallet.landing.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.component.pager.ZestPager
import com.zendemex.design.component.pager.ZestPagerUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.standalonewallet.landing.ui.model.OnboardingSectionUiModel
import com.zendemex.features.standalonewallet.landing.ui.model.OnboardingUiModel

@Composable
fun WalletOnboardingSection(
    modifier: Modifier = Modifier,
    onboardingSectionUiModel: OnboardingSectionUiModel,
    onOnboardingCardSwiped: (cardPosition: Int, cardId: String) -> Unit
) {
    Column(
        modifier = modifier
            .background(
                color = ZestColor.Functional.neutral100
            )
    ) {
        // Remembered so it survives recomposition; a plain local would reset to false on every
        // recomposition, and every selection would then be treated as the first and go unreported.
        var onPageSelectedCallbackInvoked by remember {
            mutableStateOf(false)
        }
        // The pager reads pages from this list, and loadPage indexes into the same list, so page
        // indexes and item indexes always match.
        val cards = onboardingSectionUiModel.items.toMutableStateList<ZestPagerUiModel>()
        SectionTitleText(
            title = onboardingSectionUiModel.title
        )
        // Neighbouring pages show 16 dp at each side, with 16 dp between pages and an indicator
        // drawn in the primary colour.
        ZestPager(
            modifier = Modifier.testTag("ONBOARDING_CARDS"),
            items = cards,
            loadPage = { index ->
                OnboardingCard(cards[index] as OnboardingUiModel)
            },
            itemSpacingDp = 16,
            showPageIndicator = true,
            sidePagesShowWidthDp = 16,
            pageIndicatorColor = ZestColor.Functional.primary600,
            onPageSelected = { index ->
                onPageSelected(
                    index,
                    onboardingSectionUiModel,
                    onOnboardingCardSwiped,
                    onPageSelectedCallbackInvoked
                ) {
                    // Runs after every selection, including the first. onPageSelected receives the
                    // flag's value when it is called, so the first call sees false and reports
                    // nothing, and later calls see true.
                    onPageSelectedCallbackInvoked = true
                }
            }
        )
    }
}

@Composable
private fun OnboardingCard(model: OnboardingUiModel) {
    ZestCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Column(
            modifier = Modifier
                .background(
                    color = ZestColor.Functional.neutral100
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ZestSpacing.small_2,
                        vertical = ZestSpacing.extraSmall
                    )
            ) {

                // The icon is centred vertically in the row. The text column takes the remaining
                // width through weight(1f), so long text is ellipsised instead of pushing the icon
                // out.
                OnboardingImage(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    resourceId = model.iconResourceId
                )

                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(1f)
                        .padding(
                            horizontal = ZestSpacing.small_2,
                            vertical = ZestSpacing.extraSmall
                        )
                        .align(Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    TitleText(title = model.title)
                    SubtitleText(subtitle = model.description)
                }
            }
        }
    }
}

@Composable
private fun SectionTitleText(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .padding(ZestSpacing.small_2),
        style = ZestTextStyle.headlineMedium
    )
}

@Composable
private fun TitleText(title: String) {
    // A title longer than one line is cut with an ellipsis, which keeps card heights uniform
    // across pages.
    Text(
        text = title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ZestTextStyle.bodySmallBold
    )
}

@Composable
private fun SubtitleText(subtitle: String) {
    // The description is capped at two lines, with an ellipsis after that.
    Text(
        text = subtitle,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = ZestTextStyle.bodySmallRegular
    )
}

@Composable
private fun OnboardingImage(modifier: Modifier, resourceId: Int) {
    // A null contentDescription marks the icon as decorative for accessibility. Crop fills the
    // bounds, keeps the aspect ratio and clips any overflow.
    Image(
        painter = painterResource(resourceId),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}

// Reports swipes only after the first page selection, which the pager fires on its initial display.
private fun onPageSelected(
    index: Int,
    onboardingSectionUiModel: OnboardingSectionUiModel,
    onOnboardingCardSwiped: (cardPosition: Int, cardId: String) -> Unit,
    onPageSelectedInvoked: Boolean,
    onPageSelectedInvokedResult: () -> Unit
) {
    // The emptiness check guards items[index], and a false flag means this is the initial display,
    // so nothing is sent. Example: a swipe to the third card gives index 2, which reports position
    // 3 with items[2].id.
    if (onboardingSectionUiModel.items.isNotEmpty() && onPageSelectedInvoked) {
        onOnboardingCardSwiped(index + 1, onboardingSectionUiModel.items[index].id)
    }
    // Called on every path, so the flag becomes true even when nothing was reported, such as when
    // items is empty.
    onPageSelectedInvokedResult()
}
