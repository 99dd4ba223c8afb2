/*
 * Shows a bottom-sheet body saying that no agents are available, as an Android view that hosts
 * Compose content. The caller first passes a model and two click handlers to bind; Content then
 * builds a two-stacked-button model from them for the shared DeliveryCheckInBottomSheetBody.
 */
package com.zendemex.features.deliverycheckin.ui.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetBodyUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetButtonUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel

class DeliveryCheckInAgentsOfflineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZestAbstractComposeView(context, attrs, defStyle) {
    /**
     * Both handlers start as no-op lambdas, so a tap before bind does nothing instead of failing.
     */
    private var onOkayActionButtonClickListener: () -> Unit = {}
    private var onGoBackActionButtonClickListener: () -> Unit = {}

    /**
     * Content reads this property, so bind must run before composition or the read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: DeliveryCheckInUiModel.AgentsOffline

    /**
     * The icon comes from a fixed drawable, not the model. The got-it text and okay handler drive
     * the main button, and the go-back text and its handler drive the dismiss button.
     */
    @Composable
    override fun Content() = DeliveryCheckInBottomSheetBody(
        modifier = Modifier.testTag(DELIVERY_CHECK_IN_OFFLINE_VIEW_TEST_TAG),
        uiModel = DeliveryCheckInBottomSheetBodyUiModel.TwoStackedButtonsUiModel(
            iconResourceId = R.drawable.ic_delivery_check_in_agent_offline,
            title = model.title,
            description = model.description,
            invokeActionButtonUiModel = DeliveryCheckInBottomSheetButtonUiModel(title = model.gotItButtonText, onClick = onOkayActionButtonClickListener),
            dismissActionButtonUiModel = DeliveryCheckInBottomSheetButtonUiModel(title = model.goBackButtonText, onClick = onGoBackActionButtonClickListener)
        )
    )

    /**
     * The values go into plain properties rather than Compose state, so Content only sees them the
     * next time it runs.
     */
    fun bind(model: DeliveryCheckInUiModel.AgentsOffline, onOkayActionButtonClickListener: () -> Unit, onGoBackActionButtonClickListener: () -> Unit) {
        this.model = model
        this.onOkayActionButtonClickListener = onOkayActionButtonClickListener
        this.onGoBackActionButtonClickListener = onGoBackActionButtonClickListener
    }

    companion object {
        /**
         * Tagging the body lets UI tests find it in the semantics tree.
         */
        private const val DELIVERY_CHECK_IN_OFFLINE_VIEW_TEST_TAG = "DELIVERY_CHECK_IN_OFFLINE_VIEW"
    }
}
