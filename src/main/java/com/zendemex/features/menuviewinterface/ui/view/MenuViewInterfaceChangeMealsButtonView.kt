/*
 * Hosts a Compose secondary button inside a View layout. Callers push the model through bind and
 * the click handler through setOnClick. Both are Compose state, so changing either recomposes
 * Content.
 */
package com.zendemex.features.menuviewinterface.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceChangeMealsButtonUiModel

/**
 * Compose-backed change-meals button for View layouts; state is pushed in through bind and
 * setOnClick.
 */
class MenuViewInterfaceChangeMealsButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts as Empty, so nothing is drawn until bind passes a Default model.
     */
    private var model by mutableStateOf<MenuViewInterfaceChangeMealsButtonUiModel>(MenuViewInterfaceChangeMealsButtonUiModel.Empty)
    /**
     * Defaults to a no-op, so a click before setOnClick does nothing.
     */
    private var onClickAction by mutableStateOf<() -> Unit>({})

    @Composable
    override fun Content() {
        // Any model other than Default, Empty included, makes Content return before emitting
        // anything, which leaves the view blank.
        val defaultModel = model as? MenuViewInterfaceChangeMealsButtonUiModel.Default ?: return
        ZestSecondaryButton(
            text = defaultModel.text,
            onClick = onClickAction,
        )
    }

    fun bind(model: MenuViewInterfaceChangeMealsButtonUiModel) {
        this.model = model
    }

    fun setOnClick(action: () -> Unit) {
        onClickAction = action
    }
}
