/*
 * Shows a bottom-sheet dialog for rating a recipe with stars and a comment, as the passive view of
 * RateRecipePresenter. User input is forwarded to the presenter, which calls back the show and
 * finish methods. Arguments reach the presenter in onCreate, before any view exists; views are set
 * up in onViewCreated. A layout listener pads the sheet by the height the soft keyboard covers.
 * Results go to the target fragment through onActivityResult before the dialog is dismissed.
 */
package com.zendemex.androidapp.ui.flows.recipe.rate

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.composethemeadapter.R
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.databinding.DRateRecipeBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel
import com.zendemex.di.Injectable
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.addTextWatcher
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import javax.inject.Inject

class RateRecipeDialogFragment : BaseBottomSheetDialogFragment(), RateRecipeContract.View, Injectable {

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var rateRecipePresenter: RateRecipePresenter

    /**
     * Set in onCreate and used only by focusOnComment.
     */
    private lateinit var inputMethodManager: InputMethodManager

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws if it is read
     * outside that span.
     */
    private var viewBinding: DRateRecipeBinding? = null
    private val binding: DRateRecipeBinding
        get() = viewBinding!!

    /**
     * Runs on every layout pass of the dialog's decor view, including when the keyboard opens or
     * closes.
     */
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { addPaddingOnOpenKeyboard() }

    /**
     * Hands the presenter to the base class.
     */
    override val presenter: MvpPresenter<*>?
        get() = rateRecipePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = requireActivity()
        inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Parameters reach the presenter before any view callback can fire.
        parseBundle(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DRateRecipeBinding.inflate(inflater, container, false).also {
        viewBinding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog exists by onViewCreated, so requireDialog does not throw in these two calls.
        configureBottomSheet()
        configureSpaceListener()

        initViews()
        setViewListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun showProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.progressViewRate.show()
        } else {
            binding.progressViewRate.hide()
        }
    }

    override fun finishFlowSuccess(recipeId: String, rating: RecipeRatingUiModel) {
        finish(toResultingIntent(recipeId, rating), Activity.RESULT_OK)
    }

    override fun finishFlowCancelled(recipeId: String, rating: RecipeRatingUiModel) {
        finish(toResultingIntent(recipeId, rating), Activity.RESULT_CANCELED)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Called on back press or a tap outside. The presenter decides which finish method to
        // call.
        rateRecipePresenter.onDialogClosed()
    }

