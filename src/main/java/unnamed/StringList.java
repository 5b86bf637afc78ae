package unnamed;

import java.util.List;

/**
 * A {@link List} of {@link String} values.
 */
public interface StringList extends List<String> {
}
