/*
 * Builds and shows the app's dialogs with MaterialAlertDialogBuilder. Some use the standard title,
 * message and button parts; others inflate a custom layout and fill in and wire its views by hand.
 * Most helpers start from getTextStyledMaterialDialog so they share one dialog style, while the
 * feature-intro and plain-view helpers use an unstyled builder. Most message strings are parsed as
 * HTML before display. Caller callbacks run from button, close or cancel listeners, and helpers
 * that return the AlertDialog let the caller dismiss it later.
 */
package com.zendemex.androidapp.ui.message

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendemex.androidapp.R
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.util.StoreUtils
import com.zendemex.design.component.HXDButton

/**
 * Holds no state, so every call builds an independent dialog.
 */
object DialogFactory {

    fun showSingleChoiceDialog(
            context: Context,
            title: String,
            positiveButtonText: String,
            negativeButtonText: String,
            options: List<String>,
            checkedItem: Int,
            onDialogOptionClickListener: (Int) -> Unit,
            onNegativeClicked: (() -> Unit)?
    ): AlertDialog {
        // The item listener does nothing, so tapping an option only moves the check mark. The
        // choice is read once, when the positive button is pressed.
        return getTextStyledMaterialDialog(context)
                .setTitle(title)
                .setSingleChoiceItems(options.toTypedArray<CharSequence>(), checkedItem) { _, _ -> }
                .setPositiveButton(positiveButtonText) { dialogInterface, _ ->
                    (dialogInterface as AlertDialog).listView.let {
                        // Reads the checked row from the dialog's ListView. For example, with
                        // options A, B and C and B checked, the callback gets 1. If nothing is
                        // checked, ListView reports INVALID_POSITION, which is -1.
                        onDialogOptionClickListener(it.checkedItemPosition)
                    }
                }
                .setNegativeButton(negativeButtonText) { _, _ -> onNegativeClicked?.invoke() }
                .show()
    }

