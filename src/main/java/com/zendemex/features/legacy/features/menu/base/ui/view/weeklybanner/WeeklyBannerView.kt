/*
 * Hosts the Compose weekly banner inside the classic view system. bind writes the model into
 * Compose state, which makes Content recompose and redraw the banner. Until a model other than
 * EMPTY is bound, Content draws nothing.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.weeklybanner

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.menu.editable.ui.model.WeeklyBannerUiModel

class WeeklyBannerView : AbstractComposeView {

    /**
     * Delegates to the two-argument constructor, so this path also gets the card theme. Calling
     * the three-argument constructor directly skips it.
     */
    constructor(context: Context) : this(context, null)
    /**
     * The two-argument constructor applies the card style as a theme.
     */
    constructor(context: Context, attrs: AttributeSet?) :
        this(ContextThemeWrapper(context, R.style.Theme_ZendeMex_Card), attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // Defaults to full width and content height. A parent that adds the view with its own
        // layout params replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private var model by mutableStateOf(WeeklyBannerUiModel.EMPTY)

    @Composable
    override fun Content() {
        // Nothing is drawn until a non-empty model is bound
        if (model == WeeklyBannerUiModel.EMPTY) {
            return
        }
        WeeklyBanner(model = model)
    }

    fun bind(model: WeeklyBannerUiModel) {
        this.model = model
    }
}
