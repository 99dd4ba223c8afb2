/*
 * Renders the check-in bottom sheet body for concept-of-choice ingredient issues, from a
 * ConceptOfChoiceIngredientsIssues model and three click callbacks. A caller first passes the
 * model and callbacks to bind, which stores them in fields. Content then reads those fields,
 * builds a MultipleStackedButtonsUiModel and hands it to DeliveryCheckInBottomSheetBody. The
 * model's three buttons map in order to the self-report, chat and call callbacks. Because the
 * model is lateinit, bind has to run before Content is first composed.
 */
package com.zendemex.features.deliverycheckin.ui.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetBodyUiModel.MultipleStackedButtonsUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetButtonUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel.ConceptOfChoiceIngredientsIssues

/**
 * A custom composable view for representing check-in Meal ingredient(s) issues.
 *
 * Usage:
 * ```
 * DeliveryCheckInConceptOfChoiceIngredientsIssuesView(context).apply {
 *    bind(
 *        model,
 *        onSelfReportButtonClickListener = { },
 *        onChatButtonClickListener = { },
 *        onCallButtonClickListener = { }
 *    )
 *}
 *```
 *
 * @param: model:  The data model representing the concept of choice ingredients issues
 * @param: onSelfReportButtonClickListener: The CTA on click listener when self report action is clicked
 * @param: onChatButtonClickListener: The CTA on click listener when chat action is clicked
 * @param: onCallButtonClickListener: The CTA on click listener when call action is clicked
 */
@Suppress("TooManyFunctions")
internal class DeliveryCheckInConceptOfChoiceIngredientsIssuesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZestAbstractComposeView(context, attrs, defStyle) {

    /**
     * Set only by bind; reading it in Content before bind has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: ConceptOfChoiceIngredientsIssues
    /**
     * The callbacks start as empty lambdas so the fields are never null; bind overwrites all three
     * together.
     */
    private var onSelfReportButtonClickListener: () -> Unit = {}
    private var onChatButtonClickListener: () -> Unit = {}
    private var onCallButtonClickListener: () -> Unit = {}

    /**
     * Rebuilds the ui model on each composition from the stored fields; these are plain vars
     * rather than Compose state, so calling bind again does not by itself schedule a
     * recomposition.
     */
    @Composable
    override fun Content() {
        // firstButton pairs with the self-report callback, secondButton with chat and thirdButton
        // with call; each keeps its own icon and text, and the list holds them in that order.
        DeliveryCheckInBottomSheetBody(
            modifier = Modifier.testTag("DELIVERY_CHECK_IN_CONCEPT_OF_CHOICE_INGREDIENTS_ISSUES_VIEW"),
            uiModel = MultipleStackedButtonsUiModel(
                iconResourceId = model.iconResourceId,
                title = model.title,
                description = model.description,
                buttonUiModels = listOf(
                    DeliveryCheckInBottomSheetButtonUiModel(
                        iconResourceId = model.firstButton.iconResourceId,
                        title = model.firstButton.text,
                        onClick = onSelfReportButtonClickListener
                    ),
                    DeliveryCheckInBottomSheetButtonUiModel(
                        iconResourceId = model.secondButton.iconResourceId,
                        title = model.secondButton.text,
                        onClick = onChatButtonClickListener
                    ),
                    DeliveryCheckInBottomSheetButtonUiModel(
                        iconResourceId = model.thirdButton.iconResourceId,
                        title = model.thirdButton.text,
                        onClick = onCallButtonClickListener
                    )
                )
            )
        )
    }

    /**
     * Every parameter is required, so each call replaces the model and every earlier listener at
     * once.
     */
    fun bind(
        model: ConceptOfChoiceIngredientsIssues,
        onSelfReportButtonClickListener: () -> Unit,
        onChatButtonClickListener: () -> Unit,
        onCallButtonClickListener: () -> Unit
    ) {
        this.model = model
        this.onSelfReportButtonClickListener = onSelfReportButtonClickListener
        this.onChatButtonClickListener = onChatButtonClickListener
        this.onCallButtonClickListener = onCallButtonClickListener
    }

    companion object
}
