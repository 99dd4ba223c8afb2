/*
 * Renders the feedback-confirmation follow-up step of delivery check-in as a bottom-sheet body
 * with a single button. The icon, title, description and button text all come from the model. bind
 * must run before the view composes, because Content reads the lateinit model and the handler that
 * bind stores.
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

class DeliveryCheckInFollowUpFeedbackConfirmationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZestAbstractComposeView(context, attributeSet, defStyleAttr) {
    /**
     * Assigned only in bind. Content throws UninitializedPropertyAccessException if composition
     * happens first.
     */
    private lateinit var model: DeliveryCheckInFollowUpUiModel.FeedbackConfirmation

    /**
     * Defaults to a no-op, so the button does nothing until bind supplies a handler.
     */
    private var onInvokeActionButtonClickListener: () -> Unit = {}

    fun bind(
        model: DeliveryCheckInFollowUpUiModel.FeedbackConfirmation,
        onInvokeActionButtonClickListener: () -> Unit,
    ) {
        this.model = model
        this.onInvokeActionButtonClickListener = onInvokeActionButtonClickListener
    }

    @Composable
    override fun Content() {
        // The description string is wrapped as an AnnotatedString with no styling, so it shows as
        // plain text. Unlike the agents-offline view, the icon resource comes from model.image.
        DeliveryCheckInBottomSheetBody(
            modifier =
                Modifier.testTag(
                    "DELIVERY_CHECK_IN_FOLLOW_UP_FEEDBACK_CONFIRMATION_VIEW"
                ),
            uiModel =
                DeliveryCheckInBottomSheetBodyUiModel.SingleButtonUiModel(
                    iconResourceId = model.image,
                    title = model.title,
                    description = AnnotatedString(model.description),
                    buttonUiModel =
                        DeliveryCheckInBottomSheetButtonUiModel(
                            title = model.buttonText,
                            onClick = onInvokeActionButtonClickListener,
                        ),
                ),
        )
    }

    companion object
}
