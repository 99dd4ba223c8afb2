package com.zendemex.core.deliverycheckin.domain.flag

import android.app.Application
import com.google.gson.Gson
import com.zendemex.flag.internal.DefaultFlagsRepository
import com.zendemex.flag.internal.datasource.DiskFlagsDataSource
import com.zendemex.flag.internal.datasource.MemoryFlagsDataSource
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.storage.cache.MapCache
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The week that the delivery check-in sheet marks as shown on its dismissal (DeliveryCheckInDialogPresenter), as the
 * automatic check-in (ShouldShowDeliveryCheckInAutomaticallyOnWeeklyBasisUseCase) reads it back from the app's flag
 * storage (preferences on the device).
 */
@RunWith(RobolectricTestRunner::class)
// The flag storage alone, with no app component.
@Config(application = Application::class)
class WasDeliveryCheckInShownForWeekFlagTest {

    private val flags = DefaultFlagsRepository(
        MemoryFlagsDataSource(MapCache()),
        DiskFlagsDataSource(SharedPrefsHelper(RuntimeEnvironment.getApplication(), "flags", Gson())),
    )

    @Test
    fun `a week marked shown reads back as shown for that week only`() {
        WasDeliveryCheckInShownForWeekFlag(flags).updateCompletable("2026-W51").blockingAwait()

        val flag = WasDeliveryCheckInShownForWeekFlag(flags)
        flag.observe("2026-W51").test().assertNoErrors().assertValue(true)
        flag.observe("2026-W52").test().assertNoErrors().assertValue(false)
    }
}
