/*
 * Shows the open source licenses screen. It sets the layout, toolbar and localized title, then
 * loads the license list from the R.xml.licenses resource into licenseView. Parse and read
 * failures are logged under the class name instead of ending the activity, so the screen still
 * opens.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings

import android.os.Bundle
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.AOpensourceLicensesBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import dagger.hilt.android.AndroidEntryPoint
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

@AndroidEntryPoint
class OpenSourceLicensesActivity :
    Hilt_OpenSourceLicensesActivity() {

    @Inject
    lateinit var stringProvider: StringProvider

    private val binding: AOpensourceLicensesBinding by lazy(NONE) { AOpensourceLicensesBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        title = stringProvider.getString("opensource_licenses")
        // Both exception types are logged with the same message and swallowed, so onCreate
        // completes with the toolbar and title already set.
        try {
            binding.licenseView.setLicenses(R.xml.licenses)
        } catch (e: XmlPullParserException) {
            Timber.tag(TAG).e(e, "binding.licenseView.setLicenses")
        } catch (e: IOException) {
            Timber.tag(TAG).e(e, "binding.licenseView.setLicenses")
        }
    }

    /**
     * No presenter is needed, because this screen does nothing beyond loading the resource.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    companion object {

        private val TAG = OpenSourceLicensesActivity::class.java.simpleName
    }
}
