/*
 * Shows a recipe preview as a full-screen dialog that hosts RecipePreviewFragment in its root
 * container. The child fragment gets the IDs and action info read from this dialog's arguments.
 * The dialog closes itself when the child posts a result under RECIPE_PREVIEW_RESULT_KEY. On any
 * dismissal, it posts an empty result to the parent fragment manager under the caller's key, so
 * the caller learns the preview was closed.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.DRecipePreviewBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.presentation.delegates.viewBinding

class RecipePreviewDialogFragment : DialogFragment(R.layout.d_recipe_preview) {

    private val binding by viewBinding(DRecipePreviewBinding::bind)

    /**
     * Read lazily on first use in onViewCreated; if the argument is missing, requireNotNull throws
     * IllegalArgumentException there.
     */
    private val recipeId by lazy {
        requireNotNull(arguments?.getString(BUNDLE_RECIPE_ID))
    }

    private val deliveryDateId by lazy {
        requireNotNull(arguments?.getString(BUNDLE_DELIVERY_DATE_ID))
    }

    private val subscriptionId by lazy {
        requireNotNull(arguments?.getString(BUNDLE_SUBSCRIPTION_ID))
    }

    /**
     * newInstance stores info only when it is non-null, so a null info passed there falls back to
     * None here.
     */
    private val info by lazy {
        arguments?.getParcelable<PreviewActionButtonInfo>(BUNDLE_ACTION_MODEL)
            ?: PreviewActionButtonInfo.None
    }

    /**
     * A missing result key becomes an empty string, and the dismiss result is still sent under it.
     */
    private val key by lazy { arguments?.getString(BUNDLE_RESULT_KEY).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_PreviewDialogTheme)
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the listener is removed when the
        // dialog is destroyed.
        childFragmentManager.setFragmentResultListener(
            RECIPE_PREVIEW_RESULT_KEY,
            this
        ) { resultKey, _ -> onFragmentResult(resultKey) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The content is swapped into rootContainer each time the view is created.
        childFragmentManager
            .beginTransaction()
            .replace(
                binding.rootContainer.id,
                RecipePreviewFragment.newInstance(
                    deliveryDateId = deliveryDateId,
                    recipeId = recipeId,
                    subscriptionId = subscriptionId,
                    info = info
                )
            ).commit()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, so the dialog's window exists; if there is no dialog, the safe
        // calls skip it.
        updateSystemUiVisibility()
    }

    private fun onFragmentResult(resultKey: String) {
        // Calling dismiss also triggers onDismiss, which sends the result to the parent.
        if (resultKey == RECIPE_PREVIEW_RESULT_KEY) dismiss()
    }

    // Immersive, laid out behind the status bar with stable insets
    @Suppress("DEPRECATION")
    private fun updateSystemUiVisibility() {
        dialog?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle is empty, so listeners learn only that the preview closed.
        parentFragmentManager.setFragmentResult(key, Bundle.EMPTY)
    }

    companion object {
        private const val BUNDLE_DELIVERY_DATE_ID = "BUNDLE_DELIVERY_DATE_ID"
        private const val BUNDLE_RECIPE_ID = "BUNDLE_RECIPE_ID"
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"
        private const val BUNDLE_RESULT_KEY = "BUNDLE_RESULT_KEY"
        private const val BUNDLE_ACTION_MODEL = "BUNDLE_ACTION_MODEL"
        private const val RECIPE_PREVIEW_RESULT_KEY = "recipe_preview_fragment"

        fun newInstance(
            deliveryDateId: String,
            recipeId: String,
            subscriptionId: String,
            info: PreviewActionButtonInfo?,
            key: String? = null
        ) = RecipePreviewDialogFragment().apply {
            arguments = bundleOf(
                BUNDLE_DELIVERY_DATE_ID to deliveryDateId,
                BUNDLE_RECIPE_ID to recipeId,
                BUNDLE_SUBSCRIPTION_ID to subscriptionId,
                BUNDLE_RESULT_KEY to key
            ).also { if (info != null) it.putParcelable(BUNDLE_ACTION_MODEL, info) }
        }
    }
}
