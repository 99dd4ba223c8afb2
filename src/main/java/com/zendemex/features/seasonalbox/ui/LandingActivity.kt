/*
 * Hosts the seasonal landing screen. The intent built by newInstance carries the voucher code, and
 * onCreate hands that code to a LandingFragment added to the fragment container.
 */
package com.zendemex.features.seasonalbox.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zendemex.features.seasonalbox.R
import com.zendemex.androidapp.presentation.extensions.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LandingActivity : Hilt_LandingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_landing)
        // A missing extra becomes an empty code.
        val voucherCode = intent.getStringExtra(EXTRA_VOUCHER_CODE).orEmpty()

        // On recreation the fragment manager restores the existing fragment, so adding only on a
        // fresh start avoids a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, LandingFragment.newInstance(voucherCode))
        }
    }

    companion object {

        private const val EXTRA_VOUCHER_CODE = "voucher_code"
        private const val EXTRA_PRODUCT_HANDLE = "product_handle"

        fun newInstance(context: Context, voucherCode: String, productHandle: String?): Intent {
            val intent = Intent(context, LandingActivity::class.java)
            intent.putExtra(EXTRA_VOUCHER_CODE, voucherCode)
            intent.putExtra(EXTRA_PRODUCT_HANDLE, productHandle)
            return intent
        }
    }
}
