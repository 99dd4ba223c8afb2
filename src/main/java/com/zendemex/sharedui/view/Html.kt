/*
 * Shows an HTML string in Compose by wrapping a classic TextView in AndroidView and parsing the
 * string in legacy HTML mode. The factory is remembered per text and style and creates the view
 * once. The update lambda parses the text again into that view when recomposition runs.
 */
package com.zendemex.sharedui.view

import android.content.Context
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

@Composable
fun Html(
    modifier: Modifier = Modifier,
    textHtml: String,
    @StyleRes style: Int,
    tesTag: String
) {
    // Empty text emits nothing, so no node with the test tag exists.
    if (textHtml.isNotEmpty()) {
        val modifierWithTestTag = modifier.fillMaxWidth().testTag(tesTag)

        val getView: (Context) -> TextView =
            remember(textHtml, style) {
                { context ->
                    val view = TextView(context)
                    view.setText(HtmlCompat.fromHtml(textHtml, HtmlCompat.FROM_HTML_MODE_LEGACY))
                    view.setTextAppearance(style)
                    view
                }
            }

        // Only the text is applied again here; the text appearance is set once, in the factory.
        val onUpdateView: (TextView) -> Unit =
            remember(textHtml) {
                { textView ->
                    textView.setText(HtmlCompat.fromHtml(textHtml, HtmlCompat.FROM_HTML_MODE_LEGACY))
                }
            }

        AndroidView(
            factory = getView,
            update = onUpdateView,
            modifier = modifierWithTestTag
        )
    }
}
