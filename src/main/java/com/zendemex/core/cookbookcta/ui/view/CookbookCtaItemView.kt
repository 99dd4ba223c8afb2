/*
 * Hosts the CookbookCta composable inside a classic Android View so it can sit in view-based
 * layouts. bind writes the model and listener into Compose state, and Content reads them on each
 * composition.
 */
package com.zendemex.core.cookbookcta.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView

import com.zendemex.core.cookbookcta.domain.model.CookbookClickParams
import com.zendemex.core.cookbookcta.domain.model.CookbookCtaUiModel

class CookbookCtaItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * This starts as EMPTY, so the view draws nothing until bind supplies another model.
     */
    private var uiModel: CookbookCtaUiModel by mutableStateOf(CookbookCtaUiModel.EMPTY)
    /**
     * This is a no-op until bind replaces it.
     */
    private var onClickListener: (CookbookClickParams) -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        // This is an equality check, so binding EMPTY or an equal model hides the row again.
        if (uiModel == CookbookCtaUiModel.EMPTY) return
        CookbookCta(
            modifier = Modifier,
            uiModel = uiModel,
            onClickListener = onClickListener
        )
    }

    /**
     * Only stores the values. These are backed by Compose state, so a later bind triggers
     * recomposition of already-shown content.
     */
    fun bind(uiModel: CookbookCtaUiModel, onClickListener: (CookbookClickParams) -> Unit) {
        this.uiModel = uiModel
        this.onClickListener = onClickListener
    }

}
