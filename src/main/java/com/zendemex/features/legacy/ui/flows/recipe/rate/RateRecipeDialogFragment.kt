/*
 * Shows a bottom-sheet dialog where the user picks a star rating and writes a comment for a
 * recipe, then hands the outcome back to whoever opened it. Screen data arrives as a parcelable in
 * the fragment arguments and goes to the injected presenter in onCreate. User input is forwarded
 * to the presenter, which calls back through the view methods to update stars, texts, button
 * state, progress and errors. Finishing builds one Intent with the recipe id and rating, sends it
 * to a target fragment and as a fragment result under a fixed key, then dismisses. A global layout
 * listener keeps the bottom padding equal to the keyboard height so the form stays above it.
 */
package com.zendemex.features.legacy.ui.flows.recipe.rate

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.zendemex.base.navigation.route.RateDialogRoute
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.DRateRecipeBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.addTextWatcher
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects stringProvider and rateRecipePresenter when the fragment attaches, so both are
 * ready by the time onCreate parses the arguments.
 */
@AndroidEntryPoint
class RateRecipeDialogFragment : Hilt_RateRecipeDialogFragment(R.layout.d_rate_recipe), RateRecipeContract.View {

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var rateRecipePresenter: RateRecipePresenter

    private val binding by viewBinding(DRateRecipeBinding::bind)

    /**
     * Set in onCreate; focusOnComment depends on it being assigned before the presenter asks for
     * focus.
     */
    private lateinit var inputMethodManager: InputMethodManager