    private fun configureBottomSheet() {
        // The sheet view and its behavior can only be found once the dialog is shown.
        requireDialog().setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // The sheet opens fully expanded. skipCollapsed makes a downward drag hide it
                // instead of stopping at the peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = true
                behavior.skipCollapsed = true
            }
        }
    }

    private fun configureSpaceListener() {
        val window = requireDialog().window
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private fun toResultingIntent(recipeId: String, ratingModel: RecipeRatingUiModel) = Intent().apply {
        // The recipe id and rating are put under the keys the target fragment reads.
        putExtras(bundleOf(RECIPE_ID to recipeId, KEY_RATING to ratingModel))
    }

    private fun finish(intent: Intent, resultCode: Int) {
        // If there is no target fragment, the result is dropped, but the dialog is still
        // dismissed.
        targetFragment?.onActivityResult(targetRequestCode, resultCode, intent)
        dismiss()
    }

    override fun showSelectedRatingMessage(message: String) {
        binding.textViewStars.text = message
    }

    override fun setRatingButtonEnable(enabled: Boolean) {
        binding.buttonSendComment.isEnabled = enabled
    }

    override fun hideSoftKeyboard() {
        hideSoftInput()
    }

    override fun focusOnComment() {
        binding.editTextRecipeComment.requestFocus()

        // showSoftInput returns false when the request is not accepted. The fallback sets the
        // window to show the keyboard once it has focus.
        val keyboardShown = inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        if (!keyboardShown) {
            requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    override fun showRating(rating: Int) {
        // The bar takes a float, so 4 shows as 4.0 stars. Because fromUser is false for this call,
        // the presenter is not called back.
        binding.ratingBar.rating = rating.toFloat()
    }

    override fun showEditableComment(editableComment: String) {
        binding.editTextRecipeComment.setText(editableComment)
    }

    override fun showTitle(title: String) {
        binding.textViewTitle.text = title
    }

    override fun showError(errorMessage: String) {
        Snackbar
            .make(binding.editTextRecipeComment, errorMessage, Snackbar.LENGTH_LONG)
            .show()
    }

    private fun parseBundle(bundle: Bundle?) {
        // A null or empty bundle leaves the presenter without params. A bundle that lacks the
        // parcelable gets EMPTY_DATA instead.
        if (bundle != null && !bundle.isEmpty) {
            val data = bundle.getParcelable<RateRecipeScreenData>(BUNDLE_RATE_RECIPE_DATA) ?: EMPTY_DATA
            rateRecipePresenter.setParams(data)
        }
    }

    private fun initViews() {
        binding.run {
            buttonSendComment.text = stringProvider.getString(SEND_COMMENT_BUTTON_TEXT)
            textViewComments.text = stringProvider.getString(COMMENTS_TITLE_TEXT)

            editTextRecipeComment.hint = stringProvider.getString(COMMENT_TEXTBOX_HINT_TEXT)

            // Turning off horizontal scrolling makes text wrap. With min and max both 4, the box
            // keeps a fixed height of four lines.
            editTextRecipeComment.setHorizontallyScrolling(false)
            editTextRecipeComment.maxLines = 4
            editTextRecipeComment.minLines = 4
        }
    }

    private fun setViewListeners() {
        binding.run {
            buttonSendComment.setOnClickListener { rateRecipePresenter.onSendCommentClick(editTextRecipeComment.text.toString()) }

            // Every edit sends the whole current text, not just the changed part.
            editTextRecipeComment.addTextWatcher {
                onTextChanged { _, _, _, _ ->
                    rateRecipePresenter.onCommentTextChange(binding.editTextRecipeComment.text.toString())
                }
            }

            // Only the key-up of Enter triggers done and is consumed. Key-down passes through to
            // the default handling.
            editTextRecipeComment.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    rateRecipePresenter.onDoneButtonClicked()
                    return@setOnKeyListener true
                }
                false
            }

            // Checking fromUser stops the programmatic rating changes made by showRating from
            // looping back to the presenter.
            ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) {
                    // The float is truncated toward zero, so 3.5 becomes 3.
                    rateRecipePresenter.onRatingChange(rating.toInt())
                }
            }

            // A tap on the sheet background is reported to the presenter.
            layoutRootView.setOnClickListener { rateRecipePresenter.onRateContainerClicked() }
        }
    }

    private fun addPaddingOnOpenKeyboard() {
        val window = requireDialog().window
        // Without a window there is nothing to measure or pad.
        val currentView = window?.decorView ?: return
        val currentLayoutView = binding.layoutRootView

        val differenceCurrentViewFromUsableArea = getDiffCurrentViewFromUsableArea(currentView)
        val keyboardHidden = ifKeyboardHidden(differenceCurrentViewFromUsableArea)

        // Padding is changed only when it differs. setPadding triggers another layout, and that
        // layout would fire this listener again.
        if (keyboardHidden) {
            if (currentLayoutView.paddingBottom != 0) {
                currentLayoutView.setPadding(0, 0, 0, 0)
            }
        } else {
            if (currentLayoutView.paddingBottom != differenceCurrentViewFromUsableArea) {
                currentLayoutView.setPadding(0, 0, 0, differenceCurrentViewFromUsableArea)
            }
        }
    }

    /**
     * Subtracts the bottom of the visible frame from the screen height. For example, a 2000 px
     * screen with the frame bottom at 1200 gives 800 px of covered space, and 0 when nothing
     * covers the bottom.
     */
    private fun getDiffCurrentViewFromUsableArea(currentView: View): Int {
        val rectangle = Rect()
        currentView.getWindowVisibleDisplayFrame(rectangle)

        val windowHeight = currentView.context.resources.displayMetrics.heightPixels

        return windowHeight - rectangle.bottom
    }

    private fun ifKeyboardHidden(differenceCurrentViewFromUsableArea: Int): Boolean {
        // Only an exact 0 counts as hidden, so any covered space is treated as an open keyboard.
        return differenceCurrentViewFromUsableArea == 0
    }

    companion object {
        private const val BUNDLE_RATE_RECIPE_DATA = "BUNDLE_RATE_RECIPE_DATA"
        private const val RECIPE_ID = "recipe-id"
        private const val KEY_RATING = "rating"
        /**
         * Used when the arguments lack screen data: empty strings, an empty rating, false and the
         * RDP origin.
         */
        private val EMPTY_DATA = RateRecipeScreenData("", "", RecipeRatingUiModel.EMPTY, "", false, RecipeRatingOrigin.RDP)

        /**
         * Stores the data under the key that parseBundle reads back in onCreate.
         */
        fun newInstance(data: RateRecipeScreenData) = RateRecipeDialogFragment().apply {
            arguments = bundleOf(BUNDLE_RATE_RECIPE_DATA to data)
        }

        /**
         * These keys are resolved to text through StringProvider in initViews.
         */
        private const val SEND_COMMENT_BUTTON_TEXT = "ratePopup.sendComment"
        private const val COMMENTS_TITLE_TEXT = "ratePopup.commentsHeader"
        private const val COMMENT_TEXTBOX_HINT_TEXT = "ratePopup.hint"
    }
}
