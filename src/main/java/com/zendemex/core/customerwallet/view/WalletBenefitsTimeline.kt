/*
 * Draws a horizontal, scrollable timeline with one column per week: a status icon with a connector
 * line, a label and a discount text. WalletBenefitsTimeline loops over the WeekDiscountUiModel
 * list and passes each item to the icon, label and discount composables. Those composables choose
 * the painter, tint and text style from the item's BoxStatus, and the icon also depends on the
 * BenefitType. The starting scroll offset is computed once for each pair of box count and
 * delivered count. Rows of more than three boxes use SpaceEvenly, while smaller rows are centred
 * as a group.
 */
package com.zendemex.core.customerwallet.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.zendemex.core.customerwallet.R
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel.BoxStatus
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel.WeekDiscountUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.domain.customerwallet.model.BenefitType

@Composable
fun WalletBenefitsTimeline(
    weekDiscountUiModels: List<WeekDiscountUiModel>,
    amountOfDeliveredBoxes: Int,
    benefitType: BenefitType,
    modifier: Modifier = Modifier,
) {
    // The state is keyed on the list size and the delivered count, so changing either one drops
    // the user's scroll position and recomputes the starting offset. Changes to item content alone
    // keep the current position.
    val scrollState = remember(weekDiscountUiModels.size, amountOfDeliveredBoxes) {
        getCurrentBoxScrollState(weekDiscountUiModels.size, amountOfDeliveredBoxes)
    }
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .testTag("BENEFITS_TIMELINE"),
        state = scrollState,
        horizontalArrangement = if (weekDiscountUiModels.size > 3) {
            Arrangement.SpaceEvenly
        } else {
            // This branch covers zero to three boxes, the same threshold that disables the initial
            // scroll in getCurrentBoxScrollState.
            CustomCenterArrangement
        },
    ) {
        itemsIndexed(items = weekDiscountUiModels) { index, item ->
            Column(
                modifier = Modifier.width(IntrinsicSize.Max),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The last box gets no connector, so a single-item list shows just the icon. An
                // empty list renders no columns.
                val isLastBox = index == weekDiscountUiModels.lastIndex
                VoucherBoxBreakdownIcon(
                    weekDiscount = item,
                    benefitType = benefitType,
                    isLastBox = isLastBox,
                )
                Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))
                VoucherBoxBreakdownLabel(discountUiModel = item)
                Spacer(modifier = Modifier.height(ZestSpacing.extraExtraSmall))
                VoucherBoxDiscountBreakdown(discountUiModel = item)
            }
        }
    }
}

