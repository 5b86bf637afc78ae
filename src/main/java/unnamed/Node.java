package unnamed;

/** A node of a tree; ChildrenNode and TokenNode are kinds of it. */
public interface Node {
}