    /**
     * Runs on every layout pass of the dialog window, so the padding follows the keyboard as it
     * opens and closes.
     */
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        addPaddingOnOpenKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Parsing happens before the view exists, so the presenter has its params before any view
        // callback is made.
        parseBundle(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom sheet view can only be found once the dialog is shown. Expanding it and
        // skipping the collapsed state means a swipe down hides the dialog straight from the
        // expanded state.
        requireDialog().setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = true
                    skipCollapsed = true
                }
            }
        }

        // The listener goes on the dialog window's decor view, not the fragment view, because the
        // keyboard changes that window's visible frame.
        requireDialog().window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
        initViews()
        setViewListeners()
    }

    override fun getPresenter(): MvpPresenter<*> = rateRecipePresenter

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressViewRate.show()
        } else {
            binding.progressViewRate.hide()
        }
    }

    /**
     * Success and cancel send the same payload; only the result code differs.
     */
    override fun finishFlowSuccess(recipeId: String, rating: RecipeRatingUiModel) {
        val intent = toResultingIntent(recipeId, rating)
        finish(intent, Activity.RESULT_OK)
    }

    override fun finishFlowCancelled(recipeId: String, rating: RecipeRatingUiModel) {
        val intent = toResultingIntent(recipeId, rating)
        finish(intent, Activity.RESULT_CANCELED)
    }

    /**
     * Back press or a tap outside cancels the dialog; the presenter is told after the superclass
     * has handled the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        rateRecipePresenter.onDialogClosed()
    }

    /**
     * The keys "recipe-id" and "rating" must match the ones show() reads back from the fragment
     * result.
     */
    private fun toResultingIntent(recipeId: String, rating: RecipeRatingUiModel): Intent =
        Intent().apply {
            putExtras(
                bundleOf(
                    "recipe-id" to recipeId,
                    "rating" to rating
                )
            )
        }

    /**
     * The result goes out on two channels: the target-fragment callback, if a target was set, and
     * the fragment result under the key show() listens on. If the intent has no extras, an empty
     * bundle is sent, and show() does not pass it to onResult because both values are missing.
     */
    private fun finish(intent: Intent, resultCode: Int) {
        targetFragment?.onActivityResult(targetRequestCode, resultCode, intent)

        val result = intent.extras ?: bundleOf()
        setFragmentResult("REQUEST_KEY_RECIPE_RATING", result)
        dismiss()
    }

    override fun showSelectedRatingMessage(comment: String) {
        binding.textViewStars.text = comment
    }

    override fun setRatingButtonEnable(enabled: Boolean) {
        binding.buttonSendComment.isEnabled = enabled
    }

    override fun hideSoftKeyboard() {
        hideSoftInput()
    }

    override fun focusOnComment() {
        binding.editTextRecipeComment.requestFocus()
        // showSoftInput can return false, for example while the window has no focus yet. In that
        // case the window's soft input mode asks for the keyboard to be shown when the window is
        // focused.
        val shownInputMethod = inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)

        if (!shownInputMethod) {
            requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    override fun showRating(rating: Int) {
        // Ratings are whole stars, so the Int is shown as-is as a float.
        binding.ratingBar.rating = rating.toFloat()
    }

    override fun showEditableComment(ratingText: String) {
        binding.editTextRecipeComment.setText(ratingText)
    }

    override fun showTitle(title: String) {
        binding.textViewTitle.text = title
    }

    override fun showError(text: String) {
        Snackbar.make(binding.editTextRecipeComment, text, Snackbar.LENGTH_LONG).show()
    }

    private fun parseBundle(bundle: Bundle?) {
        // With missing or empty arguments, setParams is never called. A bundle without the
        // expected parcelable falls back to EMPTY_DATA.
        if ((bundle != null) && !bundle.isEmpty) {
            val data = bundle.getParcelable<RateRecipeScreenData>("BUNDLE_RATE_RECIPE_DATA") ?: EMPTY_DATA
            rateRecipePresenter.setParams(data)
        }
    }

    private fun initViews() {
        with(binding) {
            buttonSendComment.text = stringProvider.getString("ratePopup.sendComment")
            textViewComments.text = stringProvider.getString("ratePopup.commentsHeader")
            editTextRecipeComment.hint = stringProvider.getString("ratePopup.hint")

            // Turning horizontal scrolling off makes long comments wrap. Equal min and max lines
            // give the field a fixed four-line height.
            editTextRecipeComment.setHorizontallyScrolling(false)
            editTextRecipeComment.maxLines = 4
            editTextRecipeComment.minLines = 4
        }
    }

    private fun setViewListeners() {
        binding.buttonSendComment.setOnClickListener {
            // The current comment text is read at click time, so the presenter gets whatever the
            // field holds, including an empty string.
            rateRecipePresenter.onSendCommentClick(binding.editTextRecipeComment.text.toString())
        }
        // Each change sends the full text, not the changed range, so the presenter can re-evaluate
        // things like button enablement from the whole comment.
        binding.editTextRecipeComment.addTextWatcher {
            onTextChanged { _, _, _, _ ->
                rateRecipePresenter.onCommentTextChange(binding.editTextRecipeComment.text.toString())
            }
        }
        // Enter is consumed only on key up, so onDoneButtonClicked runs once per press; key down
        // and all other keys fall through to the field.
        binding.editTextRecipeComment.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                rateRecipePresenter.onDoneButtonClicked()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        // The fromUser check stops showRating from echoing back to the presenter. A float rating
        // is truncated, so 3.5 becomes 3.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                rateRecipePresenter.onRatingChange(rating.toInt())
            }
        }
        binding.layoutRootView.setOnClickListener {
            rateRecipePresenter.onRateContainerClicked()
        }
    }

    /**
     * Example: a screen height of 2400 and a visible frame bottom of 1500 give heightDiff 900, so
     * the bottom padding becomes 900. Once the frame bottom returns to 2400, the diff is 0 and the
     * padding resets. The inequality checks skip setPadding when nothing changed, because
     * setPadding requests a new layout, which would fire this listener again.
     */
    private fun addPaddingOnOpenKeyboard() {
        // The decor view may be missing if the dialog has no window, and then the padding is left
        // unchanged.
        val activityRootView: View = requireDialog().window?.decorView ?: return
        val layout = binding.layoutRootView
        val heightDiff = getDiffCurrentViewFromUsableArea(activityRootView)

        if (ifKeyboardHidden(heightDiff)) {
            if (layout.paddingBottom != 0) {
                layout.setPadding(0, 0, 0, 0)
            }
        } else {
            if (layout.paddingBottom != heightDiff) {
                layout.setPadding(0, 0, 0, heightDiff)
            }
        }
    }

    // Height at the bottom of the screen not covered by the visible window frame, e.g. taken by the keyboard
    private fun getDiffCurrentViewFromUsableArea(view: View): Int {
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val screenHeight = view.context.resources.displayMetrics.heightPixels
        return screenHeight - r.bottom
    }

    /**
     * Only an exact zero counts as hidden; any positive gap is treated as an open keyboard.
     */
    private fun ifKeyboardHidden(heightDiff: Int): Boolean = heightDiff == 0

    companion object {
        fun newInstance(data: RateRecipeScreenData) = RateRecipeDialogFragment().apply {
            arguments = bundleOf("BUNDLE_RATE_RECIPE_DATA" to data)
        }

        /**
         * Fallback used when the arguments lack the parcelable: empty ids and title, no rating,
         * keyboard closed, and the RDP origin.
         */
        private val EMPTY_DATA = RateRecipeScreenData(
            recipeId = "",
            recipeTitle = "",
            recipeRating = RecipeRatingUiModel.EMPTY,
            recipeAuthor = "",
            openKeyboard = false,
            originName = RecipeRatingOrigin.RDP.originName,
            weekId = ""
        )

        /**
         * Registers a one-shot result listener before showing the dialog. The listener is bound to
         * the activity of the last fragment in the manager, so if the manager has no fragments, no
         * listener is set and onResult is never called. Because finish sends a result on both
         * success and cancel, the listener clears itself after either one. onResult fires only
         * when both a recipe id and a RecipeRatingUiModel are present.
         */
        fun show(fragmentManager: FragmentManager, data: RateRecipeScreenData, onResult: (RateDialogRoute.Result) -> Unit) {
            val previousDialog = fragmentManager.fragments.lastOrNull()
            previousDialog?.let {
                val resultKey = "REQUEST_KEY_RECIPE_RATING"
                fragmentManager.setFragmentResultListener(
                    resultKey,
                    previousDialog.requireActivity()
                ) { _, result ->
                    val recipeId = result.getString("recipe-id")
                    val rating = result.getParcelable<Parcelable>("rating") as? RecipeRatingUiModel

                    if (recipeId != null && rating != null) {
                        onResult(RateDialogRoute.Result(recipeId, rating.rating, rating.comment))
                    }

                    fragmentManager.clearFragmentResultListener(resultKey)
                }
            }

            // The fixed tag is the name this dialog is added under in the fragment manager.
            RateRecipeDialogFragment.newInstance(data).show(fragmentManager, "FRAGMENT_TAG_RATE_RECIPE_DIALOG")
        }
    }
}
