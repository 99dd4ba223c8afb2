/*
 * Collects build-time metadata from the app's assets and answers lookups on it. load lists the
 * root asset folder and calls parseMetaFile for each name ending in sydalio_meta.xml.
 * parseMetaFile streams the XML with a pull parser and adds allow strings, name/version modules,
 * menu, preference and navigation models, and per-language reference maps into the shared fields.
 * Results from all files accumulate and nothing is cleared, so a second load appends to the lists
 * again. findMenuInLayout and getReferenceString then read the collected data.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Build-time metadata read from every asset whose name ends in sydalio_meta.xml.
 */
public class SydalioMeta {

    /**
     * Language to (reference key to value); getReferenceString looks up the default language under
     * the key "baselanguage".
     */
    public final Map<String, Map<String, String>> referenceStrings = new HashMap<String, Map<String, String>>();
    /**
     * Filled by parseAllowStrings; the set drops duplicates across files.
     */
    public final Set<String> allowStrings = new HashSet<String>();
    public final Set<ProjectModule> modules = new HashSet<ProjectModule>();
    public final ArrayList<MenuModel> menus = new ArrayList<MenuModel>();
    public final ArrayList<PreferenceModel> preferences = new ArrayList<PreferenceModel>();
    public final ArrayList<NavigationModel> navigations = new ArrayList<NavigationModel>();
    public String packageName;
    /**
     * Set as soon as a matching asset name is seen, even if parsing that file then fails.
     */
    public boolean metaFound = false;

    /**
     * These are compile-time constants, which is what lets parseMetaFile use them as switch case
     * labels.
     */
    public final String referencesTag = "ReferenceStrings";
    public final String referenceTag = "ReferenceString";
    public final String allowStringsTag = "AllowStrings";
    public final String pluginVersionTag = "PluginVersion";
    public final String packageNameTag = "PackageName";
    public final String menuTag = "Menu";
    public final String preferenceTag = "Preference";
    public final String navigationTag = "Navigation";

    @Override
    public String toString() {
        return JsStringBuilder.start("SydalioMeta : allowStrings: ").append(allowStrings.size())
                .append("; modules : ").append(modules.size())
                .append(" package name : ").append(packageName)
                .append("; referenced strings: (languages: ").append(referenceStrings.keySet().size())
                .append("; references: ").append(countReferences()).append(")")
                .toString();
    }

    /**
     * Sums the key counts of every language map; for example, en with 3 keys and de with 2 gives
     * 5.
     */
    public final int countReferences() {
        int count = 0;
        for (Map.Entry<String, Map<String, String>> entry : referenceStrings.entrySet()) {
            count += entry.getValue().size();
        }
        return count;
    }


    /**
     * Passing a null layout skips the layout pass, so Warning 32 is always logged before the
     * id-only search.
     */
    public MenuModel findMenu(String id) {
        return findMenuInLayout(null, id);
    }

    /**
     * Tries a menu matching both layout and id first; failing that, it logs and returns the first
     * menu in list order with that id, or null. menuTitleId must be non-null whenever menus is not
     * empty.
     */
    public MenuModel findMenuInLayout(String layoutName, String menuTitleId) {
        if(layoutName != null) {
            for(MenuModel menuModel : menus) {
                if(layoutName.equals(menuModel.getLayoutName()) && menuTitleId.equals(menuModel.getMenuId())) {
                    return menuModel;
                }
            }
        }

        AppLog.warn("Warning 32 - MenuModel not found for id: " + menuTitleId + " in layout: " + layoutName + " - searching through all menu files. " +
                "Please contact Sydalio support.");
        for (MenuModel menuModel : menus) {
            if (menuTitleId.equals(menuModel.getMenuId())) {
                return menuModel;
            }
        }

        return null;
    }

