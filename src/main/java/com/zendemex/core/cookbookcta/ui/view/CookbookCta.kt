/*
 * Draws the cookbook call-to-action as a navigation row with a gift icon. On a row click it packs
 * the model's link, subscription type and tracking fields into one CookbookClickParams for the
 * caller.
 */
package com.zendemex.core.cookbookcta.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zendemex.core.cookbookcta.domain.model.CookbookClickParams
import com.zendemex.core.cookbookcta.domain.model.CookbookCtaUiModel
import com.zendemex.design.component.navigation.ActionType
import com.zendemex.design.component.navigation.ZestNavigationRow

@Composable
fun CookbookCta(
    modifier: Modifier,
    uiModel: CookbookCtaUiModel,
    onClickListener: (CookbookClickParams) -> Unit
) {
    // The click params are read from the uiModel held by this composition. After a recomposition
    // with a new model, the next click reports the new values.
    ZestNavigationRow(
        title = uiModel.title,
        subtitle = uiModel.subtitle,
        modifier = modifier,
        type = ActionType.Default(com.zendemex.core.cookbookcta.R.drawable.ic_gift_filled_24),
        true,
        true,
        rowClickListener = {
            onClickListener.invoke(
                CookbookClickParams(
                    linkUrl = uiModel.linkUrl,
                    subscriptionType = uiModel.subscriptionType,
                    campaignCategory = uiModel.tracking.campaignCategory,
                    campaignId = uiModel.tracking.campaignId,
                    campaignName = uiModel.tracking.campaignName,
                    type = uiModel.tracking.type
                )
            )
        }
    )
}
