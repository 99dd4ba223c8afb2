/*
 * Shows the seasonal landing screen as a paged list of product cards with a page indicator, and
 * passes the voucher code from the launching intent to the presenter. onCreate inflates the layout
 * and configures the pager once. After that, the presenter supplies the content through the View
 * contract: it sets the pager's pages, the title and any toast messages. newIntent builds the
 * launching intent with the voucher extra that getVoucherCodeFromIntent reads back.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import com.zendemex.features.food.seasonal.legacy.databinding.ASeasonalLandingBinding
import com.zendemex.features.food.seasonal.legacy.landing.SeasonalLandingUiModel
import com.zendemex.features.legacy.ui.flows.seasonal.landing.pager.SeasonalLandingProductAdapter
import com.zendemex.legacy.mvp.MvpPresenter
import javax.inject.Inject
import kotlin.math.abs

class SeasonalLandingActivity : Hilt_SeasonalLandingActivity(), SeasonalLandingContract.View {

    /**
     * Injected through the generated Hilt base class, and handed to the MVP base by getPresenter.
     */
    @Inject
    lateinit var presenter: SeasonalLandingPresenter

    override fun getPresenter(): MvpPresenter<*> = presenter

    /**
     * Inflated on first access in onCreate. LazyThreadSafetyMode.NONE takes no lock, so it is only
     * safe to touch from the main thread.
     */
    private val binding: ASeasonalLandingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ASeasonalLandingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        prepareViewPager()
        setupToolbar(showHomeAsUp = true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // A missing extra arrives here as an empty string, which the presenter ignores because it
        // is blank.
        presenter.onViewAttached(getVoucherCodeFromIntent())
    }

    override fun setViewPagerItems(model: SeasonalLandingUiModel) {
        val products = model.products
        // Each call installs a fresh adapter, which replaces any earlier pages.
        binding.viewPagerSeasonalProducts.adapter = SeasonalLandingProductAdapter(supportFragmentManager, products)
        // Clip pages to the padding only while a screen reader is enabled
        binding.viewPagerSeasonalProducts.clipToPadding = model.screenReaderEnabled
    }

    override fun setTitle(screenTitle: String) {
        title = screenTitle
    }

    private fun prepareViewPager() {
        // Padding values are in dp and converted for the device, so 40dp becomes 80px on a screen
        // with density 2.0.
        val horizontalPadding = convertDpToPixel(PAGER_HORIZONTAL_PADDING_DP)
        val topPadding = convertDpToPixel(PAGER_TOP_PADDING_DP)
        val bottomPadding = convertDpToPixel(PAGER_BOTTOM_PADDING_DP)
        binding.viewPagerSeasonalProducts.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding)
        // Keeps up to three pages on each side of the current one alive, so nearby pages are not
        // recreated while swiping.
        binding.viewPagerSeasonalProducts.offscreenPageLimit = 3
        binding.viewPagerSeasonalProducts.pageMargin = convertDpToPixel(DEFAULT_PAGE_MARGIN_DP)
        binding.circularIndicatorTabLayout.setupWithViewPager(binding.viewPagerSeasonalProducts)
        // The pages shrink with their distance from the centre: position 0 keeps scale 1.0, ±0.5
        // gives 0.95 and ±1 gives 0.9. The true argument reverses the drawing order of the pages.
        binding.viewPagerSeasonalProducts.setPageTransformer(true) { page: View, position: Float ->
            val scaleFactor = 1 - PAGE_SCALE_PERCENT * abs(position)
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor
        }
    }

    /**
     * The float result is truncated, so 2dp at density 2.75 gives 5.5, which becomes 5px.
     */
    private fun convertDpToPixel(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

    private fun getVoucherCodeFromIntent(): String {
        return intent.getStringExtra(INTENT_VOUCHER_CODE_EXTRA) ?: ""
    }

    override fun showToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val INTENT_VOUCHER_CODE_EXTRA = "voucher_code"
        private const val DEFAULT_PAGE_MARGIN_DP = 2f
        private const val PAGER_HORIZONTAL_PADDING_DP = 40f
        private const val PAGER_BOTTOM_PADDING_DP = 50f
        private const val PAGER_TOP_PADDING_DP = 28f
        private const val PAGE_SCALE_PERCENT = 0.1f

        /**
         * Use this to start the screen, because the extra key is private to this class.
         */
        fun newIntent(context: Context, voucherCode: String): Intent {
            val intent = Intent(context, SeasonalLandingActivity::class.java)
            intent.putExtra(INTENT_VOUCHER_CODE_EXTRA, voucherCode)
            return intent
        }
    }
}
