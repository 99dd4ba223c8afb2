/*
 * Shows a bottom-sheet body inviting the user to begin a chat, as an Android view that hosts
 * Compose content. bind stores the model and two click handlers, and Content turns them into a
 * two-stacked-button model for the shared DeliveryCheckInBottomSheetBody.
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

class DeliveryCheckInBeginChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZestAbstractComposeView(context, attrs, defStyle) {

    /**
     * Both handlers default to no-op lambdas, so the buttons do nothing until bind supplies real
     * ones.
     */
    private var onMaybeLaterButtonClickListener: () -> Unit = {}
    private var onBeginChatButtonClickListener: () -> Unit = {}

    /**
     * bind must assign this before Content runs, because an uninitialized lateinit read throws.
     */
    private lateinit var model: DeliveryCheckInUiModel.BeginChat

    /**
     * Unlike the offline view, the icon comes from the model. The begin-chat text and handler form
     * the main button, and the maybe-later ones form the dismiss button.
     */
    @Composable
    override fun Content() = DeliveryCheckInBottomSheetBody(
        modifier = Modifier.testTag(DELIVERY_CHECK_IN_BEGIN_CHAT_VIEW_TEST_TAG),
        uiModel = DeliveryCheckInBottomSheetBodyUiModel.TwoStackedButtonsUiModel(
            iconResourceId = model.iconResourceId,
            title = model.title,
            description = model.description,
            invokeActionButtonUiModel = DeliveryCheckInBottomSheetButtonUiModel(title = model.beginChatButtonText, onClick = onBeginChatButtonClickListener),
            dismissActionButtonUiModel = DeliveryCheckInBottomSheetButtonUiModel(title = model.maybeLaterButtonText, onClick = onMaybeLaterButtonClickListener)
        )
    )

    /**
     * These are plain properties, not observable state, so composition does not react to the
     * assignments on its own.
     */
    fun bind(model: DeliveryCheckInUiModel.BeginChat, onMaybeLaterButtonClickListener: () -> Unit, onBeginChatButtonClickListener: () -> Unit) {
        this.model = model
        this.onMaybeLaterButtonClickListener = onMaybeLaterButtonClickListener
        this.onBeginChatButtonClickListener = onBeginChatButtonClickListener
    }

    companion object {
        /**
         * UI tests use this tag to locate this sheet body.
         */
        private const val DELIVERY_CHECK_IN_BEGIN_CHAT_VIEW_TEST_TAG = "DELIVERY_CHECK_IN_BEGIN_CHAT_VIEW"
    }
}
