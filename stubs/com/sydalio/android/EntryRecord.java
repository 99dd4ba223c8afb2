// Stands in for a missing piece of the Sydalio translation SDK, which the tree holds only in part
// (com.sydalio.android): one stored translation entry, written from the stores that build it
// (SqliteEntryStore, SqliteEntryStore2) and StringResolver, which reads it.
package com.sydalio.android;

public class EntryRecord {
    public final String key;
    public final String value;
    /** The draft text, which in draft mode overrides the value. */
    public final String overrideValue;
    /** The value with its placeholders converted. */
    public final String alternativeValue;
    /** The draft with its placeholders converted. */
    public final String preferredValue;

    public EntryRecord(String key, String value, String converted) {
        this(key, value, null, converted, null);
    }

    public EntryRecord(String key, String value, String draft, String converted, String draftConverted) {
        this.key = key;
        this.value = value;
        this.overrideValue = draft;
        this.alternativeValue = converted;
        this.preferredValue = draftConverted;
    }

    @Override
    public String toString() {
        return "EntryRecord: " + key + " = " + value;
    }
}
