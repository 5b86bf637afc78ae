package unnamed;

/**
 * UTF-8 well-formedness checks (protobuf's Utf8 is package-private). Overlong forms, surrogates
 * and code points above U+10FFFF are malformed.
 *
 * A partial check returns COMPLETE (0) when the bytes end on a character boundary, MALFORMED (-1),
 * or, when they end inside a character, a state holding its bytes so far (first byte in the low 8
 * bits, then up to two more) to pass to the next call.
 */
final class Utf8 {
    static final int COMPLETE = 0;
    static final int MALFORMED = -1;

    private Utf8() {
    }

    static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return scan(bytes, index, limit) == COMPLETE;
    }

    static int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        if (state != COMPLETE) {
            int pending = (state >>> 16) != 0 ? 3 : (state >>> 8) != 0 ? 2 : 1;
            int take = Math.min(sequenceLength(state & 0xFF) - pending, limit - index);
            byte[] head = new byte[pending + Math.max(take, 0)];
            for (int i = 0; i < pending; i++) {
                head[i] = (byte) (state >>> (8 * i));
            }
            System.arraycopy(bytes, index, head, pending, head.length - pending);
            int headState = scan(head, 0, head.length);
            if (headState != COMPLETE) {
                return headState;
            }
            index += head.length - pending;
        }
        return scan(bytes, index, limit);
    }

    private static int sequenceLength(int b1) {
        return b1 < 0xE0 ? 2 : b1 < 0xF0 ? 3 : 4;
    }

    private static int scan(byte[] bytes, int index, int limit) {
        int i = index;
        while (i < limit) {
            int b1 = bytes[i] & 0xFF;
            if (b1 < 0x80) {
                i++;
                continue;
            }
            if (b1 < 0xC2 || b1 > 0xF4) {
                return MALFORMED;
            }
            int length = sequenceLength(b1);
            for (int k = 1; k < length; k++) {
                if (i + k >= limit) {
                    int state = 0;
                    for (int j = i; j < limit; j++) {
                        state |= (bytes[j] & 0xFF) << (8 * (j - i));
                    }
                    return state;
                }
                int b = bytes[i + k] & 0xFF;
                int low = 0x80;
                int high = 0xBF;
                if (k == 1) {
                    // Second-byte limits rule out overlong forms, surrogates and code points past U+10FFFF.
                    if (b1 == 0xE0) low = 0xA0;
                    else if (b1 == 0xED) high = 0x9F;
                    else if (b1 == 0xF0) low = 0x90;
                    else if (b1 == 0xF4) high = 0x8F;
                }
                if (b < low || b > high) {
                    return MALFORMED;
                }
            }
            i += length;
        }
        return COMPLETE;
    }
}
