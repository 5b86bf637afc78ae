/*
 * A data-binding class for a form layout. It extends ViewDataBinding and keeps final references to
 * twenty-three EditText inputs, three LinearLayout rows and one divider View, so callers reach
 * each view without a lookup. The protected constructor passes the binding component, root view
 * and local field count to ViewDataBinding, then stores each view it is given. The class is
 * abstract, so a concrete subclass must supply those views.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormLayoutBinding extends ViewDataBinding {
    /**
     * Every view field is marked NonNull, so callers of the constructor are expected to pass a
     * view for every argument; the constructor itself only stores what it receives.
     */
    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText addressInput;

    @NonNull
    public final EditText cityInput;

    @NonNull
    public final EditText regionInput;

    @NonNull
    public final EditText postalInput;

    @NonNull
    public final EditText countryInput;

    @NonNull
    public final EditText noteInput;

    @NonNull
    public final EditText tagInput;

    @NonNull
    public final EditText keyInput;

    @NonNull
    public final EditText valueInput;

    @NonNull
    public final EditText pathInput;

    @NonNull
    public final EditText hostInput;

    @NonNull
    public final EditText portInput;

    @NonNull
    public final EditText userInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final EditText queryInput;

    @NonNull
    public final EditText fragmentInput;

    @NonNull
    public final EditText schemeInput;

    @NonNull
    public final EditText typeInput;

    @NonNull
    public final EditText sizeInput;

    @NonNull
    public final EditText extraInput;

    /**
     * The rows and the divider are plain layout views, not inputs, and they are stored the same
     * way as the EditText fields.
     */
    @NonNull
    public final LinearLayout topRow;

    @NonNull
    public final LinearLayout middleRow;

    @NonNull
    public final LinearLayout bottomRow;

    @NonNull
    public final View divider;

    /**
     * The arguments are positional and twenty-three of them share the EditText type, so swapping
     * two of them still compiles but binds the wrong views. Keep the argument order in line with
     * the fields.
     */
    protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText nameInput, EditText emailInput, EditText phoneInput, EditText addressInput,
            EditText cityInput, EditText regionInput, EditText postalInput,
            EditText countryInput, EditText noteInput, EditText tagInput, EditText keyInput,
            EditText valueInput, EditText pathInput, EditText hostInput, EditText portInput,
            EditText userInput, EditText passwordInput, EditText queryInput,
            EditText fragmentInput, EditText schemeInput, EditText typeInput, EditText sizeInput,
            EditText extraInput, LinearLayout topRow, LinearLayout middleRow,
            LinearLayout bottomRow, View divider) {
        // A Java constructor must call the superclass constructor first. This call hands the
        // binding component, the root View and the local field count to ViewDataBinding before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument goes unchanged into the field with the same name, and no copies are made.
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.regionInput = regionInput;
        this.postalInput = postalInput;
        this.countryInput = countryInput;
        this.noteInput = noteInput;
        this.tagInput = tagInput;
        this.keyInput = keyInput;
        this.valueInput = valueInput;
        this.pathInput = pathInput;
        this.hostInput = hostInput;
        this.portInput = portInput;
        this.userInput = userInput;
        this.passwordInput = passwordInput;
        this.queryInput = queryInput;
        this.fragmentInput = fragmentInput;
        this.schemeInput = schemeInput;
        this.typeInput = typeInput;
        this.sizeInput = sizeInput;
        this.extraInput = extraInput;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.divider = divider;
    }
}
