/*
 * A ConstraintLayout that renders a DeliveryActionsUiModel and forwards clicks from its three
 * inner button views to callbacks from the caller. bind sets visibility and pushes each button
 * model into its child view, and the listener setters pass their callbacks straight to those
 * children. The view can also highlight the edit-delivery button with a right-aligned tooltip or
 * with one of two TapTargetView overlays. Only the early check-in overlay calls the stored
 * tap-target callback, and it uses whatever callback is set when the user interacts with it.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.zendemex.androidapp.databinding.VDeliveryActionsBinding
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.WalletButtonUiModel
import com.zendemex.androidapp.view.TooltipDisplayHandler
import com.zendemex.androidapp.view.TooltipUiModel
import kotlin.LazyThreadSafetyMode

class DeliveryActionsView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        // Inflated on first access with this view as the parent, so the layout's children are
        // attached under it; NONE skips locking, which assumes first access happens on one thread.
        private val binding: VDeliveryActionsBinding by lazy(LazyThreadSafetyMode.NONE) {
            VDeliveryActionsBinding.inflate(LayoutInflater.from(context), this)
        }

        // Stays null until setOnTapTargetClickListener runs; until then the early check-in overlay
        // callbacks do nothing.
        private var onTapTargetClick: (() -> Unit)? = null

        init {
            // Fills the parent's width and wraps its content height; a parent that passes its own
            // params to addView replaces these.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        // The Shown branch sets the view visible again, so a view hidden by an earlier Hidden
        // model reappears when actions come back.
        fun bind(model: DeliveryActionsUiModel) {
            when (model) {
                is DeliveryActionsUiModel.Shown -> {
                    isVisible = true
                    binding.titleTextView.text = model.title
                    binding.viewEditDeliveryButton.bind(model.editDeliveryButtonUiModel)
                    binding.viewOrderSummaryButton.bind(model.orderSummaryButtonUiModel)
                    binding.viewWalletButton.bind(model.walletButtonUiModel)
                }
                is DeliveryActionsUiModel.Hidden -> this.isVisible = false
            }
        }

        fun setOnTapTargetClickListener(listener: () -> Unit) {
            this.onTapTargetClick = listener
        }

        // Passes all three callbacks to the edit-delivery button view in the order unskip, manage
        // week, check-in.
        fun setOnEditDeliveryClickListener(
            onUnskipListener: () -> Unit,
            onManageWeekListener: () -> Unit,
            onDeliveryCheckInListener: () -> Unit,
        ) = binding.viewEditDeliveryButton.setOnClickListener(
            onUnskipListener,
            onManageWeekListener,
            onDeliveryCheckInListener,
        )

        fun setOnOrderSummaryClickListener(onClickAction: () -> Unit) = binding.viewOrderSummaryButton.setActionListener(onClickAction)

        fun setOnWalletButtonClickListener(onClickAction: (WalletButtonUiModel) -> Unit) = binding.viewWalletButton.setActionListener(onClickAction)

        // Shows a tooltip placed below the edit-delivery button and aligned to its right edge,
        // with this view as the container; doOnHidden is passed on to the display handler.
        fun showTooltipForEditDeliveryButton(
            message: String,
            doOnHidden: () -> Unit,
        ) {
            val model =
                TooltipUiModel(
                    message,
                    true,
                    TooltipUiModel.TooltipPlacement.BELOW,
                )
            TooltipDisplayHandler.showRightAlignedTooltip(
                binding.viewEditDeliveryButton,
                this,
                context,
                model,
                doOnHidden,
            )
        }

        fun showEditDeliveryFeatureDiscovery() {
            // With a context that is not an Activity, such as a wrapping context, no overlay is
            // shown and the call returns without doing anything.
            val activity = context as? Activity ?: return
            // The empty title and the transparent, untinted target with a radius of 80 dp let the
            // button show through the highlight.
            val target =
                TapTarget
                    .forView(binding.viewEditDeliveryButton, "")
                    .transparentTarget(true)
                    .drawShadow(true)
                    .tintTarget(false)
                    .targetRadius(80)

            TapTargetView.showFor(
                activity,
                target,
                object : TapTargetView.Listener() {},
            )
        }

        // Unlike the feature-discovery overlay, this one has a description and a smaller 60 dp
        // radius, and it sends every way of leaving the overlay to onTapTargetClick.
        fun showEarlyCheckInTapTargetView(description: String) {
            val activity = context as? Activity ?: return
            val target =
                TapTarget
                    .forView(binding.viewEditDeliveryButton, "", description)
                    .drawShadow(true)
                    .tintTarget(false)
                    .targetRadius(60)

            TapTargetView.showFor(
                activity,
                target,
                object : TapTargetView.Listener() {
                    // Runs the callback first, then calls the superclass, whose default dismisses
                    // the overlay.
                    override fun onTargetClick(view: TapTargetView?) {
                        onTapTargetClick?.let {
                            it()
                        }
                        super.onTargetClick(view)
                    }

                    // Cancelling, for example by pressing back, runs the same callback as tapping
                    // the target.
                    override fun onTargetCancel(view: TapTargetView?) {
                        onTapTargetClick?.let {
                            it()
                        }
                        super.onTargetCancel(view)
                    }

                    override fun onOuterCircleClick(view: TapTargetView?) {
                        // The base outer-circle handler does nothing, so the overlay is dismissed
                        // here before the callback runs.
                        view?.dismiss(false)
                        onTapTargetClick?.let {
                            it()
                        }
                    }
                },
            )
        }
    }
