/*
 * Holder of camelCase tag-manager keys for web events. GA_EVENT_NON_INTERACTION, EVENT and
 * GA_EVENT_TRIGGER match the values in GTMEventKey, while the category, action and label keys
 * differ in form.
 */
package com.zendemex.androidapp.platform.tracking.events;

public final class WebGTMEventKey {
    /**
     * Single instance, set in the static block.
     */
    public static final WebGTMEventKey INSTANCE;

    public static final String GA_EVENT_CATEGORY = "gaEventCategory";
    public static final String GA_EVENT_ACTION = "gaEventAction";
    public static final String GA_EVENT_LABEL = "gaEventLabel";
    public static final String GA_EVENT_NON_INTERACTION = "gaEventNonInteraction";
    public static final String EVENT = "event";
    public static final String GA_EVENT_TRIGGER = "gaEventTrigger";

    private WebGTMEventKey() {
    }

    static {
        WebGTMEventKey instance = new WebGTMEventKey();
        INSTANCE = instance;
    }
}
