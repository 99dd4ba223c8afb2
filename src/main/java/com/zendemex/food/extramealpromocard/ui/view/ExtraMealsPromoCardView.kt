/*
 * Hosts the Compose promo card inside a classic Android view so list adapters can use it. The
 * model and click handlers live in Compose state, so calling bind or the setters after the view is
 * shown recomposes the content with the new values. Before bind, the model is the empty card.
 */
package com.zendemex.food.extramealpromocard.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.food.extramealpromocard.ui.model.ExtraMealsPromoCardUiModel

/**
 * This custom view is used for showing ExtraMealsPromoCard
 *
 * @param context context to render view
 * @param attributeSet optional variable for custom attributes. It is null by default
 * @param defStyle optional variable for defStyle. By default it's 0.
 */
class ExtraMealsPromoCardView constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attributeSet, defStyle) {

    private var model: ExtraMealsPromoCardUiModel by mutableStateOf(ExtraMealsPromoCardUiModel.NoPromoCard)
    /**
     * Null until a listener is set; a click before then does nothing.
     */
    private var extraMealsPromoCardClick: (() -> Unit)? by mutableStateOf(null)
    private var closeButtonClick: (() -> Unit)? by mutableStateOf(null)

    init {
        // Keeps the composition alive while the view is detached, as in recycling, and disposes it
        // only when the view tree's lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        MdcTheme {
            // The click lambdas read the current handler at click time, so a handler set later
            // takes effect without rebuilding these lambdas.
            ExtraMealsPromoCard(
                modifier = Modifier,
                model = model,
                extraMealsPromoCardClick = { extraMealsPromoCardClick?.invoke() },
                closeButtonClick = { closeButtonClick?.invoke() }
            )
        }
    }

    /**
     * Writing the state property triggers recomposition of Content with the new model.
     */
    fun bind(model: ExtraMealsPromoCardUiModel) {
        this.model = model
    }

    fun setExtraMealsPromoCardClickListener(onClick: () -> Unit) {
        extraMealsPromoCardClick = onClick
    }

    fun setCloseButtonClickListener(onClick: () -> Unit) {
        closeButtonClick = onClick
    }
}
