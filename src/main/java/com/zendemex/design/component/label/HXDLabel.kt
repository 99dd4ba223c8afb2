/*
 * Draws a one-line text label as a rounded Card, taking its text and both colour resource ids from
 * an HXDLabelView.UiModel. The Card supplies the background colour and corner shape, and the
 * BasicText inside it supplies the styled text.
 */
package com.zendemex.design.component.label

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.zendemex.design.R
import com.zendemex.design.foundation.HXDTextStyle

@Composable
fun HXDLabel(uiModel: HXDLabelView.UiModel) {
    val shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_small))

    // Outer padding applies only to the start and bottom edges, and the test tag lets UI tests
    // find the card.
    Card(
        modifier = Modifier
            .testTag("TAG_LABEL_COMPONENT")
            .padding(
                start = dimensionResource(R.dimen.spacing_sm),
                end = 0.dp,
                top = 0.dp,
                bottom = dimensionResource(R.dimen.spacing_xs)
            ),
        shape = shape,
        backgroundColor = colorResource(uiModel.labelBackgroundColor),
    ) {
        // maxLines = 1 keeps long text on a single line, and copy gives a new microText style with
        // the label's text colour.
        BasicText(
            text = uiModel.text,
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.spacing_xs),
                end = dimensionResource(R.dimen.spacing_xs),
                top = 0.dp,
                bottom = 0.dp
            ),
            style = HXDTextStyle.INSTANCE.microText.copy(
                color = colorResource(uiModel.labelTextColor)
            ),
            maxLines = 1
        )
    }
}
