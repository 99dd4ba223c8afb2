/*
 * Shows a seasonal sizing dialog built from a presenter-supplied UI model and sends every user
 * action back to the presenter together with the product family handle from the fragment
 * arguments. Once the view attaches, the presenter receives that handle. setUi, part of the view
 * contract, binds titles, the guest button group, the add-on action and the order button, and
 * caches the product handle and price texts. onActivityResult reads those cached values after a
 * successful login to repeat the order request, so setUi must run before a result arrives.
 * Checkout and login navigation go through RouteCoordinator.
 */
package com.zendemex.features.food.seasonal.legacy.description.sizing

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.zendemex.features.food.seasonal.legacy.R
import com.zendemex.features.food.seasonal.legacy.databinding.DSeasonalSizingBinding
import com.zendemex.features.food.seasonal.legacy.description.sizing.ButtonGroupView.Data
import com.zendemex.features.food.seasonal.legacy.description.sizing.ButtonGroupView.State
import com.zendemex.features.food.seasonal.legacy.description.sizing.SeasonalSizingUiModel.Guest
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.presentation.extensions.getTextString
import com.zendemex.androidapp.presentation.extensions.strikeThroughWithColor
import com.zendemex.route.LoginRoute
import com.zendemex.route.ShopPurchasePageRoute

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SeasonalSizingDialogFragment : Hilt_SeasonalSizingDialogFragment(R.layout.d_seasonal_sizing), SeasonalSizingContract.View {
    @Inject
    lateinit var presenter: SeasonalSizingPresenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    private val binding by viewBinding(DSeasonalSizingBinding::bind)

    /**
     * These mirror the last model passed to setUi so onActivityResult can rebuild the order
     * request; reading them before setUi has run throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedProductHandle: String
    private lateinit var priceText: String
    private lateinit var discountedText: String

    override fun setUi(model: SeasonalSizingUiModel) {
        with(binding) {
            textViewSizingTitle.text = model.title
            textViewSizingSubtitle.text = model.subtitle

            buttonGroupViewGuests.isVisible = model.shouldShowGuests
            buttonGroupViewGuests.setView(data = createButtonGroupViewData(model.guests), state = createButtonGroupViewState(model.guests))
            // Each setUi call installs a new listener, so only the latest model's handling is
            // active.
            buttonGroupViewGuests.setOnSelectionChangeListener { before, after -> guestsSelectionChanged(before, after) }

            textViewSizingAddon.isVisible = model.addon.shouldShow
            textViewSizingAddon.text = model.addon.text

            textViewSizingAddonAction.isVisible = model.addon.shouldShow
            textViewSizingAddonAction.text = model.addon.actionText
            textViewSizingAddonAction.setTextColor(ContextCompat.getColor(requireContext(), model.addon.actionColor))
            textViewSizingAddonAction.setOnClickListener {
                // The guest index is read at click time, not when setUi ran, so it reflects the
                // current selection.
                onAddOnActionClick(buttonGroupViewGuests.currentIndex)
            }

            // The strike-through covers the first discountedText.length characters of servingText.
            // For example, discounted "$40" and serving "$40 $30" strike "$40" and leave "$30"
            // plain. A blank discountedText leaves the text unstyled.
            textViewSizingServing.text = strikeThroughPriceOrNot(model.discountedText, model.servingText)

            buttonSizing.text = model.buttonText
            buttonSizing.setOnClickListener {
                // productHandle and the prices come from the model captured by this lambda, while
                // the add-on text and guest index are read live from the views.
                presenter.onOrderMyFeastClick(
                    productFamilyHandle = getProductFamilyHandleFromBundle(),
                    productHandle = model.selectedProductHandle,
                    price = model.priceText,
                    discountedPrice = model.discountedText,
                    addOnActionText = textViewSizingAddonAction.getTextString(),
                    selectedIndex = buttonGroupViewGuests.currentIndex
                )
            }

            selectedProductHandle = model.selectedProductHandle
            priceText = model.priceText
            discountedText = model.discountedText

            with(textViewSizingQuantity) {
                isVisible = model.shouldShowQuantity
                text = model.quantityText
            }
        }
    }

    private fun guestsSelectionChanged(before: Int, after: Int) {
        // Reselecting the already selected button sends nothing to the presenter.
        if (before != after) {
            presenter.guestsSelectionChanged(getProductFamilyHandleFromBundle(), binding.textViewSizingAddonAction.getTextString(), after)
        }
    }

    private fun onAddOnActionClick(selectedGuestsIndex: Int) {
        presenter.onAddOnActionClick(getProductFamilyHandleFromBundle(), binding.textViewSizingAddonAction.getTextString(), selectedGuestsIndex)
    }

    private fun createButtonGroupViewData(guests: List<Guest>): Data {
        return Data(items = guests.map { Data.Item(it.text) })
    }

    private fun createButtonGroupViewState(guests: List<Guest>): State {
        // indexOfFirst returns -1 when no guest is marked selected or the list is empty, and that
        // -1 is passed through as the selected index.
        val selectedIndex = guests.indexOfFirst { it.selected }
        return State(selectedIndex = selectedIndex)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        presenter.viewAttached(getProductFamilyHandleFromBundle())
    }

    override fun openCheckout(url: String, title: String) {
        routeCoordinator.navigateTo(ShopPurchasePageRoute(url, title, "android_checkout", ShopPurchasePageRoute.ShopPurchaseCheckoutType.SEASONAL))
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK replays the order with the cached handle and prices. Any other result
        // code is passed to the superclass instead.
        if (resultCode == Activity.RESULT_OK) {
            presenter.onOrderMyFeastClick(
                productFamilyHandle = getProductFamilyHandleFromBundle(),
                productHandle = selectedProductHandle,
                price = priceText,
                discountedPrice = discountedText,
                addOnActionText = binding.textViewSizingAddonAction.getTextString(),
                selectedIndex = binding.buttonGroupViewGuests.currentIndex
            )
            // Only the presence of the extra is checked, not its value.
            if (data != null && data.hasExtra("login:has_subscriptions")) {
                presenter.refreshMultipleSubscription()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun openLogin() {
        routeCoordinator.navigateTo(LoginRoute.ForResult(false))
    }

    private fun getProductFamilyHandleFromBundle(): String {
        // requireNotNull throws IllegalStateException when the fragment has no arguments. A bundle
        // without the key yields an empty handle instead.
        return requireNotNull(arguments).getString(BUNDLE_PRODUCT_FAMILY_HANDLE, "")
    }

    private fun strikeThroughPriceOrNot(discountText: String, servingText: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(servingText)
        if (discountText.isNotBlank()) {
            spannableStringBuilder.strikeThroughWithColor(
                color = ContextCompat.getColor(requireContext(), R.color.neutral_700),
                start = 0,
                end = discountText.length
            )
        }
        return spannableStringBuilder
    }

    companion object {
        private const val BUNDLE_PRODUCT_FAMILY_HANDLE = "BUNDLE_PRODUCT_FAMILY_HANDLE"

        /**
         * Creating the fragment through this factory guarantees the arguments bundle exists and
         * holds the handle that getProductFamilyHandleFromBundle reads.
         */
        fun newInstance(productFamilyHandle: String): SeasonalSizingDialogFragment {
            return SeasonalSizingDialogFragment().apply {
                arguments = bundleOf(
                    BUNDLE_PRODUCT_FAMILY_HANDLE to productFamilyHandle
                )
            }
        }
    }
}
