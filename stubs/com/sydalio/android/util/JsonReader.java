// Stands in for the JSON reading helpers of the Sydalio translation SDK, which the tree holds only in
// part (com.sydalio.android): written from its callers, the reading is handed on to android.util.JsonReader.
package com.sydalio.android.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

public class JsonReader implements Closeable {
    private final android.util.JsonReader reader;

    public JsonReader(Reader in) {
        reader = new android.util.JsonReader(in);
    }

    /** Consumes the given structural token, or throws when the next token is another. */
    public void expect(JsonToken token) throws IOException {
        switch (token) {
            case BEGIN_ARRAY:
                reader.beginArray();
                break;
            case END_ARRAY:
                reader.endArray();
                break;
            case BEGIN_OBJECT:
                reader.beginObject();
                break;
            case END_OBJECT:
                reader.endObject();
                break;
            default:
                throw new IllegalArgumentException("Not a structural token: " + token);
        }
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public String nextName() throws IOException {
        return reader.nextName();
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
