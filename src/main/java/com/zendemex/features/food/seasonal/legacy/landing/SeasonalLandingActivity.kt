/*
 * Shows a seasonal landing screen as a ViewPager of product pages with a dot indicator, driven by
 * an MVP presenter. onCreate inflates the binding and configures the pager first. Once the view
 * attaches, the presenter gets the voucher code from the launching intent and calls back setTitle,
 * setViewPagerItems and showToastMessage. Back navigates to MainRoute instead of using the default
 * back behavior.
 */
package com.zendemex.features.food.seasonal.legacy.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.Toast
import com.zendemex.features.food.seasonal.legacy.databinding.ASeasonalLandingBinding
import com.zendemex.features.legacy.ui.flows.seasonal.landing.pager.SeasonalLandingProductAdapter
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.MainRoute
import javax.inject.Inject
import kotlin.math.abs

class SeasonalLandingActivity : Hilt_SeasonalLandingActivity(), SeasonalLandingContract.View {

    @Inject
    lateinit var presenter: SeasonalLandingPresenter
    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    override fun getPresenter(): MvpPresenter<*> = presenter

    /**
     * There is no synchronization because it is only touched on the UI thread. setContentView in
     * onCreate is its first access.
     */
    private val binding: ASeasonalLandingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ASeasonalLandingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        prepareViewPager()

        setupToolbar(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        presenter.onViewAttached(
            voucherCode = getVoucherCodeFromIntent()
        )
    }

    override fun onBackPressed() {
        routeCoordinator.navigateTo(MainRoute())
    }

    override fun setViewPagerItems(model: SeasonalLandingUiModel) {
        // Each call replaces the adapter, so the pager rebuilds its pages from model.products.
        binding.viewPagerSeasonalProducts.adapter = SeasonalLandingProductAdapter(
            fragmentManager = supportFragmentManager,
            items = model.products
        )
        // With the screen reader off, clipToPadding is false, so neighbouring pages draw into the
        // side padding as peeking cards.
        binding.viewPagerSeasonalProducts.clipToPadding = model.screenReaderEnabled
    }

    override fun setTitle(screenTitle: String) {
        title = screenTitle
    }

    private fun prepareViewPager() = with(binding) {
        val padding = convertDpToPixel(40f)
        val topPadding = convertDpToPixel(28f)
        val bottomPadding = convertDpToPixel(50f)
        viewPagerSeasonalProducts.setPadding(padding, topPadding, padding, bottomPadding)
        // Keeps up to three pages alive on each side, so nearby fragments aren't recreated while
        // swiping.
        viewPagerSeasonalProducts.offscreenPageLimit = 3
        viewPagerSeasonalProducts.pageMargin = convertDpToPixel(2f)
        circularIndicatorTabLayout.setupWithViewPager(viewPagerSeasonalProducts)
        // Shrinks each page by 10% per page of distance from the centre. Position 0 stays at 1.0,
        // ±0.5 scales to 0.95 and ±1 to 0.9.
        viewPagerSeasonalProducts.setPageTransformer(true) { page, position ->
            val scale = 1 - abs(position) * 0.1f
            page.scaleX = scale
            page.scaleY = scale
        }
    }

    private fun convertDpToPixel(valueInDp: Float): Int {
        // applyDimension multiplies by the display density and toInt truncates, so 2f at density
        // 1.5 gives 3 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, resources.displayMetrics).toInt()
    }

    private fun getVoucherCodeFromIntent(): String {
        // A missing extra becomes an empty string, so the presenter never receives null.
        return intent.getStringExtra(VOUCHER_CODE_ARG) ?: ""
    }

    override fun showToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    companion object {

        private const val VOUCHER_CODE_ARG = "voucher_code"

        fun newIntent(context: Context, voucherCode: String): Intent {
            return Intent(context, SeasonalLandingActivity::class.java).apply {
                // Uses the same key that getVoucherCodeFromIntent reads back.
                putExtra(VOUCHER_CODE_ARG, voucherCode)
            }
        }
    }
}
