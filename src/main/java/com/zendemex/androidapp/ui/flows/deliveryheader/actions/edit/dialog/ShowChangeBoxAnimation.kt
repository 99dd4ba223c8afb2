/*
 * Builds a lambda that shows the change-box view, loads the model into the fragment's change-box
 * presenter and wires its listeners before attaching it to the view. Cancel goes to the main
 * presenter, next closes the fragment, and a size change becomes a BoxSizeChanged result before
 * closing.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

import android.view.View
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.ChangeBoxModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.ChangeBoxSizeView

@Suppress("FunctionName") // Lambda
internal fun ShowChangeBoxAnimation(view: ChangeBoxSizeView, fragment: ManageWeekDialogFragment, model: ChangeBoxModel) = {
    view.visibility = View.VISIBLE
    fragment.changeBoxSizePresenter.setData(model)
    fragment.changeBoxSizePresenter.setCancelListener {
        fragment.presenter.onCancel()
    }
    fragment.changeBoxSizePresenter.setNextListener { fragment.close() }
    fragment.changeBoxSizePresenter.setOnBoxSizeChangeListener {
        // Unlike the next listener, which closes with no result, this path sets a result first.
        fragment.setResultAndClose(ManageWeekResult.BoxSizeChanged(it))
    }
    view.presenter = fragment.changeBoxSizePresenter
}
