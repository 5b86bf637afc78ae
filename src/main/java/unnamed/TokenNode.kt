/*
 * A Node that also returns its Token through token().
 */
package unnamed

interface TokenNode : Node {

    fun token(): Token

}
