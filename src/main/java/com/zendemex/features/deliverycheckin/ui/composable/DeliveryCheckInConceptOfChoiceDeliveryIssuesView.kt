/*
 * Shows a delivery-issues bottom sheet with two stacked buttons, wrapped as an Android view for
 * view-based screens. The host calls bind with a ConceptOfChoiceDeliveryIssues model and a chat
 * and a call listener. When the view composes, Content turns them into a
 * MultipleStackedButtonsUiModel whose list holds firstButton and then secondButton. Each button is
 * paired with one listener. Content dereferences the lateinit model, so bind has to run before
 * composition.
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

class DeliveryCheckInConceptOfChoiceDeliveryIssuesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ZestAbstractComposeView(context, attrs, defStyle) {
    // Must be set via `bind` before the view is composed.
    private lateinit var model: DeliveryCheckInUiModel.ConceptOfChoiceDeliveryIssues
    /**
     * No-op until bind; attached to the button built from model.firstButton.
     */
    private var onChatButtonClickListener: () -> Unit = {}
    /**
     * No-op until bind; attached to the button built from model.secondButton.
     */
    private var onCallButtonClickListener: () -> Unit = {}

    @Composable
    override fun Content() {
        // The test tag identifies this sheet in UI tests. The listOf order sets the button order:
        // firstButton with the chat listener, then secondButton with the call listener. Swapping
        // entries would swap which listener each label triggers.
        DeliveryCheckInBottomSheetBody(
            modifier = Modifier.testTag("DELIVERY_CHECK_IN_CONCEPT_OF_CHOICE_DELIVERY_ISSUES_VIEW"),
            uiModel = DeliveryCheckInBottomSheetBodyUiModel.MultipleStackedButtonsUiModel(
                iconResourceId = model.iconResourceId,
                title = model.title,
                description = model.description,
                buttonUiModels = listOf(
                    DeliveryCheckInBottomSheetButtonUiModel(
                        iconResourceId = model.firstButton.iconResourceId,
                        title = model.firstButton.text,
                        onClick = onChatButtonClickListener
                    ),
                    DeliveryCheckInBottomSheetButtonUiModel(
                        iconResourceId = model.secondButton.iconResourceId,
                        title = model.secondButton.text,
                        onClick = onCallButtonClickListener
                    )
                )
            ),
        )
    }

    /**
     * Only assigns fields. Because they are not observable state, rebinding after composition does
     * not by itself refresh what is shown.
     */
    fun bind(
        model: DeliveryCheckInUiModel.ConceptOfChoiceDeliveryIssues,
        onChatButtonClickListener: () -> Unit,
        onCallButtonClickListener: () -> Unit,
    ) {
        // Assigning model here is what makes Content safe to run. Before this, reading model
        // throws because the lateinit property is uninitialized.
        this.model = model
        this.onChatButtonClickListener = onChatButtonClickListener
        this.onCallButtonClickListener = onCallButtonClickListener
    }

    companion object
}
