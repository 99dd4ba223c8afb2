/*
 * Turns a plain box road position into a Default step, ranking it against how far the enrollment
 * has progressed.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.usecase

import com.zendemex.features.loyaltyprogram.journey.domain.model.BoxRoadStep

internal class BoxRoadDefaultStepMapper {

    fun apply(
        progress: Int,
        enrollmentProgress: Int
    ): BoxRoadStep.Default =
        BoxRoadStep.Default(
            progress = progress,
            type = getType(progress, enrollmentProgress)
        )

    /**
     * The step right after enrollment progress is CURRENT, later steps NEXT, the rest PREVIOUS;
     * with enrollment 3, step 4 is CURRENT, step 6 NEXT and step 2 PREVIOUS.
     */
    private fun getType(stepProgress: Int, enrollmentProgress: Int): BoxRoadStep.Default.Type =
        when {
            stepProgress > enrollmentProgress + 1 -> BoxRoadStep.Default.Type.NEXT
            stepProgress == enrollmentProgress + 1 -> BoxRoadStep.Default.Type.CURRENT
            else -> BoxRoadStep.Default.Type.PREVIOUS
        }
}
