/*
 * Produces the text for a reward's extra information line. Locked text comes from the loyalty
 * default-translation provider. ActivateBy and UseBy each use a fixed translation key whose [DATE]
 * token is replaced by the reward's date, after DateTimeUtils parses and reformats it. None gives
 * an empty string.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.loyaltychallenge.ui.LoyaltyChallengeDefaultTranslationStringProvider
import com.zendemex.core.loyaltychallenge.ui.model.LoyaltyChallengeDefaultTranslationKey
import com.zendemex.features.loyaltychallenge.domain.hub.model.AdditionalInformation
import com.zendemex.localisation.StringProvider

class HubRewardAdditionalInformationTextUiMapper(
  private val dateTimeUtils: DateTimeUtils,
  private val stringProvider: StringProvider,
  private val defaultTranslationStringProvider: LoyaltyChallengeDefaultTranslationStringProvider,
) {

  fun apply(info: AdditionalInformation): String = when (info) {
    is AdditionalInformation.Present.Locked -> getLockedTranslation(info)
    is AdditionalInformation.Present.ActivateBy -> getActivateByTranslation(info)
    is AdditionalInformation.Present.UseBy -> getUseByTranslation(info.date)
    AdditionalInformation.None -> ""
  }

  /**
   * Uses the translation carried by the Locked info itself, not a fixed key, and passes a default
   * key built from an empty string as the second argument.
   */
  private fun getLockedTranslation(info: AdditionalInformation.Present.Locked) =
    defaultTranslationStringProvider.getString(info.translation, LoyaltyChallengeDefaultTranslationKey(""))

  /**
   * ActivateBy is paired with the UNLOCKED_INFORMATION key.
   */
  private fun getActivateByTranslation(info: AdditionalInformation.Present.ActivateBy) =
    getTranslationWithFormattedDate(UNLOCKED_INFORMATION, info.date)

  /**
   * UseBy is paired with the ACTIVATED_INFORMATION key and takes only the date string.
   */
  private fun getUseByTranslation(date: String) =
    getTranslationWithFormattedDate(ACTIVATED_INFORMATION, date)

  /**
   * The date string is parsed and then formatted before it is substituted. Every [DATE] occurrence
   * is replaced, and a translation without the token comes back unchanged. Any failure to parse
   * the date is not caught in this method.
   */
  private fun getTranslationWithFormattedDate(translationKey: String, dateAsString: String): String =
    stringProvider.getString(translationKey)
      .replace(
        DATE_TOKEN,
        dateTimeUtils.getDateTime(dateAsString)
          .let(dateTimeUtils::getFormattedDate),
      )

  /**
   * DATE_TOKEN has to match the placeholder used in both translation texts.
   */
  private companion object {
    const val DATE_TOKEN = "[DATE]"
    const val UNLOCKED_INFORMATION = "loyaltyChallenge.hub.reward.unlocked.info"
    const val ACTIVATED_INFORMATION = "loyaltyChallenge.hub.reward.activated.info"
  }
}
