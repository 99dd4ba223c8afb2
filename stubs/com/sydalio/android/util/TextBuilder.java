// Stands in for the JSON reading helpers of the Sydalio translation SDK, which the tree holds only in
// part (com.sydalio.android): written from its callers, the reading is handed on to android.util.JsonReader.
package com.sydalio.android.util;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;

/** A JsonReader that counts what it has read (in characters, as it reads decoded text). */
public class TextBuilder extends JsonReader {
    private final CountingReader counter;

    public TextBuilder(Reader in) {
        this(new CountingReader(in));
    }

    private TextBuilder(CountingReader counter) {
        super(counter);
        this.counter = counter;
    }

    public long getByteCount() {
        return counter.count;
    }

    private static final class CountingReader extends FilterReader {
        long count;

        CountingReader(Reader in) {
            super(in);
        }

        @Override
        public int read() throws IOException {
            int c = super.read();
            if (c >= 0) count++;
            return c;
        }

        @Override
        public int read(char[] buf, int off, int len) throws IOException {
            int n = super.read(buf, off, len);
            if (n > 0) count += n;
            return n;
        }
    }
}
