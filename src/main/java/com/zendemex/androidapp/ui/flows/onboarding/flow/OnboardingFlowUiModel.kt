/*
 * Holds one onboarding page's two images, title, body and button, so the page can be shown as a
 * list item.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow

import com.zendemex.base.presentation.model.ListItemUiModel

data class OnboardingFlowUiModel(
    val imageBackground: Int,
    val imageForeground: Int,
    val title: String,
    val body: String,
    val buttonUiModel: ButtonUiModel,
) : ListItemUiModel {

    /**
     * The id comes from the background image value, so two pages with the same background share an
     * id.
     */
    override val id: String = imageBackground.toString()
}
