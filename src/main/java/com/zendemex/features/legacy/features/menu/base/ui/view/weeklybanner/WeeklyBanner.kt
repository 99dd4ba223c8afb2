/*
 * Draws the weekly banner as a flat, square-cornered card in the reward colour, holding a classic
 * TextView that renders the model's message as HTML. The factory lambda builds and styles the
 * TextView once. The update lambda parses the message again on each recomposition and sets the
 * result.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.weeklybanner

import android.graphics.Color
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.extensions.toColorHex
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.menu.editable.ui.model.WeeklyBannerUiModel

@Composable
fun WeeklyBanner(model: WeeklyBannerUiModel) {
    ZestCard(
        containerColor = ZestColor.Functional.reward200,
        shapeConfiguration = ShapeConfiguration(
            cornerRadius = ZestCornerRadius.none,
            corneredPosition = CorneredPosition.ALL_CORNERS,
        ),
        elevation = ZestElevation.none,
    ) {
        AndroidView(
            modifier = Modifier.padding(ZestSpacing.small_2),
            factory = { context ->
                TextView(context).apply {
                    setTextAppearance(R.style.HFText_BodyMediumRegular)
                    // The colour resource is turned into a hex string, then parsed back into the
                    // colour int that setTextColor takes.
                    setTextColor(Color.parseColor(R.color.neutral_800.toColorHex(context)))
                }
            },
            update = { textView -> textView.text = HtmlCompat.fromHtml(model.message, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
        )
    }
}
