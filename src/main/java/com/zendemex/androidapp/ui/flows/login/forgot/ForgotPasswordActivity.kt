/*
 * Hosts the password-reset screen. It inflates its layout and shows a toolbar with up navigation.
 * On first creation it adds a ForgotPasswordFragment whose arguments are this activity's intent
 * extras. Callers build the launch intent with createDefaultIntent, which stores the email under
 * the key the fragment reads back to prefill its field.
 */
package com.zendemex.androidapp.ui.flows.login.forgot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.R
import com.zendemex.androidapp.databinding.AForgotPasswordBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.login.forgot.view.ForgotPasswordFragment
import com.zendemex.legacy.presentation.MvpPresenter
import kotlin.LazyThreadSafetyMode

class ForgotPasswordActivity : ToolbarActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { AForgotPasswordBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)

        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    ForgotPasswordFragment.newInstance(intent.extras ?: Bundle()),
                    ForgotPasswordFragment::class.java.simpleName
                )
                .commit()
        }
    }

    override fun getPresenter(): MvpPresenter<*>? = null

    companion object {
        /**
         * Must equal the fragment's own BUNDLE_EMAIL, because the extras are handed to the
         * fragment unchanged.
         */
        private const val BUNDLE_EMAIL = "BUNDLE_EMAIL"
        fun createDefaultIntent(context: Context, email: String): Intent =
            Intent(context, ForgotPasswordActivity::class.java).apply {
                putExtras(
                    bundleOf(BUNDLE_EMAIL to email)
                )
            }
    }
}
