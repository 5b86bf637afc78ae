package unnamed;

/** One of the contracts a ConsentSource joins. */
public interface SourceContract {
}
