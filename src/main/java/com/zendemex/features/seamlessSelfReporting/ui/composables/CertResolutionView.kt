/*
 * Lays out a centered, full-width column that shows the outcome of a report: a decorative icon, a
 * headline title, a body description and a full-width button that forwards taps to onCtaClick. It
 * holds no state of its own, so everything shown comes from the parameters. Vertical gaps come
 * from each child's top padding rather than from the column's arrangement.
 */
package com.zendemex.features.seamlessSelfReporting.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * Result view of a report (success or failure): icon, title, description and one call to action.
 */
@Composable
fun CertResolutionView(
    @DrawableRes icon: Int,
    title: String,
    description: String,
    ctaText: String,
    onCtaClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = ZestSpacing.small_2, end = ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services treat the icon as decoration and
        // read only the texts below it.
        Image(
            modifier = Modifier.padding(top = ZestSpacing.medium_2),
            painter = painterResource(icon),
            contentDescription = null
        )
        Text(
            modifier = Modifier.padding(top = ZestSpacing.small_2),
            text = title,
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium
        )
        Text(
            modifier = Modifier.padding(top = ZestSpacing.extraSmall),
            text = description,
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular
        )
        // The button spans the column's width minus its horizontal padding. It adds the only
        // bottom padding, which sets the gap below the whole view.
        ZestButton(
            text = ctaText,
            onClick = onCtaClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZestSpacing.medium_2, bottom = ZestSpacing.small_2)
        )
    }
}
