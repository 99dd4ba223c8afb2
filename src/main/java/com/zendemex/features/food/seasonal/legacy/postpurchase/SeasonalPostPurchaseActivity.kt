/*
 * Shows the confirmation screen after a seasonal purchase. onCreate sets the inflated layout and
 * the toolbar. When the MVP base calls onViewAttached, the SeasonalPostPurchase read from the
 * launching Intent goes to the injected presenter. setUi, the View contract method, fills the
 * title, image and texts from a SeasonalPostPurchaseUiModel, wires the link to a web-browser route
 * and adds a menus fragment for the product family. Navigation away, both the link and back, goes
 * through the injected RouteCoordinator.
 */
package com.zendemex.features.food.seasonal.legacy.postpurchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.features.food.seasonal.legacy.R
import com.zendemex.features.food.seasonal.legacy.common.menus.SeasonalMenusFragment
import com.zendemex.features.food.seasonal.legacy.databinding.ASeasonalPostPurchaseBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.BrowserUrl
import com.zendemex.route.MainRoute
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class SeasonalPostPurchaseActivity : Hilt_SeasonalPostPurchaseActivity(), SeasonalPostPurchaseContract.View {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: SeasonalPostPurchasePresenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Inflated without locking on first access, which is the setContentView call in onCreate, and
     * every later access reuses that same view tree.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ASeasonalPostPurchaseBinding.inflate(layoutInflater)
    }

    public override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Reads the parcelable from the Intent on every attach, and throws IllegalStateException
        // if the activity was started without newIntent's extra.
        presenter.onViewAttached(getSeasonalPostPurchase())
    }

    override fun setUi(model: SeasonalPostPurchaseUiModel) {
        binding.toolbarLayoutSeasonalPostPurchase.title = model.screenTitle
        imageLoader.loadImageByViewSize(
            binding.imageViewSeasonalPostPurchase,
            model.imageUrl,
            "SeasonalPosPurActivity"
        )
        binding.textViewSeasonalPostPurchaseDelivery.text = model.deliveryText
        binding.textViewSeasonalPostPurchaseDeliverDate.text = model.deliveryDateAndTime
        binding.textViewSeasonalPostPurchaseServing.text = model.servingText
        binding.textViewSeasonalPostPurchaseLink.text = model.linkText
        // The listener captures this model's linkUrl, so a later setUi call replaces it with the
        // new URL.
        binding.textViewSeasonalPostPurchaseLink.setOnClickListener { openWebLanding(model.linkUrl) }

        // The transaction uses add rather than replace, so each setUi call puts one more menus
        // fragment into layoutSeasonalPostPurchaseMenus.
        val menusFragment = SeasonalMenusFragment.newInstance(model.productFamilyHandle)
        supportFragmentManager.beginTransaction()
            .add(R.id.layoutSeasonalPostPurchaseMenus, menusFragment)
            .commit()
    }

    /**
     * Wraps linkUrl as a full browser URL and gives the browser route an empty text title.
     */
    private fun openWebLanding(linkUrl: String) {
        routeCoordinator.navigateTo(
            route = WebBrowserRoute(
                url = BrowserUrl.Full(linkUrl),
                title = Title.Text(""),
            )
        )
    }

    private fun getSeasonalPostPurchase(): SeasonalPostPurchase =
        intent.getParcelableExtra(BUNDLE_PURCHASED_PRODUCT_HANDLE)
            ?: error("BUNDLE_PURCHASED_PRODUCT_HANDLE is null")

    /**
     * Does not call super, so the activity is not finished here, and back always asks
     * RouteCoordinator for a new MainRoute.
     */
    override fun onBackPressed() {
        routeCoordinator.navigateTo(route = MainRoute())
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Plain back arrow once the app bar is fully collapsed, circled arrow otherwise
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) - binding.appBarLayout.totalScrollRange == 0) {
                binding.toolbar.setNavigationIcon(R.drawable.toolbar_back_arrow)
            } else {
                binding.toolbar.setNavigationIcon(R.drawable.ic_circle_arrow_left)
            }
        })
    }

    companion object {

        /**
         * newIntent writes the extra under this key and getSeasonalPostPurchase reads it back, so
         * both must keep using this constant.
         */
        private const val BUNDLE_PURCHASED_PRODUCT_HANDLE = "BUNDLE_PURCHASED_PRODUCT_HANDLE"

        fun newIntent(context: Context, seasonalPostPurchase: SeasonalPostPurchase): Intent =
            Intent(context, SeasonalPostPurchaseActivity::class.java).apply {
                // The parcelable is put into a fresh Bundle that putExtras merges into the Intent,
                // so getParcelableExtra finds it under the same key.
                val bundle = Bundle().apply {
                    putParcelable(BUNDLE_PURCHASED_PRODUCT_HANDLE, seasonalPostPurchase)
                }
                putExtras(bundle)
            }
    }
}
