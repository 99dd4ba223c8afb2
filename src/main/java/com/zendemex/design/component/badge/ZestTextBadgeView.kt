/*
 * Hosts the Compose badge inside a classic Android view hierarchy, so layouts and view code can
 * show it. Its four properties are backed by Compose state, so setting any of them from view code
 * recomposes Content. Content wraps the badge in MdcTheme and chooses the empty badge while text
 * is empty, otherwise the text badge.
 */
package com.zendemex.design.component.badge

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import com.google.accompanist.themeadapter.material.MdcTheme

/**
 * A Jetpack Compose UI wrapper for [ZestTextBadge] that delegates rendering to Jetpack Compose.
 */
public class ZestTextBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * An empty string, which is the default, selects the empty badge in Content.
     */
    public var text: String by mutableStateOf("")

    public var textColor: Color by mutableStateOf(BadgeDefaults.contentColor)

    public var backgroundColor: Color by mutableStateOf<Color>(BadgeDefaults.containerColor)

    public var testTags: BadgeTestTags by mutableStateOf(BadgeTestTags())

    @Composable
    override fun Content() {
        // MdcTheme maps the view Context's Material theme onto the Compose theme.
        MdcTheme {
            if (text.isEmpty()) {
                // Only the container tag and the background are passed here, so textColor has no
                // effect while text is empty.
                ZestEmptyBadge(modifier = Modifier.wrapContentWidth(), backgroundColor, testTag = testTags.container)
            } else {
                ZestTextBadge(
                    text,
                    Modifier.wrapContentWidth(),
                    textColor,
                    backgroundColor,
                    testTags = testTags
                )
            }
        }
    }
}
