/*
 * Base for bottom sheet dialogs whose subclasses must supply a Store typed by the same Event,
 * Effect and State parameters.
 */
package com.zendemex.base.presentation.tea

import com.zendemex.base.presentation.tea.store.Store
import com.zendemex.design.component.bottomsheet.ZestBottomSheetDialogFragment

abstract class TeaBottomSheetDialogFragment<Event, Effect : Any, State : Any> : ZestBottomSheetDialogFragment() {
    abstract fun createStore(): Store<Event, Effect, State>
}
