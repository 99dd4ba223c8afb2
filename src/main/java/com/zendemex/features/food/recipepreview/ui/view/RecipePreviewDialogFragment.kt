/*
 * Shows a full-screen dialog that embeds a RecipePreviewFragment built from its arguments, and
 * passes a "view cart" result from that child back to the caller. The companion show packs the
 * arguments and registers a one-time result listener on the caller's fragment manager. The dialog
 * listens on its child manager under the same key, repeats the result to its parent manager and
 * then dismisses. The onDismiss and isCancellable callbacks are set from outside, and the back-key
 * handling reads isCancellable.
 */
package com.zendemex.features.food.recipepreview.ui.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zendemex.features.food.recipepreview.R
import com.zendemex.features.food.recipepreview.databinding.DRecipePreviewBinding
import com.zendemex.features.food.recipepreview.navigation.StartRecipePreviewDialog
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterType
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.RecipePreviewFragmentRoute.Source

class RecipePreviewDialogFragment : DialogFragment(R.layout.d_recipe_preview), RecipePreviewFragmentHost {

    private val binding: DRecipePreviewBinding by viewBinding(DRecipePreviewBinding::bind)
    override var onDismiss: (() -> Unit)? = null
    override var isCancellable: (() -> Boolean)? = { true }

    /**
     * Read lazily after show has set the arguments, and requireNotNull throws if the key is
     * missing.
     */
    private val recipeId: String by lazy {
        requireNotNull(arguments?.getString(RECIPE_ID))
    }

    private val deliveryDateId: String by lazy {
        requireNotNull(arguments?.getString(DELIVERY_DATE_ID))
    }

    private val subscriptionId: String by lazy {
        requireNotNull(arguments?.getString(BUNDLE_SUBSCRIPTION_ID))
    }

    /**
     * With no footer parcelable present, the footer falls back to PreviewFooterType.None.
     */
    private val info: PreviewFooterType by lazy {
        arguments?.getParcelable<PreviewFooterType>(FOOTER_MODEL) ?: PreviewFooterType.None
    }

    /**
     * Source is stored by enum name and matched back here, so an unknown name makes find return
     * null and requireNotNull throw.
     */
    private val source: Source by lazy {
        requireNotNull(arguments?.getString(SOURCE)?.let { name ->
            Source.values().find { it.name == name }
        })
    }

    private val fetchOnlyRecipeById: Boolean by lazy {
        arguments?.getBoolean(FETCH_ONLY_RECIPE_BY_ID) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the full-screen theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Theme_ZendeMex_DialogFullScreen)
        super.onCreate(savedInstanceState)

        // Listening on the child manager with this fragment as owner catches the embedded
        // preview's result, and a missing flag reads as false.
        childFragmentManager.setFragmentResultListener(FRAGMENT_TAG, this) { key, bundle ->
            onFragmentResult(key, bundle.getBoolean(VIEW_CART_RESULT_KEY, false))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // replace swaps out any fragment already in the container, so a recreated view does not
        // stack a second preview.
        childFragmentManager.beginTransaction()
            .replace(
                binding.rootContainer.id,
                RecipePreviewFragment.newInstance(
                    deliveryDateId = deliveryDateId,
                    recipeId = recipeId,
                    subscriptionId = subscriptionId,
                    type = info,
                    source = source,
                    fetchOnlyRecipeById = fetchOnlyRecipeById
                )
            )
            .commit()

        registerBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // The flags are set again on every start because the decor view can reset them while the
        // dialog is hidden.
        updateSystemUiVisibility()
    }

    private fun onFragmentResult(
        key: String,
        isViewCartClicked: Boolean
    ) {
        // Only results under this key are forwarded, so the flag reaches the listener that show
        // registered.
        if (key == FRAGMENT_TAG) {
            parentFragmentManager.setFragmentResult(
                FRAGMENT_TAG,
                bundleOf(VIEW_CART_RESULT_KEY to isViewCartClicked)
            )

            // The dialog is dismissed only after the result is set, so the parent listener gets it
            // first.
            dismiss()
        }
    }

    // Consumes back key presses while the dialog is marked as not cancellable
    @Suppress("MagicNumber")
    private fun registerBackPressed() {
        // Both ACTION_DOWN and ACTION_UP return true, so neither half of the press reaches the
        // dialog's default back handling. Other keys, and any key while cancellable, return false.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            if (!requireIsCancellable() && keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_DOWN || event.action == KeyEvent.ACTION_UP) {
                    return@OnKeyListener true
                }
            }
            return@OnKeyListener false
        })
    }

    private fun requireIsCancellable(): Boolean {
        // A null callback counts as cancellable, the same as the default { true }.
        return isCancellable?.invoke() ?: true
    }

    private fun updateSystemUiVisibility() {
        dialog?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The host callback runs before the dialog's own dismiss handling.
        onDismiss?.invoke()
        super.onDismiss(dialog)
    }

    companion object : StartRecipePreviewDialog {
        private const val RECIPE_ID = "BUNDLE_RECIPE_ID"
        private const val DELIVERY_DATE_ID = "BUNDLE_DELIVERY_DATE_ID"
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"
        private const val FOOTER_MODEL = "BUNDLE_ACTION_MODEL"
        private const val SOURCE = "SOURCE"
        private const val FETCH_ONLY_RECIPE_BY_ID = "FETCH_ONLY_RECIPE_BY_ID"
        private const val FRAGMENT_TAG = "recipe_preview_fragment"
        private const val VIEW_CART_RESULT_KEY = "view_cart_result_key"

        override fun show(
            fragmentManager: FragmentManager,
            deliveryDateId: String,
            recipeId: String,
            subscriptionId: String,
            fetchOnlyRecipeById: Boolean,
            source: Source,
            previewFooterType: PreviewFooterType,
            onViewCartClicked: () -> Unit
        ) {
            // The listener's lifecycle owner is the manager's last fragment. If the manager has no
            // fragments, nothing is registered and onViewCartClicked never runs. It clears itself
            // after the first result, so each show delivers at most once.
            fragmentManager.fragments.lastOrNull()?.let { host ->
                fragmentManager.setFragmentResultListener(FRAGMENT_TAG, host) { _, bundle ->
                    if (bundle.getBoolean(VIEW_CART_RESULT_KEY, false)) {
                        onViewCartClicked()
                    }
                    fragmentManager.clearFragmentResultListener(FRAGMENT_TAG)
                }
            }

            RecipePreviewDialogFragment().apply {
                // The strings and the boolean go through bundleOf, and the parcelable footer and
                // the source name are put afterwards.
                arguments = bundleOf(
                    DELIVERY_DATE_ID to deliveryDateId,
                    RECIPE_ID to recipeId,
                    BUNDLE_SUBSCRIPTION_ID to subscriptionId,
                    FETCH_ONLY_RECIPE_BY_ID to fetchOnlyRecipeById
                ).apply {
                    putParcelable(FOOTER_MODEL, previewFooterType)
                    putString(SOURCE, source.name)
                }
            }.show(fragmentManager, "RecipePreviewDialogFragment")
        }
    }
}
