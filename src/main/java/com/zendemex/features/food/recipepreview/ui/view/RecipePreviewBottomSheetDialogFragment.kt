/*
 * Shows a recipe preview in a bottom sheet by hosting a RecipePreviewFragment as a child, and
 * tells whoever opened it when the sheet closes. The companion's show builds the sheet through
 * newInstance, which packs the ids, the result key and two enum names into the arguments; the lazy
 * properties read them back on first use. A child result under "recipe_preview_fragment" dismisses
 * the sheet, and dismissal runs the host callback, then the dialog teardown, then posts an empty
 * result to the parent manager.
 */
package com.zendemex.features.food.recipepreview.ui.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendemex.features.food.recipepreview.databinding.DRecipePreviewBinding
import com.zendemex.features.food.recipepreview.navigation.StartRecipePreviewBottomSheet
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterType
import com.zendemex.route.RecipePreviewBottomSheetRoute
import com.zendemex.route.RecipePreviewFragmentRoute

class RecipePreviewBottomSheetDialogFragment :
    BottomSheetDialogFragment(),
    RecipePreviewFragmentHost {

    /**
     * Each id getter throws IllegalArgumentException on first access if its argument is absent, so
     * none may be read before newInstance has set the arguments.
     */
    private val recipeId: String by lazy { requireNotNull(arguments?.getString(BUNDLE_RECIPE_ID)) }
    private val deliveryDateId: String by lazy { requireNotNull(arguments?.getString(BUNDLE_DELIVERY_DATE_ID)) }
    private val subscriptionId: String by lazy { requireNotNull(arguments?.getString(BUNDLE_SUBSCRIPTION_ID)) }
    /**
     * Unlike the ids, a missing result key is not an error: orEmpty turns a null key passed to
     * show into an empty one, so onDismiss can still post a result.
     */
    private val key: String by lazy { arguments?.getString(BUNDLE_RESULT_KEY).orEmpty() }
    /**
     * Enums travel as their name strings; the constant is found by comparing each name with the
     * stored string, and requireNotNull throws if none matches.
     */
    private val headerStyle: RecipePreviewBottomSheetRoute.HeaderStyle by lazy {
        requireNotNull(
            RecipePreviewBottomSheetRoute.HeaderStyle.values().firstOrNull {
                it.name == arguments?.getString(BUNDLE_HEADER_STYLE_ID)
            }
        )
    }
    private val source: RecipePreviewFragmentRoute.Source by lazy {
        requireNotNull(
            RecipePreviewFragmentRoute.Source.values().firstOrNull {
                it.name == arguments?.getString(BUNDLE_SOURCE)
            }
        )
    }

    private var _binding: DRecipePreviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * If set, it will be called when the bottom sheet closes.
     * It will be called BEFORE the onDismiss() method in this fragment, which would close the fragment itself
     */
    override var onDismiss: (() -> Unit)? = null
    override var isCancellable: (() -> Boolean)? = { true }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this fragment as lifecycle owner, results reach the listener only while it is at
        // least started. The lambda's first parameter is the request key, and the result bundle is
        // ignored.
        childFragmentManager.setFragmentResultListener(
            "recipe_preview_fragment",
            this
        ) { result, _ ->
            onFragmentResult(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DRecipePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragment = RecipePreviewFragment.newInstance(
            deliveryDateId = deliveryDateId,
            recipeId = recipeId,
            subscriptionId = subscriptionId,
            type = PreviewFooterType.None,
            headerStyle = headerStyle,
            source = source,
            fetchOnlyRecipeById = false
        )
        // Uses replace rather than add, so whatever already sits in the container is swapped for
        // this new child each time the view is created.
        childFragmentManager.beginTransaction()
            .replace(binding.rootContainer.id, fragment)
            .commit()
    }

    private fun onFragmentResult(result: String) {
        // The string compared here is the request key handed over by the listener registered in
        // onCreate.
        if (result == "recipe_preview_fragment") {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the dialog's own teardown in super, and the parent result is
        // posted last, after both.
        onDismiss?.invoke()
        super.onDismiss(dialog)
        parentFragmentManager.setFragmentResult(key, Bundle.EMPTY)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    companion object : StartRecipePreviewBottomSheet {
        override fun show(
            fragmentManager: FragmentManager,
            deliveryDateId: String,
            recipeId: String,
            subscriptionId: String,
            headerStyle: RecipePreviewBottomSheetRoute.HeaderStyle,
            source: RecipePreviewFragmentRoute.Source,
            resultKey: String?
        ) {
            newInstance(
                deliveryDateId = deliveryDateId,
                recipeId = recipeId,
                subscriptionId = subscriptionId,
                resultKey = resultKey,
                headerStyle = headerStyle,
                source = source,
            ).show(fragmentManager, null)
        }

        private fun newInstance(
            deliveryDateId: String,
            recipeId: String,
            subscriptionId: String,
            resultKey: String?,
            headerStyle: RecipePreviewBottomSheetRoute.HeaderStyle,
            source: RecipePreviewFragmentRoute.Source
        ) = RecipePreviewBottomSheetDialogFragment().apply {
            // bundleOf takes the strings, including a possibly null resultKey; the enums are added
            // by name afterwards because the lazy getters match them by name.
            arguments = bundleOf(
                BUNDLE_DELIVERY_DATE_ID to deliveryDateId,
                BUNDLE_RECIPE_ID to recipeId,
                BUNDLE_SUBSCRIPTION_ID to subscriptionId,
                BUNDLE_RESULT_KEY to resultKey
            ).apply {
                putString(BUNDLE_SOURCE, source.name)
                putString(BUNDLE_HEADER_STYLE_ID, headerStyle.name)
            }
        }

        private const val BUNDLE_DELIVERY_DATE_ID = "BUNDLE_DELIVERY_DATE_ID"
        private const val BUNDLE_RECIPE_ID = "BUNDLE_RECIPE_ID"
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"
        private const val BUNDLE_RESULT_KEY = "BUNDLE_RESULT_KEY"
        private const val BUNDLE_HEADER_STYLE_ID = "HEADER_STYLE_ID"
        private const val BUNDLE_SOURCE = "SOURCE"
    }
}
