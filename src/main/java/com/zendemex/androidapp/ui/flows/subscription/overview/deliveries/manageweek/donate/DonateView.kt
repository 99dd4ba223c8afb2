/*
 * Shows the donate card: it inflates its layout into itself, fills every label from the default
 * string provider, and forwards the cancel, donate and terms clicks to the presenter. The
 * presenter answers through the contract methods by toggling the terms section, showing progress
 * during the donation request and showing errors in a snackbar. setPresenter must be called before
 * the user can click, since the presenter is lateinit.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.donate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.di.Injectable
import com.zendemex.androidapp.platform.i18n.StringProvider

/**
 * View offering to donate a delivery box.
 */

class DonateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DonateContract.View, Injectable {

    /**
     * Passed to the presenter on each terms click and replaced by whatever model the presenter
     * hands back, so the expanded state survives between clicks.
     */
    private var model = DonateUiModel()

    private lateinit var presenter: DonatePresenter

    init {
        // Attaching the layout to this view is what lets the child lookups at the end of the file
        // find the buttons and texts.
        FrameLayout.inflate(context, R.layout.card_donate, this)

        textViewDonateTitle.text = StringProvider.Default.getString("mydeliveries.manageweek.donate.yourgenerosity")
        textViewDonateDescription.text = StringProvider.Default.getString("mydeliveries.manageweek.donate.donatethisbox")
        buttonDonateCancel.text = StringProvider.Default.getString("mydeliveries.manageweek.donate.cancel")
        buttonDonateCancel.text = StringProvider.Default.getString("mydeliveries.manageweek.donate.cancel")
        buttonDonateBox.text = StringProvider.Default.getString("mydeliveries.manageweek.donate.donatebox")
        textViewTermsConditionsExpanded.text = StringProvider.Default.getString("mydeliveries.manageweek.donate.byclicking")
        textViewTermsConditions.text = StringProvider.Default.getString("mydeliveries.manageweek.donate.termsconditions")

        buttonDonateCancel.setOnClickListener {
            presenter.onCancelClicked()
        }

        buttonDonateBox.setOnClickListener {
            presenter.onDonateClicked()
        }

        textViewTermsConditions.setOnClickListener {
            // The presenter flips the flag on this model and then calls hideTermsConditions or
            // expandTermsConditions.
            presenter.onExpandClicked(model)
        }
    }

    /**
     * Collapsed state: the divider and the full terms text disappear, and the arrow on the right
     * of the link points down.
     */
    override fun hideTermsConditions(model: DonateUiModel) {
        this.model = model
        viewDonateDivider.visibility = View.GONE
        textViewTermsConditionsExpanded.visibility = View.GONE
        // Set the image for the compound drawable.
        val arrowDrawable = context.resources.getDrawable(R.drawable.ic_arrow_down)
        arrowDrawable.setBounds(0, 0, 60, 60)
        // Set the drawable to the right of the text view.
        textViewTermsConditions.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
    }

    /**
     * The expanded state mirrors the collapsed one: the divider and the full terms text are shown,
     * and the arrow points up.
     */
    override fun expandTermsConditions(model: DonateUiModel) {
        this.model = model
        viewDonateDivider.visibility = View.VISIBLE
        textViewTermsConditionsExpanded.visibility = View.VISIBLE
        // Set the image for the compound drawable.
        val arrowDrawable = context.resources.getDrawable(R.drawable.ic_arrow_up)
        arrowDrawable.setBounds(0, 0, 60, 60)
        // Set the drawable to the right of the text view.
        textViewTermsConditions.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
    }

    /**
     * Called by the presenter when the donation request subscribes; hideProgress follows after the
     * request ends either way.
     */
    override fun showProgress() {
        progressViewDonate.show()
    }

    override fun hideProgress() {
        progressViewDonate.hide()
    }

    override fun showError(message: String) {
        // The short snackbar is anchored on this card.
        Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
    }

    internal fun setPresenter(presenter: DonatePresenter) {
        this.presenter = presenter
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val android.view.View.buttonDonateBox: com.zendemex.design.component.HXDButton get() = findViewById<com.zendemex.design.component.HXDButton>(R.id.buttonDonateBox)!!
/**
 * Each getter runs findViewById on every access, and the non-null assertion throws if the id is
 * not in the inflated layout.
 */
private val android.view.View.buttonDonateCancel: com.zendemex.design.component.HXDButton get() = findViewById<com.zendemex.design.component.HXDButton>(R.id.buttonDonateCancel)!!
private val android.view.View.progressViewDonate: com.zendemex.design.component.progress.ZestProgressView get() = findViewById<com.zendemex.design.component.progress.ZestProgressView>(R.id.progressViewDonate)!!
private val android.view.View.textViewDonateDescription: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textViewDonateDescription)!!
private val android.view.View.textViewDonateTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textViewDonateTitle)!!
private val android.view.View.viewDonateDivider: android.view.View get() = findViewById<android.view.View>(R.id.viewDonateDivider)!!
private val android.view.View.textViewTermsConditions: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textViewTermsConditions)!!
private val android.view.View.textViewTermsConditionsExpanded: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textViewTermsConditionsExpanded)!!
