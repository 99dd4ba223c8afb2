/*
 * Lays out the discount details page as a vertical column with a toolbar showing the model's title
 * above the discount details content. The back callback goes only to the toolbar's navigation
 * icon. The benefit list and the select-button callback are passed unchanged to DiscountDetails,
 * so this screen holds no state of its own.
 */
package com.zendemex.features.standalonewallet.landing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel
import com.zendemex.design.component.toolbar.ZestToolbar
import com.zendemex.design.component.toolbar.ZestToolbarColors
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.features.standalonewallet.landing.ui.model.DiscountDetailsUiModel
import com.zendemex.features.standalonewallet.landing.ui.view.DiscountDetails

@Composable
fun DiscountDetailsScreen(
    discountDetailsUiModel: DiscountDetailsUiModel,
    benefits: List<WalletBenefitUiModel.BenefitUiModel>,
    onSelectButtonClick: (SelectButtonActionType, BenefitType, Int) -> Unit,
    onBackPressed: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Emitted first so the toolbar sits at the top of the column, above the details.
        ActionBar(title = discountDetailsUiModel.title, onBackPressed = onBackPressed)
        DiscountDetails(
            discountDetailsUiModel = discountDetailsUiModel,
            benefits = benefits,
            onSelectButtonClick = onSelectButtonClick
        )
    }
}

@Composable
private fun ActionBar(title: String, onBackPressed: () -> Unit) {
    // Fixes the primary color preset here, so callers supply only a title and a back callback.
    ZestToolbar(
        title = title,
        onNavigationIconClick = onBackPressed,
        colors = ZestToolbarColors.Presets.primary
    )
}
