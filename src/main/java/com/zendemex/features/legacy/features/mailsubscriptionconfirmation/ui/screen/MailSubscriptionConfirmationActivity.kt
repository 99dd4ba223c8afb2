/*
 * Hosts the confirmation fragment on a screen with a toolbar. createIntent packs the URL and title
 * into extras, and onCreate reads them back, sets the title and adds a fragment built from the URL
 * alone.
 */
package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.ASubscriptionConfirmationBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.addFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MailSubscriptionConfirmationActivity : Hilt_MailSubscriptionConfirmationActivity() {

    override fun getPresenter(): MvpPresenter<*>? = null

    /**
     * The lazy has no synchronization, so it must first be touched on the main thread, which
     * onCreate does.
     */
    private val binding: ASubscriptionConfirmationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ASubscriptionConfirmationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        // The fragment is added only on first creation. On recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // Without extras the screen stays empty, with no fragment and no title.
            val extras = intent.extras ?: return
            // A missing URL or title falls back to an empty string.
            val url =
                extras.getString(MailSubscriptionConfirmationFragment.BUNDLE_CONFIRMATION_URL, "")
            title = extras.getString(MailSubscriptionConfirmationFragment.BUNDLE_CONFIRMATION_TITLE, "")
            addFragment(
                R.id.subscriptionConfirmationFrameLayoutContainer,
                MailSubscriptionConfirmationFragment.newInstance(url)
            )
        }
    }

    companion object {
        fun createIntent(context: Context, url: String, title: String) =
            Intent(context, MailSubscriptionConfirmationActivity::class.java).apply {
                putExtra(MailSubscriptionConfirmationFragment.BUNDLE_CONFIRMATION_URL, url)
                putExtra(
                    MailSubscriptionConfirmationFragment.BUNDLE_CONFIRMATION_TITLE,
                    title
                )
                // Starts the activity without a transition animation.
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
    }
}
