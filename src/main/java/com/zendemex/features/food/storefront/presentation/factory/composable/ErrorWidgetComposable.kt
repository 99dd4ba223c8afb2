/*
 * Draws an error widget by passing its title, message and button text to the storefront's shared
 * error screen.
 */
package com.zendemex.features.food.storefront.presentation.factory.composable

import androidx.compose.runtime.Composable
import com.zendemex.core.food.storefront.widget.presentation.composable.WidgetComposable
import com.zendemex.core.food.storefront.widget.presentation.model.WidgetUiModel
import com.zendemex.features.food.storefront.R
import com.zendemex.features.food.storefront.presentation.ui.root.model.StorefrontErrorUiModel
import com.zendemex.features.food.storefront.presentation.ui.root.screen.StorefrontError

internal class ErrorWidgetComposable : WidgetComposable<WidgetUiModel.Error> {

    @Composable
    override fun Content(uiModel: WidgetUiModel.Error) {
        // The image is always the module's error drawable and the last constructor argument is
        // always null, so only the three text fields differ from one error widget to the next.
        StorefrontError(
            StorefrontErrorUiModel(
                title = uiModel.title,
                message = uiModel.message,
                buttonText = uiModel.buttonText,
                imageRes = R.drawable.image_error,
                null
            )
        )
    }
}
