/*
 * Maps a display-rule value to the rule object that checks it and returns that rule's Observable
 * result, so callers get one stream per message.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.rules

import com.zendemex.androidapp.data.customeronboarding.model.DisplayRules
import io.reactivex.rxjava3.core.Observable

class DisplayNotificationRulesHelper(
    private val afterDeliveryRule: AfterDeliveryRule,
    private val beforeCutOffRule: BeforeCutOffRule,
    private val betweenCutoffAndDeliveryRule: BetweenCutoffAndDeliveryRule,
    private val multiWeekDiscountVoucherRule: MultiWeekDiscountVoucherRule,
    private val rateRecipeRule: RateRecipeRule
) {
    /**
     * A null value means the message has no display condition, so true is emitted without running
     * any rule.
     */
    fun getRule(rules: DisplayRules?): Observable<Boolean> {
        return rules?.let {
            // Values without a dedicated branch fall to NoneRule, whose apply supplies the result.
            when (it) {
                DisplayRules.AFTER_DELIVERY -> afterDeliveryRule
                DisplayRules.BEFORE_CUTOFF -> beforeCutOffRule
                DisplayRules.BETWEEN_CUTOFF_DELIVERY -> betweenCutoffAndDeliveryRule
                DisplayRules.MWD_VOUCHER_LAST_WEEK -> multiWeekDiscountVoucherRule
                DisplayRules.RATE_RECIPES -> rateRecipeRule
                else -> NoneRule
            }
        }?.apply() ?: Observable.just(true)
    }
}
