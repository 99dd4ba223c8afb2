/*
 * Shows the post-purchase screen for a seasonal product. When the view is attached, the
 * SeasonalPostPurchase passed through newIntent is read from the intent and handed to the
 * presenter. The presenter answers through setUi with the title, image, delivery, serving and link
 * texts, and setUi also adds a menus fragment for the product family. onCreate must set the
 * content view before setToolbar, because setToolbar reads the toolbar and app bar from the
 * binding.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.postpurchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.base.navigation.route.WebBrowserRoute
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.ASeasonalPostPurchaseBinding
import com.zendemex.features.legacy.ui.flows.main.MainActivity
import com.zendemex.features.legacy.ui.flows.seasonal.common.menus.SeasonalMenusFragment
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class SeasonalPostPurchaseActivity :
    Hilt_SeasonalPostPurchaseActivity(),
    SeasonalPostPurchaseContract.View {
    @Inject
    lateinit var presenter: SeasonalPostPurchasePresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * The layout is inflated on first access, which is setContentView in onCreate. NONE mode skips
     * locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ASeasonalPostPurchaseBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // getSeasonalPostPurchase throws if the extra is missing, so this screen must be started
        // through newIntent.
        presenter.onViewAttached(getSeasonalPostPurchase())
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun setUi(model: SeasonalPostPurchaseUiModel) {
        binding.apply {
            toolbarLayoutSeasonalPostPurchase.title = model.screenTitle
            imageLoader.loadImageByViewSize(imageViewSeasonalPostPurchase, model.imageUrl, "SeasonalPosPurActivity")
            textViewSeasonalPostPurchaseDelivery.text = model.deliveryText
            textViewSeasonalPostPurchaseDeliverDate.text = model.deliveryDateAndTime
            textViewSeasonalPostPurchaseServing.text = model.servingText
            textViewSeasonalPostPurchaseLink.text = model.linkText
            textViewSeasonalPostPurchaseLink.setOnClickListener { openWebLanding(model.linkUrl) }
        }
        // A menus fragment for this model's product family handle is added to the menus container
        // on each setUi call.
        val menuFragment = SeasonalMenusFragment.newInstance(model.productFamilyHandle)
        supportFragmentManager.beginTransaction()
            .add(R.id.layoutSeasonalPostPurchaseMenus, menuFragment)
            .commit()
    }

    private fun openWebLanding(url: String) =
        routeCoordinator.navigateTo(WebBrowserRoute(url, ""))

    private fun getSeasonalPostPurchase(): SeasonalPostPurchase =
        intent.getParcelableExtra<SeasonalPostPurchase>(BUNDLE_PURCHASED_PRODUCT_HANDLE) ?: error("BUNDLE_PURCHASED_PRODUCT_HANDLE is null")

    /**
     * Back starts the main screen instead of calling the default handler, so pressing back does
     * not finish this activity.
     */
    override fun onBackPressed() = startActivity(MainActivity.createStartIntent(this))

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val maxOffset = abs(verticalOffset) - binding.appBarLayout.totalScrollRange
                if (maxOffset == 0) {
                    binding.toolbar.setNavigationIcon(R.drawable.toolbar_back_arrow)
                } else {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_circle_arrow_left)
                }
            }
        )
    }

    companion object {
        private const val BUNDLE_PURCHASED_PRODUCT_HANDLE = "BUNDLE_PURCHASED_PRODUCT_HANDLE"

        fun newIntent(
            context: Context,
            seasonalPostPurchase: SeasonalPostPurchase
        ): Intent {
            val intent = Intent(context, SeasonalPostPurchaseActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_PURCHASED_PRODUCT_HANDLE, seasonalPostPurchase)
            intent.putExtras(bundle)
            return intent
        }
    }
}