    /**
     * Example: language "en" with default "en" reads referenceStrings["baselanguage"], while "de"
     * reads referenceStrings["de"]. Returns null when the language or key is absent; language must
     * be non-null.
     */
    public String getReferenceString(String language, String referenceKey,
                                     String defaultLanguage) {
        if (language.equals(defaultLanguage))
            language = "baselanguage";
        String referenceString = null;
        Map<String, String> languageRef = referenceStrings.get(language);
        if (languageRef != null) {
            referenceString = languageRef.get(referenceKey);
        }
        return referenceString;
    }

    public void load(Context context) {
        try {
            // Only root-level asset names are scanned, and matching is by suffix, so a name with
            // any prefix before sydalio_meta.xml also counts.
            String[] fileNames = context.getAssets().list("");
            if (fileNames == null) {
                if (!ALDeviceUtil.isFlutterPluginInUse() && !ALDeviceUtil.isReactNativeInUse()) {
                    AppLog.error("Error 300 - No sydalio_meta.xml found. Are you using the Sydalio Plugin?");
                } else {
                    AppLog.warn("Error 300 - No sydalio_meta.xml found. If your app is vanilla react native or flutter you can ignore this message else you need to use the Sydalio Plugin.");
                }
                // Returning here also skips the missing-data warnings below.
                return;
            }

            for (String fileName : fileNames) {
                if (fileName.endsWith("sydalio_meta.xml")) {
                    // Only the file named exactly sydalio_meta.xml supplies the package name;
                    // others add strings, modules and menus.
                    boolean isOriginalMeta = fileName.equals("sydalio_meta.xml");
                    this.metaFound = true;
                    AppLog.debug("sydalio_meta found : " + fileName);
                    parseMetaFile(context, fileName, isOriginalMeta);
                }
            }
        } catch (Exception e) {
            // An exception from any file ends the loop: later meta files are skipped, data already
            // parsed stays, and the checks below still run.
            AppLog.error("Error 301 - Parsing of sydalio_meta.xml failed. Please clean and build your project again.");
        }

        if (allowStrings.size() <= 0) {
            AppLog.warn("%s not found! Is the sydalio plugin running correctly?", "allow strings");
        }

        if (modules.size() <= 0) {
            AppLog.warn("%s not found! Is the sydalio plugin running correctly?", "plugin versions");
        }

        // packageName stays null unless a file named exactly sydalio_meta.xml supplied a
        // PackageName text.
        if (packageName == null) {
            AppLog.warn("%s not found! Is the sydalio plugin running correctly?", "package name");
        }
    }

