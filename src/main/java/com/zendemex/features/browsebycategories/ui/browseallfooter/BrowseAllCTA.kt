/*
 * Draws a footer call to action. A column filling the available space holds one outlined primary
 * button, centred horizontally with medium bottom padding, showing browseText and forwarding
 * clicks to onClick.
 */
package com.zendemex.features.browsebycategories.ui.browseallfooter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.browsebycategories.ui.browseallfooter.model.BrowseCtaTestTags
import com.zendemex.food.recipeselector.R

/**
 * onClick defaults to a no-op, so without a handler the button still renders but taps do nothing.
 */
@Composable
fun BrowseAllCta(
    browseText: String,
    testTags: BrowseCtaTestTags = BrowseCtaTestTags(),
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The test tag joins the button tag and the label, for example "btn" and "All" give
        // "btn_All", so buttons with different labels get different tags.
        ZestButton(
            text = browseText,
            onClick = onClick,
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(bottom = ZestSpacing.medium_1)
                .testTag("${testTags.button}_$browseText"),
            colors = ZestButtonDefaults.ColorPresets.primaryOutlined,
            border = BorderStroke(
                dimensionResource(id = R.dimen.outline_border_small),
                ZestColor.Functional.primary700
            ),
            elevation = ZestElevation.none
        )
    }
}
