/*
 * Shows the headline message over a cloud image, but only when index is 0; other indices draw
 * nothing. The image fixes the bounds of cloudsConstraintRef, and the text is centred inside those
 * bounds. zIndex 2 over 1 keeps the text drawn above the image.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.zendemex.design.foundation.ZestColor.Expanded
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltyprogram.R

@Composable
fun ConstraintLayoutScope.Clouds(
    index: Int,
    message: String,
    cloudsConstraintRef: ConstrainedLayoutReference
) {
    // Only the first index gets the clouds and message; every other index returns without emitting
    // content.
    if (index == 0) {
        val msgRef = createRef()
        Text(
            text = message,
            style = ZestTextStyle.headlineExtraLarge,
            textAlign = TextAlign.Center,
            color = Expanded.blue1100,
            modifier = Modifier
                .constrainAs(msgRef) {
                    // Linking all four edges to the cloud reference centres the text both ways
                    // within the image area.
                    top.linkTo(cloudsConstraintRef.top)
                    start.linkTo(cloudsConstraintRef.start)
                    end.linkTo(cloudsConstraintRef.end)
                    bottom.linkTo(cloudsConstraintRef.bottom)
                }
                .padding(horizontal = ZestSpacing.extraLarge_1)
                .zIndex(2f)
        )
        // This image gives cloudsConstraintRef its bounds, which the text above relies on.
        Image(
            painter = painterResource(id = R.drawable.clouds),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .constrainAs(cloudsConstraintRef) {
                    // No bottom link is set, so the fixed 592dp height alone sets how far the
                    // cloud area extends below the parent top.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .height(592.dp)
                .zIndex(1f)
        )
    }
}
