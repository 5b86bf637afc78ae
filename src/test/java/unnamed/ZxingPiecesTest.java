/*
 * Exercises two decoders built on ZXing types. ItfReader reads a row written by ZXing's own
 * ITFWriter, and ExpiryWeightDecoder reads a hand-built bit field. Each helper builds the bits a
 * real scan would produce, so the tests compare decoded text against known contents.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.ITFWriter;

import org.junit.Test;

/** The ZXing pieces. */
public class ZxingPiecesTest {

    private static BitArray itfRow(String contents) {
        // The writer returns one boolean per module, true for a bar. The row adds 20 empty modules
        // of quiet zone on each side, hence the extra 40.
        boolean[] code = new ITFWriter().encode(contents);
        BitArray row = new BitArray(code.length + 40);
        for (int i = 0; i < code.length; i++) {
            if (code[i]) {
                row.set(20 + i);
            }
        }
        return row;
    }

    @Test
    public void itfReaderDecodesWrittenRow() throws Exception {
        assertEquals("123456", new ItfReader().decodeRow(0, itfRow("123456"), null).getText());
    }

    @Test(expected = FormatException.class)
    public void itfReaderRejectsLengthNotAllowed() throws Exception {
        // The writer encodes four digits without complaint, so the expected FormatException comes
        // from the reader refusing that length, not from a malformed row.
        new ItfReader().decodeRow(0, itfRow("1234"), null);
    }

    private static BitArray information(int date) {
        BitArray bits = new BitArray(84);
        // Each triple is a start bit, a value and a width, and the value is written most
        // significant bit first. The four 10-bit values 1, 234, 567 and 890 become the digit
        // groups 001 234 567 890, then come the 20-bit weight and the 16-bit date.
        int[][] fields = {{8, 1, 10}, {18, 234, 10}, {28, 567, 10}, {38, 890, 10}, {48, 301750, 20}, {68, date, 16}};
        for (int[] field : fields) {
            for (int i = 0; i < field[2]; i++) {
                if ((field[1] >> (field[2] - 1 - i) & 1) != 0) {
                    bits.set(field[0] + i);
                }
            }
        }
        return bits;
    }

    @Test
    public void expiryWeightDecoderWritesGtinWeightAndDate() throws Exception {
        // Traced: 9001234567890 has the GS1 check digit 8. The weight 301750 gives AI 3103 from
        // its leading 3, and 1750 padded to 001750. The date 3000 = (7 × 12 + 9) × 32 + 24 gives
        // year 07, month 9 + 1 and day 24.
        assertEquals("(01)90012345678908(3103)001750(11)071024",
                new ExpiryWeightDecoder(information(3000), "310", "11").decodeInformation());
    }

    @Test
    public void expiryWeightDecoderWritesNoDateFor38400() throws Exception {
        // With 38400 in the date field the decoder is expected to write no (11) element at all.
        assertEquals("(01)90012345678908(3103)001750",
                new ExpiryWeightDecoder(information(38400), "310", "11").decodeInformation());
    }
}
