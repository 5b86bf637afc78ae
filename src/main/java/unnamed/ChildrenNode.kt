/*
 * A Node that also returns a list of child nodes.
 */
package unnamed

interface ChildrenNode : Node {
    fun children(): List<Node>
}
