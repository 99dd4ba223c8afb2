/*
 * Lets a classic Android view hierarchy host the unskip floating button by wrapping the composable
 * in a compose view. Callers pass a model through bind and a click callback through
 * setOnClickListener. Both are held in Compose state, so each call recomposes Content, which
 * applies the theme and padding around the button.
 */
package com.zendemex.core.food.skippedstore.api.ui.unskipbutton.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView

import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.model.UnskipFloatingButtonUiModel
import com.zendemex.design.foundation.ZestSpacing

/**
 * A view that renders an unskip floating button
 */
internal class UnskipFloatingButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts as Hidden, so the view draws nothing until bind supplies another model.
     */
    private var uiModel by mutableStateOf<UnskipFloatingButtonUiModel>(UnskipFloatingButtonUiModel.Hidden)
    /**
     * Does nothing until it is set. This lambda goes to the button's onClick and is separate from
     * the View's own click listener.
     */
    private var onClick: () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        val currentUiModel = uiModel
        // Returning here also skips the theme and padding, so a Hidden view composes nothing
        // rather than an empty padded box.
        if (currentUiModel is UnskipFloatingButtonUiModel.Hidden) return

        MdcTheme {
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = ZestSpacing.medium_1,
                    )
                    .padding(
                        bottom = ZestSpacing.small_2,
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                UnskipFloatingButton(
                    uiModel = uiModel,
                    onClick = onClick
                )
            }
        }
    }

    /**
     * Assigning the state triggers recomposition, so binding Hidden clears the content on the next
     * recomposition.
     */
    fun bind(uiModel: UnskipFloatingButtonUiModel) {
        this.uiModel = uiModel
    }

    /**
     * Replacing the callback also recomposes, so the button then uses the latest lambda.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        this.onClick = onClick
    }
}
