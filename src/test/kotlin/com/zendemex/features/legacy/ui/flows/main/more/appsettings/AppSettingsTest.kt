package com.zendemex.features.legacy.ui.flows.main.more.appsettings

import com.zendemex.androidapp.di.modules.BuildConfigurationModule
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.test.fake
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The app settings screen (AppSettingsActivity's fragment): its presenter, built as the Hilt component builds it,
 * shows the build's version on attach and opens the open-source licences on a tap while the screen is there.
 */
class AppSettingsTest {

    @Test
    fun `the screen shows the build's version and opens the licences on a tap, not after it closed`() {
        val buildConfig = BuildConfigurationModule().provideBuildConfigProvider()
        val calls = mutableListOf<String>()
        val view = fake<AppSettingsContract.View> { name, args ->
            calls += if (name == "showVersionInfo") "version ${(args[0] as BuildConfigProvider).versionName}" else name
            null
        }
        val presenter = AppSettingsPresenter(buildConfig)

        presenter.attachView(view)
        presenter.onOpenSourceLicensesClick()
        presenter.detachView()
        presenter.onOpenSourceLicensesClick()

        assertEquals(listOf("version ${buildConfig.versionName}", "openOpenSourceLicenses"), calls)
    }
}
