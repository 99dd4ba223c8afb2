/*
 * Builds two success dialogs, one after a box-size change and one after a donation. Each method
 * inflates a layout and fills title, subtitle and button text from StringProvider keys. It then
 * builds a cancelable Material dialog around that view. Last, it wires click listeners that hold
 * the created dialog so they can dismiss it. Callers receive the dialog unshown and must call show
 * on it themselves.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.text.parseAsHtml

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendemex.androidapp.R
import com.zendemex.androidapp.platform.i18n.StringProvider

object ManageWeekDialogs {

    fun createChangeBoxSizeSuccessDialog(
        context: Context,
        onPositiveClicked: () -> Unit
    ): AlertDialog {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With a null root, the root element's layout parameters are not applied here; the view is
        // placed into the dialog later through setView.
        val view = inflater.inflate(R.layout.layout_dialog_v3, null)
        val title = view.findViewById<TextView>(R.id.title)
        val subtitle = view.findViewById<TextView>(R.id.subtitle)
        val button = view.findViewById<Button>(R.id.button)
        val closeIcon = view.findViewById<ImageView>(R.id.close_icon)

        // Only the title is parsed as HTML, so markup in it renders styled while the subtitle and
        // button show plain text.
        title.text =
            StringProvider.Default.getString("mydeliveries.manageweek.changesize.successmessage").parseAsHtml()
        subtitle.text =
            StringProvider.Default.getString("mydeliveries.manageweek.changesize.post.title")
        button.text =
            StringProvider.Default.getString("mydeliveries.manageweek.changesize.post.button")

        // setCancelable(true) lets the back key dismiss the dialog without any click listener
        // firing, so onPositiveClicked is skipped on that path.
        val dialog = MaterialAlertDialogBuilder(context)
            .setView(view)
            .setCancelable(true)
            .create()

        // Listeners are attached after create() because they need the dialog instance to dismiss
        // it; in this dialog only the button runs onPositiveClicked.
        button.setOnClickListener(ChangeBoxSizeSuccessPositiveClickListener(onPositiveClicked, dialog))
        closeIcon.setOnClickListener(ChangeBoxSizeSuccessCloseClickListener(dialog))

        return dialog
    }

    fun createDonateSuccessDialog(
        context: Context,
        onPositiveClicked: () -> Unit
    ): AlertDialog {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = inflater.inflate(R.layout.layout_donate_dialog, null)
        val title = view.findViewById<TextView>(R.id.title)
        val subtitle = view.findViewById<TextView>(R.id.subtitle)
        val button = view.findViewById<Button>(R.id.button)
        val closeIcon = view.findViewById<ImageView>(R.id.close_icon)

        title.text = StringProvider.Default.getString("mydeliveries.manageweek.donate.thankyou").parseAsHtml()
        subtitle.text =
            StringProvider.Default.getString("mydeliveries.manageweek.donate.yourkindness")
        button.text =
            StringProvider.Default.getString("mydeliveries.manageweek.donate.close")

        val dialog = MaterialAlertDialogBuilder(context)
            .setView(view)
            .setCancelable(true)
            .create()

        button.setOnClickListener(DonateSuccessPositiveClickListener(onPositiveClicked, dialog))
        // Unlike the box-size dialog, the close icon here also runs onPositiveClicked, so both
        // clickable exits trigger the callback.
        closeIcon.setOnClickListener(DonateSuccessCloseClickListener(onPositiveClicked, dialog))

        return dialog
    }
}
