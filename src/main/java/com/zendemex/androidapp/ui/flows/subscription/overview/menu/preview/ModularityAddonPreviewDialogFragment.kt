/*
 * Shows a recipe preview in a bottom sheet by hosting RecipePreviewFragment as a child, built with
 * PreviewActionButtonInfo.None and a text close button. The child signals that it is done by
 * setting a result under the preview key on this dialog's child fragment manager, and the listener
 * registered in onCreate turns that into dismiss(). Every dismissal, whether from that result or
 * from the user, then posts an empty result to the parent fragment manager under the caller's key.
 * Arguments must come from newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendemex.androidapp.databinding.DRecipePreviewBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo

class ModularityAddonPreviewDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DRecipePreviewBinding

    /**
     * The three ids are read on first access in onViewCreated, and a missing one makes
     * requireNotNull throw IllegalArgumentException.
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
     * Unlike the ids, a missing result key does not throw: null becomes an empty string, and
     * onDismiss still posts under it.
     */
    private val key by lazy {
        arguments?.getString(BUNDLE_RESULT_KEY).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered with this fragment as lifecycle owner and before the child is
        // added. This way the child's result is delivered, and the listener is cleared when the
        // dialog is destroyed.
        childFragmentManager.setFragmentResultListener(
            RESULT_KEY_PREVIEW,
            this,
        ) { key, _ ->
            onFragmentResult(key)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DRecipePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recipePreviewFragment = RecipePreviewFragment.newInstance(
            deliveryDateId,
            recipeId,
            subscriptionId,
            PreviewActionButtonInfo.None,
            dialogCloseButton = DialogCloseButton.TEXT
        )
        // This runs on each view creation, so a new child replaces whatever fragment already sits
        // in the container.
        childFragmentManager
            .beginTransaction()
            .replace(binding.rootContainer.id, recipePreviewFragment)
            .commit()
    }

    private fun onFragmentResult(key: String) {
        if (key == RESULT_KEY_PREVIEW) {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragmentManager.setFragmentResult(this.key, Bundle.EMPTY)
    }

    companion object {

        private const val RESULT_KEY_PREVIEW = "recipe_preview_fragment"
        private const val BUNDLE_RECIPE_ID = "BUNDLE_RECIPE_ID"
        private const val BUNDLE_DELIVERY_DATE_ID = "BUNDLE_DELIVERY_DATE_ID"
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"
        private const val BUNDLE_RESULT_KEY = "BUNDLE_RESULT_KEY"

        fun newInstance(
            deliveryDateId: String,
            recipeId: String,
            subscriptionId: String,
            resultKey: String?,
        ): ModularityAddonPreviewDialogFragment {
            return ModularityAddonPreviewDialogFragment().apply {
                arguments = bundleOf(
                    BUNDLE_DELIVERY_DATE_ID to deliveryDateId,
                    BUNDLE_RECIPE_ID to recipeId,
                    BUNDLE_SUBSCRIPTION_ID to subscriptionId,
                    BUNDLE_RESULT_KEY to resultKey
                )
            }
        }
    }
}
