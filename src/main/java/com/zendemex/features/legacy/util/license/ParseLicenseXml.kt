package com.zendemex.features.legacy.util.license

import android.content.res.XmlResourceParser
import com.zendemex.features.legacy.util.license.model.License
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

object ParseLicenseXml {
    /**
     * Parses the XMl to get the library names, licenses, and file names
     *
     * @param parser [XmlResourceParser] that holds the XML document
     * @return list of [License] that is parsed out of the XMl
     * @throws XmlPullParserException if a license has an invalid type or the XML is malformed
     * @throws IOException if reading the XML fails
     */
    @Throws(XmlPullParserException::class, IOException::class)
    fun parse(parser: XmlResourceParser): List<License> {
        val licenseList: MutableList<License> = ArrayList()
        var name = ""
        var type = ""
        var url = ""
        var body = ""

        var eventType = parser.eventType

        // Name, type, url and body carry over between entries, so an element without its own text
        // reuses the previous body.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            val tagName = parser.name
            when (eventType) {
                // Missing attributes come back null and would fail assignment to these non-null
                // strings.
                XmlPullParser.START_TAG -> if (tagName == "license") {
                    name = parser.getAttributeValue(null, "name")
                    type = parser.getAttributeValue(null, "type")
                    url = parser.getAttributeValue(null, "url")
                }
                // Whitespace between tags is also TEXT, so body holds the last text event seen
                // before the closing tag.
                XmlPullParser.TEXT -> body = parser.text
                // Every closing tag other than the root emits an entry, so license elements must
                // not contain nested elements.
                XmlPullParser.END_TAG -> {
                    // The closing root tag carries no license
                    if (tagName != "licenses") when (type) {
                        "file" -> {
                            // Type code 0 marks a file license, 1 a library license.
                            licenseList.add(License(name, 0, body, url))
                        }
                        "library" -> licenseList.add(
                            License(
                                name,
                                1,
                                body,
                                url
                            )
                        )
                        else -> throw XmlPullParserException(
                            "Error in xml: 'type' isn't valid at "
                                    + "line:" + parser.lineNumber
                        )
                    }
                }
            }
            eventType = parser.next()
        }
        // Closed only on the success path; a thrown exception leaves the parser open.
        parser.close()

        return licenseList
    }
}
