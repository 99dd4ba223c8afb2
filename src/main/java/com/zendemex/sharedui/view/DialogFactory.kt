/*
 * Builds and shows alert dialogs from a stateless object. Each public method configures a Material
 * dialog builder or a custom inflated layout, wires the caller's lambdas to the buttons and cancel
 * or dismiss events, then shows the dialog. Most methods start from getTextStyledMaterialDialog,
 * so they share one dialog theme. The feature-intro and plain-view dialogs build from an unthemed
 * builder instead. All methods except the feature-intro one return the shown AlertDialog so
 * callers can dismiss it later.
 */
package com.zendemex.sharedui.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.text.parseAsHtml
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.util.StoreUtils
import com.zendemex.design.component.HXDButton
import com.zendemex.sharedui.R

object DialogFactory {
    fun showSingleChoiceDialog(
        context: Context,
        title: String,
        positiveButtonText: String,
        negativeButtonText: String,
        options: List<String>,
        defaultSelection: Int,
        onDialogOptionClickListener: (selectedIndex: Int) -> Unit,
        onNegativeClicked: (() -> Unit)?
    ): AlertDialog {
        // The item click handler is a no-op; the choice is read only when the positive button is
        // pressed, from the list's checked position. If defaultSelection is -1 and the user picks
        // nothing, the listener gets ListView.INVALID_POSITION (-1).
        return getTextStyledMaterialDialog(context)
            .setTitle(title)
            .setSingleChoiceItems(options.toTypedArray(), defaultSelection) { _, _ -> }
            .setPositiveButton(positiveButtonText) { dialogInterface, _ ->
                onDialogOptionClickListener.invoke((dialogInterface as AlertDialog).listView.checkedItemPosition)
            }.setNegativeButton(negativeButtonText) { _, _ -> onNegativeClicked?.invoke() }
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
        isCancelable: Boolean = true,
        onCancelListener: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ): AlertDialog {
        val builder = getTextStyledMaterialDialog(context)

        // A custom view takes precedence over the message. If both are null, the dialog has only a
        // title and buttons.
        when {
            view != null -> builder.setView(view)
            message != null -> builder.setMessage(message.parseAsHtml())
        }
        builder.setPositiveButton(positiveButtonText) { _, _ -> onPositiveClicked.invoke() }
            .setNegativeButton(negativeButtonText) { dialog, _ -> onNegativeClicked?.invoke() ?: dialog.dismiss() }
            .setCancelable(isCancelable)

        // An empty title is treated the same as a null one and leaves the title area unset.
        if (!title.isNullOrEmpty()) {
            builder.setTitle(title)
        }

        // The listeners and button styling are applied after show(), because getButton returns
        // null until the dialog has been shown. The dismiss listener runs after button clicks as
        // well as after a cancel.
        val dialog = builder.show()
        dialog.setOnCancelListener { onCancelListener?.invoke() }
        dialog.setOnDismissListener { onDismiss?.invoke() }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
        return dialog
    }

    fun showDialogWithOneButton(
        context: Context,
        title: String?,
        message: String,
        positiveButtonText: String,
        onPositiveClicked: (() -> Unit)? = null
    ): AlertDialog {
        val builder = getTextStyledMaterialDialog(context)
        // The message is parsed as HTML. Because the dialog is not cancelable, back press and
        // outside taps do not close it.
        builder.setMessage(message.parseAsHtml())
            .setPositiveButton(positiveButtonText) { dialog, _ -> onPositiveClicked?.invoke() ?: dialog.dismiss() }
            .setCancelable(false)

        if (!title.isNullOrEmpty()) {
            builder.setTitle(title)
        }

        return builder.show()
    }

