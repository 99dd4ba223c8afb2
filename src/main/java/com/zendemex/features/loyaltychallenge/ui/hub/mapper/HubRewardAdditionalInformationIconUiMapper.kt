/*
 * Chooses the drawable resource for a reward's extra information line. Locked gets a lock, and
 * both dated variants get a clock.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.domain.hub.model.AdditionalInformation

class HubRewardAdditionalInformationIconUiMapper {

  fun apply(item: AdditionalInformation): Int = when (item) {
    is AdditionalInformation.Present.Locked -> R.drawable.ic_lock_on_outline_16
    is AdditionalInformation.Present.ActivateBy, is AdditionalInformation.Present.UseBy -> R.drawable.ic_clock_outline_16
    // 0 is not a valid resource id, so callers need to check for it before loading an icon.
    AdditionalInformation.None -> 0
  }
}
