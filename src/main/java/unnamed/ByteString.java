/*
 * Declares the byte-sequence contract that LiteralByteString fills in: size, byte iteration, range
 * copying and writing, and hash and UTF-8 checks that take a running value in and return one.
 * Because the constructor is package-private, every subclass must live in this package.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

/**
 * An immutable sequence of bytes (protobuf's ByteString, whose constructor is package-private),
 * with the members LiteralByteString implements.
 */
abstract class ByteString implements Iterable<Byte> {

    ByteString() {
    }

    public abstract int size();

    @Override
    public abstract ByteIterator iterator();

    /** The cached hash, or 0 while it has not been computed. */
    protected abstract int storedHash();

    /**
     * Writes the bytes in [offset, offset + length) of this sequence to out, and any IOException
     * from the stream propagates.
     */
    abstract void writeTo(OutputStream out, int offset, int length) throws IOException;

    protected abstract int partialHashCode(int h, int offset, int length);

    /** Continues a UTF-8 check from state over length bytes at offset; see Utf8.partialIsValidUtf8. */
    protected abstract int partialIsValidUtf8(int state, int offset, int length);

    public abstract boolean isValidUtf8();

    /**
     * The target array comes first, but the source offset comes before the target offset. Swapping
     * the two copies the wrong range.
     */
    protected abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int length);

    public abstract String toString(String charsetName) throws UnsupportedEncodingException;

    public abstract CodedInputStream newCodedInput();

    protected abstract boolean isSingleChunk();

    protected abstract int getTreeDepth();

    /** An iterator that can hand out bytes unboxed. */
    interface ByteIterator extends Iterator<Byte> {
        byte nextByte();
    }
}
