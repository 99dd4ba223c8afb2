/*
 * Shows an onboarding dialog that the user cannot cancel, built with Compose from a UI model that
 * the injected mapper produces from Unit. Building the view sets the session flag to true, so that
 * flag is set before the user touches anything. The main button posts an empty fragment result,
 * then stores the "don't show again" checkbox value in the persistent flag, and then dismisses.
 * The close icon only dismisses. The checkbox value lives in state that DialogContent remembers
 * and passes down to the checkbox row.
 */
package com.zendemex.features.food.autosave.onboarding.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.HtmlCompat
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.checkbox.ZestCheckbox
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.autosave.onboarding.R
import com.zendemex.features.food.autosave.onboarding.data.AutoSaveOnboardingFlag
import com.zendemex.features.food.autosave.onboarding.data.AutoSaveOnboardingSessionFlag
import com.zendemex.features.food.autosave.onboarding.ui.model.OnboardingPreferenceUiModel
import com.zendemex.usecase.Mapper
import javax.inject.Inject

class AutoSaveOnboardDialogFragment : Hilt_AutoSaveOnboardDialogFragment() {

    @Inject
    lateinit var mapper: Mapper<Unit, OnboardingPreferenceUiModel>

    @Inject
    lateinit var flag: AutoSaveOnboardingFlag

    @Inject
    lateinit var sessionFlag: AutoSaveOnboardingSessionFlag

    init {
        // Back press and outside touches do not close the dialog, so the only ways out are the
        // main button and the close icon.
        isCancelable = false
    }

    @Composable
    private fun DialogContent(uiModel: OnboardingPreferenceUiModel) {
        Column(
            modifier = Modifier
                .padding(ZestSpacing.small_2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Title(uiModel.title)
            Spacer(modifier = Modifier.height(ZestSpacing.small_2))
            Message(image = uiModel.image, message = uiModel.message)

            // Starts unchecked and is kept with remember, so it resets to false if the view is
            // created again.
            val checkedState: MutableState<Boolean> = remember { mutableStateOf(false) }

            DontShowAgainCheckBox(checkedState, uiModel.checkMessage)

            Spacer(modifier = Modifier.height(ZestSpacing.medium_1))

            // The order is result, then flag, then dismiss. Checking the box and tapping the
            // button posts the result and then calls flag.update(true). Leaving the box unchecked
            // calls flag.update(false).
            ZestPrimaryButton(
                uiModel.button,
                onClick = {
                    onCTAClicked()
                    flag.update(checkedState.value)
                    dismiss()
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    @Composable
    private fun DontShowAgainCheckBox(checkedState: MutableState<Boolean>, text: String) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .offset(x = -ZestSpacing.small_2),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ZestCheckbox(
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value = it
                },
                modifier = Modifier
                    .padding(ZestSpacing.none)
            )
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth(),
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.bodyMediumRegular
            )
        }
    }

    @Composable
    private fun Message(image: Int, message: String) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The null description marks the image as decorative for accessibility.
            Image(
                painter = painterResource(id = image),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                alignment = Alignment.Center
            )
            Spacer(
                modifier = Modifier.height(ZestSpacing.small_2)
            )

            // The message is treated as HTML and turned into an AnnotatedString, so its markup can
            // show as styled text in Compose.
            val spanned = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val annotatedString = spanned.toAnnotatedString()

            Text(
                text = annotatedString,
                modifier = Modifier.wrapContentSize(),
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.bodyMediumRegular
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        val composeView = ComposeView(requireContext())
        composeView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        composeView.setContent { DialogContent(mapper.apply(Unit)) }
        // Runs after the content is set but before the dialog is visible. A dismiss through the
        // close icon still leaves this flag true.
        sessionFlag.update(true)
        return composeView
    }

    @Composable
    private fun Title(title: String) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Weight 1f gives the title all the width left over, which keeps the close icon at the
            // end. Long titles wrap to two lines and are then cut off with an ellipsis.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = ZestSpacing.extraExtraSmall),
                color = ZestColor.Functional.neutral800,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ZestTextStyle.headlineSmall
            )
            val closeImageId = R.drawable.ic_close_outline_16
            // Tapping it dismisses without posting a result or updating the persistent flag.
            Image(
                painter = painterResource(id = closeImageId),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .clickable(
                        enabled = true,
                        onClick = { dismiss() }
                    ),
                alignment = Alignment.Center
            )
        }
    }

    private fun onCTAClicked() {
        // Only the key carries meaning, because the bundle is empty. A listener must be registered
        // for this key on the parent fragment manager to receive it.
        parentFragmentManager.setFragmentResult(ON_CTA_CLICKED_KEY_RESULT, Bundle.EMPTY)
    }

    internal companion object {
        /**
         * The key is shared within the module so a listener can match the result that onCTAClicked
         * posts.
         */
        const val ON_CTA_CLICKED_KEY_RESULT = "ON_CTA_CLICKED_KEY_RESULT"
    }
}
