/*
 * Shows the positive follow-up of a delivery check-in as a single-button bottom-sheet body with an
 * icon, title, description and one action button. bind stores the model and the action callback,
 * and Content maps them into the shared body component each time it composes.
 */
package com.zendemex.features.deliverycheckin.followup.ui.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpUiModel
import com.zendemex.features.deliverycheckin.ui.composable.DeliveryCheckInBottomSheetBody
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetBodyUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetButtonUiModel

class DeliveryCheckInFollowUpPositiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZestAbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Assigned only in bind. Because it is lateinit, Content throws if it composes before bind has
     * run.
     */
    private lateinit var model: DeliveryCheckInFollowUpUiModel.Positive
    /**
     * Stays a no-op until bind replaces it.
     */
    private var onInvokeActionButtonClickListener: () -> Unit = {}

    @Composable
    override fun Content() {
        DeliveryCheckInBottomSheetBody(
            modifier = Modifier.testTag(tag = "DELIVERY_CHECK_IN_FOLLOW_UP_POSITIVE_VIEW"),
            uiModel = DeliveryCheckInBottomSheetBodyUiModel.SingleButtonUiModel(
                iconResourceId = model.image,
                title = model.title,
                description = AnnotatedString(model.description),
                buttonUiModel = DeliveryCheckInBottomSheetButtonUiModel(
                    title = model.buttonText,
                    onClick = onInvokeActionButtonClickListener
                )
            )
        )
    }

    fun bind(
        model: DeliveryCheckInFollowUpUiModel.Positive,
        onInvokeActionButtonClickListener: () -> Unit
    ) {
        // Call this before the view is composed so that Content finds a model.
        this.model = model
        this.onInvokeActionButtonClickListener = onInvokeActionButtonClickListener
    }

    companion object
}
