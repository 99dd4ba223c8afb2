/*
 * Shows the supported-weeks error state as a classic Android view by wrapping a Compose bottom
 * sheet body. A caller first hands the error model and click callback to bind. Content then reads
 * both to build a single-button body, so bind must run before the first composition.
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
import com.zendemex.presentation.annotatedstring.toAnnotatedString

class DeliveryCheckInSupportedWeeksErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZestAbstractComposeView(context, attrs, defStyle) {

    /**
     * Set only through bind; if Content reads it before bind has run, it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: DeliveryCheckInUiModel.SupportedWeeks.Error
    /**
     * Starts as a no-op and is replaced by bind.
     */
    private var onButtonClickListener: () -> Unit = {}

    @Composable
    override fun Content() {
        // Lets UI tests locate this view's content.
        val modifier = Modifier.testTag("DELIVERY_CHECK_IN_SUPPORTED_WEEKS_ERROR_VIEW")

        // Each error field maps one-to-one onto the single-button body, and the button gets
        // whichever listener is stored when composition reads it.
        DeliveryCheckInBottomSheetBody(
            modifier = modifier,
            uiModel = DeliveryCheckInBottomSheetBodyUiModel.SingleButtonUiModel(
                iconResourceId = model.image,
                title = model.title,
                description = model.description.toAnnotatedString(),
                buttonUiModel = DeliveryCheckInBottomSheetButtonUiModel(
                    title = model.buttonText,
                    onClick = onButtonClickListener
                )
            )
        )
    }

    fun bind(model: DeliveryCheckInUiModel.SupportedWeeks.Error, onButtonClickListener: () -> Unit) {
        this.model = model
        this.onButtonClickListener = onButtonClickListener
    }

    companion object
}
