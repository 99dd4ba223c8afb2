/*
 * Draws a single-row delivery header with three parts: a 64dp calendar icon for the delivery date
 * on the left, a tappable title and subtitle column in the middle, and a secondary button on the
 * right. The caller supplies both callbacks. Tapping the text column fires onInfoClicked, and the
 * button fires onViewButtonClick.
 */
package com.zendemex.features.reactivationhome.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.component.calendaricon.SizeConfiguration
import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.design.component.calendaricon.ZestCalendarIcon
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import java.util.Locale

/**
 * deliveryDate and locale go unchanged to ZestCalendarIcon, so this composable does no date
 * formatting of its own.
 */
@Composable
fun DeliverySummaryHeader(
  modifier: Modifier,
  title: String,
  subtitle: String,
  locale: Locale,
  deliveryDate: Long,
  viewButtonText: String,
  onViewButtonClick: () -> Unit,
  onInfoClicked: () -> Unit
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    ZestCalendarIcon(
      date = deliveryDate,
      locale = locale,
      style = StyleConfiguration.active,
      modifier = Modifier,
      size = SizeConfiguration(
        width = 64.dp,
        height = 64.dp
      )
    )
    // weight(1f) gives this column all width the icon and button leave free, so long text is
    // ellipsized instead of pushing the button off the row. Because clickable comes after padding,
    // the start gap is not part of the tap area.
    Column(
      modifier = Modifier
        .padding(start = ZestSpacing.small_1)
        .weight(1f)
        .clickable { onInfoClicked.invoke() }
        .testTag("infoTitleTag"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Both texts are limited to one line with an ellipsis, which keeps the row height fixed to
      // the icon and button.
      Text(
        text = title,
        color = ZestColor.Functional.primary600,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ZestTextStyle.headlineMedium
      )
      Text(
        text = subtitle,
        color = ZestColor.Functional.primary600,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ZestTextStyle.bodySmallRegular
      )
    }
    // The root test tag, like infoTitleTag above, is the string UI tests use to find this node.
    ZestSecondaryButton(
      viewButtonText,
      onViewButtonClick,
      modifier = Modifier.padding(horizontal = ZestSpacing.small_2),
      testTags = ButtonTestTags(root = "deliveriesViewButtonTag")
    )
  }
}
