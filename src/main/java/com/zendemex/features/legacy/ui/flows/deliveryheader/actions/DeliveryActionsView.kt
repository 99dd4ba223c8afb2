/*
 * Renders the actions area of a delivery header from one UI model and passes user taps on to
 * callbacks supplied by the host. bind either shows the view and hands each sub-model to its own
 * helper, or clears the selected-items badge and hides the whole view. Listener setters either
 * store a lambda or pass it straight to a child view. The check-in card callback is kept in a
 * field and only reaches the card on a later bind with a Show model, so it should be set before
 * binding. The tap target and tooltip helpers both anchor on the edit-delivery button.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.actions

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissEntryPoint
import com.zendemex.core.ordersummary.ui.model.OrderSummaryButtonUiModel
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissDeliveryCheckInCardUiModel
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.VDeliveryActionsBinding
import com.zendemex.features.legacy.ui.flows.deliveryheader.earlycheckin.EditDeliveryButtonTapTargetListener
import com.zendemex.features.legacy.view.TooltipDisplayHandler
import com.zendemex.features.legacy.view.TooltipUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceChangeMealsButtonUiModel
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryBadgeUiModel
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

import kotlin.LazyThreadSafetyMode

class DeliveryActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Starts as a no-op, so a card bound before any listener is set does nothing when tapped.
     */
    private var onImpossibleToMissDeliveryCheckInClick: (entryPoint: ImpossibleToMissEntryPoint) -> Unit = {}
    /**
     * Read when showEarlyCheckInTapTargetView builds its listener, so changing it afterwards does
     * not affect a tap target that is already showing.
     */
    private var onTapTargetClick: () -> Unit = {}

    /**
     * Inflated on first access with this view as parent, so the children attach directly to this
     * layout; NONE skips locking, so all access is expected on one thread.
     */
    private val binding: VDeliveryActionsBinding by lazy(LazyThreadSafetyMode.NONE) {
        VDeliveryActionsBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        // Set in init so the view fills its parent's width and wraps its height even when it is
        // created in code.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(model: DeliveryActionsUiModel) {
        with(binding) {
            // Only Shown renders content; every other model state takes the else branch.
            if (model is DeliveryActionsUiModel.Shown) {
                this@DeliveryActionsView.visibility = VISIBLE
                titleTextView.text = model.title
                viewEditDeliveryButton.bind(model.editDeliveryButtonUiModel)

                // Each helper sets the visibility of its own child, so a part hidden on one bind
                // and present on the next needs no extra state.
                setUpOrderSummaryButton(model.orderSummaryButtonUiModel)
                setupEditableOrderSummary(model.editableOrderSummaryBadgeUiModel)
                setupMenuViewInterface(model.menuViewInterfaceChangeMealsButtonUiModel)
                setupImpossibleToMissDeliveryCheckIn(model.impossibleToMissDeliveryCheckInCardUiModel)
            } else {
                // Binding EMPTY before hiding clears badge content left over from an earlier Shown
                // model.
                selectedItemsBadgeView.bind(SelectedItemsBadgeUiModel.EMPTY)
                selectedItemsBadgeView.isVisible = false

                this@DeliveryActionsView.isVisible = false
            }
        }
    }

    fun setOnTapTargetClickListener(listener: () -> Unit) {
        onTapTargetClick = listener
    }

    fun setOnImpossibleToMissClickListener(listener: (entryPoint: ImpossibleToMissEntryPoint) -> Unit) {
        onImpossibleToMissDeliveryCheckInClick = listener
    }

    fun setOnEditDeliveryClickListener(
        onUnskipListener: () -> Unit,
        onEditDeliveryListener: () -> Unit,
        onDeliveryCheckInListener: () -> Unit
    ) {
        with(binding) {
            viewEditDeliveryButton.setOnClickListener(onUnskipListener, onEditDeliveryListener, onDeliveryCheckInListener)
        }
    }

    fun setOnOrderSummaryClickListener(onClickAction: () -> Unit) {
        with(binding) {
            viewOrderSummaryButton.setClickListener(onClickAction)
        }
    }

    open fun showEarlyCheckInTapTargetView(activity: Activity, description: String) {
        // tintTarget(false) keeps the button's own colours inside the highlighted circle.
        val tapTarget = TapTarget.forView(binding.viewEditDeliveryButton, "", description)
            .drawShadow(true)
            .tintTarget(false)
            .targetRadius(60)

        // The listener receives the click callback stored in the field at this moment.
        TapTargetView.showFor(
            activity,
            tapTarget,
            EditDeliveryButtonTapTargetListener(onTapTargetClick)
        )
    }

    fun showTooltipForEditDeliveryButton(message: String, doOnHidden: () -> Unit) {
        val tooltipUiModel = TooltipUiModel(
            message = message,
            showArrow = true,
            placement = TooltipUiModel.TooltipPlacement.BELOW
        )

        // Anchored to the edit-delivery button and drawn within this view; doOnHidden is passed
        // through to the handler unchanged.
        TooltipDisplayHandler.showRightAlignedTooltip(
            anchorView = binding.viewEditDeliveryButton,
            parentView = this,
            context = context,
            model = tooltipUiModel,
            doOnHidden = doOnHidden
        )
    }

    fun setOnSelectedItemsBadgeClickListener(onClick: () -> Unit) {
        with(binding) {
            selectedItemsBadgeView.setOnBadgeClicked { onClick() }
        }
    }

    fun setOnChangeMealsClickListener(onClick: () -> Unit) {
        with(binding) {
            changeMealsButton.setOnClick(onClick)
        }
    }

    private fun setupEditableOrderSummary(editableOrderSummaryBadgeUiModel: EditableOrderSummaryBadgeUiModel) {
        with(binding) {
            selectedItemsBadgeView.bind(editableOrderSummaryBadgeUiModel)

            // A Hidden model hides the badge and shows infoSpace; any other model shows the badge
            // and hides infoSpace, so exactly one of the two is visible.
            val isVisible = editableOrderSummaryBadgeUiModel != EditableOrderSummaryBadgeUiModel.Hidden
            selectedItemsBadgeView.isVisible = isVisible
            infoSpace.isVisible = isVisible.not()
        }
    }

    private fun setupMenuViewInterface(changeMealsButtonUiModel: MenuViewInterfaceChangeMealsButtonUiModel) {
        with(binding) {
            // The title and the change-meals button swap places: a non-empty model makes the title
            // gone, which frees its space, and shows the button.
            titleTextView.isGone = changeMealsButtonUiModel.isNotEmpty()
            changeMealsButton.isVisible = changeMealsButtonUiModel.isNotEmpty()
            changeMealsButton.bind(changeMealsButtonUiModel)

            // The guideline offset is reset on every bind, so switching back to an empty model
            // brings back the spacing.
            guidelineTop.setGuidelineBegin(getTopGuideline(changeMealsButtonUiModel))
        }
    }

    private fun setUpOrderSummaryButton(orderSummaryButtonUiModel: OrderSummaryButtonUiModel) {
        with(binding) {
            // Only the Hidden value hides the button; any other model is shown and bound.
            viewOrderSummaryButton.isVisible = orderSummaryButtonUiModel != OrderSummaryButtonUiModel.Hidden
            viewOrderSummaryButton.bind(orderSummaryButtonUiModel)
        }
    }

    private fun setupImpossibleToMissDeliveryCheckIn(impossibleToMissDeliveryCheckInUiModel: ImpossibleToMissDeliveryCheckInCardUiModel) {
        // A model other than Show only hides the card and skips bind, so the card's earlier
        // content stays in place.
        if (impossibleToMissDeliveryCheckInUiModel is ImpossibleToMissDeliveryCheckInCardUiModel.Show) {
            with(binding) {
                impossibleToMissDeliveryCheckInCardView.bind(
                    impossibleToMissDeliveryCheckInUiModel,
                    onImpossibleToMissDeliveryCheckInClick
                )
                impossibleToMissDeliveryCheckInCardView.isVisible = true
            }
        } else {
            binding.impossibleToMissDeliveryCheckInCardView.isVisible = false
        }
    }

    // No top spacing when the change-meals button is shown, otherwise a small spacing.
    private fun getTopGuideline(changeMealsButtonUiModel: MenuViewInterfaceChangeMealsButtonUiModel): Int =
        if (changeMealsButtonUiModel.isNotEmpty()) 0 else resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
}
