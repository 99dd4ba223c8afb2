/*
 * Renders the agents-offline follow-up step of delivery check-in as a bottom-sheet body with an
 * icon, a title, a description and two stacked buttons. Callers must call bind with the model and
 * both click handlers before the view composes. Content reads the lateinit model directly and
 * builds the buttons from the handlers stored at that moment.
 */
package com.zendemex.features.deliverycheckin.followup.ui.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpUiModel
import com.zendemex.features.deliverycheckin.ui.composable.DeliveryCheckInBottomSheetBody
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetBodyUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetButtonUiModel

class DeliveryCheckInFollowUpAgentsOfflineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZestAbstractComposeView(context, attributeSet, defStyleAttr) {
    /**
     * Set only by bind. Reading it in Content before bind has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: DeliveryCheckInFollowUpUiModel.AgentsOffline

    /**
     * Both handlers start as no-ops, so a click before bind does nothing. bind replaces them.
     */
    private var onOkayActionButtonClickListener: () -> Unit = {}
    private var onGoBackActionButtonClickListener: () -> Unit = {}

    fun bind(
        model: DeliveryCheckInFollowUpUiModel.AgentsOffline,
        onOkayActionButtonClickListener: () -> Unit,
        onGoBackActionButtonClickListener: () -> Unit,
    ) {
        // These are plain properties, not Compose state, so calling bind again does not by itself
        // make the content recompose.
        this.model = model
        this.onOkayActionButtonClickListener = onOkayActionButtonClickListener
        this.onGoBackActionButtonClickListener = onGoBackActionButtonClickListener
    }

    @Composable
    override fun Content() {
        // The okay handler goes to the invoke slot, labelled with gotItButtonText, and the go-back
        // handler goes to the dismiss slot. The icon is a fixed drawable here rather than one
        // taken from the model.
        DeliveryCheckInBottomSheetBody(
            modifier =
                Modifier.testTag(
                    "DELIVERY_CHECK_IN_OFFLINE_VIEW"
                ),
            uiModel =
                DeliveryCheckInBottomSheetBodyUiModel.TwoStackedButtonsUiModel(
                    iconResourceId = R.drawable.ic_delivery_check_in_agent_offline,
                    title = model.title,
                    description = model.description,
                    invokeActionButtonUiModel =
                        DeliveryCheckInBottomSheetButtonUiModel(
                            title = model.gotItButtonText,
                            onClick = onOkayActionButtonClickListener,
                        ),
                    dismissActionButtonUiModel =
                        DeliveryCheckInBottomSheetButtonUiModel(
                            title = model.goBackButtonText,
                            onClick = onGoBackActionButtonClickListener,
                        ),
                ),
        )
    }

    companion object
}
