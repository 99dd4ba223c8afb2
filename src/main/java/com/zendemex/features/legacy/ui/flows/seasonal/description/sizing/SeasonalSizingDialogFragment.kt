/*
 * Shows a sizing picker for one product family and hands every user action to the presenter. On
 * attach, the family handle is read from the fragment arguments and passed to the presenter. The
 * presenter then pushes a SeasonalSizingUiModel into setUi. setUi binds the views and wires
 * listeners that send back the handle, the current add-on action text and the selected guest
 * index. The presenter answers with openLogin or openCheckout. A successful login result repeats
 * the order using values cached by the last setUi, so setUi must have run before that result
 * arrives.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description.sizing

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.DSeasonalSizingBinding
import com.zendemex.features.legacy.event.LoginEvent
import com.zendemex.features.legacy.ui.flows.login.LoginSignUpActivity
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity
import com.zendemex.route.ShopPurchasePageRoute.ShopPurchaseCheckoutType
import com.zendemex.features.legacy.view.deprecated.ButtonGroupView
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.legacy.mvp.RxBus
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.strikeThroughWithColor
import com.zendemex.presentation.extensions.getTextString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SeasonalSizingDialogFragment :
    Hilt_SeasonalSizingDialogFragment(R.layout.d_seasonal_sizing),
    SeasonalSizingContract.View {

    @Inject
    lateinit var presenter: SeasonalSizingPresenter

    private val binding by viewBinding(DSeasonalSizingBinding::bind)
    /**
     * These three fields are set only in setUi and read in onActivityResult. A login result
     * delivered before any setUi would throw UninitializedPropertyAccessException.
     */
    private lateinit var selectedProductHandle: String
    private lateinit var priceText: String
    private lateinit var discountedText: String

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onViewAttached() {
        super.onViewAttached()
        presenter.viewAttached(getProductFamilyHandleFromBundle())
    }

    override fun setUi(model: SeasonalSizingUiModel) {
        binding.textViewSizingTitle.text = model.title
        binding.textViewSizingSubtitle.text = model.subtitle

        binding.buttonGroupViewGuests.isVisible = model.shouldShowGuests
        binding.buttonGroupViewGuests.setView(
            createButtonGroupViewData(model.guests),
            createButtonGroupViewState(model.guests)
        )
        // The listener is replaced on every setUi. guestsSelectionChanged drops callbacks where
        // the index did not change.
        binding.buttonGroupViewGuests.setOnSelectionChangeListener { oldIndex, newIndex ->
            guestsSelectionChanged(oldIndex, newIndex)
        }
        binding.textViewSizingAddon.isVisible = model.addon.shouldShow
        binding.textViewSizingAddon.text = model.addon.text
        binding.textViewSizingAddonAction.isVisible = model.addon.shouldShow
        binding.textViewSizingAddonAction.text = model.addon.actionText
        binding.textViewSizingAddonAction.setTextColor(ContextCompat.getColor(requireContext(), model.addon.actionColor))
        // The guest index is read when the click happens, not when setUi runs, so it reflects the
        // user's latest choice.
        binding.textViewSizingAddonAction.setOnClickListener { onAddOnActionClick(binding.buttonGroupViewGuests.getCurrentIndex()) }

        // The serving text is shown with its leading part struck through whenever a discounted
        // text is present.
        binding.textViewSizingServing.text =
            strikeThroughPriceOrNot(model.discountedText, model.servingText)
        binding.buttonSizing.text = model.buttonText
        binding.buttonSizing.setOnClickListener {
            // The lambda captures the model of the setUi call that installed it. Because setUi
            // reinstalls the listener each time, a click always sends the most recent model's
            // handle and prices.
            presenter.onOrderMyFeastClick(
                productFamilyHandle = getProductFamilyHandleFromBundle(),
                productHandle = model.selectedProductHandle,
                price = model.priceText,
                discountedPrice = model.discountedText,
                addOnActionText = binding.textViewSizingAddonAction.getTextString(),
                selectedGuestIndex = binding.buttonGroupViewGuests.getCurrentIndex()
            )
        }
        selectedProductHandle = model.selectedProductHandle
        priceText = model.priceText
        discountedText = model.discountedText

        // The quantity view stays visible only when the model asks for it. Otherwise it is removed
        // from layout, not merely hidden.
        binding.textViewSizingQuantity.isGone = !model.shouldShowQuantity
        binding.textViewSizingQuantity.text = model.quantityText
    }

    private fun guestsSelectionChanged(oldIndex: Int, newIndex: Int) {
        // Tapping the already selected button reports oldIndex equal to newIndex, so the presenter
        // is not called again.
        if (oldIndex != newIndex) {
            presenter.guestsSelectionChanged(
                getProductFamilyHandleFromBundle(),
                binding.textViewSizingAddonAction.getTextString(),
                newIndex
            )
        }
    }

    private fun onAddOnActionClick(guests: Int) {
        presenter.onAddOnActionClick(
            productFamilyHandle = getProductFamilyHandleFromBundle(),
            addOnActionText = binding.textViewSizingAddonAction.getTextString(),
            selectedGuestIndex = guests
        )
    }

    private fun createButtonGroupViewData(guests: List<SeasonalSizingUiModel.Guest>) =
        ButtonGroupView.Data(
            guests.map {
                ButtonGroupView.Data.Item(
                    value = it.text
                )
            }
        )

    private fun createButtonGroupViewState(guests: List<SeasonalSizingUiModel.Guest>): ButtonGroupView.State {
        // Picks the first guest marked selected. If no guest is marked, indexOfFirst gives -1,
        // which is passed through unchanged.
        val defaultIndex = guests.indexOfFirst { it.selected }
        return ButtonGroupView.State(
            selectedIndex = defaultIndex
        )
    }

    override fun openCheckout(url: String, title: String) {
        startActivity(ShopPurchaseActivity.createDefaultIntent(requireContext(), url, title, ANDROID_FLOW_NAME, ShopPurchaseCheckoutType.SEASONAL))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for this fragment's login request is handled here. Cancelled
        // logins and other request codes go to the default handling.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
            // Repeats the order after login with the product handle and prices cached by setUi.
            // The add-on text and guest index are read live from the views.
            presenter.onOrderMyFeastClick(
                productFamilyHandle = getProductFamilyHandleFromBundle(),
                productHandle = selectedProductHandle,
                price = priceText,
                discountedPrice = discountedText,
                addOnActionText = binding.textViewSizingAddonAction.getTextString(),
                selectedGuestIndex = binding.buttonGroupViewGuests.getCurrentIndex()
            )
            // The login event and subscription refresh happen only when the result Intent carries
            // this extra, whatever its value.
            if (data?.hasExtra("login:has_subscriptions") == true){
                // Announce the completed login and reload the subscriptions
                RxBus.publish(LoginEvent())
                presenter.refreshMultipleSubscription()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun openLogin() {
        startActivityForResult(
            LoginSignUpActivity.intentForResult(requireContext(), false),
            LOGIN_REQUEST_CODE
        )
    }

    /**
     * Throws if the fragment was created without arguments. A missing key yields an empty string.
     * newInstance always sets the key.
     */
    private fun getProductFamilyHandleFromBundle() =
        requireNotNull(arguments).getString(BUNDLE_PRODUCT_FAMILY_HANDLE, "")

    private fun strikeThroughPriceOrNot(discountedPrice: String, basePrice: String): SpannableStringBuilder {
        val priceText = SpannableStringBuilder(basePrice)
        // The strike covers the first discountedPrice.length characters of basePrice. For example,
        // a discounted text "$50" (3 chars) with a serving text "$50 $40 per serving" strikes only
        // "$50".
        if (discountedPrice.isNotBlank()) {
            priceText.strikeThroughWithColor(ContextCompat.getColor(requireContext(), R.color.neutral_700), 0, discountedPrice.length)
        }
        return priceText
    }

    companion object {
        private const val BUNDLE_PRODUCT_FAMILY_HANDLE =
            "BUNDLE_PRODUCT_FAMILY_HANDLE"
        /**
         * Matched in onActivityResult to recognise the result of the login screen started by
         * openLogin.
         */
        private const val LOGIN_REQUEST_CODE = 200
        private const val ANDROID_FLOW_NAME = "android_checkout"

        /**
         * Stores the family handle in the arguments, where getProductFamilyHandleFromBundle reads
         * it on every presenter call.
         */
        fun newInstance(productFamilyHandle: String): SeasonalSizingDialogFragment {
            return SeasonalSizingDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_PRODUCT_FAMILY_HANDLE, productFamilyHandle)
                }
            }
        }
    }

}
