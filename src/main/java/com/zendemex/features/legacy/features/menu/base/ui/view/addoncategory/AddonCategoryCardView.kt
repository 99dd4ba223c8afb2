/*
 * Hosts the Compose add-on category card inside a classic View hierarchy. `bind` writes the model
 * and position-based test tags into Compose state, and `Content` reads that state, so each `bind`
 * call redraws the card with new data. The click handler is state too, so replacing it takes
 * effect on the next composition.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.addoncategory

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.features.legacy.features.menu.editable.ui.model.AddOnCategoryUiModel

class AddonCategoryCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private var model by mutableStateOf(AddOnCategoryUiModel.EMPTY)
    private var testTags by mutableStateOf(AddonCategoryTestTags())
    internal var onClickItem: (() -> Unit)? by mutableStateOf(null)

    init {
        // These default params give full width and a height that wraps the card; they suit a
        // `LinearLayout` parent.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    @Composable
    override fun Content() {
        // Until a non-EMPTY model is bound, the view draws nothing.
        if (model == AddOnCategoryUiModel.EMPTY) return

        AddonCategoryCard(
            model = model,
            onClick = onClickItem,
            testTags = testTags
        )
    }

    fun bind(model: AddOnCategoryUiModel, position: Int) {
        this.model = model
        // Position 3 yields tags ending in `_3`, for example `TEST_TAG_ADDON_CATEGORY_CARD_3`.
        this.testTags = AddonCategoryTestTags(position = position.toString())
    }
}
