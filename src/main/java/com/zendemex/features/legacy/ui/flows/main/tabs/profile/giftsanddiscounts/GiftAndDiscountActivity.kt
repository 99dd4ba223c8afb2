/*
 * Hosts the discounts screen inside a single container layout. getDiscountIntent packs an option
 * flag and a voucher code into the intent. onCreate sets the layout, the toolbar and a localised
 * title, then reads those extras to add a DiscountsFragment with the code.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.AContainerBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

internal class GiftAndDiscountActivity : Hilt_GiftAndDiscountActivity() {

    @Inject
    lateinit var stringProvider: StringProvider

    companion object {

        private const val KEY_OPTION = "option"

        private const val OPTION_DISCOUNT = 1

        private const val KEY_VOUCHER_CODE = "KEY_VOUCHER_CODE"

        /**
         * Only OPTION_DISCOUNT is ever written, so every intent built here leads onCreate to add
         * the fragment.
         */
        fun getDiscountIntent(context: Context, voucherCode: String = ""): Intent = Intent(context, GiftAndDiscountActivity::class.java)
            .putExtra(KEY_OPTION, OPTION_DISCOUNT)
            .putExtra(KEY_VOUCHER_CODE, voucherCode)
    }

    /**
     * The layout is inflated on first access in onCreate, and only from the main thread, so lazy
     * needs no locking.
     */
    private val binding by lazy(NONE) {
        AContainerBinding.inflate(layoutInflater)
    }

    /**
     * The screen has no presenter, so null is returned.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        title = stringProvider.getString("accountSettings.giftsAndDiscounts")

        // If the option extra is missing it falls back to OPTION_DISCOUNT, so the discount
        // fragment is still shown.
        val option = intent.getIntExtra(KEY_OPTION, OPTION_DISCOUNT)
        if (savedInstanceState == null && option == OPTION_DISCOUNT) {
            // If the extra is missing, orEmpty turns the null into an empty string before it
            // reaches the fragment.
            val voucherCode = intent.getStringExtra(KEY_VOUCHER_CODE).orEmpty()
            // The fragment is added only on the first onCreate; on recreation with a saved state
            // the restored fragment is already present.
            supportFragmentManager.beginTransaction()
                .add(R.id.container, DiscountsFragment.newInstance(voucherCode))
                .commit()
        }
    }
}
