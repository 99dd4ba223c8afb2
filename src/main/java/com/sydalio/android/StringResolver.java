/*
 * Resolves strings, plural strings and string arrays for keys or resource ids, first from a
 * translation database and then from the app's own resources through the lookup object. The public
 * getters check their key or id and delegate to resolveStringWithFallback, resolveQuantityString
 * or resolveStringArray. Those methods walk the device's language list and call resolveStringValue
 * for each language. They then fall back to resources, to the passed default value or to the key
 * itself. The database path is taken only when database is non-null, isDebug() holds and
 * deviceUtil is non-null; otherwise lookups go straight to resources. The shared keepOriginal,
 * preferAlternate and forceDefault flags change what every resolve method returns.
 */
package com.sydalio.android;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StringResolver {

    /**
     * Null when built with the single-argument constructor, which sends string, plural and array
     * lookups to their resource-only branches.
     */
    public final ProjectConfig database;
    public final ContextProvider resourceLookup;
    public final ALDeviceUtil deviceUtil;
    /**
     * When set, lookups return keys instead of values: the key itself, key[form] for plurals, and
     * key[0], key[1] and so on for arrays.
     */
    public boolean keepOriginal = false;
    /**
     * Switches resolveStringValue from getTranslation to lookupTranslation, which exposes an
     * entry's override, preferred and alternative values.
     */
    public boolean preferAlternate = false;
    /**
     * Set only through the constructor and read only when preferAlternate is set; it lets
     * preferredValue, then overrideValue, then alternativeValue win over the plain value.
     */
    public boolean forceDefault = false;

    public StringResolver(ContextProvider resourceLookup, ALDeviceUtil deviceUtil, ProjectConfig properties, boolean keepOriginal,
            boolean preferAlternate, boolean forceDefault) {
        this.resourceLookup = resourceLookup;
        this.deviceUtil = deviceUtil;
        this.database = properties;
        this.keepOriginal = keepOriginal;
        this.preferAlternate = preferAlternate;
        this.forceDefault = forceDefault;
    }

    /**
     * Leaves database and deviceUtil null and all flags false, so the resolve methods that have
     * fallbacks take their resource-only branches.
     */
    public StringResolver(ContextProvider resourceLookup) {
        this.resourceLookup = resourceLookup;
        this.database = null;
        this.deviceUtil = null;
    }

    /**
     * The key is passed as null, so resolveStringWithFallback derives it from the id's entry name.
     * Force is true, so an unresolved id yields its key rather than null.
     */
    public String getStringById(Object caller, int id, String defaultValue, Object... args) {
        if (id <= 0) {
            Logger.error("Error 188 - getString was called with an invalid id: %d", id);
            // A non-positive id cannot name a resource, so the default value is returned without
            // consulting translations or resources.
            return defaultValue;
        }

        return resolveStringWithFallback(caller, null, defaultValue, id, true, args);
    }

    /**
     * Takes a key, not an id; View.NO_ID (-1) tells resolveQuantityString that no resource id is
     * known.
     */
    public String getQuantityStringForId(Object caller, String key, String defaultValue, int plural, Object... args) {
        if (key == null) {
            Logger.error("Error 192 - getQuantityString was called with a null key: %s", defaultValue);
            return null;
        }
        if (key.isEmpty()) {
            Logger.error("Error 192a - getQuantityString was called with an empty key: %s", defaultValue);
            return null;
        }
        return resolveQuantityString(caller, key, defaultValue, View.NO_ID, plural, true, args);
    }

    public String getStringForObject(Object caller, String key, String defaultValue, Object... args) {
        if (key == null) {
            Logger.error("Error 190 - getString was called with a null key: %s", defaultValue);
            return null;
        }
        if (key.isEmpty()) {
            Logger.error("Error 190a - getString was called with an empty key: %s", defaultValue);
            return null;
        }
        return resolveStringWithFallback(caller, key, defaultValue, View.NO_ID, true, args);
    }

    /**
     * Passes no default and sets force to false, so a key that resolves nowhere gives null rather
     * than the key itself.
     */
    public String getString(String key, Object... args) {
        if (key == null) {
            Logger.error("Error 195 - getString was called with a null key");
            return null;
        }
        if (key.isEmpty()) {
            Logger.error("Error 195a - getString was called with an empty key");
            return null;
        }
        return resolveStringWithFallback(null, key, null, View.NO_ID, false, args);
    }

    public String getQuantityStringByKey(String key, int plural, Object... args) {
        if (key == null) {
            Logger.error("Error 196 - getQuantityString was called with a null key: %s");
            return null;
        }
        if (key.isEmpty()) {
            Logger.error("Error 196 - getQuantityString was called with an empty key: %s");
            return null;
        }

        // As in getString, no default and no forcing, so an unresolved plural can come back null.
        return resolveQuantityString(null, key, null, View.NO_ID, plural, false, args);
    }

    public String[] getStringArray(String key) {
        if (key == null) {
            Logger.error("Error 197 - getStringArray was called with a null key.");
            return null;
        }
        if (key.isEmpty()) {
            Logger.error("Error 197a - getStringArray was called with an empty key.");
            return null;
        }

        // Only the key is known here, so resolveStringArray searches by name.
        return resolveStringArray(null, key, View.NO_ID);
    }

    /**
     * Checks only the database's base language, through hasTranslationIn.
     */
    public boolean hasTranslation(Object caller, String key) {
        if (database == null || !database.isDebug()) {
            return false;
        }

        String base = database.getBaseLanguage();
        return hasTranslationIn(caller, key, base);
    }

    /**
     * allowForceDefault false stops keepOriginal from making every key look translated. An empty
     * translation still counts, unlike in hasNonEmptyTranslation.
     */
    public boolean hasTranslationIn(Object caller, String key, String language) {
        return database != null && database.isDebug() && database.hasLanguage(language) &&
                resolveStringValue(caller, key, View.NO_ID, language, false) != null;
    }

    public boolean hasNonEmptyTranslation(Object caller, String key, String language) {
        boolean result = false;

        if (database != null && database.isDebug() && database.hasLanguage(language)) {
            String translation = resolveStringValue(caller, key, View.NO_ID, language, false);
            result = translation != null && !translation.isEmpty();
        }

        return result;
    }

    /**
     * Maps language to key to original value and returns a new map of the same shape. For each key
     * it holds the database translation, or else the original value; keys with neither are
     * dropped. Without a debug database the input map itself is returned.
     */
    public HashMap<String, HashMap<String, String>> resolveTranslationMap(
            HashMap<String, HashMap<String, String>> connectMap, boolean storeMissing) {
        if (database == null || !database.isDebug()) {
            Logger.warning("Warning 25 - Sydalio's database is not initialised. Returning original map.");
            return connectMap;
        }

        HashMap<String, HashMap<String, String>> updatedMap = new HashMap<String, HashMap<String, String>>();

        for (Map.Entry<String, HashMap<String, String>> entry : connectMap.entrySet()) {
            HashMap<String, String> translationInLanguage = new HashMap<String, String>();

            final String language = entry.getKey();
            final HashMap<String, String> keyValueTranslations = entry.getValue();
            for (Map.Entry<String, String> keyValue : keyValueTranslations.entrySet()) {
                String key = keyValue.getKey();
                String originValue = keyValue.getValue();
                // resolveString honours keepOriginal, so with that flag set each key resolves to
                // itself.
                String resolvedValue = resolveString(null, key, View.NO_ID, language);
                boolean storedMissing = false;
                // A missing translation that has an original becomes an empty string, so that
                // useOrigin picks the original. Example: key absent and original 'Save' gives
                // resolved '' and final 'Save'.
                if (resolvedValue == null && originValue != null){
                    if (storeMissing){
                        ALInternal.getInstance().storeMissingEntry(language , key, originValue, deviceUtil.isDebuggerAttached());
                        storedMissing = true;
                    }
                    resolvedValue = "";
                }

                // Also covers an empty database translation, which likewise falls back to the
                // original and, with storeMissing set, is reported as missing below.
                boolean useOrigin = (resolvedValue == null || resolvedValue.length() == 0) && originValue != null && originValue.length() != 0;
                String finalValue = useOrigin
                        ? originValue
                        : resolvedValue;

                // A key already stored as missing above is not stored again here, although the
                // empty string set above also triggers useOrigin.
                if (useOrigin && storeMissing && !storedMissing) {
                    ALInternal.getInstance().storeMissingEntry(language , key, originValue, deviceUtil.isDebuggerAttached());
                }

                // Keys whose final value is null or empty are left out of the language's map.
                if (finalValue != null && !finalValue.isEmpty()) {
                    translationInLanguage.put(key, finalValue);
                }
            }

            // Every language of the input gets an entry, even when its inner map ends up empty.
            updatedMap.put(entry.getKey(), translationInLanguage);
        }

        return updatedMap;
    }

    public void setKeepOriginal(boolean keepOriginal) {
        this.keepOriginal = keepOriginal;
    }

    public boolean getKeepOriginal() {
        return keepOriginal;
    }

    public void setPreferAlternate(boolean preferAlternate) {
        this.preferAlternate = preferAlternate;
    }

    public boolean getPreferAlternate() {
        return preferAlternate;
    }

    public boolean getForceDefault(){
        return forceDefault;
    }

    /**
     * Maps each plural rule to the name placed inside plural keys of the form key[name].
     */
    public HashMap<Sydalio.PluralRule, String> getPluralForms(){
        return PluralRules.getRuleNames();
    }
    /**
     * Shorthand for resolveStringValue with allowForceDefault true, so keepOriginal makes it
     * return the key.
     */
    public final String resolveString(Object caller, String key, int id, String language) {
        return resolveStringValue(caller, key, id, language, true);
    }

    /**
     * Returns the translation of key in language, or null when none exists. The asserts require a
     * non-null database that reports isDebug(). The caller and id parameters are not read here.
     */
    public final String resolveStringValue(Object caller, String key, int id, String language, boolean allowForceDefault) {
        if (keepOriginal && allowForceDefault) {
            return key;
        }
        assert database != null;
        assert database.isDebug();

        //server json translation
        String result = null;

        if (getPreferAlternate()){

            EntryRecord entry = database.lookupTranslation(key, language);

            // No entry gives null, the same as a missing translation.
            if (entry != null){

                // Under forceDefault the first non-empty value among preferredValue, overrideValue
                // and alternativeValue wins; otherwise only a non-empty overrideValue can replace
                // the plain value.
                if (getForceDefault()){

                    if (entry.preferredValue != null && entry.preferredValue.length() > 0){
                        return entry.preferredValue;
                    }

                    if (entry.overrideValue != null && entry.overrideValue.length() > 0){
                        return entry.overrideValue;
                    }

                    if (entry.alternativeValue != null && entry.alternativeValue.length() > 0){
                        return entry.alternativeValue;
                    }
                } else {
                    if (entry.overrideValue != null && entry.overrideValue.length() > 0){
                        return entry.overrideValue;
                    }
                }

                // Reached when no special field applied; the plain value may itself be empty or
                // null.
                result = entry.value;
            }
        } else {
            result = database.getTranslation(key, language);
        }

        return result;
    }

    /**
     * Builds a plural key key[form] from the device's plural rule for the count and resolves it
     * through resolveStringWithFallback. It retries the bare key when the plural key yields null
     * or comes back unchanged. Example: key 'items' whose form name is 'one' gives 'items[one]';
     * if that is unknown, 'items' is resolved instead.
     */
    public final String resolveQuantityString(Object caller, String key, String defaultValue, int id, int plural, boolean force, Object... args) {

        String result = null;
        //resolve from server translation
        if (database != null && database.isDebug() && deviceUtil != null) {
            // Without a key, the id's resource entry name becomes the key; if even that fails, the
            // untranslated resource plural is returned.
            if (key == null) {
                key = resourceLookup.getResourceEntryName(caller, id);
                if (key == null) {
                    Logger.error("Error 178a - getQuantityString could not resolve key: %d", id);
                    return resourceLookup.getQuantityStringById(caller, id, plural, args);
                }
            }

            Sydalio.PluralRule pluralForm = PluralRules.ruleFor(deviceUtil, plural);
            String pluralKey = key + "[" + getPluralForms().get(pluralForm) + "]";

            // keepOriginal shows the plural key, not the bare key.
            if (getKeepOriginal())
                return pluralKey;

            result = resolveStringWithFallback(caller, pluralKey, defaultValue, View.NO_ID, force, args);

            // With force set, an unresolved plural key comes back as itself, so equality with
            // pluralKey also marks a miss.
            if (result == null || result.equals(pluralKey)) {
                result = resolveStringWithFallback(caller, key, defaultValue, View.NO_ID, force, args);
            }

        } else {
            Logger.error("Error 178 - can't get quantity string from sydalio, did you run Sydalio.init()?");
            // Non-negative ids go straight to the resource plural; only negative ids such as
            // View.NO_ID are looked up by key name.
            if (id >= 0) {
                return resourceLookup.getQuantityStringById(caller, id, plural, args);
            }
            result = resourceLookup.getPluralString(caller, key, id, plural, args);
            if (result == null && force)
                result = key;
        }

        return result;
    }

    /**
     * Reads an array from the database as indexed keys key[0], key[1] and so on, one language at a
     * time. It takes the first language whose items are not all empty and otherwise falls back to
     * the app's array resource.
     */
    public final String[] resolveStringArray(Object caller, String key, int id) {
        String[] result = null;

        // first resolve translated string array from server
        if (database != null && database.isDebug() && deviceUtil != null) {
            if (key == null) {
                key = resourceLookup.getResourceEntryName(caller, id);
                if (key == null) {
                    Logger.error("Error 179a - getStringArray could not resolve key: %d", id);
                    return resourceLookup.getStringArrayById(caller, id);
                }
            }

            ArrayList<String> list = new ArrayList<String>();

            for (String language : deviceUtil.getLanguages(database)) {
                int pos = 0;
                String item = null;
                // Items are read until the first index without a translation, so a gap ends the
                // array: key[0] and key[1] present with key[2] missing gives two items.
                do {
                    item = resolveStringValue(caller, key + "[" + (pos++) + "]", View.NO_ID, language, false);
                    // maybe this is a @string/ entry
                    if (item != null && item.startsWith("@string/")){
                        item = getStringForObject(null, item.substring(8), null);
                    }
                    if (item != null){
                        list.add(item);
                    }
                } while (item != null);

                if (list.size() != 0) {
                    boolean empty = true;
                    for (String translation : list) {
                        if (!translation.isEmpty()) {
                            empty = false;
                            break;
                        }
                    }

                    // An array of only empty strings counts as missing, and the next language is
                    // tried.
                    if (!empty) {
                        result = list.toArray(new String[list.size()]);
                        break;
                    }
                }

                // Cleared so that items of a rejected language never mix into the next one.
                list.clear();
            }

            // fall back to the app's own string array resource
            if (result == null) {
                // resolve the id by name when none was passed
                if (id <= 0) {
                    // An id of zero or less is looked up from the key as an array resource in the
                    // caller's package.
                    id = resourceLookup.getResourceId(key, "array", this.resourceLookup.getPackageNameFor(caller));
                }

                if (id > 0) {
                    result = resourceLookup.getStringArrayById(caller, id);
                }

                if (result == null) {
                    Logger.error("Error 186 - Error Could not find array for '" + key + "'!");
                    return null;
                }
            }

            // Each item is replaced by its indexed key, keeping the length of whichever source
            // supplied the array.
            if (getKeepOriginal() && result != null) {
                String[] originals = new String[result.length];
                for (int i = 0, l = result.length; i < l; i++) {
                    originals[i] = key + "[" + (i) + "]";
                }

                return originals;
            }

            return result;

        } else {
            // without a context the SDK was not initialised
            if (!resourceLookup.hasContext()) {
                Logger.error("Error 179 - can't get string array from sydalio, did you run Sydalio.init()?");
            }

            if (id < 0) { // negative ids are resolved by name
                result = resourceLookup.getStringArrayByName(caller, key, id);
                if (result == null) {
                    Logger.error("Error 186b - Error Could not find array for '" + key + "'!");
                    return null;
                }
            } else {
                // Ids of zero or more go straight to the resource array lookup.
                result = resourceLookup.getStringArrayById(caller, id);
            }
        }
        return result;
    }

    /**
     * @param key          resource entry name
     * @param force        whether the key is returned instead of null when no value is found
     */
    public final String resolveStringWithFallback(Object caller, String key, String defaultValue, int id, boolean force, Object... args) {
        // Source order: keepOriginal returns the key. Otherwise, with a debug database and
        // deviceUtil, each device language is tried, then the string resource for the id or key
        // name, then defaultValue, then the key or null depending on force; @string/ references
        // are followed and args are applied last.
        String result = null;

        if (getKeepOriginal()) {
            if (key != null) {
                return key;
            } else {
                // With only an id, the id's entry name stands in for the key; if there is none,
                // the formatted resource string is returned.
                key = resourceLookup.getResourceEntryName(caller, id);
                if (key != null) {
                    return key;
                } else {
                    Logger.error("Error 193c - getString could not resolve id: %d", id);
                    return resourceLookup.getFormattedString(caller, id, args);
                }
            }
        }

        if (database != null && database.isDebug() && deviceUtil != null) {
            if (key == null) {
                key = resourceLookup.getResourceEntryName(caller, id);
            }
            if (key == null) {
                Logger.error("Error 193 - getString could not resolve id: %d", id);
                return resourceLookup.getFormattedString(caller, id, args);
            }

            // ensure this is non-null
            if (defaultValue == null) {
                defaultValue = "";
            }

            boolean isDefault = false;
            boolean isDefaultFallback = false;

            // Languages are tried in deviceUtil's order. An empty translation is kept but the
            // search goes on, so '' in the first language and 'Hallo' in the second gives 'Hallo'.
            for (String language : deviceUtil.getLanguages(database)) {
                String value = resolveString(caller, key, id, language);
                if (value != null) {
                    result = value;
                }
                if (result != null && !result.isEmpty()) {
                    break;
                }
            }

            // no translation was found at all, not even an empty one
            boolean isMissing = result == null;

            if (result == null || result.isEmpty()){
                isDefaultFallback = true;
            }

            if (isDefaultFallback) {
                if (id <= 0) {
                    // An id of zero or less is looked up from the key as a string resource in the
                    // caller's package.
                    id = resourceLookup.getResourceId(key, "string", this.resourceLookup.getPackageNameFor(caller));
                }

                if (id > 0) {
                    // isDefault marks that a resource id was found, even when its string is empty,
                    // which later keeps an empty result from turning into the key.
                    isDefault = true;
                    result = resourceLookup.getStringById(caller, id);
                }

                if (result == null || result.isEmpty()) {
                    // fall back to the passed default value
                    result = defaultValue;
                }

                // report the key as missing when only the default value is left
                if (isMissing && !defaultValue.isEmpty() && defaultValue.equals(result)) {
                    ALInternal.getInstance().storeMissingEntry( database.getBaseLanguage( ), key, defaultValue, deviceUtil.isDebuggerAttached( ) );
                }
            }

            // an empty result without a resolved resource id becomes the key, or null when not forced
            if (result.isEmpty() && !isDefault) {
                if (force) {
                    result = key;
                } else {
                    result = null;
                }
            }
            // @string/name is resolved again under name with no default. If that returns name
            // itself, the reference text is kept unchanged.
            if (result != null && result.startsWith("@string/")){
                // we have to resolve a string from reference
                String internalKey = result.substring(8);
                // make sure that string id is not key id
                if (!internalKey.equals(key)) {
                    // try to resolve
                    String internalString = getStringForObject(caller, internalKey, null);
                    if (!internalKey.equals(internalString)){
                        result = internalString;
                    }
                    // else nothing to do, we already have the key
                } else {
                    // Resolving a reference to its own key through getStringForObject would repeat
                    // without end, so it is read from resources by name without format arguments.
                    result = resourceLookup.getStringByName(caller, key, id, new Object[]{});
                }
            }

            // Arguments are applied only to a non-null result and only when at least one is given;
            // the key is passed for error messages.
            return result != null && args != null && args.length > 0 ? formatTranslation(key, result, args) : result;
        } else {
            // without a context the SDK was not initialised
            if (!resourceLookup.hasContext()) {
                Logger.error("Error 194 - can't get string from sydalio, did you run Sydalio.init()?");
            }

            if (id < 0) { // negative ids are resolved by name
                result = resourceLookup.getStringByName(caller, key, id, args);
                if (result == null) {
                    // An empty default counts as none, so force then decides between the key and
                    // null.
                    if (defaultValue != null && !defaultValue.isEmpty()) {
                        result = defaultValue;
                    } else if (force) {
                        result = key;
                    }
                }
                return result;
            }
        }

        // Non-negative ids, zero included, come from the formatted resource string.
        return resourceLookup.getFormattedString(caller, id, args);
    }

    /**
     * Formats translation with args in the locale of the context's resources. A single non-empty
     * Map argument instead fills %{name} placeholders and skips String.format. When formatting
     * fails, the error is rethrown with debug enabled; otherwise the unformatted translation is
     * returned.
     */
    public final String formatTranslation( String key, String translation, Object... args) {
        assert deviceUtil != null;

        Context context = resourceLookup.getContext2();

        // we can't resolve non existing context
        assert context != null;
        // we can't do formatting on an empty argument array
        assert args != null;
        assert args.length > 0;

        boolean shouldFormat = true;
        // check for deprecated named attributes (non android)

        if (args.length == 1) {
            Object arg = args[0];
            if (arg != null && arg instanceof Map) {
                Logger.warning("Warning 23 - The usage of named arguments are deprecated. Please use the normal android formatting or look at our documentation for placeholder conversion if you want to align placeholders on Android and iOS.");
                Map<String, String> map = (Map<String, String>)arg;
                // An empty map falls through to String.format, with the map as its only argument.
                if (map.size() > 0) {
                    // Example: '%{count} items' with count mapped to '3' gives '3 items'.
                    translation = replacePlaceholders(translation, map);
                    shouldFormat = false;
                }
            }
        }

        if (shouldFormat) {
            try {
                // The locale comes from the context's resources, not the default locale, so %.1f
                // uses that locale's decimal separator.
                translation = String.format(deviceUtil.getLocaleFromResources(context.getResources()), translation, args);
            } catch (Exception e) {
                Logger.error("Error 160 - Error formatting string. Key: '%s', Translation: '%s', Message: '%s'", key, translation, e.getLocalizedMessage(), e);

                // Make sure that this is found if the user doesn't look into the log
                // This will only break the app execution in debug mode!
                if ( deviceUtil.isDebugEnabled()) {
                    Logger.error("Error 160 - This exception is only thrown in Debug Mode to make sure it gets discovered and fixed. In case it happens in Release Builds the app will not crash but show an unformatted string.");
                    throw e;
                }
            }
        }
        return translation;
    }

    // replaces %{name} placeholders with the values of the map
    public final String replacePlaceholders(String translation, Map<String, String> map) {
        // Placeholders are replaced literally, one entry at a time in the map's iteration order,
        // so a value containing %{other} may be replaced again by a later entry.
        for (Map.Entry<String, String> replacement : map.entrySet()) {
            translation = translation.replace("%{" + replacement.getKey() + "}", replacement.getValue());
        }
        return translation;
    }
}
