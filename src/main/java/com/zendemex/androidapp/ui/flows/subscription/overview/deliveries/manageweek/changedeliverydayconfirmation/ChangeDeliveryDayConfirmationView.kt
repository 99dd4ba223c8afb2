/*
 * A FrameLayout screen that asks the user to confirm moving a delivery to another weekday.
 * Construction inflates the layout, sets the localized title and button labels, and wires back and
 * confirm to the presenter. The presenter is supplied afterwards through setPresenter, then drives
 * the screen through the contract methods: date/time text, weekday prompt, the option list,
 * progress and errors. Option taps flow from the adapter back into the presenter. Every child
 * lookup goes through the extension properties at the end of the file.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliverydayconfirmation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.di.Injectable
import com.zendemex.androidapp.platform.i18n.StringProvider


class ChangeDeliveryDayConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    ChangeDeliveryDayConfirmationContract.View,
    Injectable {

    /**
     * Replaced by a fresh adapter on each showDeliveryDayChangeOptions call.
     */
    private lateinit var adapter: DeliveryOneOffOptionsAdapter
    /**
     * Must be set through setPresenter before any button or option tap, because the click
     * listeners read it and an unset lateinit throws.
     */
    private lateinit var presenter: ChangeDeliveryDayConfirmationPresenter

    init {
        // Passing this as root attaches the layout's children to this FrameLayout, which is where
        // the lookups below search.
        inflate(context, R.layout.view_change_delivery_day_confirmation, this)

        // Must follow inflate, since displayUI looks up inflated children.
        displayUI()

    }

    override fun showSelectedDeliveryTime(dateTime: String) {
        textViewConfirmationDateTime.text = dateTime
    }

    override fun showSelectedWeekOfTheDay(selectedWeekDay: String) {
        // The translated prompt carries a [WEEK_DAY] placeholder for the chosen day
        val changeDayDescription = StringProvider.getString("mydeliveries.manageweek.changeday.wouldyouliketochange")
            .replace("[WEEK_DAY]", selectedWeekDay)

        // The translated text is parsed as HTML in legacy mode, so any tags in it render as
        // styling instead of literal text.
        textViewChangeDayConfirmationDescription.text = HtmlCompat.fromHtml(changeDayDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
        textViewChangeDayConfirmationDescription.visibility = View.VISIBLE
    }

    /**
     * Each call builds a new adapter over the given list, and taps are forwarded to the presenter.
     * The adapter never changes isSelected itself, so any selection change has to come from the
     * caller.
     */
    override fun showDeliveryDayChangeOptions(options: List<DeliveryOneOffChangeDayModel>) {
        adapter = DeliveryOneOffOptionsAdapter(options) { selectedOption ->
            presenter.onDeliveryDayOptionClick(selectedOption)
        }

        recyclerViewChangeDayConfirmation.layoutManager = LinearLayoutManager(context)
        recyclerViewChangeDayConfirmation.adapter = adapter
        adapter.notifyDataSetChanged()
    }


    override fun showError(errorMessage: String) {
        Snackbar.make(this, errorMessage, Snackbar.LENGTH_SHORT).show()
    }

    override fun showProgress() {
        progressViewChangeDayConfirmation.show()
    }

    override fun hideProgress() {
        progressViewChangeDayConfirmation.hide()
    }

    /**
     * Only clears the two texts; the option list, progress state and description visibility stay
     * as they were.
     */
    override fun resetState() {
        textViewConfirmationDateTime.text = ""
        textViewChangeDayConfirmationDescription.text = ""
    }

    internal fun setPresenter(presenter: ChangeDeliveryDayConfirmationPresenter) {
        this.presenter = presenter
    }

    private fun displayUI() {
        textViewChangeDayConfirmationTitle.text = StringProvider.getString("mydeliveries.manageweek.changeday.thisdelivery")
        buttonBack.text = StringProvider.getString("mydeliveries.manageweek.changeday.back")
        buttonConfirm.text = StringProvider.getString("mydeliveries.manageweek.changeday.confirm")

        buttonBack.setOnClickListener {
            presenter.onBackClicked()
        }
        buttonConfirm.setOnClickListener {
            presenter.onConfirmClicked()
        }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val android.view.View.buttonBack: com.zendemex.design.component.HXDButton get() = findViewById<com.zendemex.design.component.HXDButton>(R.id.buttonBack)!!
/**
 * Each of these properties calls findViewById on every read, searching this view and its
 * descendants. The !! makes a missing id throw NullPointerException instead of returning null.
 */
private val android.view.View.buttonConfirm: android.widget.Button get() = findViewById<android.widget.Button>(R.id.buttonConfirm)!!
private val android.view.View.progressViewChangeDayConfirmation: com.zendemex.design.component.progress.ZestProgressView get() = findViewById<com.zendemex.design.component.progress.ZestProgressView>(R.id.progressViewChangeDayConfirmation)!!
private val android.view.View.recyclerViewChangeDayConfirmation: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewChangeDayConfirmation)!!
private val android.view.View.textViewChangeDayConfirmationDescription: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textViewChangeDayConfirmationDescription)!!
private val android.view.View.textViewChangeDayConfirmationTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textViewChangeDayConfirmationTitle)!!
private val android.view.View.textViewConfirmationDateTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textViewConfirmationDateTime)!!
