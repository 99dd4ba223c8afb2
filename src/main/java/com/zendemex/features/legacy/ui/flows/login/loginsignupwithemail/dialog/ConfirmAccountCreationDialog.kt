/*
 * Builds and shows a two-button dialog that asks the user to confirm creating a new account. show
 * inflates the layout and fills the title and HTML body. It then passes the newsletter checkbox
 * and the terms text view to two helpers, which either hide them or turn the anchor links in their
 * HTML into callbacks instead of URL openings. Both helpers use makeLinkClickable to swap a
 * URLSpan for a ClickableSpan over the same range. The confirm callback gets the checkbox state,
 * and both the negative button and dismissal lead to the cancel callback.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.zendemex.features.legacy.databinding.DSignupConfirmationBinding
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.NewAccountCreationConfirmation
import com.zendemex.sharedui.view.DialogFactory

class ConfirmAccountCreationDialog {

    companion object {
        /**
         * Returns the AlertDialog that DialogFactory shows, so the caller can keep a handle to it;
         * every view is configured before that call.
         */
        fun show(
            context: Context,
            data: NewAccountCreationConfirmation,
            doOnConfirm: (isNewsletterOptInChecked: Boolean) -> Unit,
            doOnCancel: () -> Unit,
            doOnNewsletterOptInLinkClick: () -> Unit,
            doOnTermsAndConditionClick: (String) -> Unit,
            doOnPrivacyPolicyClick: (String) -> Unit
        ): AlertDialog {
            // Inflated without a parent because the root view is passed to DialogFactory as the
            // dialog content.
            val binding = DSignupConfirmationBinding.inflate(LayoutInflater.from(context), null, false)

            binding.textViewTitle.text = data.title
            binding.textViewBody.text = HtmlCompat.fromHtml(data.messageHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
            showNewsletterSubscription(
                checkBoxNewsletter = binding.checkBoxNewsletterOptIn,
                data.showNewsLetterCheckbox,
                data.newsLetterMessage,
                doOnNewsletterOptInLinkClick
            )
            showTermsWithPrivacyPolicy(
                textViewTermAndPrivacyPolicy = binding.textViewTermAndPrivacyPolicy,
                data.showTermsAndPrivacyPolicy,
                data.termsAndPrivacyPolicyMessage,
                doOnTermsAndConditionClick,
                doOnPrivacyPolicyClick
            )

            // The checkbox is read at click time, so confirm reports the user's final choice; when
            // the checkbox is hidden it was forced to true, so doOnConfirm then receives true.
            return DialogFactory.showDialogWithTwoButtons(
                context = context,
                view = binding.root,
                positiveButtonText = data.positiveButtonText,
                onPositiveClicked = { doOnConfirm(binding.checkBoxNewsletterOptIn.isChecked) },
                negativeButtonText = data.cancelButtonText,
                onNegativeClicked = { doOnCancel() },
                isCancelable = true,
                onDismiss = { doOnCancel() }
            )
        }

        private fun showNewsletterSubscription(
            checkBoxNewsletter: CheckBox,
            shouldDisplayNewletterSubscription: Boolean,
            newsletterMessageHtml: String,
            doOnNewsletterOptInClick: () -> Unit
        ) {
            if (shouldDisplayNewletterSubscription) {
                checkBoxNewsletter.visibility = View.VISIBLE
                // Starts unchecked so opting in needs an explicit tap.
                checkBoxNewsletter.isChecked = false
                // Without LinkMovementMethod the ClickableSpans set below would not receive taps.
                checkBoxNewsletter.movementMethod = LinkMovementMethod.getInstance()
                val strBuilder = SpannableStringBuilder(
                    HtmlCompat.fromHtml(newsletterMessageHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
                )
                // Collects the anchor spans that Html parsing created, one for each a tag in the
                // message.
                val listUrls = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
                // The click callback receives no URL; the link text only triggers
                // doOnNewsletterOptInClick.
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        doOnNewsletterOptInClick()
                    }
                }.let { clickable ->
                    listUrls.forEach {
                        strBuilder.makeLinkClickable(it, clickable)
                    }
                }
                checkBoxNewsletter.text = strBuilder
                checkBoxNewsletter.linksClickable = true
            } else {
                checkBoxNewsletter.visibility = View.GONE
                // Hidden means opted in: the confirm callback will get true.
                checkBoxNewsletter.isChecked = true
            }
        }

        private fun showTermsWithPrivacyPolicy(
            textViewTermAndPrivacyPolicy: TextView,
            shouldDisplayTermsAndPolicy: Boolean,
            termsAndPrivacyPolicyMessage: String,
            doOnTermsAndConditionClick: (String) -> Unit,
            doOnPrivacyPolicyClick: (String) -> Unit
        ) {
            if (shouldDisplayTermsAndPolicy) {
                textViewTermAndPrivacyPolicy.visibility = View.VISIBLE
                textViewTermAndPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
                val strBuilder = SpannableStringBuilder(
                    HtmlCompat.fromHtml(termsAndPrivacyPolicyMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
                )
                // The position in this array decides which callback a link triggers, so the
                // message must list the terms link before the privacy link.
                val listUrls = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
                listUrls.forEachIndexed { index, span ->
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            // The first link is the terms and conditions, the second the privacy policy
                            when (index) {
                                // For a message with two anchors, index 0 passes the first
                                // anchor's href to the terms callback and index 1 passes the
                                // second to the privacy callback; a third or later anchor matches
                                // no branch and does nothing on click.
                                0 -> doOnTermsAndConditionClick(span.url)
                                1 -> doOnPrivacyPolicyClick(span.url)
                            }
                        }
                    }.let { clickable ->
                        strBuilder.makeLinkClickable(span, clickable)
                    }
                }
                textViewTermAndPrivacyPolicy.text = strBuilder
                textViewTermAndPrivacyPolicy.linksClickable = true
            } else {
                textViewTermAndPrivacyPolicy.visibility = View.GONE
            }
        }

        /**
         * Puts the ClickableSpan over the exact range and with the flags of the URLSpan it
         * replaces.
         */
        private fun SpannableStringBuilder.makeLinkClickable(strSpan: URLSpan, clickable: ClickableSpan) {
            setSpan(
                clickable, getSpanStart(strSpan),
                getSpanEnd(strSpan), getSpanFlags(strSpan)
            )
            // Removing the URLSpan stops its own click handling from opening the URL alongside the
            // callback.
            removeSpan(strSpan)
        }
    }
}
