/*
 * Shows a bottom-sheet dialog where the user rates a recipe with stars and an optional comment. It
 * forwards every input to the injected presenter and draws whatever the presenter asks for through
 * the view contract. Screen data arrives as a parcelable argument and is handed to the presenter
 * in onCreate, before any view exists. When the presenter ends the flow, the result goes to a
 * legacy target fragment and also out as a fragment result under a fixed key, and then the dialog
 * is dismissed. A global layout listener pads the content by the keyboard's height so the comment
 * field stays visible.
 */
package com.zendemex.features.food.recipefeedback.ui.view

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
import android.widget.RatingBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.zendemex.features.food.recipefeedback.R
import com.zendemex.features.food.recipefeedback.RateRecipeScreenData
import com.zendemex.features.food.recipefeedback.databinding.DRateRecipeBinding
import com.zendemex.features.food.recipefeedback.ui.RateRecipeContract
import com.zendemex.features.food.recipefeedback.ui.RateRecipePresenter
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.addTextWatcher
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import com.zendemex.route.RateDialogRoute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RateRecipeDialogFragment :
    Hilt_RateRecipeDialogFragment(R.layout.d_rate_recipe),
    RateRecipeContract.View {

    private val binding: DRateRecipeBinding by viewBinding(DRateRecipeBinding::bind)
    /**
     * Set in onCreate, and focusOnComment depends on it being initialised by then.
     */
    private lateinit var inputMethodManager: InputMethodManager

    @Inject
    lateinit var rateRecipePresenter: RateRecipePresenter

    @Inject
    lateinit var stringProvider: StringProvider

    override fun getPresenter(): MvpPresenter<*> = rateRecipePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hilt injects during onAttach, so the presenter is available here, and it receives its
        // params before initViews and the listeners run.
        parseBundle(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container can only be looked up once the dialog is showing. If it is not
        // found, the behaviour is left unchanged.
        requireDialog().setOnShowListener { dialog ->
            val dialogRef = dialog as BottomSheetDialog
            val bottomSheet = dialogRef.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                BottomSheetBehavior.from(sheet)
                    .apply {
                        state = STATE_EXPANDED
                        isHideable = true
                        // Together with STATE_EXPANDED, this makes a downward swipe hide the sheet
                        // instead of stopping at a peek height.
                        skipCollapsed = true
                    }
            }
        }
        // Runs on every layout pass of the dialog window, including the passes caused by the
        // keyboard opening or closing.
        requireDialog().window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
        initViews()
        setViewListeners()
    }

    override fun showProgress(show: Boolean) {
        if (show) binding.progressViewRate.show()
        else binding.progressViewRate.hide()
    }

    override fun finishFlowSuccess(recipeId: String, rating: RecipeRatingUiModel) =
        finish(
            resultingIntent = toResultingIntent(recipeId, rating),
            resultCode = Activity.RESULT_OK
        )

    /**
     * Carries the same extras as the success path, so only the result code tells the two outcomes
     * apart.
     */
    override fun finishFlowCancelled(recipeId: String, rating: RecipeRatingUiModel) =
        finish(
            resultingIntent = toResultingIntent(recipeId, rating),
            resultCode = Activity.RESULT_CANCELED
        )

    /**
     * Called when the user cancels the dialog, not for the dismiss() inside finish.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        rateRecipePresenter.onDialogClosed()
    }

    /**
     * These keys must match the ones read by the listener registered in show().
     */
    private fun toResultingIntent(recipeId: String, rating: RecipeRatingUiModel) = Intent().apply {
        putExtras(
            bundleOf(
                "recipe-id" to recipeId,
                "rating" to rating
            )
        )
    }

    /**
     * The target fragment is told first, then the fragment result is published, and only then is
     * the dialog dismissed.
     */
    private fun finish(resultingIntent: Intent, resultCode: Int) {
        targetFragment?.onActivityResult(
            targetRequestCode,
            resultCode,
            resultingIntent
        )
        // If there are no extras, an empty bundle is sent. The listener in show() then finds no
        // recipe id and skips onResult.
        val extras = resultingIntent.extras ?: bundleOf()
        setFragmentResult("REQUEST_KEY_RECIPE_RATING", extras)
        dismiss()
    }

    override fun showSelectedRatingMessage(comment: String) {
        binding.textViewStars.text = comment
    }

    override fun setRatingButtonEnable(enable: Boolean) {
        binding.buttonSendComment.isEnabled = enable
    }

    override fun hideSoftKeyboard() {
        hideSoftInput()
    }

    override fun focusOnComment() {
        binding.editTextRecipeComment.requestFocus()
        // showSoftInput returns false if the request was not accepted. In that case the window's
        // soft input mode asks for the keyboard instead.
        val showSoftInputResult =
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        if (!showSoftInputResult) {
            requireDialog().window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            )
        }
    }

    override fun showRating(rating: Int) {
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
        // If the arguments are null or empty, setParams is never called. A missing or mistyped
        // entry falls back to EMPTY_DATA.
        if (bundle != null && !bundle.isEmpty) {
            val rateRecipeScreenData =
                bundle.getParcelable<RateRecipeScreenData>("BUNDLE_RATE_RECIPE_DATA")
            rateRecipePresenter.setParams(rateRecipeScreenData ?: EMPTY_DATA)
        }
    }

    private fun initViews() {
        with(binding) {
            buttonSendComment.text = stringProvider.getString("ratePopup.sendComment")
            textViewComments.text = stringProvider.getString("ratePopup.commentsHeader")
            editTextRecipeComment.hint = stringProvider.getString("ratePopup.hint")
            // Combined with min and max set to 4, the field wraps text and keeps a fixed height of
            // four lines.
            editTextRecipeComment.setHorizontallyScrolling(false)
            editTextRecipeComment.maxLines = 4
            editTextRecipeComment.minLines = 4
        }
    }

    private fun setViewListeners() {
        binding.buttonSendComment.setOnClickListener {
            rateRecipePresenter.onSendCommentClick(binding.editTextRecipeComment.text.toString())
        }
        // Each edit sends the whole current text, not just the changed range.
        binding.editTextRecipeComment.addTextWatcher {
            onTextChanged { _, _, _, _ ->
                rateRecipePresenter.onCommentTextChange(binding.editTextRecipeComment.text.toString())
            }
        }
        // Only the Enter key-up is consumed, and it closes the keyboard. The key-down is passed
        // on.
        binding.editTextRecipeComment.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                hideSoftKeyboard()
                true
            } else false
        }
        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) rateRecipePresenter.onRatingChange(rating.toInt())
            }
        binding.layoutRootView.setOnClickListener { hideSoftKeyboard() }
    }

    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        addPaddingOnOpenKeyboard()
    }

    /**
     * Example: screen height 2000 and visible frame bottom 1200 give a diff of 800, so the bottom
     * padding becomes 800. When the keyboard closes, the bottom is 2000, the diff is 0 and the
     * padding resets. Padding is set only when it differs, because setPadding triggers another
     * layout pass. The left, top and right padding are always forced to 0.
     */
    private fun addPaddingOnOpenKeyboard() {
        val decorView = requireDialog().window?.decorView ?: return
        val rootView = binding.layoutRootView

        val diff = getDiffCurrentViewFromUsableArea(decorView)
        val ifKeyboardHidden = ifKeyboardHidden(diff)

        if (ifKeyboardHidden) {
            if (rootView.paddingBottom != 0) {
                rootView.setPadding(0, 0, 0, 0)
            }
        } else if (rootView.paddingBottom != diff) {
            rootView.setPadding(0, 0, 0, diff)
        }
    }

    // Screen height below the bottom of the visible window frame, e.g. covered by the keyboard.
    private fun getDiffCurrentViewFromUsableArea(decorView: View): Int {
        val displayFrame = Rect()
        decorView.getWindowVisibleDisplayFrame(displayFrame)

        val displayMetrics = decorView.context.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        return screenHeight - displayFrame.bottom
    }

    /**
     * Any nonzero difference counts as an open keyboard.
     */
    private fun ifKeyboardHidden(diff: Int): Boolean = diff == 0

    companion object {
        /**
         * Fallback used when the argument entry is missing: blank strings, an empty rating, RDP as
         * the origin and no week id.
         */
        private val EMPTY_DATA = RateRecipeScreenData(
            "", "", RecipeRatingUiModel.EMPTY, "", false,
            RecipeRatingOrigin.RDP.originName,
            weekId = ""
        )

        fun show(
            fragmentManager: FragmentManager,
            data: RateRecipeScreenData,
            onResult: (RateDialogRoute.Result) -> Unit
        ) {
            // The listener's lifecycle owner is the activity of the manager's last fragment. If
            // the manager has no fragments, no listener is registered, but the dialog is still
            // shown and its result goes unheard.
            fragmentManager.fragments.lastOrNull()?.let {
                fragmentManager.setFragmentResultListener(
                    "REQUEST_KEY_RECIPE_RATING",
                    it.requireActivity(),
                ) { key, bundle ->
                    val recipeId = bundle.getString("recipe-id")
                    // Safe cast: a missing or differently typed value gives null, and then
                    // onResult is skipped.
                    val recipeRating = bundle.getParcelable<Parcelable>("rating") as? RecipeRatingUiModel

                    if (recipeId != null && recipeRating != null) {
                        onResult(RateDialogRoute.Result(recipeId, recipeRating.rating, recipeRating.comment))
                    }

                    // The listener is cleared after the first result whether or not onResult ran,
                    // so each call to show() delivers at most one result.
                    fragmentManager.clearFragmentResultListener(key)
                }
            }

            RateRecipeDialogFragment().apply {
                // Read back in onCreate through parseBundle under the same key.
                arguments = bundleOf("BUNDLE_RATE_RECIPE_DATA" to data)
            }.show(fragmentManager, "FRAGMENT_TAG_RATE_RECIPE_DIALOG")
        }
    }
}
