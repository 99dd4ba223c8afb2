/*
 * Builds two success dialogs from custom layouts: each inflates its view, fills the title, message
 * and positive button from string keys, wraps the view in a cancelable Material dialog and then
 * wires the click listeners, which need the created dialog in order to dismiss it. Both return the
 * dialog unshown, so the caller must call show().
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendemex.design.component.HXDButton
import com.zendemex.features.legacy.R
import com.zendemex.localisation.StringProvider

object EditDeliveryDialogs {
    /**
     * The positive button runs onPositiveClicked and then dismisses. The close icon and back or
     * outside taps only dismiss, so the callback is skipped on those paths.
     */
    fun createResizeDeliverySuccessDialog(
        context: Context,
        stringProvider: StringProvider,
        isWeekPaused: Boolean = false,
        onPositiveClicked: () -> Unit,
    ): AlertDialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.d_resize_delivery_success, null)
        val title: TextView = dialogView.findViewById(R.id.textViewTitle)
        val message: TextView = dialogView.findViewById(R.id.textViewMessage)
        val positiveButton: HXDButton = dialogView.findViewById(R.id.buttonPositive)
        val closeButton: ImageView = dialogView.findViewById(R.id.imageViewClosePopup)
        // The title string is parsed as HTML in legacy mode, so markup in the translation renders
        // as styled text instead of literal tags.
        title.text = HtmlCompat.fromHtml(stringProvider.getString("mydeliveries.manageweek.changesize.successmessage"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Only the paused-week message is parsed as HTML. The default message is set as plain
        // text, so markup in that key would show literally.
        message.text =
            if (isWeekPaused) {
                HtmlCompat.fromHtml(stringProvider.getString("delivery-info.manage-week.change-plan.change.success.description"), HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                stringProvider.getString("mydeliveries.manageweek.changesize.post.title")
            }
        positiveButton.text = stringProvider.getString("mydeliveries.manageweek.changesize.post.button")

        val dialog =
            MaterialAlertDialogBuilder(context)
                .setView(dialogView)
                .setCancelable(true)
                .create()

        // Listeners are attached after create() because each lambda captures the dialog to dismiss
        // it. The callback runs before the dismissal.
        positiveButton.setOnClickListener {
            onPositiveClicked()
            dialog.dismiss()
        }
        closeButton.setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * Unlike the resize dialog, both the positive button and the close icon call
     * onPositiveClicked, so the caller gets the same result whichever is tapped. Back or outside
     * taps still dismiss without it.
     */
    fun createDonateSuccessDialog(
        context: Context,
        stringProvider: StringProvider,
        onPositiveClicked: () -> Unit,
    ): AlertDialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.d_donate_success, null)
        val title: TextView = dialogView.findViewById(R.id.textViewTitle)
        val message: TextView = dialogView.findViewById(R.id.textViewMessage)
        val positiveButton: HXDButton = dialogView.findViewById(R.id.buttonPositive)
        val closeButton: ImageView = dialogView.findViewById(R.id.imageViewClosePopup)
        title.text = HtmlCompat.fromHtml(stringProvider.getString("mydeliveries.manageweek.donate.thankyou"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        message.text = stringProvider.getString("mydeliveries.manageweek.donate.yourkindness")
        positiveButton.text = stringProvider.getString("mydeliveries.manageweek.donate.close")

        val dialog =
            MaterialAlertDialogBuilder(context)
                .setView(dialogView)
                .setCancelable(true)
                .create()

        positiveButton.setOnClickListener {
            onPositiveClicked()
            dialog.dismiss()
        }
        closeButton.setOnClickListener {
            onPositiveClicked()
            dialog.dismiss()
        }
        return dialog
    }
}
