/*
 * Plain holder pairing a title and subtitle with a dialog listener.
 */
package unnamed;

import com.didichuxing.doraemonkit.widget.dialog.DialogListener;

public class ItemInfo {
    public CharSequence title;
    public CharSequence subtitle;
    public DialogListener listener;
}
