/*
 * Shows the "other issues" bottom sheet body inside a classic Android view by hosting Compose
 * content. bind stores the model and two click callbacks in fields, and Content reads them later
 * to build a body with two stacked buttons. bind must run before the view first composes, because
 * model is lateinit and reading it unset throws UninitializedPropertyAccessException.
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

internal class DeliveryCheckInOtherIssuesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZestAbstractComposeView(context, attrs, defStyle) {

    /**
     * Supplies the icon, title, description and both button labels, and stays unset until bind
     * assigns it.
     */
    private lateinit var model: DeliveryCheckInUiModel.OtherIssues
    /**
     * Starts as a no-op lambda that bind replaces. The begin-chat field below works the same way.
     */
    private var onMaybeLaterButtonClickListener: () -> Unit = {}
    private var onBeginChatButtonClickListener: () -> Unit = {}

    @Composable
    @Suppress("LongMethod")
    override fun Content() {
        // Begin-chat fills the invoke-action slot and maybe-later fills the dismiss slot. The test
        // tag lets UI tests find this body.
        DeliveryCheckInBottomSheetBody(
            modifier = Modifier.testTag("DELIVERY_CHECK_IN_OTHER_ISSUES_VIEW"),
            uiModel = DeliveryCheckInBottomSheetBodyUiModel.TwoStackedButtonsUiModel(
                iconResourceId = model.iconResourceId,
                title = model.title,
                description = model.description,
                invokeActionButtonUiModel = DeliveryCheckInBottomSheetButtonUiModel(
                    title = model.beginChatButtonText,
                    onClick = onBeginChatButtonClickListener
                ),
                dismissActionButtonUiModel = DeliveryCheckInBottomSheetButtonUiModel(
                    title = model.maybeLaterButtonText,
                    onClick = onMaybeLaterButtonClickListener
                )
            )
        )
    }

    fun bind(
        model: DeliveryCheckInUiModel.OtherIssues,
        onMaybeLaterButtonClickListener: () -> Unit,
        onBeginChatButtonClickListener: () -> Unit
    ) {
        // These are plain fields rather than Compose state, so a later bind shows up only when
        // Content composes again.
        this.model = model
        this.onMaybeLaterButtonClickListener = onMaybeLaterButtonClickListener
        this.onBeginChatButtonClickListener = onBeginChatButtonClickListener
    }

    companion object
}
