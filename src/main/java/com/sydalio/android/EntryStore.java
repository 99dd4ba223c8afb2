/*
 * Contract for a text store keyed by string, with versioned named groups, transactional writes,
 * bulk placeholder conversion and an open/closed state; lookups may throw DatabaseException.
 */
package com.sydalio.android;

public interface EntryStore {

    public String getValue(String aKey) throws DatabaseException;

    public void updateGroup(String aName, int aVersion);

    public void putEntry(String aKey, String aValue, String allowPlaceholders, String convertKey, String findAndReplace);

    public EntryRecord getEntry(String aKey) throws DatabaseException;

    public int getGroupVersion(String aName) throws DatabaseException;

    public void close();

    public boolean isOpen();

    public void commitTransaction();

    public boolean convertAllPlaceholders();

    public void beginTransaction();

}
