/*
 * Request body type for batched track event posts; it holds no fields.
 */
package com.zendemex.salesforce.analytics.data.model;

public final class BatchTrackEventsPost {
}
