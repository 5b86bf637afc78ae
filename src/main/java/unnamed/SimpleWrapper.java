/*
 * A VolleyError subtype that either passes a NetworkResponse to the superclass or is built with
 * none.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public class SimpleWrapper extends VolleyError {

    public SimpleWrapper(NetworkResponse source) {
        super(source);
    }

    /**
     * Builds the exception with no NetworkResponse.
     */
    public SimpleWrapper() {
    }
}
