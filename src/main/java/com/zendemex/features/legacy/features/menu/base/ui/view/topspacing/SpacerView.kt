/*
 * Puts a Compose spacer inside a classic Android view hierarchy. Callers bind a spacing model, and
 * Content sizes the spacer from that model's dimension resource.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.topspacing

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.dimensionResource
import com.zendemex.features.legacy.features.menu.editable.ui.model.SpacingUiModel
import com.zendemex.features.legacy.features.menu.editable.ui.model.TopSpacingUiModel

internal class SpacerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Kept in Compose state so that each bind recomposes Content. It stays null until the first
     * bind.
     */
    private var model: SpacingUiModel? by mutableStateOf(null)

    init {
        // Full width, while the height follows the content, so the view is as tall as the spacer.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @Composable
    override fun Content() {
        // Before the first bind, and for any model that is not a TopSpacingUiModel, nothing is
        // composed.
        when (val definedModel = model) {
            is TopSpacingUiModel -> {
                Spacer(
                    modifier = Modifier
                        .size(dimensionResource(id = definedModel.sizeId))
                )
            }

            else -> {}
        }
    }

    fun bind(model: SpacingUiModel) {
        this.model = model
    }
}
