/*
 * Holds one menu entry read from the attributes of the parser's current element. The constructor
 * copies the id, title, titleCondensed and layoutName attributes, then resolveReferences replaces
 * "$id" and "$title" placeholders. Attributes with other names are ignored, and a missing one
 * leaves its field null.
 */
package com.sydalio.android;

import org.xmlpull.v1.XmlPullParser;

/**
 * @exclude
 */
public class MenuModel {
    public String menuId;
    public String title;
    public String titleCondensed;
    public String layoutName;

    /**
     * Attribute names are matched exactly and are case-sensitive. If an attribute is repeated, the
     * last value read is kept.
     */
    public MenuModel(XmlPullParser parser) {
        for(int i = 0 ; i < parser.getAttributeCount(); i++){
            switch(parser.getAttributeName(i)){
                case "id":
                    menuId = parser.getAttributeValue(i);
                    break;
                case "title":
                    title = parser.getAttributeValue(i);
                    break;
                case "titleCondensed":
                    titleCondensed = parser.getAttributeValue(i);
                    break;
                case "layoutName":
                    layoutName = parser.getAttributeValue(i);
                    break;
            }
        }
        // Runs once all attributes are read, so a placeholder takes the referenced value
        // whatever the attribute order.
        resolveReferences();
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("MenuModel: ");
        str.append("id = ").append(menuId).append("; ");
        str.append("title = ").append(title).append("; ");
        str.append("titleCondensed = ").append(titleCondensed).append("; ");
        str.append("layoutName = ").append(layoutName).append(";");
        return str.toString();
    }

    /**
     * title is resolved before titleCondensed, so with id "home", title "$id" and titleCondensed
     * "$title", both end up as "home". A placeholder is replaced only when it is the whole value.
     * The method is final because the constructor calls it, so no subclass can override it.
     */
    public final void resolveReferences(){
        if(title != null && title.equals("$id")){
            title = menuId;
        }
        if(titleCondensed != null){
            if(titleCondensed.equals("$id")){
                titleCondensed = menuId;
            } else if(titleCondensed.equals("$title")){
                titleCondensed = title;
            }
        }
    }

    public String getMenuId() {
        return menuId;
    }

    public String getLayoutName() {
        return layoutName;
    }
    public String getTitle() {
        return title;
    }
    public String getTitleCondensed(){
        return titleCondensed;
    }
}
