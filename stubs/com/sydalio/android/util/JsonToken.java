// Stands in for the JSON reading helpers of the Sydalio translation SDK, which the tree holds only in
// part (com.sydalio.android): written from its callers, the reading is handed on to android.util.JsonReader.
package com.sydalio.android.util;

public enum JsonToken {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