    /**
     * Shows a dialog pop up with image, title, message, positive and negative buttons.
     *
     * @param context context
     * @param imageResId resId of the image in drawable res folder
     * @param imageUrl url of the image
     * @param title title text
     * @param message message text
     * @param subMessage sub message text (smaller than message)
     * @param positiveButtonText text on positive button
     * @param onPositiveClicked callback when click on the positive button
     * @param negativeButtonText text on negative button
     * @param onNegativeClicked callback when click on the negative button
     * @param isCancelable should the dialog be dismissed on click outside
     */
    fun showFeatureIntroPopUpDialog(
        context: Context,
        @DrawableRes imageResId: Int,
        imageUrl: String? = null,
        title: String,
        message: String,
        subMessage: String? = null,
        positiveButtonText: String,
        onPositiveClicked: (() -> Unit)?,
        negativeButtonText: String? = null,
        onNegativeClicked: (() -> Unit)? = null,
        imageLoader: ImageLoader,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
        isCancelable: Boolean = false,
        previewImageOnly: Boolean = false
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Side-by-side buttons only when both button texts are present and short
        val layoutRes = if (positiveButtonText.length <= 15 &&
            !negativeButtonText.isNullOrEmpty() && negativeButtonText.length <= 15
        ) {
            R.layout.d_feature_intro_pop_up
        } else {
            R.layout.d_feature_intro_pop_up_vertical_buttons
        }

        val view = inflater.inflate(layoutRes, null)
        // The dialog is created but not shown here, so the inflated views can be filled before
        // show() at the end.
        val dialog = MaterialAlertDialogBuilder(context).setView(view).setCancelable(isCancelable).create()

        val imageView = view.findViewById<ImageView>(R.id.imageView)
        val titleTv = view.findViewById<TextView>(R.id.textViewTitle)
        val messageTv = view.findViewById<TextView>(R.id.textViewMessage)
        val subMessageTv = view.findViewById<TextView>(R.id.textViewSubMessage)
        val positiveButton = view.findViewById<HXDButton>(R.id.buttonPositive)
        val negativeButton = view.findViewById<HXDButton>(R.id.buttonNegative)

        // previewImageOnly overrides any scaleType passed in, forcing FIT_CENTER.
        imageView.scaleType = if (previewImageOnly) ImageView.ScaleType.FIT_CENTER else scaleType

        // Set views with provided data
        if (imageUrl.isNullOrEmpty()) {
            imageView.setImageResource(imageResId)
        } else {
            imageLoader.loadImageByViewSize(imageView, imageUrl, DialogFactory::class.java.simpleName)
        }
        titleTv.text = title.parseAsHtml()
        messageTv.text = message.parseAsHtml()
        // An absent sub-message hides its TextView with GONE, so the layout collapses the space.
        if (subMessage.isNullOrEmpty()) {
            subMessageTv.visibility = View.GONE
        } else {
            subMessageTv.text = subMessage.parseAsHtml()
        }
        positiveButton.text = positiveButtonText
        if (negativeButtonText.isNullOrEmpty()) {
            negativeButton.visibility = View.GONE
        } else {
            negativeButton.text = negativeButtonText
        }

        // Set on click listener for the two buttons
        positiveButton.setOnClickListener {
            onPositiveClicked?.invoke()
            dialog.dismiss()
        }
        negativeButton.setOnClickListener {
            onNegativeClicked?.invoke()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * This builder does not apply the shared text style, unlike the dialogs built through
     * getTextStyledMaterialDialog.
     */
    fun showDialogWithView(context: Context, view: View, cancelable: Boolean): AlertDialog {
        return MaterialAlertDialogBuilder(context)
            .setView(view)
            .setCancelable(cancelable)
            .show()
    }

    @Suppress("NestedBlockDepth")
    fun showForceUpdateDialog(
        activity: Activity,
        finishActivity: Boolean,
        title: String,
        subtitle: String,
        @DrawableRes iconId: Int,
        onCancelListener: ((DialogInterface) -> Unit)?
    ): AlertDialog {
        // The dialog is not cancelable, so back press and outside taps never trigger the cancel
        // listener; it runs only on an explicit cancel() call. OK launches the store intent and,
        // if finishActivity is set, finishes the calling activity afterwards.
        return getTextStyledMaterialDialog(activity)
            .setTitle(title)
            .setMessage(subtitle)
            .setIcon(iconId)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity.startActivity(StoreUtils.getPlayStoreIntent(activity))
                if (finishActivity) {
                    activity.finish()
                }
            }
            .setOnCancelListener(onCancelListener?.let { DialogInterface.OnCancelListener { dialog -> it.invoke(dialog) } })
            .show()
    }

    /**
     * Every themed dialog in this object gets its text styling from this single theme resource.
     */
    private fun getTextStyledMaterialDialog(context: Context): MaterialAlertDialogBuilder =
        MaterialAlertDialogBuilder(context, R.style.Theme_ZendeMex_MaterialAlertDialog)
}
