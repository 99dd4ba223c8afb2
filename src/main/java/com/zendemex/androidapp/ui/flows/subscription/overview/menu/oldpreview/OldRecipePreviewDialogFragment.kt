/*
 * Shows a recipe preview dialog with an image, a title, an optional subtitle, tags and nutrition
 * text. newInstance packs these values into the fragment arguments. onCreate reads them back and
 * passes them to the injected presenter, which builds the UI model. Once attached, the presenter
 * sends the model back through setUiModel, and that method fills the views. Because the
 * presenter's model is lateinit, the arguments must be parsed before the presenter attaches.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.oldpreview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.base.BaseDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.oldpreview.model.OldRecipePreviewUiModel
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter

import javax.inject.Inject


class OldRecipePreviewDialogFragment : BaseDialogFragment(), OldRecipePreviewContract.View, Injectable {

    /**
     * parseBundle calls this presenter during onCreate, so injection must be finished before then.
     */
    @Inject
    lateinit var oldRecipePreviewPresenter: OldRecipePreviewPresenter

    override fun getPresenter(): MvpPresenter<*> = oldRecipePreviewPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are null or empty, nothing reaches the presenter, and its model stays
        // uninitialized.
        parseBundle(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_fragment_old_recipe_preview, container, false)

    @SuppressLint("AccessibilityPolicy")
    override fun setUiModel(oldRecipePreviewUiModel: OldRecipePreviewUiModel) = with(oldRecipePreviewUiModel) {
        imageLoader.loadImageByViewSize(
            mealImageView,
            imageUrl,
            OldRecipePreviewDialogFragment::class.java.simpleName
        )
        textViewTitle.text = title
        // A null or empty subtitle makes the view GONE, so it takes up no space in the layout.
        if (!subtitle.isNullOrEmpty()) {
            textViewSubtitle.text = subtitle
            textViewSubtitle.visibility = View.VISIBLE
        } else {
            textViewSubtitle.visibility = View.GONE
        }

        textViewTags.text = tags
        textViewCalories.text = nutritionValues

        // Accessibility services read the titles after the tags
        ViewCompat.setAccessibilityDelegate(layoutTitles, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat?
            ) {
                // The node info may be null, so the traversal order is only set when it exists.
                // Each call to setUiModel replaces the delegate on layoutTitles.
                info?.setTraversalAfter(textViewTags)
                super.onInitializeAccessibilityNodeInfo(host, info)
            }

        })

    }

    private fun parseBundle(bundle: Bundle?) {
        bundle?.let {
            // An empty bundle returns early without calling the presenter.
            if (it.isEmpty) return
            val imageUrl = it.getString(RECIPE_IMAGE_URL_KEY)
            // Title, tags and nutrition values fall back to "" when the key is missing or holds
            // null. imageUrl and subtitle stay nullable.
            val title = it.getString(RECIPE_TITLE_KEY, "")
            val subtitle = it.getString(RECIPE_SUBTITLE_KEY)
            val tags = it.getString(RECIPE_TAGS_KEY, "")
            val nutritionValues = it.getString(RECIPE_NUTRITION_VALUES_KEY, "")
            oldRecipePreviewPresenter.setRecipeValues(
                imageUrl,
                title,
                subtitle,
                tags,
                nutritionValues
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val RECIPE_IMAGE_URL_KEY = "RECIPE_IMAGE_URL_KEY"
        private const val RECIPE_TITLE_KEY = "RECIPE_TITLE_KEY"
        private const val RECIPE_SUBTITLE_KEY = "RECIPE_SUBTITLE_KEY"
        private const val RECIPE_TAGS_KEY = "RECIPE_TAGS_KEY"
        private const val RECIPE_NUTRITION_VALUES_KEY = "RECIPE_NUTRITION_VALUES_KEY"

        fun newInstance(
            imageUrl: String?,
            title: String,
            subtitle: String?,
            formattedTags: String,
            formattedNutritionValues: String
        ) = OldRecipePreviewDialogFragment().apply {
            // bundleOf stores the nullable image URL and subtitle as null entries, which
            // parseBundle reads back as null.
            arguments = bundleOf(
                RECIPE_IMAGE_URL_KEY to imageUrl,
                RECIPE_TITLE_KEY to title,
                RECIPE_SUBTITLE_KEY to subtitle,
                RECIPE_TAGS_KEY to formattedTags,
                RECIPE_NUTRITION_VALUES_KEY to formattedNutritionValues
            )
        }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val androidx.fragment.app.Fragment.textViewSubtitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewSubtitle)!!
/**
 * Each read goes through requireView(), so it throws if it is used before onCreateView returns a
 * view or after the view is destroyed.
 */
private val androidx.fragment.app.Fragment.textViewTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewTitle)!!
private val androidx.fragment.app.Fragment.layoutTitles: android.view.View get() = requireView().findViewById<android.view.View>(R.id.layoutTitles)!!
private val androidx.fragment.app.Fragment.mealImageView: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.mealImageView)!!
private val androidx.fragment.app.Fragment.textViewCalories: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewCalories)!!
private val androidx.fragment.app.Fragment.textViewTags: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewTags)!!
