/*
 * Holds the text attributes of one preference element, read from the parser's current element and
 * matched by attribute name. Only the key is processed further: a "@string/" reference is looked
 * up in the app's string resources through the context. Every other field keeps the raw attribute
 * text, references included. Unknown attributes are ignored, and missing ones leave their fields
 * null.
 */
package com.sydalio.android;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

/**
 * @exclude
 */
public class PreferenceModel {
    public String key;
    public String summary;
    public String entries;
    public String title;
    public String summaryOff;
    public String layoutName;
    public String dialogTitle;
    public String dialogMessage;
    public String positiveButtonText;
    public String negativeButtonText;
    public String switchTextOff;
    public String switchTextOn;
    public String summaryOn;
    public String listPreferenceEntries;

    public PreferenceModel(Context ctx, XmlPullParser parser) {
        for(int i = 0 ; i < parser.getAttributeCount(); i++){
            switch(parser.getAttributeName(i)){
                case "entries":
                // entries and entryValues share one field, so when both are present, whichever
                // comes later in attribute order wins.
                case "entryValues":
                    entries = parser.getAttributeValue(i);
                    break;
                case "key":
                    key = parser.getAttributeValue(i);
                    // substring(8) drops the 8-character "@string/" prefix, so
                    // "@string/pref_sound" is looked up as the string named pref_sound in the
                    // app's own package. getIdentifier returns 0 when no such resource exists, and
                    // the key then keeps the unresolved "@string/..." text.
                    if(key.startsWith("@string/")){
                        int resid = ctx.getResources().getIdentifier(key.substring(8), "string", ctx.getPackageName());
                        if(resid > 0){
                            key = ctx.getString(resid);
                        }
                    }
                    break;

                case "summary":
                    summary = parser.getAttributeValue(i);
                    break;
                case "dialogMessage":
                    dialogMessage = parser.getAttributeValue(i);
                    break;
                case "title":
                    title = parser.getAttributeValue(i);
                    break;
                case "dialogTitle":
                    dialogTitle = parser.getAttributeValue(i);
                    break;
                case "summaryOff":
                    summaryOff = parser.getAttributeValue(i);
                    break;
                case "switchTextOff":
                    switchTextOff = parser.getAttributeValue(i);
                    break;
                case "layoutName":
                    layoutName = parser.getAttributeValue(i);
                    break;
                case "negativeButtonText":
                    negativeButtonText = parser.getAttributeValue(i);
                    break;
                case "positiveButtonText":
                    positiveButtonText = parser.getAttributeValue(i);
                    break;
                case "switchTextOn":
                    switchTextOn = parser.getAttributeValue(i);
                    break;
                case "summaryOn":
                    summaryOn = parser.getAttributeValue(i);
                    break;
                case "listPreferenceEntries":
                    listPreferenceEntries = parser.getAttributeValue(i);
                    break;
            }
        }
    }

}
