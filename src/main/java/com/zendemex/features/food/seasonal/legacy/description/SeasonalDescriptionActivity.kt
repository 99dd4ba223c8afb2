/*
 * Shows the description screen for one seasonal product family. The activity reads the family
 * handle and the optional voucher code from its launch intent and passes them to the presenter
 * when the view attaches. It then draws whatever SeasonalDescriptionUiModel the presenter sends
 * back through setUi. Clicks on the call-to-action button and on the FAQ row go back to the
 * presenter with the same handle. The presenter replies by calling openFaq, showSizingDialog or
 * showToastMessage. Build the launch intent with newIntent so the extras use the keys this class
 * reads.
 */
package com.zendemex.features.food.seasonal.legacy.description

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.features.food.seasonal.legacy.R
import com.zendemex.features.food.seasonal.legacy.common.menus.SeasonalMenusFragment
import com.zendemex.features.food.seasonal.legacy.databinding.ASeasonalDescriptionBinding
import com.zendemex.features.food.seasonal.legacy.description.delivery.SeasonalDeliveryEntriesAdapter
import com.zendemex.features.food.seasonal.legacy.description.sizing.SeasonalSizingDialogFragment
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.BrowserUrl
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import javax.inject.Inject
import kotlin.math.abs

class SeasonalDescriptionActivity : Hilt_SeasonalDescriptionActivity(), SeasonalDescriptionContract.View {

    /**
     * Created on first access, which is setContentView in onCreate, so setUi later writes into the
     * same views that are on screen.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ASeasonalDescriptionBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: SeasonalDescriptionPresenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Both getters read the intent again on every access. A missing handle extra becomes an empty
     * string, while a missing voucher code stays null.
     */
    private val selectedProductFamilyHandle get() = intent.extras?.getString(BUNDLE_SELECTED_PRODUCT_FAMILY_HANDLE).orEmpty()
    private val voucherCode get() = intent.extras?.getString(BUNDLE_VOUCHER_CODE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar()

        // The handle is read when the click happens, not when the listener is set.
        binding.buttonSeasonalDescriptionCTA.apply {
            setOnClickListener { presenter.onCTAButtonClick(selectedProductFamilyHandle) }
        }
        binding.layoutFaq.setOnClickListener { presenter.onFaqClick(selectedProductFamilyHandle) }
    }

    /**
     * Each call replaces the SeasonalMenusFragment in the menu container, so a second call shows
     * a fresh menu in place of the previous one.
     */
    override fun setUi(model: SeasonalDescriptionUiModel) {
        binding.toolbarLayoutSeasonalDescription.title = model.screenTitle
        imageLoader.loadImageByViewSize(binding.imageViewSeasonalDescription, model.imageUrl, SeasonalDescriptionActivity::class.java.simpleName)
        binding.textViewSeasonalDescription.text = HtmlCompat.fromHtml(model.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.buttonSeasonalDescriptionAvailableSizes.apply {
            text = model.availableSizes.text
            visibility = if (model.availableSizes.visible) View.VISIBLE else View.GONE
        }

        with(binding) {
            // The delivery list gets a fresh adapter and layout manager on each setUi call whose
            // model asks for the note.
            if (model.deliveryNote.shouldShow) {
                layoutSeasonalDescriptionDeliveryNote.visibility = View.VISIBLE
                recyclerViewSeasonalDescriptionDeliveryNote.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = SeasonalDeliveryEntriesAdapter(model.deliveryNote.entries)
                    // With nested scrolling turned off, the list does not take nested scroll
                    // events from the scrolling layout around it.
                    isNestedScrollingEnabled = false
                }
                textViewSeasonalDescriptionDeliveryNoteCutOff.text = model.deliveryNote.cutOff
            }

            textViewSeasonalDescriptionSoldOut.apply {
                text = model.soldOut.text
                visibility = if (model.soldOut.shouldShow) View.VISIBLE else View.GONE
            }

            buttonSeasonalDescriptionCTA.apply {
                text = model.cta.text
                visibility = if (model.cta.shouldShow) View.VISIBLE else View.GONE
            }

            textViewFaqMessage.text = model.faq.message
            textViewFaqCommand.text = model.faq.command
        }

        // Uses the handle carried by the model, not the intent extra.
        val fragment = SeasonalMenusFragment.newInstance(model.productFamilyHandle)
        supportFragmentManager.beginTransaction()
            .replace(R.id.layoutSeasonalDescriptionMenu, fragment)
            .commit()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Use the plain back arrow once the app bar is fully collapsed, the circled one otherwise
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) - binding.appBarLayout.totalScrollRange == 0) {
                // For example, with a totalScrollRange of 300, an offset of -300 picks this arrow,
                // while -120 or 0 goes to the else branch.
                binding.toolbar.setNavigationIcon(R.drawable.toolbar_back_arrow)
            } else {
                binding.toolbar.setNavigationIcon(R.drawable.ic_circle_arrow_left)
            }
        })
    }

    /**
     * The presenter gets the launch extras here, each time the view attaches, and a null voucher
     * code is passed on as it is.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        presenter.viewAttached(selectedProductFamilyHandle, voucherCode)
    }

    /**
     * Gives the MVP base class the injected presenter.
     */
    override fun getPresenter(): MvpPresenter<*> =
        presenter

    /**
     * Opens the full URL in the in-app web browser route, with the given title in its toolbar.
     */
    override fun openFaq(url: String, title: String) {
        routeCoordinator.navigateTo(WebBrowserRoute(BrowserUrl.Full(url), Title.Text(title)))
    }

    override fun showSizingDialog(productFamilyHandle: String) {
        // Shown with a null fragment tag, so it can't be looked up later by tag.
        SeasonalSizingDialogFragment.newInstance(productFamilyHandle)
            .show(supportFragmentManager, null)
    }

    override fun showToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val BUNDLE_SELECTED_PRODUCT_FAMILY_HANDLE = "BUNDLE_SELECTED_PRODUCT_FAMILY_HANDLE"
        private const val BUNDLE_VOUCHER_CODE = "BUNDLE_VOUCHER_CODE"

        /**
         * voucherCode defaults to null and is stored as a null extra, so the voucherCode getter
         * then returns null.
         */
        fun newIntent(context: Context, selectedProductFamilyHandle: String, voucherCode: String? = null): Intent {
            val intent = Intent(context, SeasonalDescriptionActivity::class.java)
            intent.putExtra(BUNDLE_SELECTED_PRODUCT_FAMILY_HANDLE, selectedProductFamilyHandle)
            intent.putExtra(BUNDLE_VOUCHER_CODE, voucherCode)
            return intent
        }
    }
}
