/*
 * Renders the early check-in bottom sheet from a parcelable UI model that newInstance puts in the
 * arguments. onViewCreated throws if the arguments are missing, are empty or lack that model.
 * Callers set the CTA and close listeners through the setters. Each close path reports its
 * CloseType: the back key, the arrow icon, or a cancel such as a tap outside.
 */
package com.zendemex.features.legacy.features.checkin.early.ui.bottomsheet

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.DEarlyCheckinBinding
import com.zendemex.features.legacy.features.checkin.early.domain.EarlyCheckInTrackingHelper.CloseType
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("UnnecessaryLambdaCreation")
@AndroidEntryPoint
internal class EarlyCheckInBottomSheetDialogFragment :
    Hilt_EarlyCheckInBottomSheetDialogFragment(R.layout.d_early_checkin) {

    /**
     * These callbacks are optional. When one is null, the action still dismisses the sheet but
     * notifies no one.
     */
    private var onCtaClickListener: (() -> Unit)? = null
    private var onCloseTypeListener: ((CloseType) -> Unit)? = null
    private val binding: DEarlyCheckinBinding by viewBinding(DEarlyCheckinBinding::bind)

    /**
     * There is no presenter. The sheet is driven only by its arguments and listeners.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = requireNotNull(this.arguments) { "There is no bundle, cannot build the dialog" }
        check(!bundle.isEmpty) { "Bundle has no information, cannot build the dialog" }

        val uiModel = getUiModel(bundle)
        render(uiModel)
    }

    override fun onViewAttached() {
        // Only the key-up of back is consumed, which is where the dialog would otherwise cancel.
        // It reports BACK_BUTTON and dismisses instead, so onCancel's OVERLAY is not reported for
        // back.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onCloseTypeListener?.invoke(CloseType.BACK_BUTTON)
                dismiss()
                true
            } else {
                false
            }
        }
    }

    /**
     * Runs when the dialog is cancelled by anything other than the consumed back key, such as a
     * tap outside, so it reports OVERLAY.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCloseTypeListener?.invoke(CloseType.OVERLAY)
    }

    fun setOnCtaClickListener(listener: () -> Unit) {
        onCtaClickListener = listener
    }

    fun setOnCloseTypeListener(listener: (CloseType) -> Unit) {
        onCloseTypeListener = listener
    }

    @SuppressLint("SetTextI18n")
    private fun render(uiModel: EarlyCheckInBottomSheetUiModel) {
        binding.apply {
            textViewTitle.text = uiModel.title
            textViewMessage.text = uiModel.message
            // The accessibility text replaces what screen readers announce for the message.
            textViewMessage.contentDescription = uiModel.messageAccessibility
            buttonCta.text = uiModel.ctaText
            buttonCta.setOnClickListener {
                onCtaClickListener?.invoke()
                dismiss()
            }
            imageViewArrowDown.contentDescription = uiModel.closeButtonAccessibility
            imageViewArrowDown.setOnClickListener {
                onCloseTypeListener?.invoke(CloseType.ARROW_DOWN_ICON)
                dismiss()
            }
        }
    }

    /**
     * A missing key makes getParcelable return null, which becomes an IllegalArgumentException
     * naming the cause.
     */
    private fun getUiModel(bundle: Bundle): EarlyCheckInBottomSheetUiModel = requireNotNull(
        bundle.getParcelable<EarlyCheckInBottomSheetUiModel>(UI_MODEL_KEY)
    ) { "Bundle has no UI model, cannot build the dialog" }

    companion object {
        private const val UI_MODEL_KEY = "UI_MODEL_KEY"

        fun newInstance(uiModel: EarlyCheckInBottomSheetUiModel) = EarlyCheckInBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                UI_MODEL_KEY to uiModel
            )
        }
    }
}
