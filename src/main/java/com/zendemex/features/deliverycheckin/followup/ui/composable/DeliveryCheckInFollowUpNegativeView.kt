/*
 * Shows the negative follow-up of a delivery check-in as a bottom-sheet body: an icon, title and
 * description above a stack of chat and call buttons, then a separate share section. A caller must
 * first pass the model and three click callbacks to bind. Content then reads those stored values
 * each time it composes and maps them into the shared body component's UI models.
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

class DeliveryCheckInFollowUpNegativeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZestAbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Set only by bind. Because it is lateinit, composing before bind has run throws
     * UninitializedPropertyAccessException when Content reads the model.
     */
    private lateinit var model: DeliveryCheckInFollowUpUiModel.Negative
    /**
     * Listeners start as no-op lambdas, so a tap before bind does nothing instead of failing.
     */
    private var onInvokeChatButtonClickListener: () -> Unit = {}
    private var onInvokeCallButtonClickListener: () -> Unit = {}
    private var onInvokeShareButtonClickListener: () -> Unit = {}

    @Composable
    override fun Content() {
        // The UI models are rebuilt from the stored fields on every composition, so the buttons
        // use whichever callbacks were bound when Content last ran.
        DeliveryCheckInBottomSheetBody(
            modifier = Modifier.testTag(tag = "DELIVERY_CHECK_IN_FOLLOW_UP_NEGATIVE_VIEW"),
            uiModel = DeliveryCheckInBottomSheetBodyUiModel.MultipleStackedButtonsWithAdditionalSectionUiModel(
                stack = DeliveryCheckInBottomSheetBodyUiModel.MultipleStackedButtonsUiModel(
                    iconResourceId = model.image,
                    title = model.title,
                    description = model.description,
                    buttonUiModels = listOf(
                        DeliveryCheckInBottomSheetButtonUiModel(
                            iconResourceId = model.chatButton.iconResourceId,
                            title = model.chatButton.text,
                            onClick = onInvokeChatButtonClickListener
                        ),
                        DeliveryCheckInBottomSheetButtonUiModel(
                            iconResourceId = model.callButton.iconResourceId,
                            title = model.callButton.text,
                            onClick = onInvokeCallButtonClickListener
                        )
                    )
                ),
                additionalDescription = model.shareDescription,
                additionalButton = DeliveryCheckInBottomSheetButtonUiModel(
                    title = model.shareButtonText,
                    onClick = onInvokeShareButtonClickListener
                )
            )
        )
    }

    fun bind(
        model: DeliveryCheckInFollowUpUiModel.Negative,
        onInvokeChatButtonClickListener: () -> Unit,
        onInvokeCallButtonClickListener: () -> Unit,
        onInvokeShareButtonClickListener: () -> Unit
    ) {
        // bind only stores its arguments and draws nothing itself. It must run before the view is
        // first composed so that the model is initialised.
        this.model = model
        this.onInvokeChatButtonClickListener = onInvokeChatButtonClickListener
        this.onInvokeCallButtonClickListener = onInvokeCallButtonClickListener
        this.onInvokeShareButtonClickListener = onInvokeShareButtonClickListener
    }

    companion object
}
