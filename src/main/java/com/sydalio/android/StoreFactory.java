/*
 * Picks the EntryStore for a path: SqliteEntryStore when flag is true, otherwise
 * SqliteEntryStore2.
 */
package com.sydalio.android;

public class StoreFactory {

    public EntryStore createStore(String path, boolean flag) {

        if (flag) {
            return new SqliteEntryStore(path);
        } else {
            return new SqliteEntryStore2(path);
        }
    }
}
