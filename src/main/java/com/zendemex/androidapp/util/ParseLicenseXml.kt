/*
 * Reads a license list from an XML resource with a pull parser into License objects. Attributes of
 * each license start tag and the latest text node are kept in local variables, and every end tag
 * other than licenses emits an entry from them, typed 0 for file and 1 for library. The parser is
 * closed after the document end is reached.
 */
package com.zendemex.androidapp.util

import android.content.res.XmlResourceParser
import com.zendemex.androidapp.model.License
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object ParseLicenseXml {

    @Throws(XmlPullParserException::class, IOException::class)
    fun parse(parser: XmlResourceParser): List<License> {
        val licenses = mutableListOf<License>()
        var eventType = parser.eventType

        var name = ""
        var type = ""
        var text = ""
        var url = ""

        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    if (parser.name == "license") {
                        name = parser.getAttributeValue(null, "name")
                        type = parser.getAttributeValue(null, "type")
                        url = parser.getAttributeValue(null, "url")
                    }
                }
                XmlPullParser.TEXT -> {
                    text = parser.text
                }
                XmlPullParser.END_TAG -> {
                    // Any closing tag except the root adds an entry, so an element nested inside
                    // license would add a duplicate, and an end tag before any license start tag
                    // has an empty type and throws.
                    if (parser.name != "licenses") {
                        when {
                            type == "file" -> licenses.add(
                                License(
                                    name = name,
                                    type = 0,
                                    body = text,
                                    url = url
                                )
                            )
                            type == "library" -> licenses.add(
                                License(
                                    name = name,
                                    type = 1,
                                    body = text,
                                    url = url
                                )
                            )
                            else -> {
                                // An unrecognized type aborts the whole parse, and licenses
                                // already collected are not returned.
                                throw XmlPullParserException("Error in xml: 'type' isn't valid at line:" + parser.lineNumber)
                            }
                        }
                    }
                }
            }
            eventType = parser.next()
        }

        parser.close()
        return licenses
    }
}
