/*
 * Compound view that inflates a label-and-image layout and fills it from one PauseSurveyOption,
 * keeping that option so a containing group can report which one is chosen.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.PauseSurveyOption

class PauseSurveyRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    /**
     * Set only by setupButon, so reading it before that call throws; the group's
     * getSelectedSurveyOption depends on every button having been set up.
     */
    lateinit var surveyOption: PauseSurveyOption

    init {
        inflate(context, R.layout.view_pause_survey_radio_button, this)
    }

    fun setupButon(surveyOption: PauseSurveyOption) {
        this.surveyOption = surveyOption
        findViewById<TextView>(R.id.textViewOptionLabel).text = StringProvider.getString(surveyOption.title)
        findViewById<ImageView>(R.id.imageViewOption).setImageDrawable(resources.getDrawable(surveyOption.resourceId))
    }
}
