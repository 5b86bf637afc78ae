package unnamed;

/** A ByteString made of two joined ByteStrings; LiteralByteString hands equality with one to the rope. */
abstract class RopeByteString extends ByteString {
}
