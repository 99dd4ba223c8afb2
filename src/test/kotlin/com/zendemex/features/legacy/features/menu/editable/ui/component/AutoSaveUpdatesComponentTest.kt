package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.features.food.autosave.di.AutoSaveFragmentModule
import com.zendemex.features.food.autosave.domain.component.AutoSaveEvent
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * The week's menu shows auto-saves: its auto-save component over the fragment's one auto-save event channel and the
 * update toasts built from it, as the Hilt component wires them (the auto-save interceptor produces on that channel).
 */
class AutoSaveUpdatesComponentTest {

    @get:Rule val rx = RxTrampolineRule()

    @Test
    fun `each auto-save of the week's menu is shown as a confirmation toast`() {
        val toasts = mutableListOf<ConfirmationToastUiModel>()
        val view = fake<MyMenuContract.View> { name, args ->
            if (name == "showConfirmationToast") toasts += args[0] as ConfirmationToastUiModel
            null
        }
        val channel = AutoSaveFragmentModule.providesAutoSaveUpdatesComponent()
        val component = AutoSaveUpdatesComponent(AutoSaveFragmentModule.providesAutoSaveUpdatesUiComponent(StringProvider, channel))
        component.bind({ view }, { error("the state is not read") })

        component.initAutoSaveUpdates()
        channel.produce(AutoSaveEvent.Saved)
        channel.produce(AutoSaveEvent.Error)

        assertEquals(
            listOf("autosave.confirmationtoast.success", "autosave.confirmationtoast.error"),
            toasts.map { it.message },
        )
    }
}
