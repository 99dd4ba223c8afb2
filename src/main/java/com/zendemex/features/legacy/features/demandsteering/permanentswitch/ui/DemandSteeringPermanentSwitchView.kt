/*
 * Renders the permanent-switch dialog content in Compose and hosts it inside a classic Android
 * view. The host view keeps the latest PermanentSwitchUiModel in Compose state and keeps the three
 * callbacks in plain fields, and bind fills all of them. DemandSteeringPermanentSwitch lays out
 * the icon, title, subtitle, option radio group and two buttons, and it lays a progress indicator
 * over them. Choices leave only through the callbacks, so the selected option changes on screen
 * only when the caller binds a model with updated isSelected flags.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.PermanentSwitchOptionUiModel
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.PermanentSwitchUiModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.progress.ZestProgressStyle
import com.zendemex.design.component.radiobutton.ZestRadioButton
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * Wraps the Compose dialog in a View so XML layouts or imperative code can embed it. JvmOverloads
 * generates the three standard view constructors from the defaults.
 */
class DemandSteeringPermanentSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZestAbstractComposeView(context, attrs, defStyle) {

    /**
     * The callbacks are null until bind runs, so clicks before then do nothing. They are not
     * Compose state. Content reads them through lambdas at click time, so a rebind swaps them
     * without needing a recomposition.
     */
    private var onCancelClicked: (() -> Unit)? = null
    private var onCtaClicked: (() -> Unit)? = null
    private var onSelectedChange: ((PermanentSwitchOptionUiModel) -> Unit)? = null

    /**
     * It is held in mutableStateOf so that assigning a new model in bind recomposes Content. It
     * starts as EMPTY, which is what shows if Content is composed before bind.
     */
    private var model by mutableStateOf(PermanentSwitchUiModel.EMPTY)

    fun bind(
        uiModel: PermanentSwitchUiModel,
        onSelectedChange: ((PermanentSwitchOptionUiModel) -> Unit),
        onCtaClicked: (() -> Unit),
        onCancelClicked: (() -> Unit)
    ) {
        this.model = uiModel
        this.onSelectedChange = onSelectedChange
        this.onCtaClicked = onCtaClicked
        this.onCancelClicked = onCancelClicked
    }

    @Composable
    override fun Content() {
        // MdcTheme maps the host Context's Material Components theme onto the Compose
        // MaterialTheme, so Material Text follows the app's XML theme.
        MdcTheme {
            DemandSteeringPermanentSwitch(
                uiModel = model,
                onSelectedChange = { onSelectedChange?.invoke(it) },
                onCtaClicked = { onCtaClicked?.invoke() },
                onCancelClicked = { onCancelClicked?.invoke() }
            )
        }
    }
}

/**
 * Draws one option row, which holds no selection state of its own. Tapping the row or its radio
 * button only reports the item through onSelectedChange, and the filled state comes solely from
 * item.isSelected.
 */
@Composable
fun TextRadioButton(
    item: PermanentSwitchOptionUiModel,
    onSelectedChange: (PermanentSwitchOptionUiModel) -> Unit
) {
    // The tag depends only on forAll, so two options with the same forAll value share a tag, and a
    // lookup by that tag would match both.
    val testTag = if (item.forAll) "for_all_deliveries_tag" else "for_one_delivery_tag"
    Row(
        modifier = Modifier
            .testTag(testTag)
            .padding(
                vertical = ZestSpacing.extraSmall,
                horizontal = ZestSpacing.extraExtraSmall
            )
            .selectable(
                selected = item.isSelected,
                onClick = { onSelectedChange(item) }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The radio button repeats the row's click handler, so a tap on it has the same effect as
        // a tap anywhere else on the row.
        ZestRadioButton(item.isSelected, { onSelectedChange(item) }, modifier = Modifier.align(Alignment.CenterVertically))
        Text(
            text = item.text,
            style = ZestTextStyle.bodyMediumRegular,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = ZestSpacing.extraExtraSmall)
        )
    }
}

/**
 * Stacks one TextRadioButton per option in list order, and an empty list draws nothing. The outer
 * column spans the full width and centres the inner column, while the inner column aligns rows to
 * its start, so the options sit as a left-aligned block in the middle.
 */
@Composable
fun RadioGroup(
    items: List<PermanentSwitchOptionUiModel>,
    onSelectedChange: (PermanentSwitchOptionUiModel) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            items.forEach { item ->
                TextRadioButton(item, onSelectedChange)
            }
        }
    }
}

/**
 * Stateless layout: everything shown comes from uiModel, and every interaction goes out through
 * the three callbacks without changing anything here.
 */
@Composable
fun DemandSteeringPermanentSwitch(
    uiModel: PermanentSwitchUiModel,
    onSelectedChange: (PermanentSwitchOptionUiModel) -> Unit,
    onCtaClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    // Box is the parent so that the progress indicator, drawn after the column, lies on top of it
    // and is centred over the dialog.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding comes before background in the modifier chain, so the neutral background covers
        // only the inset area and the outer small_2 margin stays unpainted.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(all = ZestSpacing.small_2)
                .wrapContentHeight()
                .fillMaxWidth()
                .background(Functional.neutral100)
        ) {
            // On Android, 0 is never a valid resource id and painterResource cannot load it, so
            // the icon is skipped instead.
            if (uiModel.iconResourceId != 0) {
                Image(
                    painterResource(id = uiModel.iconResourceId),
                    contentDescription = uiModel.title,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .align(Alignment.CenterHorizontally)
                )
            }

            // The title also serves as the icon's content description above.
            Text(
                text = uiModel.title,
                textAlign = TextAlign.Center,
                style = ZestTextStyle.headlineMedium,
                modifier = Modifier
                    .padding(
                        top = ZestSpacing.medium_1,
                        bottom = ZestSpacing.small_2,
                        start = ZestSpacing.small_2
                    )
                    .align(Alignment.CenterHorizontally)
            )
            Text(
                text = uiModel.subtitle,
                textAlign = TextAlign.Center,
                style = ZestTextStyle.bodyMediumRegular,
                modifier = Modifier
                    .padding(
                        top = ZestSpacing.extraExtraSmall,
                        bottom = ZestSpacing.small_2,
                        start = ZestSpacing.small_2
                    )
                    .align(Alignment.CenterHorizontally)
            )

            RadioGroup(items = uiModel.options, onSelectedChange = onSelectedChange)

            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both button columns have weight 1f, so the back and confirm buttons split the
                // row width equally, with back on the left.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(all = ZestSpacing.extraSmall),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The back button reports through onCancelClicked; there is no separate back
                    // callback.
                    ZestOutlinedButton(
                        text = uiModel.backButton,
                        onClick = onCancelClicked,
                        modifier = Modifier
                            .testTag("back_button_tag")
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(top = ZestSpacing.small_2)
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(all = ZestSpacing.extraSmall),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ZestButton(
                        text = uiModel.confirmButton,
                        onClick = onCtaClicked,
                        modifier = Modifier
                            .testTag("cta_button_tag")
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(top = ZestSpacing.small_2)

                    )
                }
            }
        }

        // Only the indicator depends on showProgress; the content beneath stays composed and
        // visible under it.
        if (uiModel.showProgress) {
            ZestProgressIndicator(
                style = ZestProgressStyle.Styles.withBackground,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
