/*
 * Declares lookups for strings, plurals, string arrays, entry names, resource ids and package
 * names, keyed by resource id or by name, against an optional caller object, plus methods that
 * store and expose a context. ResourceHelper implements it, preferring a stored context over the
 * caller's object.
 */
package com.sydalio.android;

import android.content.Context;

public interface ContextProvider {

    boolean hasContext();

    String getDefaultPackageName();

    // this method might fallback to the default package name
    String getPackageName(Context context);

    String getPackageNameFor(Object contextObject);

    String getStringByContext(Context context, int resId);

    String getStringById(Object contextObject, int resId);

    String getStringByName(Object contextObject, String key, int resId, Object... args);

    String getPluralString(Object contextObject, String key, int resId, int quantity, Object... args);

    String getQuantityStringById(Object contextObject, int resId, int quantity, Object... args);

    String[] getStringArrayByName(Object contextObject, String key, int resId);

    String[] getStringArrayById(Object contextObject, int resId);

    String getFormattedString(Object contextObject, int resId, Object... args);

    /**
     * In ResourceHelper, true overwrites the stored context and resources with the given ones,
     * while false only fills empty slots.
     */
    void setContext(Context context, boolean force);

    void initContext(Context context);

    Context getContext2();

    /**
     * ResourceHelper returns -1 here while no resources are stored.
     */
    int getResourceId(String key, String type, String packageName);

    String getResourceEntryName(Object context, int resId);

}
