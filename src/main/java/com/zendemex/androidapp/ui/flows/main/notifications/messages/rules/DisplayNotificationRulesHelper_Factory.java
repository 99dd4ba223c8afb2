/*
 * Assembles DisplayNotificationRulesHelper objects from five rule objects: after delivery, before
 * cut-off, between cut-off and delivery, multi-week discount voucher and rate recipe. Each rule
 * comes from its own Provider. Every one of these rule types also has a factory in this package,
 * and since a Dagger Factory is itself a Provider, such a factory can be passed in here. get
 * resolves all five and passes them to newInstance, which calls the helper's constructor.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.rules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayNotificationRulesHelper_Factory implements Factory<DisplayNotificationRulesHelper> {
    private final Provider<AfterDeliveryRule> afterDeliveryRuleProvider;

    private final Provider<BeforeCutOffRule> beforeCutOffRuleProvider;

    private final Provider<BetweenCutoffAndDeliveryRule> betweenCutoffAndDeliveryRuleProvider;

    private final Provider<MultiWeekDiscountVoucherRule> multiWeekDiscountVoucherRuleProvider;

    private final Provider<RateRecipeRule> rateRecipeRuleProvider;

    /**
     * Stores the five providers; none is called until get.
     */
    public DisplayNotificationRulesHelper_Factory(Provider<AfterDeliveryRule> afterDeliveryRuleProvider, Provider<BeforeCutOffRule> beforeCutOffRuleProvider, Provider<BetweenCutoffAndDeliveryRule> betweenCutoffAndDeliveryRuleProvider, Provider<MultiWeekDiscountVoucherRule> multiWeekDiscountVoucherRuleProvider, Provider<RateRecipeRule> rateRecipeRuleProvider) {
        this.afterDeliveryRuleProvider = afterDeliveryRuleProvider;
        this.beforeCutOffRuleProvider = beforeCutOffRuleProvider;
        this.betweenCutoffAndDeliveryRuleProvider = betweenCutoffAndDeliveryRuleProvider;
        this.multiWeekDiscountVoucherRuleProvider = multiWeekDiscountVoucherRuleProvider;
        this.rateRecipeRuleProvider = rateRecipeRuleProvider;
    }

    @Override
    public DisplayNotificationRulesHelper get() {
        // Resolution follows the constructor parameter order: after delivery, before cut-off,
        // between cut-off and delivery, voucher, then rate recipe. If any provider throws, no
        // helper is built.
        return newInstance(afterDeliveryRuleProvider.get(), beforeCutOffRuleProvider.get(), betweenCutoffAndDeliveryRuleProvider.get(), multiWeekDiscountVoucherRuleProvider.get(), rateRecipeRuleProvider.get());
    }

    public static DisplayNotificationRulesHelper_Factory create(Provider<AfterDeliveryRule> afterDeliveryRuleProvider, Provider<BeforeCutOffRule> beforeCutOffRuleProvider, Provider<BetweenCutoffAndDeliveryRule> betweenCutoffAndDeliveryRuleProvider, Provider<MultiWeekDiscountVoucherRule> multiWeekDiscountVoucherRuleProvider, Provider<RateRecipeRule> rateRecipeRuleProvider) {
        return new DisplayNotificationRulesHelper_Factory( afterDeliveryRuleProvider, beforeCutOffRuleProvider, betweenCutoffAndDeliveryRuleProvider, multiWeekDiscountVoucherRuleProvider, rateRecipeRuleProvider);
    }

    /**
     * Parameters are the concrete rule classes, so substituting another rule implementation means
     * changing this signature and the helper's constructor.
     */
    public static DisplayNotificationRulesHelper newInstance(AfterDeliveryRule afterDeliveryRule, BeforeCutOffRule beforeCutOffRule, BetweenCutoffAndDeliveryRule betweenCutoffAndDeliveryRule, MultiWeekDiscountVoucherRule multiWeekDiscountVoucherRule, RateRecipeRule rateRecipeRule) {
        return new DisplayNotificationRulesHelper( afterDeliveryRule, beforeCutOffRule, betweenCutoffAndDeliveryRule, multiWeekDiscountVoucherRule, rateRecipeRule);
    }
}
