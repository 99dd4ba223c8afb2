/*
 * Contract for handling a notification payload given as JSON text.
 */
package com.zendemex.salesforce.wrapper;

public interface SalesForceNotificationsParser {
    void parse(String json);
}
