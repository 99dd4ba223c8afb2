/*
 * Hosts the dialog card inside a classic Android view hierarchy. The two slot lambdas are held in
 * Compose state. When bind writes new values, the composition recomposes DialogContent with the
 * new slots. Content wraps the card in MdcTheme, so Material styling comes from the surrounding
 * view theme.
 */
package com.zendemex.design.component.dialog

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.accompanist.themeadapter.material.MdcTheme

class ZestDialogView constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AbstractComposeView(
        context,
        attrs,
        defStyle
) {
    /**
     * Starts as an empty lambda, so a view that was never bound shows only the card and its bottom
     * spacer.
     */
    private var mainContent: @Composable ColumnScope.() -> Unit by mutableStateOf({})
    private var buttonsContent: @Composable (ColumnScope.() -> Unit)? by mutableStateOf(null)

    @Composable
    override fun Content() {
        MdcTheme {
            DialogContent(mainContent = mainContent, buttonsContent = buttonsContent)
        }
    }

    /**
     * The state writes take effect on the next recomposition, whether the view is already attached
     * or not.
     */
    fun bind(
        mainContent: @Composable ColumnScope.() -> Unit,
        buttonsContent: @Composable (ColumnScope.() -> Unit)?
    ) {
        this.mainContent = mainContent
        this.buttonsContent = buttonsContent
    }
}
