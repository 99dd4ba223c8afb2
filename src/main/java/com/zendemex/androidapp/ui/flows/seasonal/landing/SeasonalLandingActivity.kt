/*
 * Shows seasonal products in a swipeable pager with a dot indicator, and applies a voucher code
 * carried by the launching intent. onCreate styles the pager before any data exists, so it stays
 * empty until the presenter calls setViewPagerItems. On view attach the voucher code goes to the
 * presenter, which reports back through setTitle, setViewPagerItems and showToastMessage.
 */
package com.zendemex.androidapp.ui.flows.seasonal.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import com.zendemex.androidapp.databinding.ASeasonalLandingBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.seasonal.landing.pager.SeasonalLandingProductAdapter
import com.zendemex.di.Injectable
import javax.inject.Inject
import kotlin.math.abs

class SeasonalLandingActivity : ToolbarActivity(), SeasonalLandingContract.View, Injectable {
    @Inject
    override lateinit var presenter: SeasonalLandingPresenter
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ASeasonalLandingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        prepareViewPager()
        setupToolbar(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // An absent extra arrives as an empty string, which the presenter ignores as blank.
        presenter.onViewAttached(getVoucherCodeFromIntent())
    }

    override fun setViewPagerItems(model: SeasonalLandingUiModel) {
        val adapter = SeasonalLandingProductAdapter(supportFragmentManager, model.products)

        binding.viewPagerSeasonalProducts.adapter = adapter
        // With a screen reader off, clipToPadding is false, so neighbouring pages draw into the
        // 40dp side padding and peek in. With it on, pages are clipped to the padded area.
        binding.viewPagerSeasonalProducts.clipToPadding = model.screenReaderEnabled
    }

    override fun setTitle(screenTitle: String) {
        // The cast selects the Activity setTitle(CharSequence) overload. Without it, this call
        // would resolve to this method and recurse.
        setTitle(screenTitle as CharSequence)
    }

    private fun prepareViewPager() {
        val padding = convertDpToPixel(40f)
        val paddingTop = convertDpToPixel(28f)
        val paddingBottom = convertDpToPixel(50f)
        binding.viewPagerSeasonalProducts.setPadding(padding, paddingTop, padding, paddingBottom)
        binding.viewPagerSeasonalProducts.offscreenPageLimit = 3
        binding.viewPagerSeasonalProducts.pageMargin = convertDpToPixel(2f)

        binding.circularIndicatorTabLayout.setupWithViewPager(binding.viewPagerSeasonalProducts)

        // Scale shrinks with distance from the centre: a fraction of 0 gives 1.0, 0.5 gives 0.95,
        // and ±1 gives 0.9 for the side pages.
        binding.viewPagerSeasonalProducts.setPageTransformer(true) { view: View, fraction: Float ->
            val frac = abs(fraction)
            view.scaleX = 1 - 0.1f * frac
            view.scaleY = 1 - 0.1f * frac
        }
    }

    /**
     * toInt truncates toward zero: 2dp at density 1.5 is exactly 3px, but at density 2.75 it is
     * 5.5px and becomes 5.
     */
    private fun convertDpToPixel(dp: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

    private fun getVoucherCodeFromIntent(): String {
        val voucherCode = intent.getStringExtra(INTENT_EXTRA_VOUCHER_CODE)
        return voucherCode ?: ""
    }

    override fun showToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val INTENT_EXTRA_VOUCHER_CODE = "voucher_code"

        /**
         * Builds the launch intent under the private extra key that getVoucherCodeFromIntent reads
         * back.
         */
        fun newIntent(context: Context, voucherCode: String): Intent {
            val intent = Intent(context, SeasonalLandingActivity::class.java)
            intent.putExtra(INTENT_EXTRA_VOUCHER_CODE, voucherCode)
            return intent
        }
    }
}
