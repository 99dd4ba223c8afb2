/*
 * Shows a dismissible floating discount message on the deliveries overview and opens a matching
 * explanation dialog when the message is tapped. The caller registers the message and close
 * callbacks, bind fills the text and wires the click listeners, and show makes the view visible
 * only once text exists. The dialog opened depends on the model's showVersion2 flag and, when that
 * flag is set, on the dialog model's subtype.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zendemex.androidapp.databinding.VDiscountAwarenessFloatingActionBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.dialog.DiscountAwarenessDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.UnderstandingMultiWeekDiscountDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.oneoffscredits.dialog.OneOffsAndCreditsDialogFragment
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseActivity
import kotlin.LazyThreadSafetyMode

class DiscountAwarenessFloatingActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DiscountAwarenessFloatingActionContract.View, Injectable {

    /**
     * Inflated on first access with this view as parent, so the layout's children attach here;
     * NONE means no locking, so access must stay on one thread.
     */
    private val binding: VDiscountAwarenessFloatingActionBinding by lazy(LazyThreadSafetyMode.NONE) {
        VDiscountAwarenessFloatingActionBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Read when the message is tapped, not when bind runs, so it may be set before or after bind;
     * while it is null, taps do nothing.
     */
    private var onMessageClick: ((DiscountAwarenessUiModel.Dialog) -> Unit)? = null

    private var onCloseClick: (() -> Unit)? = null

    fun setOnMessageClick(onMessageClick: (DiscountAwarenessUiModel.Dialog) -> Unit) {
        this.onMessageClick = onMessageClick
    }

    fun setOnCloseClick(onCloseClick: () -> Unit) {
        this.onCloseClick = onCloseClick
    }

    override fun bind(discountAwarenessUiModel: DiscountAwarenessUiModel) {
        with(binding) {
            textViewDiscountAwarenessMessage.setText(discountAwarenessUiModel.scrollingMessage)

            // An Empty model hides the view, but bind never makes it visible; only show does that.
            if (discountAwarenessUiModel == DiscountAwarenessUiModel.Empty) {
                visibility = GONE
            }

            textViewDiscountAwarenessMessage.setOnClickListener {
                onMessageClick?.invoke(discountAwarenessUiModel.dialog)
            }

            imageViewClose.setOnClickListener {
                onCloseClick?.invoke()
            }
        }
    }

    fun show() {
        // Keeps the view hidden while the message has no text, for example before bind has run.
        if (binding.textViewDiscountAwarenessMessage.text.isNotEmpty()) {
            visibility = VISIBLE
        }
    }

    override fun showDiscountAwarenessDialog(
        subscriptionId: String,
        deliveryDateId: String,
        dialogModel: DiscountAwarenessUiModel.Dialog
    ) {
        // The view's context must be a BaseActivity, or this cast throws.
        val supportFragmentManager = (context as BaseActivity).supportFragmentManager

        // Without the version-2 flag the generic dialog gets the full model; with it, the subtype
        // picks a dedicated dialog, and the multi-week dialog takes no arguments.
        if (dialogModel.showVersion2.not()) {
            DiscountAwarenessDialogFragment.newInstance(subscriptionId, deliveryDateId, dialogModel).show(supportFragmentManager, null)
        } else {
            when (dialogModel) {
                is DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel -> {
                    OneOffsAndCreditsDialogFragment.newInstance(subscriptionId, deliveryDateId, dialogModel).show(supportFragmentManager, null)
                }
                is DiscountAwarenessUiModel.Dialog.MultiWeekUiModel -> {
                    UnderstandingMultiWeekDiscountDialogFragment.newInstance().show(supportFragmentManager, null)
                }
            }
        }
    }

    override fun hide() {
        visibility = GONE
    }
}
