/*
 * Draws a small vertically centered row: the subscription icon from a drawable resource id, then
 * the icon model's count as bold single-line text. It is the leading part of the subscribed price
 * footer.
 */
package com.zendemex.food.recipeselector.ui.view.addmealfooter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel

@Composable
fun SubscriptionInfo(
    subscriptionIconUiModel: EditableRecipeFooterUiModel.SubscriptionIconUiModel
) {
    Row(
        modifier = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description makes accessibility services skip the image, so the count
        // text is the only readable part of this row.
        Image(
            modifier = Modifier.padding(ZestSpacing.extraExtraSmall),
            painter = painterResource(id = subscriptionIconUiModel.iconId),
            contentDescription = null
        )
        // The count is turned into a string as is, so 3 shows as "3". With softWrap off and
        // maxLines 1, text too wide for the space is cut with an ellipsis rather than making the
        // row taller. The end padding keeps it apart from whatever follows in the parent row.
        Text(
            modifier = Modifier.padding(end = ZestSpacing.extraSmall),
            text = subscriptionIconUiModel.count.toString(),
            color = ZestColor.Functional.primary800,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = ZestTextStyle.bodySmallBold
        )
    }
}
