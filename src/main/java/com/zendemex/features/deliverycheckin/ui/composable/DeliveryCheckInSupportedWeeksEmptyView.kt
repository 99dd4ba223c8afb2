/*
 * Shows the bottom sheet body for the case where the supported-weeks list is empty, with a single
 * button, inside a classic Android view. bind saves the model and the click callback. Content
 * turns them into a single-button body model when the view composes. Call bind before the first
 * composition, since the lateinit model throws if it is read unset.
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

internal class DeliveryCheckInSupportedWeeksEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZestAbstractComposeView(context, attrs, defStyle) {

    /**
     * Provides the image used as icon, the title, the description that is converted to an
     * annotated string, and the button label.
     */
    private lateinit var model: DeliveryCheckInUiModel.SupportedWeeks.Empty
    private var onButtonClickListener: () -> Unit = {}

    @Composable
    @Suppress("LongMethod")
    override fun Content() {
        // The test tag lets UI tests locate this empty-weeks body.
        DeliveryCheckInBottomSheetBody(
            modifier = Modifier.testTag("DELIVERY_CHECK_IN_SUPPORTED_WEEKS_EMPTY_VIEW"),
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

    fun bind(
        model: DeliveryCheckInUiModel.SupportedWeeks.Empty,
        onButtonClickListener: () -> Unit
    ) {
        // These fields are not observable state, so binding again changes what is shown only on
        // the next composition.
        this.model = model
        this.onButtonClickListener = onButtonClickListener
    }

    companion object
}
