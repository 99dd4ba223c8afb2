/*
 * Binds the ingredients-issues model into its view together with three click handlers, one each
 * for the self-report, chat and call buttons, and each built around the fragment. It then makes
 * the view visible and raises it above its siblings.
 */
package com.zendemex.features.deliverycheckin.ui.view

import androidx.core.view.isVisible
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel

internal class ConceptOfChoiceIngredientsIssuesAnimation(
    private val binding: DDeliveryCheckInBinding,
    private val model: DeliveryCheckInUiModel.ConceptOfChoiceIngredientsIssues,
    private val fragment: DeliveryCheckInDialogFragment,
) : () -> Unit {
    override fun invoke() {
        with(binding) {
            // Each invocation creates new handler objects for the three buttons, and each handler
            // holds only the fragment.
            conceptOfChoiceIngredientsIssuesView.bind(
                model = model,
                onSelfReportButtonClickListener = IngredientsOpenCertAction(fragment),
                onChatButtonClickListener = IngredientsBeginChatAction(fragment),
                onCallButtonClickListener = IngredientsCallSupportAction(fragment),
            )
            conceptOfChoiceIngredientsIssuesView.isVisible = true
            conceptOfChoiceIngredientsIssuesView.bringToFront()
        }
    }
}
