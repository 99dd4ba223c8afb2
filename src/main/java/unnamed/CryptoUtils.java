/*
 * Compresses text with an LZW-style dictionary coder and packs the resulting bits into printable
 * characters, six bits per character; it also reverses that process. encode gives each new string
 * a code as it scans. A character's first appearance goes out as a literal after reserved code 0
 * (8-bit) or 1 (16-bit), and the stream ends with code 2. decode rebuilds the same entries in the
 * same order, so both sides must widen codes at exactly the same points. Codes and characters are
 * written least significant bit first, while each 6-bit output group is filled from its top bit
 * down. encrypt and decrypt only delegate to encode and decode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class CryptoUtils {
    /**
     * Output characters chosen by a 6-bit value from 0 to 63. encode maps each full bit group to
     * one character here and decode maps it back through alphabetIndex, so reordering this breaks
     * all text encoded earlier.
     */
    private static final char[] alphabet = "aKAmRIHjBy37LlMCTzxtpgVQb0DfU98wkdPJecYGFNhu6-so2+Er$S15viOZqn4XW".toCharArray();
    /**
     * Reverse map from character to its position in alphabet, filled once by the static block
     * below; decode's lookup depends on it.
     */
    private static final HashMap<Character, Integer> alphabetIndex = new HashMap<>(alphabet.length);

    static {
        for (int i = 0; i < alphabet.length; i++) {
            alphabetIndex.put(alphabet[i], i);
        }
    }

    /**
     * Supplies the output character for a 6-bit group value; encode's instance reads straight from
     * alphabet.
     */
    abstract static class OutputCharSource {
        private OutputCharSource() {}

        public abstract char lookup(int i);
    }

    /**
     * Supplies the 6-bit value at a position of the input string, carried in a char; decode's
     * instance maps through alphabetIndex.
     */
    abstract static class InputCharSource {
        private InputCharSource() {}

        public abstract char lookup(int i);
    }

    /**
     * Read cursor over the 6-bit groups: value is the current group, mask selects the next bit to
     * read (32 down to 1), and index is the position of the next group to load.
     */
    static final class BitReader {
        char value;
        public int mask;
        public int index;

        private BitReader() {}
    }

    /**
     * Compresses a String with an LZW variant and writes the bits with the custom alphabet.
     *
     * @param uncompressed String to be compressed
     * @return the compressed string, or an empty string for null input
     */
    public static String encode(final String uncompressed) {
        // Null gives an empty string. An empty string still produces one character: loop and flush
        // are skipped, code 2 is written at width 2 as bits 0,1, and padding completes the group.
        if (uncompressed == null) {
            return "";
        }
        final OutputCharSource input = new OutputCharSource() {
            @Override
            public final char lookup(final int i) {
                return alphabet[i];
            }
        };

        // A single character gets its code the first time it is seen, before the pair that ends
        // the current match is added.
        final HashMap<String, Integer> dictionary = new HashMap<>();   // dictionary (keys are strings)
        // Characters whose code has not been sent yet. The first emission of such a character is a
        // literal; after that it is removed, and later emissions use its dictionary code.
        final HashSet<String> cache = new HashSet<>();
        int nextCode = 3;                             // codes 0, 1 and 2 are reserved

        final StringBuilder sb = new StringBuilder(uncompressed.length() / 3);
        int bitPocket = 0;      // bits not yet "filled" to form a 6-bit sequence
        int numBits = 0;        // number of bits "in the pocket"
        int bitLength = 2;      // initial size of each element code (# of bits)
        // bitSize counts how many more entries fit before codes need one more bit. When it reaches
        // zero it resets to 2^bitLength and bitLength grows, mirroring bitsPerCodeNext and
        // bitsPerCode in decode.
        int bitSize = 2;

        // Longest run of input read so far that is in dictionary. It grows one character at a time
        // and is empty only before the first character.
        String matchingData = "";

        for (int i = 0; i < uncompressed.length(); i++) {
            final String nextData = String.valueOf(uncompressed.charAt(i));

            // Add to dictionary if not already there
            if (!dictionary.containsKey(nextData)) {
                dictionary.put(nextData, nextCode);
                cache.add(nextData);
                nextCode++;
            }

            final String matchPlusNextData = matchingData + nextData;

            if (dictionary.containsKey(matchPlusNextData)) {
                // Old data + next data matches dictionary
                matchingData = matchPlusNextData;
            } else {
                // The extended string is not known, so emit matchingData, add the extended string
                // and restart from the current character.
                if (cache.contains(matchingData)) {
                    // Characters below 256 fit an 8-bit literal after code 0; any other char needs
                    // 16 bits after code 1.
                    if (matchingData.charAt(0) < 256) {
                        // Write 0...
                        for (int j = 0; j < bitLength; j++) {
                            // Shifting in zeros writes code 0 at the current width. A pocket holds
                            // up to six bits: when the sixth arrives (numBits was 5), the group
                            // becomes one output character and the pocket starts over.
                            bitPocket <<= 1;
                            if (numBits == 5) {
                                sb.append(input.lookup(bitPocket));
                                bitPocket = 0;
                                numBits = 0;
                            } else {
                                numBits++;
                            }
                        }

                        int c = matchingData.charAt(0);

                        // ... then 8 bits of char
                        for (int j = 0; j < 8; j++) {
                            // Literal bits go least significant first; for example, 'a' (0x61) is
                            // written as 1,0,0,0,0,1,1,0.
                            bitPocket = (bitPocket << 1) | (c & 1);
                            if (numBits == 5) {
                                sb.append(input.lookup(bitPocket));
                                bitPocket = 0;
                                numBits = 0;
                            } else {
                                numBits++;
                            }

                            // Next bit
                            c >>= 1;
                        }
                    } else {
                        // Write 1...
                        int k = 1;
                        for (int j = 0; j < bitLength; j++) {
                            // k is 1 only on the first pass, so code 1 goes out least significant
                            // bit first: a 1 followed by zeros.
                            bitPocket = (bitPocket << 1) | k;
                            k = 0;
                            if (numBits == 5) {
                                sb.append(input.lookup(bitPocket));
                                bitPocket = 0;
                                numBits = 0;
                            } else {
                                numBits++;
                            }
                        }

                        {
                            int c = matchingData.charAt(0);

                            // ... then 16 bits of char
                            for (int j = 0; j < 16; j++) {
                                bitPocket = (bitPocket << 1) | (c & 1);
                                if (numBits == 5) {
                                    sb.append(input.lookup(bitPocket));
                                    bitPocket = 0;
                                    numBits = 0;
                                } else {
                                    numBits++;
                                }

                                // Next bit
                                c >>= 1;
                            }
                        }
                    }

                    // Now, remove the single char from cache and count down before widening the codes
                    bitSize--;
                    // A literal counts bitSize down here and again below because decode adds two
                    // entries for it, the character and then the extended pair.
                    if (bitSize == 0) {
                        bitSize = 1 << bitLength;
                        bitLength++;
                    }
                    // Later occurrences of this character are sent by its dictionary code instead
                    // of as a literal.
                    cache.remove(matchingData);
                } else {
                    // Write bitLength bits of the dictionary value for match
                    int code = dictionary.get(matchingData);
                    for (int j = 0; j < bitLength; j++) {
                        // Every code uses the full current width; for example, code 5 is written
                        // 1,0,1 at width 3 and 1,0,1,0 at width 4.
                        bitPocket = (bitPocket << 1) | (code & 1);
                        if (numBits == 5) {
                            sb.append(input.lookup(bitPocket));
                            bitPocket = 0;
                            numBits = 0;
                        } else {
                            numBits++;
                        }

                        // Next bit
                        code >>= 1;
                    }
                }

                // End bit series. Have we exhausted the old bit size?
                bitSize--;
                // Widening comes after writing, so the code just sent used the old width; decode
                // widens at the matching point after reading.
                if (bitSize == 0) {
                    bitSize = 1 << bitLength;
                    bitLength++;
                }

                // Add this new data to dictionary with an incremented nextCode
                dictionary.put(matchPlusNextData, nextCode);
                nextCode++;

                // Update old data to current data
                matchingData = nextData;
            }
        }

        // Output current match
        if (!matchingData.isEmpty()) {
            // Flushes the final match using the same literal-or-code rules and the same width
            // countdown as inside the loop.
            if (cache.contains(matchingData)) {
                if (matchingData.charAt(0) < 256) {
                    // Write 0...
                    for (int i = 0; i < bitLength; i++) {
                        bitPocket <<= 1;
                        if (numBits == 5) {
                            sb.append(input.lookup(bitPocket));
                            bitPocket = 0;
                            numBits = 0;
                        } else {
                            numBits++;
                        }
                    }

                    int c = matchingData.charAt(0);

                    // ... then 8 bits of char
                    for (int i = 0; i < 8; i++) {
                        bitPocket = (bitPocket << 1) | (c & 1);
                        if (numBits == 5) {
                            sb.append(input.lookup(bitPocket));
                            bitPocket = 0;
                            numBits = 0;
                        } else {
                            numBits++;
                        }

                        // Next bit
                        c >>= 1;
                    }
                } else {
                    // Write 1...
                    int n = 1;
                    for (int i = 0; i < bitLength; i++) {
                        bitPocket = (bitPocket << 1) | n;
                        n = 0;
                        if (numBits == 5) {
                            sb.append(input.lookup(bitPocket));
                            bitPocket = 0;
                            numBits = 0;
                        } else {
                            numBits++;
                        }
                    }

                    {
                        int c = matchingData.charAt(0);

                        // ... then 16 bits of char
                        for (int i = 0; i < 16; i++) {
                            bitPocket = (bitPocket << 1) | (c & 1);
                            if (numBits == 5) {
                                sb.append(input.lookup(bitPocket));
                                bitPocket = 0;
                                numBits = 0;
                            } else {
                                numBits++;
                            }

                            // Next bit
                            c >>= 1;
                        }
                    }
                }

                // Now, remove the single char from cache and count down before widening the codes
                --bitSize;
                if (bitSize == 0) {
                    bitSize = 1 << bitLength;
                    bitLength++;
                }
                // Removal here matches the loop, although no further characters follow.
                cache.remove(matchingData);
            } else {
                // Write bitLength bits of the dictionary value for match
                int code = dictionary.get(matchingData);
                for (int i = 0; i < bitLength; i++) {
                    bitPocket = (bitPocket << 1) | (code & 1);
                    if (numBits == 5) {
                        sb.append(input.lookup(bitPocket));
                        bitPocket = 0;
                        numBits = 0;
                    } else {
                        numBits++;
                    }

                    // Next bit
                    code >>= 1;
                }
            }

            // End bit series. Have we exhausted the old bit size?
            bitSize--;
            if (bitSize == 0) {
                bitSize = 1 << bitLength;
                bitLength++;
            }
        }

        // EOF
        {
            // Write bitLength bits of the end-of-stream code 2
            int code = 2;
            // Code 2 marks the end of the stream; for example, at width 3 it goes out as 0,1,0.
            for (int i = 0; i < bitLength; i++) {
                bitPocket = (bitPocket << 1) | (code & 1);
                if (numBits == 5) {
                    sb.append(input.lookup(bitPocket));
                    bitPocket = 0;
                    numBits = 0;
                } else {
                    numBits++;
                }

                // Next bit
                code >>= 1;
            }

            // Add bits until 6-bit block is written
            do {
                // Pads with zero bits and emits the last group. If the pocket was already empty,
                // this still appends one full character of zero bits, which decode never reads
                // because it stops at code 2.
                bitPocket <<= 1;
                if (numBits == 5) {
                    sb.append(input.lookup(bitPocket));
                    break;
                }

                numBits++;
            } while (true);
        }

        // Return encoded data
        return sb.toString();
    }

    /**
     * Decompresses a string produced by encode.
     *
     * @param compressed The String output from encode to be decompressed
     * @return null if compressed is null, empty or invalid, otherwise uncompressed String
     */
    public static String decode(final String compressed) {
        // Input is null or empty - output null
        if (compressed == null || "".equals(compressed)) {
            // Unlike encode, both null and empty input give null.
            return null;
        }

        // Spaces in the input stand for '+'
        final String input = compressed.replace(' ', '+');
        final int inputSize = input.length();

        final InputCharSource lb = new InputCharSource() {
            @Override
            public final char lookup(final int i) {
                // Gives the 6-bit value of the character at position i.
                return (char) alphabetIndex.get(input.charAt(i)).intValue();
            }
        };

        // Init dictionary and other temp variables
        final List<String> dictionary = new ArrayList<String>() {{
            add("0");
            add("1");
            add("2");
        }};
        final StringBuilder sb = new StringBuilder();

        int bitLength;
        String data = null;

        final CryptoUtils.BitReader bitReader = new CryptoUtils.BitReader();
        // Reading starts at the top bit (mask 32) of group 0; index names the group to load once
        // this one's lowest bit has been read.
        bitReader.value = lb.lookup(0);
        bitReader.mask = 32;
        bitReader.index = 1;

        int flag = 0;
        // Reads two bits, least significant first, as i goes 1 then 2. For the one-character
        // output of an empty string, the bits 0,1 give flag 2.
        for (int i = 1; i != 4; i <<= 1) {
            bitLength = (bitReader.value & bitReader.mask) > 0 ? 1 : 0;
            bitReader.mask >>= 1;
            if (bitReader.mask == 0) {
                bitReader.mask = 32;
                bitReader.value = lb.lookup(bitReader.index++);
            }

            flag += bitLength * i;
        }

        // The first entry must be a literal (0 or 1) or the end code (2, from empty input); 3 is
        // rejected with null.
        switch (flag) {
            case 0:
                {
                    int dataNext = 0;
                    // Doubling i until 256 reads exactly 8 bits; the 16-bit case below stops at
                    // 65536.
                    for (int i = 1; i != 256; i <<= 1) {
                        bitLength = (bitReader.value & bitReader.mask) > 0 ? 1 : 0;
                        bitReader.mask >>= 1;
                        if (bitReader.mask == 0) {
                            bitReader.mask = 32;
                            bitReader.value = lb.lookup(bitReader.index++);
                        }

                        dataNext += bitLength * i;
                    }
                    data = String.valueOf((char) dataNext);
                }

                break;
            case 1:
                {
                    int dataNext = 0;
                    for (int i = 1; i != 65536; i <<= 1) {
                        bitLength = (bitReader.value & bitReader.mask) > 0 ? 1 : 0;
                        bitReader.mask >>= 1;
                        if (bitReader.mask == 0) {
                            bitReader.mask = 32;
                            bitReader.value = lb.lookup(bitReader.index++);
                        }

                        dataNext += bitLength * i;
                    }
                    data = String.valueOf((char) dataNext);
                }
                break;
            case 2:
                return "";
            default:
                return null;
        }

        // Starts in the state encode reaches after its first literal: width 3, next code 4, and
        // four more entries before widening.
        int bitsPerCode = 3;
        dictionary.add(3, data);
        sb.append(data);
        int nextCode = 4;
        int bitsPerCodeNext = 4;
        String old = data;

        int code;

        // Loop until we hit the "stop code"
        while (bitReader.index <= inputSize) {
            {
                // Reads bitsPerCode bits: i goes 1, 2, 4, … and stops at 2^bitsPerCode.
                int maxSize = 1 << bitsPerCode;
                int currentCode = 0;

                for (int i = 1; i != maxSize; i <<= 1) {
                    bitLength = (bitReader.value & bitReader.mask) > 0 ? 1 : 0;
                    bitReader.mask >>= 1;
                    if (bitReader.mask == 0) {
                        bitReader.mask = 32;
                        bitReader.value = lb.lookup(bitReader.index++);
                    }

                    currentCode += bitLength * i;
                }
                code = currentCode;
            }

            switch (code) {
                case 0:
                {
                    int dataNext = 0;
                    for (int i = 1; i != 256; i <<= 1) {
                        bitLength = (bitReader.value & bitReader.mask) > 0 ? 1 : 0;
                        bitReader.mask >>= 1;
                        if (bitReader.mask == 0) {
                            bitReader.mask = 32;
                            bitReader.value = lb.lookup(bitReader.index++);
                        }

                        dataNext += bitLength * i;
                    }
                    // nextCode always equals dictionary.size(), so add at that index appends.
                    dictionary.add(nextCode, String.valueOf((char) dataNext));
                    code = nextCode++;
                    // The literal's own entry counts toward widening, like encode's first bitSize
                    // countdown for a literal.
                    --bitsPerCodeNext;
                }
                break;
                case 1:
                {
                    int dataNext = 0;
                    for (int i = 1; i != 65536; i <<= 1) {
                        bitLength = (bitReader.value & bitReader.mask) > 0 ? 1 : 0;
                        bitReader.mask >>= 1;
                        if (bitReader.mask == 0) {
                            bitReader.mask = 32;
                            bitReader.value = lb.lookup(bitReader.index++);
                        }

                        dataNext += bitLength * i;
                    }
                    dictionary.add(nextCode, String.valueOf((char) dataNext));
                    code = nextCode++;
                    --bitsPerCodeNext;
                }
                break;
                case 2:
                    // Stop code - return immediately
                    return sb.toString();
                default:
                    break;
            }

            // Checking here, before the pair entry, keeps widths in step with encode, which also
            // counts the literal's character entry first.
            if (bitsPerCodeNext == 0) {
                bitsPerCodeNext = 1 << bitsPerCode;
                bitsPerCode++;
            }

            // A known code gives its string. A code equal to nextCode is the entry encode made
            // just before sending it, so it must be old plus old's first character (old "ab" gives
            // "aba"). Any other code makes the input invalid and returns null.
            if (code < dictionary.size() && dictionary.get(code) != null) {
                data = dictionary.get(code);
            } else if (code == nextCode) {
                data = old + old.charAt(0);
            } else {
                return null;
            }

            sb.append(data);
            // Mirrors encode adding matchingData plus the next character: the previous string
            // extended by the first character of this one.
            dictionary.add(nextCode++, old + data.charAt(0));

            --bitsPerCodeNext;
            if (bitsPerCodeNext == 0) {
                bitsPerCodeNext = 1 << bitsPerCode;
                bitsPerCode++;
            }

            old = data;
        }

        return "";
    }

    /**
     * The payload codec of the event envelope: the encode above.
     */
    public static String encrypt(final String plaintext) {
        // Adds nothing beyond encode; the result is compressed text in alphabet's characters, and
        // no key is involved.
        return encode(plaintext);
    }

    /**
     * Reads a configuration body written by encrypt; null when the body is not valid.
     */
    public static String decrypt(final String ciphertext) {
        // Returns exactly what decode returns: null for null, empty or invalid input, and an empty
        // string for empty-input streams or input without an end code.
        return decode(ciphertext);
    }
}
