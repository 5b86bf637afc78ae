/*
 * Keeps the row's information bits and one BitReader over them for subclasses, which supply
 * parseValue, appendWeight and decodeInformation. The two encode helpers append their parts of the
 * decoded text to a caller's StringBuilder, reading bits at the positions they are given.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

/**
 * Base of the RSS Expanded information decoders that carry a compressed GTIN and weight (the role of
 * ZXing's package-private AI01weightDecoder, which cannot be extended from here).
 */
abstract class RowDecoderBase {

    private final BitArray information;
    private final BitReader row;

    RowDecoderBase(BitArray information) {
        this.information = information;
        this.row = new BitReader(information);
    }

    final BitArray getInformation() {
        return information;
    }

    final BitReader getRow() {
        return row;
    }

    /** Writes "(01)9", four 10-bit blocks of three digits from currentPos, then the GTIN check digit. */
    final void encodeCompressedGtin(StringBuilder buf, int currentPos) {
        buf.append("(01)");
        // gtinStart marks the leading 9, so the check digit covers 13 digits: the 9 and the twelve
        // read below.
        int gtinStart = buf.length();
        buf.append('9');
        for (int i = 0; i < 4; i++) {
            appendPadded(buf, row.readBits(currentPos + 10 * i, 10), 3);
        }
        int sum = 0;
        for (int i = 0; i < 13; i++) {
            int digit = buf.charAt(gtinStart + i) - '0';
            // Even offsets weigh 3 and odd ones weigh 1: for 9 followed by twelve zeros the sum is
            // 27, so the check digit is (10 − 7) % 10 = 3.
            sum += (i & 1) == 0 ? 3 * digit : digit;
        }
        // The outer % 10 turns a sum ending in 0 into digit 0 rather than 10.
        buf.append((10 - sum % 10) % 10);
    }

    /** Writes the weight code from appendWeight, then parseValue of the raw value as six digits. */
    final void encodeCompressedWeight(StringBuilder buf, int currentPos, int weightSize) {
        int raw = row.readBits(currentPos, weightSize);
        appendWeight(buf, raw);
        // A parsed value of 1234 is written as 001234.
        appendPadded(buf, parseValue(raw), 6);
    }

    private static void appendPadded(StringBuilder buf, int value, int digits) {
        String text = Integer.toString(value);
        for (int i = text.length(); i < digits; i++) {
            buf.append('0');
        }
        buf.append(text);
    }

    protected abstract int parseValue(int compressedWeight);

    protected abstract void appendWeight(StringBuilder buf, int compressedWeight);

    public abstract String decodeInformation() throws NotFoundException;

    /** Reads unsigned numbers from the row, most significant bit first. */
    static final class BitReader {
        private final BitArray bits;

        BitReader(BitArray bits) {
            this.bits = bits;
        }

        int readBits(int pos, int count) {
            int value = 0;
            for (int i = 0; i < count; i++) {
                // Each new bit goes below the earlier ones, so bits 1, 0, 1 read as 5.
                value = (value << 1) | (bits.get(pos + i) ? 1 : 0);
            }
            return value;
        }
    }
}
