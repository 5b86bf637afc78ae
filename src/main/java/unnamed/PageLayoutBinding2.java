/*
 * A data-binding class for a page layout. It holds final references to a ConstraintLayout root,
 * two ImageView icons, header and footer LinearLayouts, a LottieAnimationView, a RecyclerView list
 * and three TextViews. The protected constructor passes the binding component, root view and local
 * field count to ViewDataBinding, then stores each view. Being abstract, it leaves concrete
 * subclasses to supply the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PageLayoutBinding2 extends ViewDataBinding {
    /**
     * This field is separate from the _root View passed to the superclass. The constructor stores
     * them independently, so nothing here makes them the same object.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    /**
     * The arguments are positional and several share a type: two ImageViews, two LinearLayouts and
     * three TextViews. Swapping any pair of the same type compiles but binds the wrong views.
     */
    protected PageLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, ImageView leftIcon, ImageView rightIcon,
            LinearLayout headerContainer, LinearLayout footerContainer,
            LottieAnimationView loadingAnimation, RecyclerView itemList, TextView titleText,
            TextView subtitleText, TextView statusText) {
        // The superclass call must come first. It receives the binding component, the root View
        // and the local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.loadingAnimation = loadingAnimation;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }
}
