/*
 * Shows an icon, title, description and two icon buttons, built from a shared Compose bottom-sheet
 * body, inside a classic Android view and forwards each button click to a callback given in bind.
 * bind must run before first composition, because Content reads the lateinit model. The button
 * models take their icon and text from the bound model's positiveButton and negativeButton. Until
 * bind runs, each click listener is a no-op.
 */
package com.zendemex.features.deliverycheckin.followup.ui.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpUiModel
import com.zendemex.features.deliverycheckin.ui.composable.DeliveryCheckInBottomSheetBody
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetBodyUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetButtonUiModel

class DeliveryCheckInFollowUpMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZestAbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Set only by bind; reading it in Content before bind throws.
     */
    private lateinit var model: DeliveryCheckInFollowUpUiModel.Main
    private var onInvokePositiveActionButton: () -> Unit = { }
    private var onInvokeNegativeActionButton: () -> Unit = { }

    @Composable
    override fun Content() {
        // Each onClick gets the listener value held when Content runs, so a listener from a later
        // bind reaches the buttons only after the view recomposes.
        DeliveryCheckInBottomSheetBody(
            modifier = Modifier.testTag("DELIVERY_CHECK_IN_FOLLOW_UP_MAIN_VIEW"),
            uiModel = DeliveryCheckInBottomSheetBodyUiModel.TwoIconButtonsUiModel(
                iconResourceId = model.image,
                title = model.title,
                description = model.description,
                positiveActionButtonUiModel = DeliveryCheckInBottomSheetButtonUiModel(
                    iconResourceId = model.positiveButton.iconResourceId,
                    title = model.positiveButton.text,
                    onClick = onInvokePositiveActionButton
                ),
                negativeActionButtonUiModel = DeliveryCheckInBottomSheetButtonUiModel(
                    iconResourceId = model.negativeButton.iconResourceId,
                    title = model.negativeButton.text,
                    onClick = onInvokeNegativeActionButton
                )
            )
        )
    }

    fun bind(
        model: DeliveryCheckInFollowUpUiModel.Main,
        onInvokePositiveActionButton: () -> Unit,
        onInvokeNegativeActionButton: () -> Unit,
    ) {
        // These are plain fields, not Compose state, so this call alone does not trigger
        // recomposition.
        this.model = model
        this.onInvokePositiveActionButton = onInvokePositiveActionButton
        this.onInvokeNegativeActionButton = onInvokeNegativeActionButton
    }
}
