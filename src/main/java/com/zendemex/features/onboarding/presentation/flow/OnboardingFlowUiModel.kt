/*
 * Holds one onboarding page's drawables, texts and button model.
 */
package com.zendemex.features.onboarding.presentation.flow

import androidx.annotation.DrawableRes
import com.zendemex.base.presentation.model.ListItemUiModel

data class OnboardingFlowUiModel(
    @DrawableRes val imageBackground: Int,
    @DrawableRes val imageForeground: Int,
    val title: String,
    val body: String,
    val buttonUiModel: ButtonUiModel
) : ListItemUiModel {

    /**
     * Ids come from the background drawable, so pages sharing a background get equal ids.
     */
    override val id = imageBackground.toString()
}
