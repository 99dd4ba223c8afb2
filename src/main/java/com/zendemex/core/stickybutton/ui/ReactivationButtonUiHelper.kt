/*
 * Pushes reactivation button state onto a GlobalReactivationButtonView. initializeButton binds the
 * UI model to the view. renderReactivationButton then shows or removes the view and sets its
 * bottom margin from an expansion percentage, which ReactivationCtaUtil turns into a pixel margin.
 */
package com.zendemex.core.stickybutton.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendemex.core.stickybutton.ui.model.ReactivationButtonUiModel
import com.zendemex.core.stickybutton.ui.view.GlobalReactivationButtonView
import com.zendemex.core.stickybutton.util.ReactivationCtaUtil

class ReactivationButtonUiHelper(private val reactivationCtaUtil: ReactivationCtaUtil) {
    fun initializeButton(
        globalReactivationButtonView: GlobalReactivationButtonView,
        reactivationButtonUIModel: ReactivationButtonUiModel
    ) {
        globalReactivationButtonView.bind(reactivationButtonUIModel)
    }

    fun renderReactivationButton(
        globalReactivationButtonView: GlobalReactivationButtonView,
        isVisible: Boolean,
        expandingPercentage: Float
    ) {
        // GONE takes the view out of layout entirely, so it leaves no blank space where the button
        // was.
        globalReactivationButtonView.visibility = if (isVisible) View.VISIBLE else View.GONE
        updateStickyReactivationButtonMargin(
            globalReactivationButtonView,
            reactivationCtaUtil.getStickyReactivationButtonMargin(expandingPercentage)
        )
    }

    private fun updateStickyReactivationButtonMargin(
        globalReactivationButtonView: GlobalReactivationButtonView,
        marginBottom: Int
    ) {
        // The view must sit directly in a ConstraintLayout, or this cast throws
        // ClassCastException.
        val params = globalReactivationButtonView.layoutParams as ConstraintLayout.LayoutParams
        // Only the bottom margin is kept; left, top and right margins are reset to zero each
        // render.
        params.setMargins(0, 0, 0, marginBottom)
        // Assigning layoutParams back requests a new layout pass, so the changed margin actually
        // takes effect on screen.
        globalReactivationButtonView.layoutParams = params
    }
}
