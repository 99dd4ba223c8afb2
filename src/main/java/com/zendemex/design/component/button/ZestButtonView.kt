package com.zendemex.design.component.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

/**
 * The view version of the ZestButton.
 */
@Suppress("MagicNumber")
public class ZestButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Held in Compose state so bind() triggers recomposition; until the first bind the view shows
     * the loading EMPTY model.
     */
    private var model by mutableStateOf(
        ZestButtonUiModel.EMPTY,
    )

    /**
     * Starts as a no-op, so clicks before setOnClickListener do nothing.
     */
    private var clickListener: () -> Unit by mutableStateOf(
        {},
    )

    private var onClickLabel: String? by mutableStateOf(
        null,
    )

    @Composable
    override fun Content() {
        ZestButton(
            uiModel = model,
            onClick = clickListener,
            onClickLabel = onClickLabel,
        )
    }

    public fun bind(model: ZestButtonUiModel) {
        this.model = model
    }

    /**
     * Registers a callback to be invoked when this view is clicked.
     * @param onClickListener The callback to invoke.
     * @param clickLabel An optional string label describing the button's click action.
     */
    public fun setOnClickListener(
        onClickListener: () -> Unit,
        clickLabel: String? = null,
    ) {
        clickListener = onClickListener
        // Always overwritten, so calling without a label clears a label set earlier.
        onClickLabel = clickLabel
    }
}
