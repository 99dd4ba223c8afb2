/*
 * Shows the confirmation screen after a seasonal purchase. The purchase arrives as a parcelable
 * intent extra built by newIntent and is handed to the presenter when the view attaches. The
 * presenter calls back setUi with a UI model, which fills the collapsing toolbar, image and texts,
 * links to a web screen and adds the menus fragment for the product family. Back always leads to
 * the main screen.
 */
package com.zendemex.androidapp.ui.flows.seasonal.postpurchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.ASeasonalPostPurchaseBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.main.MainActivity
import com.zendemex.androidapp.ui.flows.seasonal.common.menus.SeasonalMenusFragment
import com.zendemex.androidapp.ui.flows.web.view.WebActivity
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

class SeasonalPostPurchaseActivity : ToolbarActivity(), SeasonalPostPurchaseContract.View, Injectable {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: SeasonalPostPurchasePresenter

    /**
     * Inflated on first access in onCreate; LazyThreadSafetyMode.NONE skips locking, so every
     * access must stay on one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ASeasonalPostPurchaseBinding.inflate(layoutInflater) }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Hands the purchase to the presenter at attach time, and the presenter's UI model comes
        // back through setUi.
        presenter.onViewAttached(seasonalPostPurchase)
    }

    override fun setUi(model: SeasonalPostPurchaseUiModel): Unit = with(binding) {
        toolbarLayoutSeasonalPostPurchase.title = model.screenTitle

        imageLoader.loadImageByViewSize(imageViewSeasonalPostPurchase, model.imageUrl, FRAGMENT_TAG)
        textViewSeasonalPostPurchaseDelivery.text = model.deliveryText
        textViewSeasonalPostPurchaseDeliverDate.text = model.deliveryDateAndTime

        textViewSeasonalPostPurchaseServing.text = model.servingText

        textViewSeasonalPostPurchaseLink.text = model.linkText
        textViewSeasonalPostPurchaseLink.setOnClickListener {
            openWebLanding(model.linkUrl)
        }

        // A new menus fragment is added to the container each time setUi is called.
        val fragmentMenus = SeasonalMenusFragment.newInstance(model.productFamilyHandle)
        supportFragmentManager.beginTransaction()
            .add(R.id.frameLayoutSeasonalPostPurchase, fragmentMenus)
            .commit()
    }

    private fun openWebLanding(link: String) {
        startActivity(WebActivity.Builder(this).url(link).build())
    }

    /**
     * A computed getter that re-reads the intent on each access; checkNotNull turns a missing
     * extra into an IllegalStateException whose message names the key.
     */
    private val seasonalPostPurchase: SeasonalPostPurchase
        get() = checkNotNull(intent.getParcelableExtra(BUNDLE_PURCHASED_PRODUCT_HANDLE)) { "$BUNDLE_PURCHASED_PRODUCT_HANDLE is null" }

    /**
     * Back does not pop this activity and does not call super; it starts the main screen instead.
     */
    override fun onBackPressed() {
        startActivity(MainActivity.createStartIntent(this))
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) - binding.appBarLayout.totalScrollRange == 0) {
                binding.toolbar.setNavigationIcon(R.drawable.vec_menu_button_dashes)
            } else {
                binding.toolbar.setNavigationIcon(R.drawable.vec_arrow_back_white_24dp)
            }
        })
    }

    companion object {

        private const val BUNDLE_PURCHASED_PRODUCT_HANDLE = "BUNDLE_PURCHASED_PRODUCT_HANDLE"
        private const val FRAGMENT_TAG = "SeasonalPosPurActivity"

        /**
         * Packs the purchase into the extra that seasonalPostPurchase reads back; starting this
         * activity without that extra fails when the view attaches.
         */
        fun newIntent(context: Context, seasonalPostPurchase: SeasonalPostPurchase): Intent {
            return Intent(context, SeasonalPostPurchaseActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putParcelable(BUNDLE_PURCHASED_PRODUCT_HANDLE, seasonalPostPurchase)
                })
            }
        }
    }
}
