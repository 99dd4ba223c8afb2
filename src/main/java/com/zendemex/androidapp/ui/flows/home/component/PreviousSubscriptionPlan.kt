/*
 * Renders a card that summarizes a previous subscription from a UiModel. An image sits beside a
 * column of title, plan name, meals and price, and a full-width button and a centred note follow
 * below. Every text and the image come from the model. The only behaviour is onBtnClicked, which
 * goes to the button and does nothing by default. Test tags on the surface, name, meals, price and
 * button let UI tests find those nodes.
 */
package com.zendemex.androidapp.ui.flows.home.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.zendemex.androidapp.R
import com.zendemex.design.component.HXDButton
import com.zendemex.design.foundation.HXDTextStyle

/**
 * Holds no state and recomposes from the model alone. Each Text is composed even when its string
 * is empty, so with UiModel.EMPTY the layout and image stay in place while every line shows blank.
 */
@Composable
fun PreviousSubscriptionPlan(
    model: PreviousSubscriptionPlan.UiModel,
    onBtnClicked: () -> Unit = {}
) {
    // Fills the available width but takes only the height its content needs.
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .testTag("TAG_PREVIOUS_SUBSCRIPTION_PLAN_COMPONENT")
    ) {
        Column(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.size_large)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Puts the image on the left and the text column on the right, top-aligned so the
            // title starts level with the image's top edge.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Draws into a fixed size_extra_extra_huge square with corners rounded by
                // size_medium. ContentScale.Crop keeps the drawable's aspect ratio and cuts off
                // overflow instead of stretching it.
                Image(
                    painter = painterResource(id = model.imageResId),
                    contentDescription = model.imageDescription,
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.size_extra_extra_huge))
                        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.size_medium))),
                    contentScale = ContentScale.Crop,
                )
                // The start padding keeps the text away from the image.
                Column(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.size_large)
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = model.title,
                        style = HXDTextStyle.INSTANCE.headline4,
                    )
                    // Only the name line gets top padding, which sets the name, meals and price
                    // apart from the title as one group.
                    Text(
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen.size_small_plus))
                            .testTag("TAG_PREVIOUS_SUBSCRIPTION_PLAN_NAME"),
                        text = model.subscriptionName,
                        style = HXDTextStyle.INSTANCE.bodyShort,
                    )
                    Text(
                        modifier = Modifier.testTag("TAG_PREVIOUS_SUBSCRIPTION_PLAN_SUBSCRIPTION_MEALS"),
                        text = model.subscriptionMeals,
                        style = HXDTextStyle.INSTANCE.bodyShort,
                    )
                    Text(
                        modifier = Modifier.testTag("TAG_PREVIOUS_SUBSCRIPTION_PLAN_SUBSCRIPTION_PRICE"),
                        text = model.subscriptionPrice,
                        style = HXDTextStyle.INSTANCE.bodyShort,
                    )
                }
            }
            // Lies after the Row in the outer Column, so it spans the full card width below both
            // the image and the text.
            HXDButton(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.size_large))
                    .testTag("TAG_PREVIOUS_SUBSCRIPTION_PLAN_CTA"),
                text = model.ctaText,
                onClick = onBtnClicked
            )
            // Centred small print under the button, with no test tag.
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.size_small_plus)),
                text = model.noteText,
                textAlign = TextAlign.Center,
                style = HXDTextStyle.INSTANCE.microText
            )
        }
    }
}
