package unnamed;

/** The token a TokenNode holds. */
public interface Token {
}
