/*
 * A fragment that supplies its layout through onRequestLayout and, once the view exists, wires the
 * back row to ask the parent fragment to navigate back. A click does nothing unless the parent is
 * a ContainerFragment; with no parent at all, the instanceof check is simply false.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.didichuxing.doraemonkit.R;

public class NavigateBackFragment extends com.didichuxing.doraemonkit.kit.core.BaseFragment {
    /**
     * This is assigned only in onViewCreated, so it stays null until the view has been created.
     */
    LinearLayout backButton;

    @Override
    protected int onRequestLayout() {
        return R.layout.dk_fragment_health_child1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backButton = findViewById(R.id.ll_back_top);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment parent = getParentFragment();
                if (parent instanceof ContainerFragment) {
                    ((ContainerFragment) parent).navigateBack();
                }
            }
        });
    }
}
