package com.zendemex.features.loyaltychallenge.ui.hub.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridContentUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridItemUiModel

/**
 * This value is used both as the FlowRow row limit and as the divisor for the row index, so the
 * two stay in step.
 */
private const val PROGRESS_SQUARE_ITEMS_PER_ROW = 4

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun HubProgressGridContent(
    model: HubProgressGridContentUiModel
) {
    // Each row holds at most four items. The items share the row width equally through weight(1f),
    // with small_1 spacing between them. A last row with fewer than four items stretches them to
    // fill its width.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(ZestSpacing.small_1),
        maxItemsInEachRow = PROGRESS_SQUARE_ITEMS_PER_ROW,
        content = {
            var drawnItems = 0
            model.items.forEach { item ->
                val itemsRow = drawnItems / PROGRESS_SQUARE_ITEMS_PER_ROW
                // Every drawn item past the first four sits below a previous row, so it gets top
                // padding. For example, the fifth drawn item gives 4 / 4 = 1, so it is on row 1 and
                // gets padding. The first four drawn items give row 0, so they get no gap above.
                val weightModifier = if (itemsRow > 0) {
                    Modifier
                        .weight(1f)
                        .padding(top = ZestSpacing.small_2)
                } else {
                    Modifier.weight(1f)
                }

                // Only Regular and Reward items draw anything. Any other item type emits no
                // composable and takes up no slot in the row. As a result, the items after it move
                // up, and the row index counts only the items that are drawn.
                when (item) {
                    is HubProgressGridItemUiModel.Regular -> {
                        drawnItems++
                        HubProgressRegularItemContent(
                            model = item,
                            modifier = weightModifier
                        )
                    }

                    is HubProgressGridItemUiModel.Reward -> {
                        drawnItems++
                        HubProgressRewardItemContent(
                            model = item,
                            modifier = weightModifier
                        )
                    }

                    else -> {
                        /* No content in this view */
                    }
                }
            }
        }
    )
}
