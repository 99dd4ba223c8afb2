/*
 * Shows the gifts-and-discounts screen as a single fragment in a toolbar activity.
 * getDiscountIntent writes an option flag and a voucher code as extras. onCreate reads them back
 * to decide whether to add a DiscountsFragment carrying that code.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.R
import com.zendemex.androidapp.databinding.AContainerBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class GiftAndDiscountActivity : ToolbarActivity(), Injectable {

    /**
     * Inflated on first access, which is setContentView in onCreate; the lazy is unsynchronized.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AContainerBinding.inflate(layoutInflater) }
    override fun getPresenter(): MvpPresenter<*>? = null

    /**
     * lateinit, so it must be injected before onCreate reads the title; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var stringProvider: StringProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)

        title = stringProvider.getString("accountSettings.giftsAndDiscounts")

        // If the extra is missing, the value defaults to OPTION_CODE, so a bare Intent still shows
        // the discounts fragment.
        val option = intent.getIntExtra(
            EXTRA_OPTION,
            OPTION_CODE
        )
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null && option == OPTION_CODE) {
            // A missing code becomes an empty string.
            val voucherCode = intent.getStringExtra(KEY_VOUCHER_CODE).orEmpty()
            supportFragmentManager.beginTransaction().add(R.id.container, DiscountsFragment.newInstance(voucherCode))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_OPTION = "option"
        private const val KEY_VOUCHER_CODE = "KEY_VOUCHER_CODE"
        private const val OPTION_CODE = 1

        /**
         * Both extras are always written; voucherCode defaults to empty.
         */
        fun getDiscountIntent(context: Context, voucherCode: String = ""): Intent =
            Intent(context, GiftAndDiscountActivity::class.java)
                .putExtra(EXTRA_OPTION, OPTION_CODE)
                .putExtra(KEY_VOUCHER_CODE, voucherCode)
    }
}
