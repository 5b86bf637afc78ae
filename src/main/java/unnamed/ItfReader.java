/*
 * Reads one row of an interleaved 2-of-5 barcode. decodeStart skips the leading white, finds the
 * start guard and records the narrow bar width. decodeEnd then finds the end guard by reversing
 * the row, and it reuses that width for its quiet-zone check, so start must be decoded before end.
 * decodeMiddle turns the bars and spaces between the two guards into pairs of digits. decodeRow
 * accepts the text only if its length matches an allowed length or is longer than all of them.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;

import java.util.Map;

public final class ItfReader extends OneDReader {

    /**
     * Lengths used when the hints give no ALLOWED_LENGTHS.
     */
    private static final int[] DEFAULT_LENGTHS = {6, 8, 10, 12, 14};
    private static final int[] START_PATTERN = {1, 1, 1, 1};
    private static final int[] END_PATTERN = {1, 1, 3};
    static final int[][] DIGIT_PATTERNS = {
            {1, 1, 3, 3, 1}, {3, 1, 1, 1, 3}, {1, 3, 1, 1, 3}, {3, 3, 1, 1, 1}, {1, 1, 3, 1, 3},
            {3, 1, 3, 1, 1}, {1, 3, 3, 1, 1}, {1, 1, 1, 3, 3}, {3, 1, 1, 3, 1}, {1, 3, 1, 3, 1}
    };

    /**
     * Stays -1 until decodeStart runs; validateQuietZone depends on it.
     */
    private int narrowLineWidth = -1;


    private void validateQuietZone(BitArray bitRow, int startPattern) throws NotFoundException {
        // At least ten narrow widths of white must come before the pattern, capped at its distance
        // from the row edge. With width 2 and a pattern at 15, only pixels 0 to 14 need to be
        // white.
        int quietCount = this.narrowLineWidth * 10;
        quietCount = quietCount < startPattern ? quietCount : startPattern;
        for (int i = startPattern - 1; quietCount > 0 && i >= 0; i--) {
            if (bitRow.get(i)) {
                break;
            }
            quietCount--;
        }
        if (quietCount != 0) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    private int[] decodeStart(BitArray bitRow) throws NotFoundException {
        int endStart = skipWhiteSpace(bitRow);
        int[] startPattern = findGuardPattern(bitRow, endStart, START_PATTERN);
        // The start guard spans four equal narrow elements, so its width over 4 gives the narrow
        // width; the division is integer, so a 10-pixel guard yields 2.
        this.narrowLineWidth = (startPattern[1] - startPattern[0]) / 4;
        validateQuietZone(bitRow, startPattern[0]);
        return startPattern;
}
    private static int[] findGuardPattern(BitArray row, int rowOffset, int[] pattern) throws NotFoundException {
        int patternLength = pattern.length;
        int[] counters = new int[patternLength];
        int width = row.getSize();
        boolean isWhite = false;
        int counterPosition = 0;
        int patternStart = rowOffset;
        for (int x = rowOffset; x < width; x++) {
            // True while the pixel continues the current run: black when isWhite is false, white
            // when it is true.
            if (row.get(x) ^ isWhite) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else {
                if (counterPosition == patternLength - 1) {
                    // Each element must vary by less than 0.78 and the whole pattern by less than
                    // 0.38 on average.
                    if (patternMatchVariance(counters, pattern, 0.78f) < 0.38f) {
                        return new int[]{patternStart, x};
                    }
                    // On a miss, the window slides forward by one bar and one space, so it always
                    // starts on a black bar. The two freed counters are zeroed and the last run is
                    // counted again.
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, patternLength - 2);
                    counters[patternLength - 2] = 0;
                    counters[patternLength - 1] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // Reaching the end of the row without a match throws NotFoundException.
        throw NotFoundException.getNotFoundInstance();
    }
    private int[] decodeEnd(BitArray bitRow) throws NotFoundException {
        // Reversing lets the end guard be found by scanning from the row's start, in the same way
        // as the start guard.
        bitRow.reverse();
        try {
            int endStart = skipWhiteSpace(bitRow);
            int[] endPattern = findGuardPattern(bitRow, endStart, END_PATTERN);
            validateQuietZone(bitRow, endPattern[0]);
            int temp = endPattern[0];
            // Maps the reversed range back to original coordinates: with size 100, a reversed
            // range [5,12) becomes [88,95).
            endPattern[0] = bitRow.getSize() - endPattern[1];
            endPattern[1] = bitRow.getSize() - temp;
            return endPattern;
        }
        finally {
            // Restores the original order even when decoding throws, because decodeRow goes on to
            // read the same row.
            bitRow.reverse();
        }
    }
    private static void decodeMiddle(BitArray row, int payloadStart, int payloadEnd, StringBuilder resultString) throws NotFoundException {
        int[] counters = new int[10];
        int[] counterBlack = new int[5];
        int[] counterWhite = new int[5];
        // Each pass reads 10 runs. Even indices are bars and form the first digit; odd indices are
        // spaces and form the second. So the output always grows by two digits at a time.
        while (payloadStart < payloadEnd) {
            recordPattern(row, payloadStart, counters);
            for (int k = 0; k < 5; k++) {
                int twoK = 2 * k;
                counterBlack[k] = counters[twoK];
                counterWhite[k] = counters[twoK + 1];
            }
            // Adding 48 turns the digit index 0 to 9 into the characters '0' to '9'.
            resultString.append((char) (decodeDigit(counterBlack) + 48));
            resultString.append((char) (decodeDigit(counterWhite) + 48));
            // Moves past all 10 runs just decoded to the start of the next digit pair.
            for (int counter : counters) {
                payloadStart += counter;
            }
        }
    }
    private static int skipWhiteSpace(BitArray row) throws NotFoundException {
        int width = row.getSize();
        // getNextSet returns the row size when no bar exists, so an all-white row throws.
        int endStart = row.getNextSet(0);
        if (endStart == width) {
        throw NotFoundException.getNotFoundInstance();
        }
        return endStart;
        }
    private static int decodeDigit(int[] counters) throws NotFoundException {
        int bestMatch = -1;
        // Starting at the 0.38 limit means only patterns under it can match; with the strict
        // comparison, a tie keeps the lower digit.
        float bestVariance = 0.38f;
        int max = DIGIT_PATTERNS.length;

        for (int i = 0; i < max; i++) {
            int[] pattern = DIGIT_PATTERNS[i];
            float variance = patternMatchVariance(counters, pattern, 0.78f);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch >= 0) {
            return bestMatch;
        }
        throw NotFoundException.getNotFoundInstance();
    }
    @Override
    public Result decodeRow(int rowNumber, BitArray bitRow, Map<DecodeHintType, ?> hints)
            throws FormatException, NotFoundException {
        int[] startRange = decodeStart(bitRow);
        int[] endRange = decodeEnd(bitRow);
        StringBuilder result = new StringBuilder(20);
        decodeMiddle(bitRow, startRange[1], endRange[0], result);
        String contents = result.toString();
        int[] allowedLengths = null;
        if (hints != null) {
            allowedLengths = (int[]) hints.get(DecodeHintType.ALLOWED_LENGTHS);
        }
        if (allowedLengths == null) {
            allowedLengths = DEFAULT_LENGTHS;
        }
        int length = contents.length();
        boolean lengthOK = false;
        int maxAllowedLength = 0;

        int i = 0;
        int allowedCount = allowedLengths.length;
        // Stops at the first exact match; when there is none, maxAllowedLength ends up as the
        // largest allowed length.
        while (true) {
            if (i >= allowedCount) {
                break;
            }
            int allowedLength = allowedLengths[i];
            if (length != allowedLength) {
                if (allowedLength > maxAllowedLength) {
                    maxAllowedLength = allowedLength;
                }
                i++;
            } else {
                lengthOK = true;
                break;
            }
        }
        // Lengths above the maximum are also accepted. With the default lengths, 16 digits pass,
        // 14 pass as an exact match, and 4 fail.
        if (!lengthOK && length > maxAllowedLength) {
            lengthOK = true;
        }
        if (lengthOK) {
            // Result points are the end of the start guard and the start of the end guard on this
            // row.
            return new Result(contents, null, new ResultPoint[]{new ResultPoint(startRange[1], rowNumber), new ResultPoint(endRange[0], rowNumber)}, BarcodeFormat.ITF);
        }
        throw FormatException.getFormatInstance();
    }
}
