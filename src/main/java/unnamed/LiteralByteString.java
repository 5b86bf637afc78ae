/*
 * A ByteString backed by one byte array. Range reads, hashing, UTF-8 checks, writes and equality
 * add getOffset(), which is 0 here and can be overridden. hashCode computes the hash once through
 * partialHash and caches it in a field, where 0 means the hash is not computed yet. equals
 * compares against another array-backed string byte by byte and hands ropes to the rope's own
 * equals. A nested iterator walks the bytes in order.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.NoSuchElementException;

class LiteralByteString extends ByteString {

    /**
     * The constructor stores the array it is given without copying it, so later writes by the
     * caller to that array show through.
     */
    protected final byte[] bytes;

    // 0 means the hash has not been computed yet
    private int hash = 0;

    LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * This is a polynomial hash with multiplier 31, continued from h over data[offset,
     * offset+length). For example, h=2 over bytes {1, 2} gives (2*31+1)*31+2 = 1955. Bytes are
     * signed, so values above 127 add negatively.
     */
    static int partialHash(int h, byte[] data, int offset, int length) {
        int i = offset;
        while (i < offset + length) {
            h = h * 31 + data[i];
            i += 1;
        }
        return h;
    }

    /**
     * Compares length bytes of this string, starting at its getOffset(), with other's bytes
     * starting at other.getOffset()+offset. It throws IllegalArgumentException when length or
     * offset+length exceeds other's size.
     */
    boolean equalsRange(LiteralByteString other, int offset, int length) {
        if (length > other.size()) {
            StringBuilder message = new StringBuilder(40);
            message.append("Length too large: ");
            message.append(length);
            message.append(size());
            throw new IllegalArgumentException(message.toString());
        }
        if (offset + length > other.size()) {
            StringBuilder message = new StringBuilder(59);
            message.append("Ran off end of other: ");
            message.append(offset);
            message.append(", ");
            message.append(length);
            message.append(", ");
            message.append(other.size());
            throw new IllegalArgumentException(message.toString());
        } else {
            byte[] thisBytes = bytes;
            byte[] otherBytes = other.bytes;
            // This turns length into an end index into thisBytes. The loop then moves i from
            // getOffset() to that end while j steps in parallel through otherBytes.
            length += getOffset();
            int i = getOffset();
            for (int j = other.getOffset() + offset; i < length; j += 1) {
                if (thisBytes[i] != otherBytes[j]) {
                    return false;
                }
                i += 1;
            }
            return true;
        }

    }

    @Override
    protected int storedHash() {
        return hash;
    }

    @Override
    void writeTo(OutputStream out, int offset, int length)
            throws IOException {
        // offset is relative to this string, so getOffset() is added to find the array position.
        out.write(bytes, getOffset() + offset, length);
    }

    @Override
    protected int partialHashCode(int h, int offset, int length) {
        return partialHash(h, bytes, getOffset() + offset, length);
    }

    @Override
    protected int partialIsValidUtf8(int state, int offset, int length) {
        offset = getOffset() + offset;
        // Utf8.partialIsValidUtf8 takes an end index, not a length, so offset+length is passed
        // once offset has been shifted.
        return Utf8.partialIsValidUtf8(state, bytes, offset, length + offset);
    }

    @Override
    public boolean isValidUtf8() {
        int i = getOffset();
        return Utf8.isValidUtf8(bytes, i, size() + i);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString)) {
            return false;
        }
        // A size mismatch rules out equality before any bytes are read. Two empty strings are then
        // equal whatever their concrete types.
        if (size() != ((ByteString) other).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if ((other instanceof LiteralByteString)) {
            return equalsRange((LiteralByteString) other, 0, size());
        }
        // Only LiteralByteString and RopeByteString are handled. Any other ByteString subtype
        // throws instead of returning false.
        if (!(other instanceof RopeByteString)) {
            StringBuilder message = new StringBuilder(other.getClass()
                    .toString()
                    .length() + 49);
            message.append("Has a new type of ByteString been created? Found ");
            message.append(other.getClass());
            throw new IllegalArgumentException(message.toString());
        }
        // For a rope, the comparison is delegated to the rope's equals with this string as the
        // argument.
        return other.equals(this);
    }

    @Override
    public int hashCode() {
        // The hash is seeded with size(), so it equals partialHash(size, bytes, getOffset(),
        // size). For example, bytes {1} give 1*31+1 = 32.
        int i = hash;
        if (i == 0) {
            int j = size();
            i = partialHashCode(j, 0, j);
            j = i;
            // A computed hash of 0 is stored as 1, because 0 in the cache means not yet computed
            // and would otherwise be recomputed on every call.
            if (i == 0) {
                j = 1;
            }
            hash = j;
            return j;
        }
        return i;
    }

    @Override
    protected void copyTo(byte[] target, int sourceOffset, int targetOffset, int length) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, length);
    }

    @Override
    public String toString(String charsetName) throws UnsupportedEncodingException {
        return new String(bytes, getOffset(), size(), charsetName);
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public CodedInputStream newCodedInput() {
        return CodedInputStream.newInstance(this);
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public ByteString.ByteIterator iterator() {
        return new LiteralByteIterator();
    }

    @Override
    protected boolean isSingleChunk() {
        // The whole content sits in one flat array, so it counts as a single chunk.
        return true;
    }

    @Override
    protected int getTreeDepth() {
        return 0;
    }

    protected int getOffset() {
        return 0;
    }

    /**
     * Walks the bytes from index 0 upward. length is captured once, when the iterator is created.
     */
    private class LiteralByteIterator implements ByteString.ByteIterator {

        private int position = 0;
        private final int length = size();

        public boolean hasNext() {
            return this.position < this.length;
        }

        public Byte next() {
            return nextByte();
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public byte nextByte() {
            // Reading past the end raises ArrayIndexOutOfBoundsException from the array access,
            // and this turns it into the NoSuchElementException an iterator is expected to throw.
            // position has already advanced by that point.
            try {
                byte[] bytes = LiteralByteString.this.bytes;
                int i = this.position;
                this.position = (i + 1);
                return bytes[i];
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new NoSuchElementException(e.getMessage());
            }
        }
    }
}
