/*
 * Tests whether a numeric attribute equals the stored number, giving null rather than false when
 * the attribute is not a valid number or the comparison throws.
 */
package com.optimizely.ab.config.audience.match;

import com.optimizely.ab.internal.AttributesUtil;

public class ExactNumberMatch extends AttributeMatch<Number> {

    Number value;

    protected ExactNumberMatch(Number value) {
        this.value = value;
    }

    @Override
    public Boolean eval(Object attributeValue) {
        try {
            if (AttributesUtil.isValidNumber(attributeValue)) {
                // Both sides are compared as doubles, so an Integer 5 and a Double 5.0 count as
                // equal.
                return value.doubleValue() == castToValueType(attributeValue, value).doubleValue();
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }
}
