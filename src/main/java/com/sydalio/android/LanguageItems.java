/*
 * Reads an XML stream of language elements, each with a name attribute and holding item elements,
 * into a map from the lowercased language name to its item texts in document order. parse walks
 * the events from the parser's current position to the end of the document, tracking the open
 * language and the last text seen. The accessors lowercase their argument, so lookups ignore case.
 */
package com.sydalio.android;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LanguageItems {
    /**
     * putItems lowercases keys, but the map is public, so direct writes bypass that.
     */
    public Map<String, List<String>> itemsByLanguage = new HashMap<String, List<String>>();

    public static LanguageItems parse(XmlPullParser xmlParser) {
        LanguageItems languageItems = new LanguageItems();

        try {
            String currentLanguage = null;
            List<String> currentItems = null;
            String valueOfItem = null;
            // Example: <language name="EN"><item>a</item><item>b</item></language> stores
            // ["a","b"] under "en".
            while (xmlParser.getEventType() != XmlPullParser.END_DOCUMENT) {
                switch (xmlParser.getEventType()) {
                    case XmlPullParser.START_TAG:
                        if ("language".equals(xmlParser.getName())) {
                            currentLanguage = xmlParser.getAttributeValue(null, "name");
                            // A missing or empty name leaves currentItems null, so that language's
                            // items are dropped.
                            if (currentLanguage != null && currentLanguage.length() > 0) {
                                currentItems = new ArrayList<String>();
                            }
                        }
                        break;

                    case XmlPullParser.TEXT:
                        valueOfItem = xmlParser.getText();
                        break;
                }
                // Checked on the same event after the switch: the end of an item records it, and
                // the end of a language commits the list.
                if (xmlParser.getEventType() == XmlPullParser.END_TAG) {
                    String tagName = xmlParser.getName();
                    if ("item".equals(tagName)) {
                        if(currentItems != null) {
                            // valueOfItem holds the latest text and is reset at every end tag, so
                            // an empty item adds null.
                            currentItems.add(valueOfItem);
                        }
                    } else if ("language".equals(tagName)) {
                        if (currentItems != null && currentItems.size() > 0) {
                            // Languages without items are not stored, and a repeated name replaces
                            // the earlier list.
                            languageItems.putItems(currentLanguage, currentItems);
                        }
                        currentLanguage = null;
                        currentItems = null;
                    }
                    valueOfItem = null;
                }
                xmlParser.next();
            }

            return languageItems;
        }
        catch (XmlPullParserException e) {
            // ignore it.
            return null;
        } catch (IOException e) {
            // ignore it.
            return null;
        }
    }

    /**
     * language must be non-null; returns null for an unknown language.
     */
    public List<String> getItems(String language) {
        return itemsByLanguage.get(language.toLowerCase());
    }

    public List<String> putItems(String language, List<String> items) {
        return itemsByLanguage.put(language.toLowerCase(), items);
    }
}
