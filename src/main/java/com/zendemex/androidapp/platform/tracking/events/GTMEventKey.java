/*
 * Holder of string keys for tag-manager event parameters, covering event labels, feature flags,
 * campaign and UTM fields, surcharge data and the advertising ID. The keys are plain compile-time
 * constants, and INSTANCE is set once in the static block.
 */
package com.zendemex.androidapp.platform.tracking.events;

public final class GTMEventKey {
    public static final GTMEventKey INSTANCE;

    /**
     * These four values use snake_case, unlike the camelCase gaEvent keys in WebGTMEventKey.
     */
    public static final String GA_EVENT_CATEGORY = "event_category";
    public static final String GA_EVENT_ACTION = "event_action";
    public static final String GA_EVENT_LABEL = "event_label";
    public static final String GA_EVENT_VALUE = "event_value";
    /**
     * EVENT_NON_INTERACTION below holds this same string, so either constant refers to the same
     * key.
     */
    public static final String GA_EVENT_NON_INTERACTION = "gaEventNonInteraction";
    public static final String WITH_MULTIPLE_UP = "withMultipleUp";
    public static final String WITH_MODULARITY = "withRecipeVariationModularity";
    public static final String WITH_SEAMLESS = "withSeamless";
    public static final String DEEPLINK = "deeplink";
    public static final String ADVERTISING_ID = "advertising_id";
    public static final String HF_WEEK = "hfWeek";
    public static final String UTM_PARAM_EVENT = "utmParamEvent";
    public static final String CAMPAIGN = "campaign";
    public static final String UTM_SOURCE = "utm_source";
    public static final String UTM_MEDIUM = "utm_medium";
    public static final String UTM_CAMPAIGN = "utm_campaign";
    public static final String UTM_CONTENT = "utm_content";
    public static final String WITH_SURCHARGE = "withSurcharge";
    public static final String SURCHARGE_COUNT = "surchargeCount";
    public static final String EVENT_NON_INTERACTION = "gaEventNonInteraction";

    /**
     * EVENT and GA_EVENT_TRIGGER hold the same strings as the constants of the same name in
     * WebGTMEventKey.
     */
    public static final String OPEN = "open";
    public static final String EVENT = "event";
    public static final String GA_EVENT_TRIGGER = "gaEventTrigger";

    private GTMEventKey() {
    }

    static {
        GTMEventKey instance = new GTMEventKey();
        INSTANCE = instance;
    }
}
