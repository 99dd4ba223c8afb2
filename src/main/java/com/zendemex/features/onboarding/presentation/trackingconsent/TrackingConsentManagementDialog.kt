/*
 * Shows a consent dialog that cannot be cancelled and reports the user's choice to the parent
 * fragment. newInstance puts a parcelable UI model into the fragment arguments, and onCreateView
 * reads it back to bind two Compose slots into a ZestDialogView. The first slot shows the title,
 * the message and an underlined link; the second shows the accept and reject buttons. Each click
 * looks up the parent fragment as a DialogClickListener at that moment, so nothing happens if the
 * parent does not implement it.
 */
package com.zendemex.features.onboarding.presentation.trackingconsent

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.dialog.DefaultTextContentWithTitleMessage
import com.zendemex.design.component.dialog.DialogButton
import com.zendemex.design.component.dialog.DialogButtonDefaults
import com.zendemex.design.component.dialog.ZestDialogView
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

class TrackingConsentManagementDialog : DialogFragment() {

    /**
     * Implemented by the parent fragment, not the activity. Accept and reject fire after the
     * dialog is dismissed. The privacy link fires while the dialog stays open.
     */
    interface DialogClickListener {
        fun onPrivacyInformatoinClicked(url: String, webViewTitle: String)
        fun onAcceptClicked()
        fun onRejectClicked()
    }

    companion object {
        private const val UI_MODEL_KEY = "UI_MODEL"

        /**
         * Use this instead of the constructor, because onCreateView depends on the arguments it
         * sets. The arguments bundle is kept across recreation, so the model comes back without
         * the caller passing it again.
         */
        fun newInstance(uiModel: TrackingConsentManagementUiModel) =
            TrackingConsentManagementDialog().apply {
                arguments = bundleOf(UI_MODEL_KEY to uiModel)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast is not null-safe, so the fragment must have been built through newInstance.
        val uiModel = arguments?.get(UI_MODEL_KEY) as TrackingConsentManagementUiModel
        val dialogView = ZestDialogView(inflater.context)
        dialogView.bind(
            {
                DefaultTextContentWithTitleMessage(
                    title = uiModel.title,
                    message = AnnotatedString(uiModel.message)
                )
                // The link label also goes to the listener as the web view title, next to
                // hyperLinkAddress.
                Text(
                    text = AnnotatedString(
                        text = uiModel.hyperLinkText,
                        spanStyle = SpanStyle(
                            color = ZestColor.Functional.primary600,
                            textDecoration = TextDecoration.Underline
                        )
                    ),
                    style = ZestTextStyle.bodyMediumBold,
                    modifier = Modifier
                        .padding(top = ZestSpacing.small_2, bottom = ZestSpacing.extraSmall)
                        .align(Alignment.CenterHorizontally)
                        .wrapContentHeight()
                        .clickable(
                            role = Role.Button,
                            onClick = {
                                (parentFragment as? DialogClickListener)
                                    ?.onPrivacyInformatoinClicked(uiModel.hyperLinkAddress, uiModel.hyperLinkText)
                            }
                        )

                )
            },
            {
                val positiveAction = DialogButton(text = uiModel.positiveButton)
                val negativeAction = DialogButton(
                    text = uiModel.negativeButton,
                    color = ZestButtonDefaults.ColorPresets.negativeOutlined,
                    borderStroke = BorderStroke(ZestOutline.small, ZestColor.Functional.error600)
                )
                // Dismiss runs first, so the dialog is already closing when the parent handles the
                // choice. Both button paths do this in the same order.
                val onPrimaryClicked: () -> Unit = {
                    dismiss()
                    (parentFragment as? DialogClickListener)?.onAcceptClicked()
                }
                val onNegativeClicked: () -> Unit = {
                    dismiss()
                    (parentFragment as? DialogClickListener)?.onRejectClicked()
                }

                DialogButtonDefaults.Row(
                    positiveButton = positiveAction,
                    negativeButton = negativeAction,
                    onPositiveButtonClick = onPrimaryClicked,
                    onNegativeButtonClick = onNegativeClicked
                )
            }
        )
        return dialogView
    }

    /**
     * Turning off cancellation blocks both the back button and outside taps, so the accept and
     * reject buttons are the only way to close the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = super.onCreateDialog(savedInstanceState)
        isCancelable = false
        return bundle
    }
}
