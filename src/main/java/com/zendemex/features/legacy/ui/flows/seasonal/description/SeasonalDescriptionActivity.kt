/*
 * Shows the description screen for one seasonal product family and acts as the view that
 * SeasonalDescriptionPresenter drives. The family handle and an optional voucher code come from
 * the intent built by newIntent, and they are handed to the presenter whenever the view attaches.
 * The presenter replies through setUi, openFaq, showSizingDialog or showToastMessage. setUi fills
 * in the header, body, delivery note, sold-out notice, call-to-action and FAQ rows, and adds the
 * menus fragment only if the container is empty. A listener on the collapsing app bar swaps the
 * toolbar's navigation icon depending on whether the bar is fully collapsed.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.base.navigation.route.WebBrowserRoute
import com.zendemex.features.legacy.R
import com.zendemex.features.food.seasonal.legacy.databinding.ASeasonalDescriptionBinding
import com.zendemex.features.legacy.ui.flows.seasonal.common.menus.SeasonalMenusFragment
import com.zendemex.features.legacy.ui.flows.seasonal.description.delivery.SeasonalDeliveryEntriesAdapter
import com.zendemex.features.legacy.ui.flows.seasonal.description.sizing.SeasonalSizingDialogFragment
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class SeasonalDescriptionActivity :
    Hilt_SeasonalDescriptionActivity(),
    SeasonalDescriptionContract.View {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: SeasonalDescriptionPresenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * NONE drops the locking that lazy would otherwise do; the binding is first read by
     * setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ASeasonalDescriptionBinding.inflate(layoutInflater) }

    /**
     * This falls back to an empty string when the extras or the key are missing, so the presenter
     * always receives a non-null handle.
     */
    private val selectedProductFamilyHandle: String
        get() = intent.extras?.getString(BUNDLE_SELECTED_PRODUCT_FAMILY_HANDLE) ?: ""

    /**
     * This is null when the intent carries no voucher, which is newIntent's default.
     */
    private val voucherCode: String?
        get() = intent.extras?.getString(BUNDLE_VOUCHER_CODE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The content view is set first, so the toolbar taken from the binding is already part of
        // the window when setSupportActionBar runs.
        setToolbar()

        with(binding) {
            // Both click handlers read the handle from the intent at click time and pass it to the
            // presenter.
            buttonSeasonalDescriptionCTA.setOnClickListener {
                presenter.onCTAButtonClick(selectedProductFamilyHandle)
            }
            layoutFaq.setOnClickListener { presenter.onFaqClick(selectedProductFamilyHandle) }
        }
    }

    override fun setUi(model: SeasonalDescriptionUiModel) {
        with(binding) {
            model.run {
                toolbarLayoutSeasonalDescription.title = screenTitle
                imageLoader.loadImageByViewSize(
                    binding.imageViewSeasonalDescription,
                    imageUrl,
                    "SeasonalDescriptionActivity"
                )
                // The description holds HTML; legacy mode separates block elements with blank
                // lines.
                textViewSeasonalDescription.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)

                buttonSeasonalDescriptionAvailableSizes.text = availableSizes.text
                buttonSeasonalDescriptionAvailableSizes.isVisible = availableSizes.visible

                // When shouldShow is false, the delivery note layout is not hidden here; its
                // visibility stays as it was before.
                if (deliveryNote.shouldShow) {
                    layoutSeasonalDescriptionDeliveryNote.isVisible = true
                    with(recyclerViewSeasonalDescriptionDeliveryNote) {
                        layoutManager = LinearLayoutManager(context)
                        adapter = SeasonalDeliveryEntriesAdapter(deliveryNote.entries)
                        // Turning off nested scrolling stops the list from dispatching its own
                        // scroll events to scrolling parents.
                        isNestedScrollingEnabled = false
                    }

                    textViewSeasonalDescriptionDeliveryNoteCutOff.text = deliveryNote.cutOff
                }

                binding.textViewSeasonalDescriptionSoldOut.text = soldOut.text
                binding.textViewSeasonalDescriptionSoldOut.isVisible = soldOut.shouldShow

                buttonSeasonalDescriptionCTA.text = cta.text
                buttonSeasonalDescriptionCTA.isVisible = cta.shouldShow

                textViewFaqMessage.text = faq.message
                textViewFaqCommand.text = faq.command

                // The fragment is added only when the container is empty, so repeated setUi calls,
                // or a fragment restored by the fragment manager, never stack duplicate menu
                // fragments.
                if (supportFragmentManager.findFragmentById(R.id.layoutSeasonalDescriptionMenu) == null) {
                    val fragment = SeasonalMenusFragment.newInstance(productFamilyHandle)
                    supportFragmentManager.beginTransaction().add(R.id.layoutSeasonalDescriptionMenu, fragment).commit()
                }
            }
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // verticalOffset runs from 0 when expanded to minus totalScrollRange when collapsed. For
        // example, with a range of 300, an offset of -300 gives 300 - 300 = 0 and the plain arrow,
        // while -120 gives -180 and the circled arrow.
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                // A fully collapsed app bar gets the plain back arrow.
                if (abs(verticalOffset) - binding.appBarLayout.totalScrollRange == 0) {
                    binding.toolbar.setNavigationIcon(R.drawable.toolbar_back_arrow)
                } else {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_circle_arrow_left)
                }
            }
        )
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // The presenter gets the intent's handle and voucher code on each attach, not once in
        // onCreate.
        presenter.viewAttached(selectedProductFamilyHandle, voucherCode)
    }

    /**
     * The MVP base class reaches the injected presenter through this getter.
     */
    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun openFaq(url: String, title: String) {
        // The URL and title both come from the presenter, and navigation goes through the route
        // coordinator.
        routeCoordinator.navigateTo(WebBrowserRoute(url, title))
    }

    override fun showSizingDialog(productFamilyHandle: String) {
        val fragment = SeasonalSizingDialogFragment.newInstance(productFamilyHandle)
        // The dialog is shown without a tag, so it cannot be found by tag later.
        fragment.show(supportFragmentManager, null)
    }

    override fun showToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    companion object {

        private const val BUNDLE_SELECTED_PRODUCT_FAMILY_HANDLE = "BUNDLE_SELECTED_PRODUCT_FAMILY_HANDLE"
        private const val BUNDLE_VOUCHER_CODE = "BUNDLE_VOUCHER_CODE"

        /**
         * A null voucherCode is stored as a null extra and reads back as null through voucherCode.
         */
        fun newIntent(context: Context, selectedProductFamilyHandle: String, voucherCode: String? = null): Intent =
            Intent(context, SeasonalDescriptionActivity::class.java).apply {
                putExtra(BUNDLE_SELECTED_PRODUCT_FAMILY_HANDLE, selectedProductFamilyHandle)
                putExtra(BUNDLE_VOUCHER_CODE, voucherCode)
            }
    }
}
