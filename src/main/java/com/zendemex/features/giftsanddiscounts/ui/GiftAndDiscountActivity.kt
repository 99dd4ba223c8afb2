/*
 * Hosts the gifts-and-discounts screen: it sets up the toolbar and a localized title, and when
 * launched for discounts it places a DiscountsFragment in its container. getDiscountIntent writes
 * the option and voucher code extras that onCreate reads back.
 */
package com.zendemex.features.giftsanddiscounts.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zendemex.features.giftsanddiscounts.R
import com.zendemex.features.giftsanddiscounts.databinding.AContainerBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class GiftAndDiscountActivity : Hilt_GiftAndDiscountActivity() {

    /**
     * No presenter; the activity only hosts the fragment.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    @Inject
    lateinit var stringProvider: StringProvider

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        title = stringProvider.getString("accountSettings.giftsAndDiscounts")

        // A missing option defaults to discounts, so an intent without that extra still shows the
        // discounts screen, while any other value adds no fragment.
        when (intent.getIntExtra(KEY_OPTION, OPTION_DISCOUNTS)) {
            // A missing voucher extra becomes an empty string before it reaches newInstance.
            OPTION_DISCOUNTS -> if (savedInstanceState == null) {
                // On recreation the fragment manager restores the earlier fragment, so this add
                // runs only on first creation and never stacks a second DiscountsFragment.
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container, DiscountsFragment.newInstance(intent.getStringExtra(KEY_VOUCHER_CODE).orEmpty()))
                    .commit()
            }
        }
    }

    companion object {
        private const val OPTION_DISCOUNTS = 1
        private const val KEY_OPTION = "option"
        /**
         * Must match the key read in onCreate; it is used for the intent extras, not for the
         * fragment's own argument bundle.
         */
        private const val KEY_VOUCHER_CODE = "KEY_VOUCHER_CODE"

        internal fun getDiscountIntent(context: Context, voucherCode: String): Intent {
            return Intent(context, GiftAndDiscountActivity::class.java)
                .putExtra(KEY_OPTION, OPTION_DISCOUNTS)
                .putExtra(KEY_VOUCHER_CODE, voucherCode)
        }
    }
}
