/*
 * Builds a Match for an audience condition from its match type name and condition value, checking
 * that the value has the type that match needs. Each accepted pair is wrapped with its name in a
 * MatchType, whose getMatcher hands the Match to callers and whose toString returns the name. A
 * value of the wrong type raises UnexpectedValueTypeException, and an unrecognised name raises
 * UnknownMatchTypeException.
 */
package com.optimizely.ab.config.audience.match;

import com.optimizely.ab.internal.AttributesUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper class for a Match implementation. Use the getMatchType static method
 * to get the correct match implementation for the given match type name.
 */
public class MatchType {

    public static final Logger logger = LoggerFactory.getLogger(MatchType.class);

    private String matchType;
    private Match matcher;

    public static MatchType getMatchType(String matchTypeName, Object condition_value)
            throws UnexpectedValueTypeException, UnknownMatchTypeException {
        // A missing name is treated as legacy_custom_attribute, which accepts only a String
        // condition value.
        if (matchTypeName == null) {
            matchTypeName = "legacy_custom_attribute";
        }

        // A null name would make this String switch throw NullPointerException, which is why it is
        // replaced above.
        switch (matchTypeName) {
            case "exists":
                // Exists passes the condition value on with no type check at all.
                return new MatchType(matchTypeName, new ExistsMatch(condition_value));

            case "exact":
                // The exact matcher is chosen by the value's type, tested in this order: String, a
                // value passing isValidNumber, then Boolean.
                if (condition_value instanceof String) {
                    return new MatchType(matchTypeName, new ExactMatch<String>((String) condition_value));
                } else if (AttributesUtil.isValidNumber(condition_value)) {
                    return new MatchType(matchTypeName, new ExactNumberMatch((Number)condition_value));
                } else if (condition_value instanceof Boolean) {
                    return new MatchType(matchTypeName, new ExactMatch<Boolean>((Boolean)condition_value));
                } else {
                    // Any other value type ends here with an exception instead of a matcher.
                    throw new UnexpectedValueTypeException();
                }


            case "substring":
                if (condition_value instanceof String) {
                    return new MatchType(matchTypeName, new SubstringMatch((String) condition_value));
                }
                throw new UnexpectedValueTypeException();

            case "gt":
                // gt and lt accept only values that pass isValidNumber; anything else throws.
                if (AttributesUtil.isValidNumber(condition_value)) {
                    return new MatchType(matchTypeName, new GTMatch((Number) condition_value));
                }
                throw new UnexpectedValueTypeException();

            case "lt":
                if (AttributesUtil.isValidNumber(condition_value)) {
                    return new MatchType(matchTypeName, new LTMatch((Number) condition_value));
                }
                throw new UnexpectedValueTypeException();

            case "legacy_custom_attribute":
                if (condition_value instanceof String) {
                    return new MatchType(
                            matchTypeName,
                            new DefaultMatchForLegacyAttributes<>((String) condition_value));
                }
                throw new UnexpectedValueTypeException();

            default:
                // Any other name, such as a misspelled one, throws rather than falling back to a
                // default matcher.
                throw new UnknownMatchTypeException();
        }
    }


    /**
     * Private, so instances come only from getMatchType after the condition value has been
     * checked.
     */
    private MatchType(String matchType, Match matcher) {
        this.matchType = matchType;
        this.matcher = matcher;
    }

    public Match getMatcher() { return matcher; }

    @Override
    public String toString() {
        return matchType;
    }


}
