/*
 * Holds one navigation entry, copying the id, label and layoutName attributes of the parser's
 * current element. Other attributes are ignored, and missing ones stay null.
 */
package com.sydalio.android;

import org.xmlpull.v1.XmlPullParser;

/**
 * @exclude
 */
public class NavigationModel {
    public String navigationId;
    public String label;
    public String layoutName;

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("NavigationModel: ");
        str.append("id = ").append(navigationId).append("; ");
        str.append("label = ").append(label).append("; ");
        str.append(" layoutName =").append(layoutName);
        return str.toString();
    }
    /**
     * Unlike MenuModel, no placeholder resolution is done, so values stay exactly as written; for
     * example, a label of "$id" stays literal.
     */
    public NavigationModel(XmlPullParser parser) {
        for(int i = 0 ; i < parser.getAttributeCount(); i++){
            switch(parser.getAttributeName(i)){
                case "id":
                    navigationId = parser.getAttributeValue(i);
                    break;
                case "label":
                    label = parser.getAttributeValue(i);
                    break;
                case "layoutName":
                    layoutName = parser.getAttributeValue(i);
                    break;
            }
        }
    }
}
