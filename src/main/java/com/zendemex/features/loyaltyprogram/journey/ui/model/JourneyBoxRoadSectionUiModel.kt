/*
 * Describes a road section as an ordered list of step states plus a closing message. Each step is
 * one variant of a sealed hierarchy, so code that maps steps can switch over them exhaustively.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.model

import com.zendemex.base.presentation.model.UiModel

data class JourneyBoxRoadSectionUiModel(
    val steps: List<BoxRoadStepUiModel>,
    val endMessage: String,
) : UiModel {
    /**
     * progress is open so each variant overrides it with its constructor value, which is also
     * passed up to the base unchanged.
     */
    sealed class BoxRoadStepUiModel(open val progress: Int) {
        /**
         * None and Banner have no progress of their own and fix it at -1.
         */
        data object None : BoxRoadStepUiModel(-1)

        data class Past(override val progress: Int) : BoxRoadStepUiModel(progress)

        data class Current(override val progress: Int) : BoxRoadStepUiModel(progress)

        data class PastTrophy(override val progress: Int) : BoxRoadStepUiModel(progress)

        data class CurrentTrophy(override val progress: Int) : BoxRoadStepUiModel(progress)

        data class EmptyTrophy(override val progress: Int) : BoxRoadStepUiModel(progress)

        data class Empty(override val progress: Int) : BoxRoadStepUiModel(progress)

        data class Banner(
            val name: String,
            val description: String,
            val color: BackgroundColor,
            val benefitsTitle: String,
            val benefits: List<String>,
        ) : BoxRoadStepUiModel(-1) {

            enum class BackgroundColor {
                GREEN,
                GREY,
            }
        }
    }
}
