/*
 * Two customer care states, each carrying the lowercase string that getValue() returns.
 */
package com.zendemex.domain.customercare.model;

public enum CustomerCareStatus {
    Online("online"),
    Offline("offline");

    private final String value;

    CustomerCareStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
