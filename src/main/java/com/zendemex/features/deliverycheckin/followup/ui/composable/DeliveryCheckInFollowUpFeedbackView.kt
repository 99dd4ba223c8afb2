/*
 * Shows a free-text feedback form, built from a shared Compose bottom-sheet body, inside a classic
 * Android view and passes the typed text to a submit callback. bind must run before the view is
 * first composed, because Content reads the lateinit model and reading it unset throws. The text
 * sits in a MutableState owned by the view, so the text field and the submit click read the same
 * value. Both callbacks stay no-ops until bind replaces them.
 */
package com.zendemex.features.deliverycheckin.followup.ui.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpUiModel
import com.zendemex.features.deliverycheckin.ui.composable.DeliveryCheckInBottomSheetBody
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetBodyUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetButtonUiModel

class DeliveryCheckInFollowUpFeedbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZestAbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Assigned only by bind; it supplies the icon, titles, placeholder and both button labels.
     */
    private lateinit var model: DeliveryCheckInFollowUpUiModel.Feedback
    private var onSubmitButtonClickListener: ((String) -> Unit) = { }
    private var onBackButtonClickListener: (() -> Unit) = { }
    /**
     * Starts empty and holds the text as the user edits it, shared with the text field below.
     */
    private val textFieldState: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(text = ""))

    @Composable
    override fun Content() {
        // remember keeps the same state object across recompositions, so edits are not reset when
        // Content runs again.
        val textField = remember { textFieldState }
        // Submit reads textFieldState at click time, so typing "late" and tapping submit passes
        // "late". Back passes the listener value held when Content ran.
        DeliveryCheckInBottomSheetBody(
            modifier = Modifier.testTag("DELIVERY_CHECK_IN_FOLLOW_UP_FEEDBACK_VIEW"),
            uiModel = DeliveryCheckInBottomSheetBodyUiModel.SubmittableTextUiModel(
                iconResourceId = model.image,
                title = model.title,
                textFieldTitle = model.textFieldTitle,
                textFieldPlaceholder = model.textFieldPlaceholder,
                invokeActionButtonUiModel = DeliveryCheckInBottomSheetButtonUiModel(
                    title = model.submitButtonText,
                    onClick = {
                        onSubmitButtonClickListener.invoke(
                            textFieldState.value.text
                        )
                    }
                ),
                dismissActionButtonUiModel = DeliveryCheckInBottomSheetButtonUiModel(
                    title = model.backButtonText,
                    onClick = onBackButtonClickListener
                ),
                textFieldState = textField
            )
        )
    }

    fun bind(
        model: DeliveryCheckInFollowUpUiModel.Feedback,
        onBackButtonClickListener: () -> Unit,
        onSubmitButtonClickListener: (String) -> Unit,
    ) {
        // These are plain fields, not Compose state, so calling bind does not on its own schedule
        // recomposition.
        this.model = model
        this.onBackButtonClickListener = onBackButtonClickListener
        this.onSubmitButtonClickListener = onSubmitButtonClickListener
    }
}
