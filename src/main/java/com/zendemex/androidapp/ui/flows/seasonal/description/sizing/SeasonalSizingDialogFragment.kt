/*
 * Shows a bottom sheet where the user picks a guest count for the product family handle stored in
 * its arguments, and forwards every choice to the injected presenter. The presenter answers
 * through setUi with a SeasonalSizingUiModel, which redraws the texts, the guest buttons and the
 * add-on row, and caches the handle and price texts. The order button sends these values to the
 * presenter, which may then call openLogin or openCheckout. After a successful login,
 * onActivityResult replays the order with the cached values.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description.sizing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zendemex.androidapp.databinding.DSeasonalSizingBinding
import com.zendemex.androidapp.event.LoginEvent
import com.zendemex.androidapp.extension.strikeThroughWithColor
import com.zendemex.androidapp.ui.flows.login.combined.CombinedLoginSignUpActivity
import com.zendemex.androidapp.ui.flows.main.shop.purchase.ShopPurchaseActivity
import com.zendemex.androidapp.ui.flows.main.shop.purchase.ShopPurchaseCheckoutType
import com.zendemex.androidapp.ui.flows.seasonal.description.sizing.SeasonalSizingUiModel.Guest
import com.zendemex.androidapp.view.deprecated.ButtonGroupView.Data
import com.zendemex.androidapp.view.deprecated.ButtonGroupView.State
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.legacy.mvp.RxBus
import com.zendemex.presentation.extensions.getTextString
import javax.inject.Inject

class SeasonalSizingDialogFragment : BaseBottomSheetDialogFragment(), SeasonalSizingContract.View, Injectable {

    @Inject
    lateinit var presenter: SeasonalSizingPresenter

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if a presenter
     * callback arrives outside that window.
     */
    private var viewBinding: DSeasonalSizingBinding? = null
    private val binding: DSeasonalSizingBinding
        get() = viewBinding!!

    /**
     * Read from arguments on every access: it throws if no arguments were set and gives an empty
     * string if the key is absent, so the fragment should be built through newInstance.
     */
    private val productFamilyHandleFromBundle
        get() = requireNotNull(arguments).getString(BUNDLE_PRODUCT_FAMILY_HANDLE, "")

    override fun getPresenter(): MvpPresenter<*> = presenter

    /**
     * These three are assigned only in setUi and read in onActivityResult, so a login result that
     * arrives before the first setUi throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedProductHandle: String
    private lateinit var priceText: String
    private lateinit var discountedText: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DSeasonalSizingBinding.inflate(inflater, container, false)
            .also { viewBinding = it }
            .root

    /**
     * May run many times; each call replaces the click and selection listeners, so only the latest
     * model's values are sent.
     */
    override fun setUi(model: SeasonalSizingUiModel) {
        binding.run {
            textViewSizingTitle.text = model.title
            textViewSizingSubtitle.text = model.subtitle

            buttonGroupViewGuests.visibility = if (model.shouldShowGuests) View.VISIBLE else View.GONE
            buttonGroupViewGuests.setView(
                viewData = model.guests.toButtonGroupViewData(),
                viewState = model.guests.toButtonGroupViewState()
            )
            // The listener gets the previous and new index, so guestsSelectionChanged can ignore a
            // tap on the button that is already selected.
            buttonGroupViewGuests.setOnSelectionChangeListener { old: Int, new: Int ->
                guestsSelectionChanged(old, new)
            }

            textViewSizingAddon.visibility = if (model.addon.shouldShow) View.VISIBLE else View.GONE
            textViewSizingAddon.text = model.addon.text

            textViewSizingAddonAction.visibility = if (model.addon.shouldShow) View.VISIBLE else View.GONE
            textViewSizingAddonAction.text = model.addon.actionText
            textViewSizingAddonAction.setTextColor(ContextCompat.getColor(requireContext(), model.addon.actionColor))
            // The guest index is read when the user clicks, not when setUi ran, so it follows the
            // current selection.
            textViewSizingAddonAction.setOnClickListener { onAddOnActionClick(buttonGroupViewGuests.currentIndex) }

            textViewSizingServing.text = strikeThroughPriceOrNot(model.discountedText, model.servingText)

            buttonSizing.text = model.buttonText
            // The handle and price texts come from the model captured here, while the add-on text
            // and guest index are read from the views at click time.
            buttonSizing.setOnClickListener {
                presenter.onOrderMyFeastClick(
                    productFamilyHandle = productFamilyHandleFromBundle,
                    selectedProductHandle = model.selectedProductHandle,
                    priceText = model.priceText,
                    discountedText = model.discountedText,
                    addOnText = textViewSizingAddonAction.getTextString(),
                    guestAmount = buttonGroupViewGuests.currentIndex
                )
            }

            // Cached so that onActivityResult can repeat the same order after login, when no model
            // is at hand.
            selectedProductHandle = model.selectedProductHandle
            priceText = model.priceText
            discountedText = model.discountedText

            textViewSizingQuantity.apply {
                visibility = if (model.shouldShowQuantity) View.VISIBLE else View.GONE
                text = model.quantityText
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun guestsSelectionChanged(old: Int, new: Int) {
        if (old != new) presenter.guestsSelectionChanged(
            productFamilyHandle = productFamilyHandleFromBundle,
            addOnText = binding.textViewSizingAddonAction.getTextString(),
            guestAmount = new
        )
    }

    private fun onAddOnActionClick(guestAmount: Int) {
        presenter.onAddOnActionClick(
            productFamilyHandleFromBundle,
            binding.textViewSizingAddonAction.getTextString(),
            guestAmount
        )
    }

    private fun List<Guest>.toButtonGroupViewData() = map { Data.Item(text = it.text) }.let { Data(items = it) }

    /**
     * indexOfFirst gives -1 when no guest is marked selected, and that value is passed on
     * unchanged as selectedIndex.
     */
    private fun List<Guest>.toButtonGroupViewState() = indexOfFirst { it.selected }.let { index ->
        State(
            selectedIndex = index
        )
    }

    override fun onViewAttached() {
        super.onViewAttached()
        presenter.viewAttached(productFamilyHandleFromBundle)
    }

    /**
     * Checkout always opens with the fixed report category and the SEASONAL checkout type; the URL
     * and title come from the presenter.
     */
    override fun openCheckout(url: String, title: String) {
        startActivity(
            ShopPurchaseActivity.createDefaultIntent(
                context = requireContext(),
                url = url,
                title = title,
                reportClicksCategory = "android_checkout",
                checkoutType = ShopPurchaseCheckoutType.SEASONAL
            )
        )
    }

    /**
     * Only a RESULT_OK for REQUEST_CODE_LOG_IN is handled here: the stored order is sent again and
     * the guest count is taken from the current button selection. Every other result goes to
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_LOG_IN && resultCode == Activity.RESULT_OK) {
            presenter.onOrderMyFeastClick(
                productFamilyHandle = productFamilyHandleFromBundle,
                selectedProductHandle = selectedProductHandle,
                priceText = priceText,
                discountedText = discountedText,
                addOnText = binding.textViewSizingAddonAction.getTextString(),
                guestAmount = binding.buttonGroupViewGuests.currentIndex
            )

            // Only the presence of the extra is checked, not its value, and a missing intent
            // counts as absent.
            if (data?.hasExtra("login:has_subscriptions") == true) {
                RxBus.publish(LoginEvent())
            }

            // Runs after the order replay, with the same possibly null data intent.
            CombinedLoginSignUpActivity.processEvents(data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun openLogin() {
        startActivityForResult(CombinedLoginSignUpActivity.intentForResult(requireContext(), false), REQUEST_CODE_LOG_IN)
    }

    /**
     * Wraps servingText and, when discountedText is not blank, strikes through its first
     * discountedText.length characters; for example, a 3-character discountedText strikes the
     * first 3 characters of servingText.
     */
    private fun strikeThroughPriceOrNot(discountedText: String, servingText: String) = SpannableStringBuilder(servingText).apply {
        if (discountedText.isNotBlank()) strikeThroughWithColor(
            // strike-through color resource
            ContextCompat.getColor(requireContext(), 2131099985),
            0,
            discountedText.length
        )
    }

    companion object {
        private const val BUNDLE_PRODUCT_FAMILY_HANDLE = "BUNDLE_PRODUCT_FAMILY_HANDLE"
        private const val REQUEST_CODE_LOG_IN = 200
        /**
         * Stores the handle under BUNDLE_PRODUCT_FAMILY_HANDLE so that
         * productFamilyHandleFromBundle can find it.
         */
        fun newInstance(productFamilyHandle: String) = SeasonalSizingDialogFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_PRODUCT_FAMILY_HANDLE, productFamilyHandle)
            }
        }
    }
}
