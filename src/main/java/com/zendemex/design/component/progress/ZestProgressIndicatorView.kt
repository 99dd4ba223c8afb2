/*
 * Hosts the Compose progress indicator in a view whose constructor takes a Context and an
 * AttributeSet, so it can be inflated from XML. progressColor is held in Compose state, so setting
 * it from XML at construction or later from code recomposes Content with the new color.
 */
package com.zendemex.design.component.progress

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.zendemex.design.R
import com.zendemex.design.component.base.ZestAbstractComposeView

class ZestProgressIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZestAbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts as the default style's color, which is also the fallback when the XML attribute is
     * absent.
     */
    var progressColor by mutableStateOf(ZestProgressStyle.Styles.default.progressColor)

    init {
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.ZestProgressIndicatorView, 0, 0)
            .apply {
                // getColor returns the current progressColor as ARGB when the attribute is not
                // set, so the default stays in place.
                progressColor = Color(
                    getColor(
                        R.styleable.ZestProgressIndicatorView_progressColor,
                        progressColor.toArgb()
                    )
                )
                // Recycling after the read releases the TypedArray; it must not be used after this
                // call.
                recycle()
            }
    }

    @Composable
    override fun Content() {
        ZestProgressIndicator(
            style = ZestProgressStyle(
                progressColor = progressColor,
                Color.Unspecified,
            )
        )
    }
}
