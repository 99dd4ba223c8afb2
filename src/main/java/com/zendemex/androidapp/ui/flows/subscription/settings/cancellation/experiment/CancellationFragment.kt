/*
 * Drives a multi-step subscription cancellation screen in which every step reuses one title, one
 * description, one recycler view and the same two buttons, switched through the
 * CancellationContract.View methods. Clicks, back and up navigation, survey taps and feedback text
 * are all forwarded to the presenter. The presenter receives the subscription id and product
 * options value from the arguments once the view exists. Each step method relabels and restyles
 * both buttons, and the list steps put a new adapter on the recycler view. The flow ends by
 * finishing the host activity, either plainly or with a RESULT_OK intent that carries a reload
 * flag and a message.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FCancellationBinding
import com.zendemex.androidapp.ui.flows.subscription.settings.preferences.MenuPreferenceAdapter
import com.zendemex.androidapp.ui.flows.subscription.settings.preferences.MenuPreferenceUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.servingamount.ServingAmountAdapter
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.withAlpha
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.presentation.extensions.capitalizeEveryWord
import javax.inject.Inject

class CancellationFragment : BaseFragment(R.layout.f_cancellation), CancellationContract.View, Injectable {

    /**
     * Both injected fields are lateinit, so they must be injected before onViewCreated runs, or
     * reading them there throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: CancellationPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Bound from the fragment's view by FCancellationBinding::bind, so it is read only from
     * view-time callbacks in this class.
     */
    private val binding by viewBinding(FCancellationBinding::bind)

    /**
     * Null until the first showSurvey call, then reused, so the survey's selected position
     * survives later showSurvey calls on the same fragment instance.
     */
    private var cancellationSurveyAdapter: CancellationSurveyAdapter? = null

    /**
     * Holds only the most recent watcher added by showFeedbackStep, and is null before that step
     * first shows.
     */
    private var feedbackTextWatcher: TextWatcher? = null

    /**
     * Null until showMenuPreferencesStep first runs, after which it holds the divider most
     * recently attached to the recycler view.
     */
    private var menuPreferenceDivider: DividerItemDecoration? = null

    /**
     * As a getter, it reads stringProvider only when accessed, which is after injection when it is
     * called from onViewCreated.
     */
    private val screenTitle: String
        get() = stringProvider.getString("cancel_subscription").capitalizeEveryWord()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(screenTitle)

        // The same two listeners serve every step. The fragment only forwards the clicks, so what
        // a click means in each step is up to the presenter.
        binding.cancellationButtonLeft.setOnClickListener { presenter.onButtonLeftClick() }
        binding.cancellationButtonRight.setOnClickListener { presenter.onButtonRightClick() }

        // Without arguments, neither value reaches the presenter. The subscription id lookup
        // passes a default, which getString returns when the key is absent, so its requireNotNull
        // does not fail on a missing key. The product options lookup has no default, so a missing
        // key throws IllegalArgumentException with the message below.
        arguments?.let { args ->
            presenter.setSubscriptionId(requireNotNull(args.getString(BUNDLE_SUBSCRIPTION_ID, "")))
            presenter.setProductOptionsId(
                requireNotNull(args.getString(BUNDLE_SUBSCRIPTION_PRODUCT_OPTIONS_SKU)) {
                    "CancellationFragment Error ProductOptions missing from bundle"
                }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen from the background or from another
        // activity sends the open-screen event again.
        presenter.sendOpenScreenEvent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) item is consumed here, with true ending its handling; every other
        // item falls through to the base class.
        when (item.itemId) {
            android.R.id.home -> {
                presenter.onUpButtonClick()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onBackPressed(): Boolean {
        // The presenter is told first, and the base class then decides the return value, so this
        // override does not consume the back press on its own.
        presenter.onBackPressed()
        return super.onBackPressed()
    }

    override fun showSurvey(cancellationSurveyUiModels: List<CancellationSurveyUiModel>) {
        binding.cancellationTextViewTitle.text = stringProvider.getString("cancellation.survey.title")
        binding.cancellationTextViewDescription.text = stringProvider.getString("cancellation.survey.description")

        // In the survey step the left button starts enabled, while the right button is disabled
        // and dimmed to DISABLED_VIEW_ALPHA until enableNextStep is called.
        binding.cancellationButtonLeft.apply {
            isEnabled = true
            setBackgroundResource(R.drawable.button_rounded_selector)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            text = stringProvider.getString("cancellation.survey.button.left")
        }

        binding.cancellationButtonRight.apply {
            isEnabled = false
            setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.white).withAlpha(DISABLED_VIEW_ALPHA)
            )
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPlaceholder))
            text = stringProvider.getString("cancellation.survey.button.right")
        }

        // Reusing the adapter means setItems only swaps the rows, and the previously selected
        // position stays set.
        if (cancellationSurveyAdapter == null) {
            cancellationSurveyAdapter = CancellationSurveyAdapter(presenter)
        }
        cancellationSurveyAdapter?.setItems(cancellationSurveyUiModels)

        binding.cancellationRecyclerView.adapter = cancellationSurveyAdapter
        // Only this step sets a layout manager; the later steps in this class assign only an
        // adapter.
        binding.cancellationRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Enables the right button and gives it the transparent selector, while its text keeps the
     * placeholder color from showSurvey.
     */
    override fun enableNextStep() {
        binding.cancellationButtonRight.run {
            isEnabled = true
            setBackgroundResource(R.drawable.button_transparent_rounded_selector)
        }
    }

    /**
     * Changes only the right button's label; its enabled state and style stay as they were.
     */
    override fun showCancelPlan(showAlternative: Boolean) {
        binding.cancellationButtonRight.text = when (showAlternative) {
            true -> stringProvider.getString("cancellation.survey.button.right.alternative")
            else -> stringProvider.getString("cancellation.survey.button.right")
        }
    }

    override fun justClose() {
        // Finishes without setting any result, unlike close.
        requireActivity().finish()
    }

    override fun close(reloadSettings: Boolean, messageToDisplay: String) {
        // The result is set before finish so that the caller receives RESULT_OK with both extras
        // under the companion keys.
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(BUNDLE_RELOAD_SETTINGS, reloadSettings)
                putExtra(BUNDLE_MESSAGE, messageToDisplay)
            }
        )
        requireActivity().finish()
    }

    /**
     * The left button starts disabled until enableSaveChanges(true) is called. The right button is
     * restyled here, but its enabled state is not set, so it stays as it was before.
     */
    override fun showBoxSizeStep(boxSizes: List<UiModel>) {
        binding.cancellationTextViewTitle.text = stringProvider.getString("cancellation.boxSize.title")
        binding.cancellationTextViewDescription.text =
            stringProvider.getString("cancellation.boxSize.description")

        binding.apply {
            enableLeftButton(false)
            cancellationButtonLeft.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPlaceholder))
            cancellationButtonLeft.text = stringProvider.getString("cancellation.boxSize.button.left")

            cancellationButtonRight.setBackgroundResource(R.drawable.button_rounded_selector)
            cancellationButtonRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            cancellationButtonRight.text = stringProvider.getString("cancellation.boxSize.button.right")

            // A new adapter is built on every call with the presenter as its listener, so no row
            // state from an earlier adapter carries over.
            val adapter = ServingAmountAdapter(presenter)
            adapter.setItems(boxSizes)
            cancellationRecyclerView.adapter = adapter
        }
    }

    /**
     * While shown, FLAG_NOT_TOUCHABLE makes the whole activity window ignore touches, so every
     * call with true needs a later call with false or the screen stays unresponsive.
     */
    override fun showProgressAndDisableInteraction(show: Boolean) {
        when (show) {
            true -> {
                binding.cancellationProgressView.show()
                requireActivity().window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }
            else -> {
                binding.cancellationProgressView.hide()
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    /**
     * Errors appear only as a toast, and the current step is left unchanged.
     */
    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showFeedbackStep(lastDeliveryDate: String) {
        binding.apply {
            // The subtitle and edit text are made visible here, and no other method in this class
            // hides them again.
            cancellationTextViewSubtitle.isVisible = true
            cancellationTextViewTitle.text = stringProvider.getString("cancellation.feedback.title")

            // Every occurrence of the [LAST_DELIVERY_DATE] token is replaced; if the string has
            // none, it is shown unchanged.
            cancellationTextViewSubtitle.text =
                stringProvider.getString("cancellation.feedback.subtitle")
                    .replace("[LAST_DELIVERY_DATE]", lastDeliveryDate)

            cancellationTextViewDescription.text =
                stringProvider.getString("cancellation.feedback.description")

            cancellationEditTextFeedback.isVisible = true

            cancellationEditTextFeedback.hint =
                stringProvider.getString("cancellation.feedback.hint")

            // The previous watcher is replaced on every call, so each edit reaches the presenter
            // once.
            feedbackTextWatcher?.let { cancellationEditTextFeedback.removeTextChangedListener(it) }
            feedbackTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                // Each edit sends the whole current text to the presenter, not just the changed
                // part.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    presenter.onFeedbackTextChanged(s.toString())
                }
            }.also { cancellationEditTextFeedback.addTextChangedListener(it) }

            // No other method in this class makes the recycler view visible again.
            cancellationRecyclerView.isVisible = false

            // The left button stays disabled until enableSendFeedback(true) is called.
            enableLeftButton(false)
            cancellationButtonLeft.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPlaceholder))
            cancellationButtonLeft.text = stringProvider.getString("cancellation.feedback.button.left")

            cancellationButtonRight.setBackgroundResource(R.drawable.button_rounded_selector)
            cancellationButtonRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            cancellationButtonRight.text = stringProvider.getString("cancellation.feedback.button.right")
        }
    }

    /**
     * Both enable methods toggle only the left button; the action it shows depends on the step
     * last displayed.
     */
    override fun enableSaveChanges(enabled: Boolean) {
        enableLeftButton(enabled)
    }

    override fun enableSendFeedback(enabled: Boolean) {
        enableLeftButton(enabled)
    }

    /**
     * Menu preference step. The previous divider is replaced on every call, so showing the step
     * again keeps a single divider.
     */
    override fun showMenuPreferencesStep(menuPreferences: List<MenuPreferenceUiModel>) {
        binding.cancellationTextViewTitle.text =
            stringProvider.getString("cancellation.mealPreferences.title")
        binding.cancellationTextViewDescription.text =
            stringProvider.getString("cancellation.mealPreferences.description")

        binding.apply {
            enableLeftButton(false)
            cancellationButtonLeft.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPlaceholder))
            cancellationButtonLeft.text =
                stringProvider.getString("cancellation.mealPreferences.button.left")

            cancellationButtonRight.setBackgroundResource(R.drawable.button_rounded_selector)
            cancellationButtonRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            cancellationButtonRight.text =
                stringProvider.getString("cancellation.mealPreferences.button.right")

            val adapter = MenuPreferenceAdapter(presenter)
            adapter.setMenusPreferences(menuPreferences)
            cancellationRecyclerView.adapter = adapter
            // Other steps never remove this divider, so it stays on the recycler view after a
            // later step swaps in its own adapter.
            menuPreferenceDivider?.let { cancellationRecyclerView.removeItemDecoration(it) }
            menuPreferenceDivider =
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                    .also { cancellationRecyclerView.addItemDecoration(it) }
        }
    }

    /**
     * The left button starts disabled. The selectedIndex is passed unchanged to a new
     * DeliveryFrequencyAdapter built on each call.
     */
    override fun showDeliveryFrequencyStep(
        deliveryFrequencyUiModels: List<DeliveryFrequencyUiModel>,
        selectedIndex: Int
    ) {
        binding.cancellationTextViewTitle.text =
            stringProvider.getString("cancellation.deliveryFrequency.title")
        binding.cancellationTextViewDescription.text =
            stringProvider.getString("cancellation.deliveryFrequency.description")

        binding.apply {
            enableLeftButton(false)
            cancellationButtonLeft.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPlaceholder))
            cancellationButtonLeft.text = stringProvider.getString("cancellation.deliveryFrequency.button.left")

            cancellationButtonRight.setBackgroundResource(R.drawable.button_rounded_selector)
            cancellationButtonRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            cancellationButtonRight.text = stringProvider.getString("cancellation.deliveryFrequency.button.right")

            cancellationRecyclerView.adapter =
                DeliveryFrequencyAdapter(presenter, deliveryFrequencyUiModels, selectedIndex)
        }
    }

    /**
     * Sets enabled state and background together: full white when enabled, white at
     * DISABLED_VIEW_ALPHA when disabled. setBackgroundColor replaces any drawable background set
     * earlier, such as the rounded selector from showSurvey, while the text color is left alone.
     */
    private fun enableLeftButton(enabled: Boolean) {
        binding.cancellationButtonLeft.run {
            isEnabled = enabled
            setBackgroundColor(
                when (enabled) {
                    true -> R.color.white.toColor(requireContext())
                    else -> R.color.white.toColor(requireContext()).withAlpha(DISABLED_VIEW_ALPHA)
                }
            )
        }
    }

    companion object {
        /**
         * The first two keys are read from the fragment arguments, and the last two name the
         * extras in the result intent built by close.
         */
        const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"
        const val BUNDLE_SUBSCRIPTION_PRODUCT_OPTIONS_SKU = "BUNDLE_SUBSCRIPTION_PRODUCT_OPTIONS_SKU"
        const val BUNDLE_RELOAD_SETTINGS = "BUNDLE_RELOAD_SETTINGS"
        const val BUNDLE_MESSAGE = "BUNDLE_MESSAGE"

        /**
         * 0.5 dims disabled buttons to half opacity.
         */
        private const val DISABLED_VIEW_ALPHA = 0.5f
    }

}
