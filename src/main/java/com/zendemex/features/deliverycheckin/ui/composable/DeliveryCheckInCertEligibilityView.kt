/*
 * Hosts a Compose bottom-sheet body inside an Android view, for showing a failed eligibility check
 * from view-based screens. The host calls bind with a Failed model and two callbacks. When the
 * view composes, Content reads those fields and maps them into a two-stacked-buttons body. Content
 * reads model directly, so bind must come before the first composition, or the unset lateinit
 * throws UninitializedPropertyAccessException.
 */
package com.zendemex.features.deliverycheckin.ui.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetBodyUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetButtonUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel

class DeliveryCheckInCertEligibilityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ZestAbstractComposeView(context, attrs, defStyle) {
    // Must be set via `bind` before the view is composed.
    private lateinit var model: DeliveryCheckInUiModel.CertEligibility.Failed
    /**
     * No-op until bind replaces it; becomes the onClick of the button titled with
     * invokeActionButtonText.
     */
    private var onInvokePositiveActionButton: () -> Unit = {}
    /**
     * No-op until bind replaces it; becomes the onClick of the button titled with
     * dismissActionButtonText.
     */
    private var onInvokeNegativeActionButton: () -> Unit = {}

    @Composable
    override fun Content() {
        // The test tag lets UI tests find this sheet. Icon, title and description copy straight
        // from the model into the body's matching slots.
        DeliveryCheckInBottomSheetBody(
            modifier = Modifier.testTag("SELF_REPORTING_ELIGIBILITY_FAILURE_VIEW_TAG"),
            uiModel = DeliveryCheckInBottomSheetBodyUiModel.TwoStackedButtonsUiModel(
                iconResourceId = model.iconResourceId,
                title = model.title,
                description = model.description,
                invokeActionButtonUiModel = DeliveryCheckInBottomSheetButtonUiModel(
                    title = model.invokeActionButtonText,
                    onClick = onInvokePositiveActionButton
                ),
                dismissActionButtonUiModel = DeliveryCheckInBottomSheetButtonUiModel(
                    title = model.dismissActionButtonText,
                    onClick = onInvokeNegativeActionButton
                )
            ),
        )
    }

    /**
     * Only stores the values. They are plain properties, not Compose state, so a later bind is not
     * picked up by a composition that already exists.
     */
    fun bind(
        model: DeliveryCheckInUiModel.CertEligibility.Failed,
        onInvokePositiveActionButton: () -> Unit,
        onInvokeNegativeActionButton: () -> Unit,
    ) {
        this.model = model
        this.onInvokePositiveActionButton = onInvokePositiveActionButton
        this.onInvokeNegativeActionButton = onInvokeNegativeActionButton
    }

    companion object
}