    /**
     * parseMetaData gates only the PackageName text; every other tag is collected from every file.
     * Parser, IO and runtime errors from the helpers propagate to the caller.
     */
    public final void parseMetaFile(Context context, String fileName, boolean parseMetaData)
            throws IOException, XmlPullParserException {
        AssetManager assetManager = context.getAssets();

        InputStream stuff = null;
        int event;
        try {
            stuff = assetManager.open(fileName);

            XmlPullParser xmlParser = Xml.newPullParser();
            // A null encoding lets the parser detect it from the stream.
            xmlParser.setInput(stuff, null);
            event = xmlParser.getEventType();
            Map<String, String> currentReferences = null;
            // name holds the latest start tag and is cleared at each end tag, so text between a
            // closing tag and the next element matches no case below.
            String name = "";
            String currentLanguage = "";
            String currentKey = "";
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        name = xmlParser.getName();

                        switch (name) {
                            case menuTag: {
                                // Each model receives the parser while it is positioned on its
                                // start tag.
                                MenuModel model = new MenuModel(xmlParser);
                                menus.add(model);
                                break;
                            }
                            case preferenceTag: {
                                PreferenceModel model = new PreferenceModel(context, xmlParser);
                                preferences.add(model);
                                break;
                            }
                            case navigationTag: {
                                NavigationModel model = new NavigationModel(xmlParser);
                                navigations.add(model);
                                // falls through
                            }
                            case referencesTag: {
                                // <ReferenceStrings lang="en">
                                if (currentLanguage == null) {
                                    AppLog.error("SydalioMeta: parse reference strings no language found?");
                                } else {
                                    // Without a lang attribute the language keeps its previous
                                    // value, which is "" after any earlier ReferenceStrings end.
                                    for (int i = 0; i < xmlParser.getAttributeCount(); ++i) {
                                        if ("lang".equals(xmlParser.getAttributeName(i)))
                                            currentLanguage = ALDeviceUtil.normalizeLanguage(xmlParser.getAttributeValue(i));
                                    }
                                    // Looked up after this tag's lang attribute is read, so a
                                    // language's earlier strings are merged into.
                                    currentReferences = referenceStrings.get(currentLanguage) != null ? referenceStrings.get(currentLanguage) : new HashMap<String, String>();
                                }
                                break;
                            }
                            case referenceTag: {
                                // <ReferenceString key="key1">Value1</ReferenceString>
                                for (int i = 0; i < xmlParser.getAttributeCount(); ++i) {
                                    if ("key".equals(xmlParser.getAttributeName(i)))
                                        currentKey = xmlParser.getAttributeValue(i);
                                }
                                break;
                            }
                        }
                        break;
                    case XmlPullParser.TEXT:
                        switch (name) {
                            case allowStringsTag: {
                                parseAllowStrings(xmlParser.getText());
                                break;
                            }
                            case packageNameTag: {
                                if (parseMetaData)
                                    packageName = xmlParser.getText();
                                break;
                            }
                            case pluginVersionTag: {
                                parseModules(xmlParser.getText());
                                break;
                            }
                            case referenceTag: {
                                String value = xmlParser.getText();
                                // Clearing currentKey after storing means only the first text
                                // event of a ReferenceString is kept; with no open map, nothing is
                                // stored.
                                if (currentKey != null && value != null && currentReferences != null) {
                                    currentReferences.put(currentKey, value);
                                    currentKey = null;
                                }
                                break;
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (referencesTag.equals(xmlParser.getName())) {
                            // Putting the map back is what registers a newly created one; a
                            // language repeated across blocks or files merges into one map, with
                            // later values winning per key.
                            referenceStrings.put(currentLanguage, currentReferences);
                            currentLanguage = "";
                            currentReferences = null;
                        }
                        xmlParser.getText();
                        name = "";
                        break;
                }

                event = xmlParser.next();
            }
        } finally {
            // Closing in finally releases the stream on parse errors too.
            if (stuff != null) {
                stuff.close();
            }
        }
    }

    /**
     * Returns the live set, so changes made by callers alter this object's data.
     */
    public Set<String> getAllowStrings() {
        return allowStrings;
    }

    public Set<ProjectModule> getModules() {
        return modules;
    }


    /**
     * Splits on commas without trimming and skips empty pieces: "a,,b," yields "a" and "b", while
     * "a, b" yields "a" and " b".
     */
    public final void parseAllowStrings(String value) {
        int length = 0;
        int start = 0;
        char[] data = value.toCharArray();
        for (int i = 0, s = data.length; i < s; i++) {
            if (data[i] == ',') {
                if (length > 0)
                    allowStrings.add(new String(data, start, length));
                start = i + 1;
                length = 0;
            } else {
                length++;
            }
        }
        if (length > 0)
            allowStrings.add(new String(data, start, length));
    }

    /**
     * @return the package name read from the meta file
     */
    public String getPackageName() {
        return packageName;
    }


    /**
     * Each comma piece is split at its first colon, so "core:1.2,ui:3.0" gives core/1.2 and
     * ui/3.0. A piece without a colon makes substring throw StringIndexOutOfBoundsException, which
     * leaves parseMetaFile and ends load's loop.
     */
    public final void parseModules(String pluginVersionValue) {
        String[] modules = pluginVersionValue.split(",");
        for (String module : modules) {
            ProjectModule i = new ProjectModule();
            i.name = module.substring(0, module.indexOf(":"));
            i.version = module.substring(module.indexOf(":") + 1, module.length());
            this.modules.add(i);
        }
    }

    public boolean isMetaFound() {
        return metaFound;
    }
}
