/*
 * Shows achievement progress items in a lazy grid with four fixed columns. Each item is drawn by
 * the composable that matches its subtype: Regular or Reward.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsProgressItemUiModel

@Composable
fun AchievementsProgressGridContent(itemsList: List<LoyaltyChallengeAchievementsProgressItemUiModel>) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        verticalArrangement = Arrangement.spacedBy(ZestSpacing.small_2),
        horizontalArrangement = Arrangement.spacedBy(ZestSpacing.extraSmall)
    ) {
        // No key is given, so cells are identified by their position in itemsList. The model's
        // runtime subtype picks the content of each cell.
        items(itemsList) { model ->
            when (model) {
                is LoyaltyChallengeAchievementsProgressItemUiModel.Regular -> AchievementsProgressRegularItemContent(model)
                is LoyaltyChallengeAchievementsProgressItemUiModel.Reward -> AchievementsProgressRewardItemContent(model)
            }
        }
    }
}
