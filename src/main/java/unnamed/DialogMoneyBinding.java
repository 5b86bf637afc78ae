/*
 * Declares typed view references for the money dialog. A subclass receives the already-found views
 * in its constructor, and inflate goes through DataBindingUtil, which picks the binding class
 * registered for the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cssg.onetouch.R;

/** The binding of layout dialog_money: one field for each view the code reads. */
public abstract class DialogMoneyBinding extends ViewDataBinding {
    @NonNull public final Button btnClose;
    @NonNull public final RecyclerView rvMoney;

    /**
     * The views arrive already found, so the fields are final and never looked up again.
     */
    protected DialogMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose,
            RecyclerView rvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.rvMoney = rvMoney;
    }

    @NonNull
    public static DialogMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToParent false, the root comes back detached, and the caller
        // must attach it itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_money, null, false);
    }
}