    fun showDialogWithTwoButtons(
            context: Context,
            title: String? = null,
            view: View? = null,
            message: String? = null,
            positiveButtonText: String,
            onPositiveClicked: () -> Unit,
            negativeButtonText: String,
            onNegativeClicked: (() -> Unit)? = null,
            cancelable: Boolean = true,
            onCancelled: (() -> Unit)? = null
    ): AlertDialog {
        val dialogBuilder: MaterialAlertDialogBuilder = getTextStyledMaterialDialog(context)
        // A custom view takes precedence. When view is non-null, the let returns the builder, so
        // the elvis branch and the message are skipped. The message is used only when there is no
        // view.
        view?.let { dialogBuilder.setView(it) } ?: message?.let {
            dialogBuilder.setMessage(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
        // AlertDialog closes itself after a button click, so this callback does not need to
        // dismiss.
        dialogBuilder.setPositiveButton(positiveButtonText) { _, _ -> onPositiveClicked() }
        dialogBuilder.setNegativeButton(negativeButtonText) { dialogInterface, _ ->
            if (onNegativeClicked == null) {
                // With no callback, the negative button just closes the dialog.
                dialogInterface.dismiss()
            } else {
                onNegativeClicked()
            }
        }
        // When this is false, back press and outside taps do not close the dialog, so onCancelled
        // never fires from them.
        dialogBuilder.setCancelable(cancelable)
        if (!title.isNullOrEmpty()) dialogBuilder.setTitle(title)

        // show() creates the window. The cancel listener and button lookups below come after it
        // because getButton returns the buttons only once the dialog has been shown.
        val dialog = dialogBuilder.show()
        dialog.setOnCancelListener {
            onCancelled?.invoke()
        }
        // Keeps button labels in the caller's casing instead of the theme's all-caps style.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
        return dialog
    }

    fun showDialogWithOneButton(
            context: Context,
            title: String?,
            content: String,
            positiveButtonText: String,
            onPositiveClicked: (() -> Unit)? = null
    ): AlertDialog {
        val dialogBuilder: MaterialAlertDialogBuilder = getTextStyledMaterialDialog(context)
        dialogBuilder.setMessage(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY))
        dialogBuilder.setPositiveButton(positiveButtonText) { dialogInterface, _ ->
            if (onPositiveClicked == null) {
                dialogInterface.dismiss()
            } else {
                onPositiveClicked()
            }
        }
        // Back press and outside taps are ignored, so the positive button is the only way to close
        // this dialog.
        dialogBuilder.setCancelable(false)
        if (!title.isNullOrEmpty()) dialogBuilder.setTitle(title)
        return dialogBuilder.show()
    }

    fun showFeatureIntroPopUpDialog(
            context: Context,
            @DrawableRes imageRes: Int,
            imageUrl: String? = null,
            title: String,
            message: String,
            subtitle: String? = null,
            positiveButtonText: String,
            onPositiveClicked: (() -> Unit)?,
            secondaryButtonText: String? = null,
            onSecondaryClicked: (() -> Unit)? = null,
            imageLoader: ImageLoader,
            scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
            cancelable: Boolean = false
    ) {
        // Builds a custom-layout dialog whose buttons are ordinary views, not AlertDialog buttons,
        // so they must dismiss it themselves.
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Short labels on both buttons allow placing them side by side
        val dialogView = if (positiveButtonText.length <= 15 &&
                !secondaryButtonText.isNullOrEmpty() && secondaryButtonText.length <= 15) {
            // For example, "Got it" (6 characters) with "Later" (5) uses this layout. A
            // 16-character label, or no secondary label, falls back to the stacked layout.
            mInflater.inflate(R.layout.layout_dialog_feature_intro_side_by_side, null)
        } else {
            mInflater.inflate(R.layout.layout_dialog_feature_intro, null)
        }
        val builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
                .setCancelable(cancelable)
        // create() rather than show() gives the click listeners a dialog reference before the
        // dialog is displayed at the end.
        val dialog = builder.create()

        val imageIV: ImageView = dialogView.findViewById(R.id.iv_image)
        val titleTV: TextView = dialogView.findViewById(R.id.tv_title)
        val messageTV: TextView = dialogView.findViewById(R.id.tv_message)
        val subtitleTV: TextView = dialogView.findViewById(R.id.tv_subtitle)
        val positiveButtonTV: HXDButton = dialogView.findViewById(R.id.tv_first_button)
        val secondaryButtonTV: HXDButton = dialogView.findViewById(R.id.tv_secondary_button)

        imageIV.scaleType = scaleType
        // A non-empty imageUrl wins, and imageRes is then ignored. Otherwise the local drawable is
        // shown.
        if (imageUrl.isNullOrEmpty()) {
            imageIV.setImageResource(imageRes)
        } else {
            // Passes the factory's class name as the last argument to the image loader.
            imageLoader.loadImageByViewSize(imageIV, imageUrl, DialogFactory::class.java.simpleName)
        }

        titleTV.text = HtmlCompat.fromHtml(title, 0)
        messageTV.text = HtmlCompat.fromHtml(message, 0)
        // A missing or empty subtitle removes its view from the layout entirely.
        if (subtitle.isNullOrEmpty()) {
            subtitleTV.visibility = View.GONE
        } else {
            subtitleTV.text = HtmlCompat.fromHtml(subtitle, 0)
        }
        positiveButtonTV.text = positiveButtonText
        if (secondaryButtonText.isNullOrEmpty()) {
            secondaryButtonTV.visibility = View.GONE
        } else {
            secondaryButtonTV.text = secondaryButtonText
        }

        // The caller's callback runs first, then the dialog closes. A null callback just closes
        // it.
        positiveButtonTV.setOnClickListener {
            onPositiveClicked?.invoke()
            dialog.dismiss()
        }

        // This listener is attached even when the button is hidden, where it can never fire.
        secondaryButtonTV.setOnClickListener {
            onSecondaryClicked?.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showPaymentFailedDialog(
            context: Context,
            @DrawableRes imageRes: Int,
            title: String,
            message: String,
            positiveButtonText: String,
            onPositiveClicked: () -> Unit,
            onCancelClicked: () -> Unit
    ) {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = mInflater.inflate(R.layout.layout_dialog_payment_failed, null)
        // The cancel listener covers back press and outside taps. The close icon calls the same
        // callback itself.
        val builder = getTextStyledMaterialDialog(context)
                .setView(dialogView)
                .setOnCancelListener {
                    onCancelClicked()
                }

        val dialog = builder.create()
        val imageIV = dialogView.findViewById<ImageView>(R.id.iv_image)
        val titleTV = dialogView.findViewById<TextView>(R.id.tv_title)
        val messageTV = dialogView.findViewById<TextView>(R.id.tv_message)
        val positiveButtonTV = dialogView.findViewById<Button>(R.id.tv_positive_button)
        val closeIV = dialogView.findViewById<ImageView>(R.id.iv_close_button)
        imageIV.scaleType = ImageView.ScaleType.CENTER_CROP
        imageIV.setImageResource(imageRes)
        titleTV.text = HtmlCompat.fromHtml(title, 0)
        messageTV.text = HtmlCompat.fromHtml(message, 0)
        positiveButtonTV.text = positiveButtonText

        positiveButtonTV.setOnClickListener {
            onPositiveClicked()
            dialog.dismiss()
        }

        // dismiss() does not trigger the cancel listener, so onCancelClicked runs once per tap on
        // the close icon.
        closeIV.setOnClickListener {
            onCancelClicked()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows the caller's view as the whole content with no buttons. It is not cancelable by
     * default, so the caller must dismiss the returned dialog.
     */
    fun showDialogWithView(context: Context, view: View, cancelable: Boolean = false): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setView(view)
        builder.setCancelable(cancelable)

        return builder.show()
    }

    fun showForceUpdateDialog(
            activity: Activity,
            finishOnConfirm: Boolean,
            title: String,
            subtitle: String,
            onCancelListener: ((dialog: DialogInterface) -> Unit)?
    ): AlertDialog {
        // Not cancelable, so back press and outside taps do nothing. The cancel listener only runs
        // if code calls cancel() on the dialog.
        return getTextStyledMaterialDialog(activity)
                .setTitle(title)
                .setMessage(subtitle)
                .setIcon(R.drawable.ic_zendemex_logo)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    activity.startActivity(StoreUtils.getPlayStoreIntent(activity))
                    // After opening the store, finishOnConfirm also closes the calling activity.
                    // Otherwise only the dialog closes and the activity stays.
                    if (finishOnConfirm) activity.finish()
                }
                .setOnCancelListener(onCancelListener?.let { listener -> DialogInterface.OnCancelListener { listener(it) } })
                .show()
    }

    private fun getTextStyledMaterialDialog(context: Context): MaterialAlertDialogBuilder {
        // The common styled builder that the text-based dialogs build on.
        return MaterialAlertDialogBuilder(context, R.style.MaterialDialogTheme)
    }

}
