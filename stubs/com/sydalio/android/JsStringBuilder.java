// Stands in for a missing piece of the Sydalio translation SDK, which the tree holds only in part
// (com.sydalio.android): the string-building helper that SydalioMeta.toString starts from.
package com.sydalio.android;

final class JsStringBuilder {

    private JsStringBuilder() {
    }

    static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
