/*
 * Starts the certificate-eligibility-failed variant of the error-flow screen. It reads three
 * navigation arguments from the SavedStateHandle and, on construction, sends one init event to the
 * shared error-flow store.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.storeholder

import androidx.lifecycle.SavedStateHandle
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenState
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store

class CertEligibilityFailedScreenStoreHolder(
    savedStateHandle: SavedStateHandle,
    errorFlowScreenStore: Store<ErrorFlowScreenEvent, Unit, ErrorFlowScreenState>
) : ViewModelStoreHolder<ErrorFlowScreenEvent, ErrorFlowScreenState, Unit>(
    store = errorFlowScreenStore
) {
    /**
     * The indexing operator takes its type argument from the declared String type, and
     * checkNotNull throws IllegalStateException when the key is missing.
     */
    private val entryPoint: String = checkNotNull(savedStateHandle["entryPoint"])
    private val weekId: String = checkNotNull(savedStateHandle["weekId"])
    private val subscriptionId: String = checkNotNull(savedStateHandle["subscriptionId"])

    init {
        store.accept(
            ErrorFlowScreenEvent.Ui.InitCertEligibilityFailedScreen(
                entryPoint = entryPoint,
                selectedOption = NegativeOption.INGREDIENTS,
                subscriptionId = subscriptionId,
                weekId = weekId,
            )
        )
    }

}
