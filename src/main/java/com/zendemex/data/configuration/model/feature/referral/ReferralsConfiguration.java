package com.zendemex.data.configuration.model.feature.referral;

/**
 * A configuration object a part of the FeatureConfiguration
 * containing the values which the Referral section relys on
 */
public final class ReferralsConfiguration {

    /**
     * Immutable; both values are fixed at construction and carry no unit or range check.
     */
    private final double creditConfigurationValue;
    private final double discountValue;

    public ReferralsConfiguration(final double creditConfigurationValue, final double discountValue) {
        this.creditConfigurationValue = creditConfigurationValue;
        this.discountValue = discountValue;
    }

    /**
     * @return the credit value that the user will get if any referralInfo is successful
     */
    public final double getCreditConfigurationValue() {
        return creditConfigurationValue;
    }

    /**
     * @return the discount value which the referralInfo code will give to the user that entered the code
     */
    public final double getDiscountValue() {
        return discountValue;
    }
}
