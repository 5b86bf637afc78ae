/*
 * Wraps a LiteralByteString's backing array over the window it covers, storing the array itself
 * rather than a copy.
 */
package unnamed;

/** Reads protobuf wire data; here only its creation over a LiteralByteString's bytes. */
final class CodedInputStream {
    private final byte[] buffer;
    private final int position;
    private final int limit;

    private CodedInputStream(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        // The limit is exclusive: offset 4 with length 10 gives 14.
        this.limit = offset + length;
    }

    static CodedInputStream newInstance(LiteralByteString byteString) {
        return new CodedInputStream(byteString.bytes, byteString.getOffset(), byteString.size());
    }
}