@Composable
internal fun VoucherBoxBreakdownIcon(
    weekDiscount: WeekDiscountUiModel,
    benefitType: BenefitType,
    isLastBox: Boolean,
) {
    Row(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .defaultMinSize(minWidth = 112.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The vector resource is chosen per item from its status and the benefit type, so
        // recomposing with a new status swaps the icon.
        val boxIconPainter = rememberVectorPainter(
            image = ImageVector.vectorResource(getBoxIcon(weekDiscount.status, benefitType)),
        )
        // The content description is the enum constant's name, for example CURRENT_BOX.
        Icon(
            painter = boxIconPainter,
            contentDescription = weekDiscount.status.name,
            modifier = Modifier.size(30.dp),
            tint = getBoxTintColor(weekDiscount.status),
        )
        // The connector uses weight(1f) to take the row width left after the 30dp icon, within the
        // 112dp minimum. Because the padding comes before the background, the end gap stays
        // uncoloured and separates the bar from the next icon.
        if (!isLastBox) {
            Box(
                modifier = Modifier
                    .height(2.dp)
                    .weight(1f)
                    .padding(end = ZestSpacing.extraSmall)
                    .background(color = getProgressBarTint(weekDiscount.status)),
            )
        }
    }
}

/**
 * Each connector is coloured by the box on its left, so only a segment leaving a delivered box is
 * highlighted. Segments leaving current and upcoming boxes both use neutral600.
 */
fun getProgressBarTint(boxStatus: BoxStatus): Color {
    return when (boxStatus) {
        BoxStatus.DELIVERED_BOX -> ZestColor.Functional.primary600
        else -> ZestColor.Functional.neutral600
    }
}

@Composable
internal fun VoucherBoxBreakdownLabel(discountUiModel: WeekDiscountUiModel) {
    Text(
        text = discountUiModel.indexLabelString,
        style = getBoxDiscountLabelTextStyle(discountUiModel.status),
        color = getBoxTintColor(discountUiModel.status),
    )
}

@Composable
internal fun VoucherBoxDiscountBreakdown(discountUiModel: WeekDiscountUiModel) {
    Text(
        text = discountUiModel.discount,
        style = ZestTextStyle.bodyExtraSmallRegular,
    )
}

private fun getCurrentBoxScrollState(
    noOfBoxes: Int,
    amountOfDeliveredBoxes: Int,
): LazyListState {
    // This is a pixel offset into item 0, since firstVisibleItemScrollOffset is measured in
    // pixels. For example, five boxes with two delivered start at 120 * (2 + 1) = 360 px.
    val itemOffsetByIndex = 120
    // The row stays at 0 when there are three or fewer boxes or when the delivered count is zero
    // or negative.
    val shouldScroll = noOfBoxes > 3 && amountOfDeliveredBoxes > 0

    // A new state is built on each call. The caller remembers it, so the user's scroll position
    // survives recomposition.
    return LazyListState(
        firstVisibleItemScrollOffset = when {
            shouldScroll -> {
                itemOffsetByIndex * (amountOfDeliveredBoxes + 1)
            }

            else -> 0
        },
    )
}

/**
 * FREE_ADDON uses the gift icons, and every other benefit type uses the box icons.
 */
private fun getBoxIcon(boxStatus: BoxStatus, benefitType: BenefitType): Int {
    return when (benefitType) {
        BenefitType.FREE_ADDON -> getBoxIconByStatusForFreeAddon(boxStatus)
        else -> getBoxIconByStatus(boxStatus)
    }
}

/**
 * This when has no else branch, so adding a BoxStatus value forces a compile error here. The same
 * holds for the other status switches below.
 */
private fun getBoxIconByStatus(boxStatus: BoxStatus): Int {
    return when (boxStatus) {
        BoxStatus.DELIVERED_BOX -> R.drawable.ic_box_closed_checkmark_outline_24
        BoxStatus.CURRENT_BOX,
        BoxStatus.UPCOMING_BOX,
        -> R.drawable.ic_box_closed_outline_24
    }
}

private fun getBoxIconByStatusForFreeAddon(boxStatus: BoxStatus): Int {
    return when (boxStatus) {
        BoxStatus.DELIVERED_BOX,
        BoxStatus.UPCOMING_BOX,
        -> R.drawable.ic_gift_outline_24

        // Only the current box gets the filled gift. Delivered and upcoming boxes share the
        // outline and differ only by getBoxTintColor.
        BoxStatus.CURRENT_BOX -> R.drawable.ic_gift_filled_24
    }
}

@Composable
private fun getBoxDiscountLabelTextStyle(status: BoxStatus): TextStyle {
    return when (status) {
        BoxStatus.DELIVERED_BOX,
        BoxStatus.UPCOMING_BOX,
        -> ZestTextStyle.bodyMediumRegular

        // Bold marks the current week's label, and the other statuses use regular weight.
        BoxStatus.CURRENT_BOX -> ZestTextStyle.bodyMediumBold
    }
}

@Composable
private fun getBoxTintColor(status: BoxStatus): Color {
    // The icon tint and the label colour both come from here. Delivered and current boxes share
    // primary600, so only upcoming boxes look muted.
    return when (status) {
        BoxStatus.DELIVERED_BOX,
        BoxStatus.CURRENT_BOX,
        -> ZestColor.Functional.primary600
        BoxStatus.UPCOMING_BOX -> ZestColor.Functional.neutral600
    }
}

/**
 * Up to three weeks fit the row, so they are centred as one group instead of spread out.
 */
private object CustomCenterArrangement : Arrangement.Horizontal {
    /**
     * The call delegates to Arrangement.Center, which fills outPositions exactly as Center would.
     */
    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    ) = with(Arrangement.Center) { arrange(totalSize, sizes, layoutDirection, outPositions) }
}
