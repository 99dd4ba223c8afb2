/*
 * Shows the description screen for one seasonal product family. It reads the family handle and an
 * optional voucher code from its launching intent, gives them to the injected presenter when the
 * view is attached, and renders the SeasonalDescriptionUiModel that the presenter passes to setUi.
 * Clicks on the call-to-action button and the FAQ row go to the presenter with the same handle,
 * and the presenter answers through openFaq, showSizingDialog and showToastMessage. As the
 * collapsing app bar scrolls, the toolbar's navigation icon changes, and each setUi places a menus
 * fragment for the family in the container.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.ASeasonalDescriptionBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.seasonal.common.menus.SeasonalMenusFragment
import com.zendemex.androidapp.ui.flows.seasonal.description.delivery.SeasonalDeliveryEntriesAdapter
import com.zendemex.androidapp.ui.flows.seasonal.description.sizing.SeasonalSizingDialogFragment
import com.zendemex.androidapp.ui.flows.web.view.WebActivity
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

class SeasonalDescriptionActivity : ToolbarActivity(), SeasonalDescriptionContract.View, Injectable {

    @Inject
    lateinit var presenter: SeasonalDescriptionPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate. NONE
     * skips synchronization, so the binding must be used only from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ASeasonalDescriptionBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar()

        // Both listeners read the handle from the intent again at click time, so a missing extra
        // reaches the presenter as an empty string, not null.
        binding.buttonSeasonalDescriptionCTA.setOnClickListener {
            presenter.onCTAButtonClick(selectedProductFamilyHandle)
        }

        binding.layoutFaq.setOnClickListener {
            presenter.onFaqClick(selectedProductFamilyHandle)
        }
    }

    override fun setUi(model: SeasonalDescriptionUiModel) {
        with(binding) {
            toolbarLayoutSeasonalDescription.title = model.screenTitle
            imageLoader.loadImageByViewSize(imageViewSeasonalDescription, model.imageUrl, TAG)
            // The description is parsed as HTML, so markup in the localized text becomes styled
            // spans instead of showing as tags.
            textViewSeasonalDescription.text = HtmlCompat.fromHtml(model.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            buttonSeasonalDescriptionAvailableSizes.text = model.availableSizes.text
            buttonSeasonalDescriptionAvailableSizes.isVisible = model.availableSizes.visible

            // The layout, adapter and cut-off text are set only when shouldShow is true; when it
            // is false, this call does not change the delivery layout's visibility.
            if (model.deliveryNote.shouldShow) {
                layoutSeasonalDescriptionDeliveryNote.isVisible = true
                recyclerViewSeasonalDescriptionDeliveryNote.layoutManager = LinearLayoutManager(recyclerViewSeasonalDescriptionDeliveryNote.context)
                recyclerViewSeasonalDescriptionDeliveryNote.adapter = SeasonalDeliveryEntriesAdapter(model.deliveryNote.entries)
                // Nested scrolling is turned off so the list moves with the outer scrolling page
                // instead of scrolling on its own.
                recyclerViewSeasonalDescriptionDeliveryNote.isNestedScrollingEnabled = false
                textViewSeasonalDescriptionDeliveryNoteCutOff.text = model.deliveryNote.cutOff
            }
            textViewSeasonalDescriptionSoldOut.text = model.soldOut.text
            textViewSeasonalDescriptionSoldOut.isVisible = model.soldOut.shouldShow
            buttonSeasonalDescriptionCTA.text = model.cta.text
            buttonSeasonalDescriptionCTA.isVisible = model.cta.shouldShow
            textViewFaqMessage.text = model.faq.message
            textViewFaqCommand.text = model.faq.command
        }

        // A new fragment is built on each call and bound to the model's handle, which can differ
        // from the handle in the intent.
        val seasonalMenusFragment = SeasonalMenusFragment.newInstance(model.productFamilyHandle)
        // The menus fragment is replaced, not added, so each call to setUi keeps one fragment in
        // the container.
        supportFragmentManager.beginTransaction().replace(R.id.container, seasonalMenusFragment).commit()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            val heightAppBarLayout = binding.appBarLayout.totalScrollRange
            val currentScrollPercentage = abs(offset) - heightAppBarLayout
            // The result is zero only when the bar is fully collapsed. With a scroll range of 300,
            // an offset of -300 gives 0 and the back icon; an offset of -120 gives -180 and the
            // close icon, and the fully expanded offset of 0 gives -300, which also shows close.
            if (currentScrollPercentage == 0) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_back)
            } else {
                binding.toolbar.setNavigationIcon(R.drawable.ic_close)
            }
        })
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The presenter receives the handle (empty if the extra is missing) and the voucher code
        // (null if absent).
        presenter.viewAttached(selectedProductFamilyHandle, voucherCode)
    }

    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    override fun openFaq(url: String, title: String) {
        startActivity(WebActivity.Builder(this)
            .url(url)
            .title(title)
            .build())
    }

    override fun showSizingDialog(productFamilyHandle: String) {
        SeasonalSizingDialogFragment.newInstance(productFamilyHandle).show(supportFragmentManager, null)
    }

    override fun showToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * This getter reads the intent extras on every access; it does not cache the value.
     */
    private val selectedProductFamilyHandle: String
        get() = intent.extras?.getString(BUNDLE_SELECTED_PRODUCT_FAMILY_HANDLE).orEmpty()

    private val voucherCode: String?
        get() = intent.extras?.getString(BUNDLE_VOUCHER_CODE)

    companion object {
        private const val TAG = "SeasonalDescriptionActivity"
        private const val BUNDLE_SELECTED_PRODUCT_FAMILY_HANDLE = "BUNDLE_SELECTED_PRODUCT_FAMILY_HANDLE"
        private const val BUNDLE_VOUCHER_CODE = "BUNDLE_VOUCHER_CODE"

        // This is the only intent shape the screen reads. voucherCode defaults to null, and
        // putExtra with a null String stores an extra that reads back as null.
        fun newIntent(context: Context, selectedProductFamilyHandle: String, voucherCode: String? = null) =
            Intent(context, SeasonalDescriptionActivity::class.java).apply {
                putExtra(BUNDLE_SELECTED_PRODUCT_FAMILY_HANDLE, selectedProductFamilyHandle)
                putExtra(BUNDLE_VOUCHER_CODE, voucherCode)
            }
    }
}
