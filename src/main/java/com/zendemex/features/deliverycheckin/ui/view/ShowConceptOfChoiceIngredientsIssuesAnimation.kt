/*
 * Reveals the ingredients-issues panel as a no-argument callback, binding the model with three
 * actions: open cert, begin chat and call support. Each action forwards its click to the
 * fragment's presenter.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.view.View
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel

internal class ShowConceptOfChoiceIngredientsIssuesAnimation(
    private val binding: DDeliveryCheckInBinding,
    private val model: DeliveryCheckInUiModel.ConceptOfChoiceIngredientsIssues,
    private val fragment: DeliveryCheckInDialogFragment
) : () -> Unit {

    @Suppress("UseApplyAlsoLet")
    override fun invoke() {
        binding.conceptOfChoiceIngredientsIssuesView.apply {
            bind(
                model,
                IngredientsOpenCertAction(fragment),
                IngredientsBeginChatAction(fragment),
                IngredientsCallSupportAction(fragment)
            )
            visibility = View.VISIBLE
            // Moving it to the top of its parent's drawing order keeps other shown panels from
            // covering it.
            bringToFront()
        }
    }
}
