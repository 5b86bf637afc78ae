/*
 * Gives the health screen a back action that leaves the fragment in place and only resets its
 * pager position.
 */
package unnamed;

import com.didichuxing.doraemonkit.kit.health.HealthFragment;

/**
 * DoKit's health page as the parent of NavigateBackFragment: navigating back scrolls its pager to the top page.
 */
public class ContainerFragment extends HealthFragment {
    public void navigateBack() {
        scroll2theTop();
    }
}
