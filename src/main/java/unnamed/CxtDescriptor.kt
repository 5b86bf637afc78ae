/*
 * Pairs a declaration with a receiver type as an implicit context, printing as "Cxt { declaration
 * }".
 */
package unnamed

class CxtDescriptor(
    val declarationDescriptor: Declaration,
    receiverType: ReceiverType,
    original: ImplicitContext?
) :
    ReceiverBase(receiverType, original), ImplicitContext {
    override fun toString(): String {
        return "Cxt { $declarationDescriptor }"
    }
}
