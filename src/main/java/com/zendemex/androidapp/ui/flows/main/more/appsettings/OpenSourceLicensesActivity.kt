/*
 * Shows the app's open source license list on a toolbar screen. onCreate sets the lazily built
 * binding as content, sets up the toolbar and a localized title, then passes the raw
 * aboutlibraries resource to licenseView. Parse and read failures are logged under the class name
 * instead of being rethrown.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings

import android.os.Bundle

import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.AOpensourceLicensesBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter

import java.io.IOException

import javax.inject.Inject

import org.xmlpull.v1.XmlPullParserException

import timber.log.Timber

/**
 * Explorations for Open Source Licenses for the App
 */
class OpenSourceLicensesActivity : ToolbarActivity(), Injectable {

    /**
     * There is no presenter, because the screen has no presentation logic beyond onCreate.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    /**
     * LazyThreadSafetyMode.NONE skips locking. The binding is first read in onCreate, on the main
     * thread.
     */
    private val binding: AOpensourceLicensesBinding by lazy(LazyThreadSafetyMode.NONE) {
        AOpensourceLicensesBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var stringProvider: StringProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupToolbar(true)
        title = stringProvider.getString("opensource_licenses")

        // XmlPullParserException covers malformed XML in the resource and IOException covers
        // failure to read it. Both are only logged, so onCreate finishes either way.
        try {
            binding.licenseView.setLicenses(R.raw.aboutlibraries)
        } catch (e: XmlPullParserException) {
            Timber.tag(TAG).e(e, "binding.licenseView.setLicenses")
        } catch (e: IOException) {
            Timber.tag(TAG).e(e, "binding.licenseView.setLicenses")
        }
    }

    companion object {
        private val TAG = OpenSourceLicensesActivity::class.java.simpleName
    }
}
