/*
 * Decodes an 84-bit data row into text made of a compressed GTIN, a weight with its application
 * identifier, and an optional date. decodeInformation checks the size and then reads three fields
 * at fixed bit offsets: the GTIN from bit 8, the weight as 20 bits from bit 48, and the date as 16
 * bits from bit 68. The two overrides split the compressed weight. Its last five decimal digits
 * are the value, and the digits above them are appended after the weight identifier inside the
 * parentheses.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

final class ExpiryWeightDecoder extends RowDecoderBase {

    private final String weightAi;
    private final String dateAi;

    ExpiryWeightDecoder(BitArray information, String weightAi, String dateAi) {
        super(information);
        this.dateAi = dateAi;
        this.weightAi = weightAi;
    }

    @Override
    protected int parseValue(int compressedWeight) {
        // Keeps the low five decimal digits: a compressed weight of 312345 gives 12345.
        return compressedWeight % 100000;
    }

    @Override
    protected void appendWeight(StringBuilder buf, int compressedWeight) {
        buf.append('(');
        buf.append(weightAi);
        // For 312345 this appends 3, giving "(" + weightAi + "3)".
        buf.append(compressedWeight / 100000);
        buf.append(')');
    }

    private void appendDate(StringBuilder buf, int dateOffset) {
        int encodedDate = getRow().readBits(dateOffset, 16);
        // When the 16-bit field equals 38400, no date text is appended at all.
        if (encodedDate == 38400) {
            return;
        }
        buf.append('(');
        buf.append(dateAi);
        buf.append(')');
        // The field packs (year*12 + month-1)*32 + day. For example, 3457 gives day 3457%32=1,
        // then 108 gives month 108%12+1=1 and year 9, which is written as "090101".
        int day = encodedDate % 32;
        encodedDate /= 32;
        int month = encodedDate % 12 + 1;
        int year = encodedDate / 12;
        // Each part is zero-padded to two digits, so single-digit values get a leading '0'.
        if (year / 10 == 0) {
            buf.append('0');
        }
        buf.append(year);
        if (month / 10 == 0) {
            buf.append('0');
        }
        buf.append(month);
        if (day / 10 == 0) {
            buf.append('0');
        }
        buf.append(day);
    }

    @Override
    public String decodeInformation() throws NotFoundException {
        // Only a row of exactly 84 bits is accepted; any other size throws NotFoundException.
        if (getInformation().getSize() != 84) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder buf = new StringBuilder();
        encodeCompressedGtin(buf, 8);
        encodeCompressedWeight(buf, 48, 20);
        appendDate(buf, 68);
        return buf.toString();
    }

}
