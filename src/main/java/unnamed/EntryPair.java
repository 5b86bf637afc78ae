/*
 * Holds two Entry values and an EntryExtra for each, and any of the four may be null. All fields
 * are final, set once in the constructor and read directly.
 */
package unnamed;

import androidx.annotation.Nullable;

public class EntryPair {
    @Nullable
    public final Entry first;
    @Nullable
    public final Entry second;
    @Nullable
    public final EntryExtra firstExtra;
    @Nullable
    public final EntryExtra secondExtra;

    public EntryPair(@Nullable Entry first, @Nullable Entry second, @Nullable EntryExtra firstExtra,
            @Nullable EntryExtra secondExtra) {
        this.first = first;
        this.second = second;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }
}
