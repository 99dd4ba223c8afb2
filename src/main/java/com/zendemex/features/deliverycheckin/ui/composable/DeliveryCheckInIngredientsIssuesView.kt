/*
 * Renders the check-in bottom sheet body for ingredient issues, from an IngredientsIssues model
 * and two click callbacks. bind stores the model and callbacks in fields, and Content reads them
 * to build a TwoStackedButtonsUiModel for DeliveryCheckInBottomSheetBody. The model is lateinit,
 * so bind must run before Content is first composed.
 */
package com.zendemex.features.deliverycheckin.ui.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetBodyUiModel.TwoStackedButtonsUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetButtonUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel.IngredientsIssues

/**
 * A custom composable view for representing check-in Meal ingredient(s) issues.
 *
 * Usage:
 * ```
 * DeliveryCheckInIngredientsIssuesView(context).apply {
 *    bind(
 *        model,
 *        onDismissActionButtonClickListener = { },
 *        onInvokeActionButtonClickListener = { }
 *    )
 *}
 *```
 *
 * @param: model:  The data model representing the ingredients issues
 * @param: onDismissActionButtonClickListener: The CTA on click listener when dismiss action is clicked
 * @param: onInvokeActionButtonClickListener: The CTA on click listener when invoke action is clicked
 */
@Suppress("TooManyFunctions")
internal class DeliveryCheckInIngredientsIssuesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZestAbstractComposeView(context, attrs, defStyle) {

    /**
     * Set only by bind; Content reads it and throws UninitializedPropertyAccessException if bind
     * has not run yet.
     */
    private lateinit var model: IngredientsIssues
    /**
     * Empty-lambda defaults keep these non-null until bind replaces both.
     */
    private var onDismissActionButtonClickListener: () -> Unit = {}
    private var onInvokeActionButtonClickListener: () -> Unit = {}

    /**
     * Stored fields are plain vars, not Compose state, so a later bind does not by itself trigger
     * recomposition.
     */
    @Composable
    override fun Content() {
        // The invoke button takes invokeActionButtonText and the invoke callback, the dismiss
        // button the dismiss text and callback; only title and onClick are passed, not an icon.
        DeliveryCheckInBottomSheetBody(
            modifier = Modifier.testTag("DELIVERY_CHECK_IN_INGREDIENTS_ISSUES_VIEW"),
            uiModel = TwoStackedButtonsUiModel(
                iconResourceId = model.iconResourceId,
                title = model.title,
                description = model.description,
                invokeActionButtonUiModel = DeliveryCheckInBottomSheetButtonUiModel(
                    title = model.invokeActionButtonText,
                    onClick = onInvokeActionButtonClickListener
                ),
                dismissActionButtonUiModel = DeliveryCheckInBottomSheetButtonUiModel(
                    title = model.dismissActionButtonText,
                    onClick = onDismissActionButtonClickListener
                )
            )
        )
    }

    /**
     * Both callbacks are required, so every call replaces the model and both earlier listeners
     * together.
     */
    fun bind(
        model: IngredientsIssues,
        onDismissActionButtonClickListener: () -> Unit,
        onInvokeActionButtonClickListener: () -> Unit
    ) {
        this.model = model
        this.onDismissActionButtonClickListener = onDismissActionButtonClickListener
        this.onInvokeActionButtonClickListener = onInvokeActionButtonClickListener
    }

    companion object
}
