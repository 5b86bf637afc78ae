package unnamed;

/** The open base DefaultImpl extends. */
public class BaseImpl {
}
