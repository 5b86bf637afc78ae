/*
 * Static defaults for view attributes: zero for count, alpha, priority and weight, and
 * Gravity.CENTER for gravity; the attributes argument is never read.
 */
package unnamed;

import android.view.Gravity;

public final class DefaultAttributes {

	public static int defaultCount(ViewAttributes attributes) {
		return 0;
	}

	public static float defaultAlpha(ViewAttributes attributes) {
		return 0.f;
	}

	public static int defaultPriority(ViewAttributes attributes) {
		return 0;
	}

	public static float defaultWeight(ViewAttributes attributes) {
		return 0.f;
	}

	public static int defaultGravity(ViewAttributes attributes) {
		return Gravity.CENTER;
	}

}
