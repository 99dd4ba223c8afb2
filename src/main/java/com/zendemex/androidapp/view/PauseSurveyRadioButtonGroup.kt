/*
 * Vertical group of PauseSurveyRadioButton views that acts as a single-choice radio group, where
 * the chosen button is the one that is disabled along with its image and label. Each button gets a
 * click handler as it is added. A click first re-enables every button, then disables the clicked
 * one, then notifies the optional listener. getSelectedSurveyOption reads that state back by
 * finding the first disabled button.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.PauseSurveyOption

class PauseSurveyRadioButtonGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    init {
        orientation = VERTICAL
    }

    var onCustomRadioButtonListener: OnCustomRadioButtonListener? = null

    private var buttonHeightCollapsed = 0

    // The selected button is the one that is disabled.
    fun getSelectedSurveyOption(): PauseSurveyOption {
        for (v in children) {
            if (v is PauseSurveyRadioButton && !v.isEnabled) {
                return v.surveyOption
            }
        }
        // Reached when no button is disabled, such as before any click, so OTHER is the default
        // answer.
        return PauseSurveyOption.OTHER
    }

    fun interface OnCustomRadioButtonListener {
        fun onRadioButtonClick(view: View?)
    }

    /**
     * Hooking in here covers buttons inflated from XML and buttons added in code, since both reach
     * this overload; other child views are added untouched.
     */
    override fun addView(view: View, child: Int, params: ViewGroup.LayoutParams) {
        if (view is PauseSurveyRadioButton) {
            view.setOnClickListener {
                // Clearing all buttons before disabling the clicked one leaves at most one button
                // disabled at any time.
                setAllButtonsToUnselectedState()
                setSelectedButtonToSelectedState(view)
                initOnClickListener(view)
            }
        }
        super.addView(view, child, params)
    }

    override fun onViewAdded(view: View?) {
        view?.layoutParams?.run {
            buttonHeightCollapsed = height
        }
    }

    fun setAllButtonsToUnselectedState() {
        for (v in children) {
            if (v is PauseSurveyRadioButton) {
                setButtonToUnselectedState(v)
            }
        }
    }

    private fun setButtonToUnselectedState(button: PauseSurveyRadioButton) {
        button.isEnabled = true
        button.findViewById<ImageView>(R.id.imageViewOption).isEnabled = true
        button.findViewById<TextView>(R.id.textViewOptionLabel).isEnabled = true
    }

    private fun setSelectedButtonToSelectedState(button: PauseSurveyRadioButton) {
        button.isEnabled = false
        button.findViewById<ImageView>(R.id.imageViewOption).isEnabled = false
        button.findViewById<TextView>(R.id.textViewOptionLabel).isEnabled = false
    }

    private fun initOnClickListener(v: View?) {
        if (onCustomRadioButtonListener != null) {
            onCustomRadioButtonListener!!.onRadioButtonClick(v)
        }
    }
}
