/*
 * Renders the choice screen with Jetpack Compose inside an ordinary Android view, so the fragment
 * can place it in an XML layout. bind stores the model in Compose state, and assigning it triggers
 * recomposition. The three callbacks sit in plain fields, which the Content wrappers read only
 * when a tap happens. DemandSteeringPermanentSwitch lays out an optional icon, a title, a
 * subtitle, a RadioGroup of TextRadioButton rows and two equal-width buttons. Every tap in these
 * composables is passed up unchanged to the stored callbacks.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.accompanist.themeadapter.material.MdcTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.androidapp.R
import com.zendemex.design.component.HXDButton
import com.zendemex.design.foundation.HXDTextStyle

class DemandSteeringPermanentSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * These are plain fields, not Compose state, so changing them does not recompose. The wrappers
     * in Content read them at call time, so the latest bind always wins. Before the first bind
     * they are null and taps do nothing.
     */
    private var onSelectedChange: ((PermanentSwitchOptionUiModel) -> Unit)? = null
    private var onCtaClicked: (() -> Unit)? = null
    private var onCancelClicked: (() -> Unit)? = null

    /**
     * Starts as EMPTY so Content can compose before bind is called. Assigning a new model in bind
     * schedules recomposition.
     */
    private var model by mutableStateOf(PermanentSwitchUiModel.EMPTY)

    fun bind(
        uiModel: PermanentSwitchUiModel,
        onSelectedChange: (PermanentSwitchOptionUiModel) -> Unit,
        onCtaClicked: () -> Unit,
        onCancelClicked: () -> Unit
    ) {
        model = uiModel
        this.onSelectedChange = onSelectedChange
        this.onCtaClicked = onCtaClicked
        this.onCancelClicked = onCancelClicked
    }

    @Composable
    override  fun Content() {
        // MdcTheme maps the app's Material Components XML theme onto the Compose MaterialTheme, so
        // colours and type follow the view-system theme.
        MdcTheme {
            // The lambdas wrap the fields instead of passing them directly, because the fields are
            // nullable and may be replaced after this composition.
            DemandSteeringPermanentSwitch(
                uiModel = model,
                onSelectedChange = { onSelectedChange?.invoke(it) },
                onCtaClicked = { onCtaClicked?.invoke() },
                onCancelClicked = { onCancelClicked?.invoke() }
            )
        }
    }
}

@Composable
fun TextRadioButton(
    item: PermanentSwitchOptionUiModel,
    onSelectedChange: (item: PermanentSwitchOptionUiModel) -> Unit
) {
    // selectable makes the whole row the click target, so tapping the label also selects it. The
    // RadioButton has its own onClick, which reports the same item. The item passed up is the one
    // rendered, with its old isSelected, so tapping an already selected row still fires the
    // callback.
    Row(
        Modifier
            .padding(horizontal = 4.dp, vertical = 8.dp)
            .selectable(
                selected = item.isSelected,
                onClick = {
                    onSelectedChange(item)
                },
            ),

        Arrangement.Start,
        Alignment.Top
    ) {
        // The button reflects item.isSelected only. Selection lives in the model, so nothing
        // changes on screen until a new model is bound.
        RadioButton(
            selected = (item.isSelected),
            onClick = {
                onSelectedChange(item)
            },
            modifier = Modifier.align(Alignment.CenterVertically),
            colors = RadioButtonDefaults.colors(selectedColor = colorResource(R.color.colorPrimary))
        )
        Text(
            text = item.text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 2.dp),
            style = HXDTextStyle.INSTANCE.bodyLong
        )
    }
}

@Suppress("LongParameterList")
@Composable
fun DemandSteeringPermanentSwitch(
    uiModel: PermanentSwitchUiModel,
    onSelectedChange: (item: PermanentSwitchOptionUiModel) -> Unit,
    onCtaClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // Padding comes before background, so the white fill covers only the area inside the outer
    // spacing, not the spacing itself.
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.spacing_8x))
            .wrapContentHeight()
            .fillMaxWidth()
            .background(colorResource(R.color.color_white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Android never issues resource id 0, so 0 means there is no icon and the Image is
        // skipped. The title doubles as the image's content description.
        uiModel.iconResourceId.takeIf { it != 0 }?.let {
            Image(
                painter = painterResource(uiModel.iconResourceId),
                contentDescription = uiModel.title,
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally)
            )
        }
        Text(
            text = uiModel.title,
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, bottom = 16.dp)
                .align(Alignment.CenterHorizontally),
            style = HXDTextStyle.INSTANCE.headline2,
            textAlign = TextAlign.Center
        )
        Text(
            text = uiModel.subtitle,
            modifier = Modifier
                .padding(start = 16.dp, top = 4.dp, bottom = 16.dp)
                .align(Alignment.CenterHorizontally),
            style = HXDTextStyle.INSTANCE.bodyLong,
            textAlign = TextAlign.Center
        )

        // Options appear in list order; an empty list leaves only the header and the buttons.
        RadioGroup(uiModel.options, onSelectedChange)

        // Two columns of weight 1f split the row in half, with the outlined back button on the
        // left and confirm on the right.
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HXDButton(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen.spacing_8x)),
                    onClick = onCancelClicked,
                    text = uiModel.backButton,
                    type = HXDButton.Type.OUTLINED
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HXDButton(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen.spacing_8x)),
                    onClick = onCtaClicked,
                    text = uiModel.confirmButton,
                )
            }
        }
    }
}

@Composable
fun RadioGroup(
    items: List<PermanentSwitchOptionUiModel>,
    onSelectedChange: (item: PermanentSwitchOptionUiModel) -> Unit
) {
    // The outer column spans the full width and centres the inner column. The option block
    // therefore sits centred, while the inner column keeps each row start-aligned.
    Column(
        Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every row gets the same callback; the chosen option is known only from the item
            // argument.
            items.forEach { item ->
                TextRadioButton(
                    item,
                    onSelectedChange
                )
            }
        }
    }
}
