/*
 * Wraps the Compose progress indicator in a classic Android View so XML layouts can use it. Colors
 * are read from XML attributes in init and kept in Compose state, so changing them later
 * recomposes Content. The view starts GONE. show and hide toggle it and, optionally, a content
 * view registered through setContent.
 */
package com.zendemex.design.component.progress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.design.R

class ZestProgressView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private var content: View? = null
    var progressColor: Color by mutableStateOf(ZestProgressStyle.withBackground.progressColor)
    var backgroundColor: Color by mutableStateOf(ZestProgressStyle.withBackground.backgroundColor)
    var hideContentOnProgress by mutableStateOf(false)

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ZestProgressView, 0, 0)
        // The default passed to getColor is the withBackground preset as ARGB, so a missing
        // attribute keeps the preset color.
        progressColor = Color(typedArray.getColor(R.styleable.ZestProgressView_progressColor, progressColor.toArgb()))
        backgroundColor = Color(typedArray.getColor(R.styleable.ZestProgressView_backgroundColor, backgroundColor.toArgb()))
        // The typed array must be recycled after its last read; it is not used again after this
        // line.
        typedArray.recycle()
        visibility = View.GONE
    }

    fun hide() {
        visibility = View.GONE
        content?.visibility = View.VISIBLE
    }

    fun show() {
        visibility = View.VISIBLE
        // Content is hidden only when hideContentOnProgress is true, but hide makes it visible
        // again regardless of the flag.
        if (hideContentOnProgress) {
            content?.visibility = View.GONE
        }
    }

    fun setContent(content: View) {
        this.content = content
    }

    @Composable
    override fun Content() {
        ZestProgressIndicator(
            style = ZestProgressStyle(progressColor, backgroundColor)
        )
    }
}
