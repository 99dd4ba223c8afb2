/*
 * Builds the localized remaining-time sentence for the hub. It picks a time phrase whose key
 * depends on the week and day counts. It then fills that phrase's number tokens and passes the
 * finished phrase as the argument of the outer message lookup.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeRemainingTime
import com.zendemex.localisation.StringProvider

class HubRemainingTimeTextMapper(
  private val stringProvider: StringProvider,
) {

  /**
   * The formatted time phrase is built first and becomes the single format argument of MESSAGE.
   */
  fun apply(remainingTime: LoyaltyChallengeRemainingTime): String =
    stringProvider.getString(MESSAGE, getFormattedTime(remainingTime))

  private fun getFormattedTime(remainingTime: LoyaltyChallengeRemainingTime): String {
    // Destructuring is positional: component1 is read as days and component2 as weeks. Changing
    // the order of those components in LoyaltyChallengeRemainingTime would swap the two values
    // here.
    val (daysLeft, weeksLeft) = remainingTime
    val key = resolveKeyByRemaningTime(weeksLeft, daysLeft)

    // Both tokens are replaced whichever key was chosen, and a phrase that lacks a token is left
    // as it is. For example, 2 weeks and 3 days fills the weekplural.dayplural phrase with 2 and
    // 3.
    return stringProvider
      .getString(key)
      .replace("[WEEKS_NUMBER]", weeksLeft.toString())
      .replace("[DAYS_NUMBER]", daysLeft.toString())
  }

  /**
   * Branch order matters: the single-unit cases are checked first, zero weeks with zero days uses
   * the days-only plural, and anything left over falls to the plural form. For example, 2 weeks and
   * 3 days uses the weekplural.dayplural key.
   */
  private fun resolveKeyByRemaningTime(weeksLeft: Int, daysLeft: Int) = when {
    weeksLeft == 0 && daysLeft == 1 -> ONLY_DAY_SINGULAR
    // Besides zero days, this also catches any negative day count when weeks are zero.
    weeksLeft == 0 && daysLeft != 1 -> ONLY_DAY_PLURAL
    weeksLeft == 1 && daysLeft == 0 -> ONLY_WEEK_SINGULAR
    weeksLeft > 1 && daysLeft == 0 -> ONLY_WEEK_PLURAL
    weeksLeft == 1 && daysLeft == 1 -> FULL_WEEK_SINGULAR_DAY_SINGULAR
    weeksLeft == 1 && daysLeft > 1 -> FULL_WEEK_SINGULAR_DAY_PLURAL
    // The else branch also receives negative week counts and negative day counts when weeks are 1
    // or more.
    weeksLeft > 1 && daysLeft == 1 -> FULL_WEEK_PLURAL_DAY_SINGULAR
    else -> FULL_WEEK_PLURAL_DAY_PLURAL
  }

  /**
   * MESSAGE wraps the time phrase, and the remaining keys are the time phrases chosen by
   * resolveKeyByRemaningTime.
   */
  private companion object {
    const val MESSAGE = "loyaltyChallenge.hub.timeRemaining.message"
    const val ONLY_DAY_SINGULAR = "loyaltyChallenge.hub.timeRemaining.time.onlyDays.singular"
    const val ONLY_DAY_PLURAL = "loyaltyChallenge.hub.timeRemaining.time.onlyDays.plural"
    const val ONLY_WEEK_SINGULAR = "loyaltyChallenge.hub.timeRemaining.time.onlyWeeks.singular"
    const val ONLY_WEEK_PLURAL = "loyaltyChallenge.hub.timeRemaining.time.onlyWeeks.plural"
    const val FULL_WEEK_SINGULAR_DAY_SINGULAR =
      "loyaltyChallenge.hub.timeRemaining.time.full.weeksingular.daysingular"
    const val FULL_WEEK_SINGULAR_DAY_PLURAL =
      "loyaltyChallenge.hub.timeRemaining.time.full.weeksingular.dayplural"
    const val FULL_WEEK_PLURAL_DAY_PLURAL =
      "loyaltyChallenge.hub.timeRemaining.time.full.weekplural.dayplural"
    const val FULL_WEEK_PLURAL_DAY_SINGULAR =
      "loyaltyChallenge.hub.timeRemaining.time.full.weekplural.daysingular"
  }
}
