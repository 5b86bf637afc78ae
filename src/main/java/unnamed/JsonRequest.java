/*
 * Volley request base that sends an optional string body encoded as UTF-8 JSON and passes each
 * delivered result to a listener. Parsing the network response is left to subclasses. The listener
 * is read under mLock on delivery.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

public abstract class JsonRequest<T> extends Request<T> {

    private static final String CONTENT_TYPE_HEADER =
            String.format("application/json; charset=%s", "utf-8");

    /**
     * Private monitor used only to read the listener field across threads.
     */
    private final Object mLock = new Object();

    @GuardedBy("mLock")
    @Nullable private Response.Listener<T> listener;

    @Nullable private final String requestBody;

    public JsonRequest(int method, String url, @Nullable String requestBody,
                       Response.Listener<T> listener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = requestBody;
    }

    @Override
    public byte[] getBody() {
        try {
            // A null body returns null instead of an empty array.
            return requestBody == null ? null : requestBody.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            // Logs the failure and falls back to sending no body.
            VolleyLog.wtf(
                    "Unsupported Encoding while trying to get the bytes of %s using %s",
                    requestBody, "utf-8");
            return null;
        }
    }

    /**
     * This deprecated POST-only accessor forwards to the general method, so both report the same
     * content type.
     */
    @Deprecated
    @Override
    public String getPostBodyContentType() {
        return getBodyContentType();
    }

    @Override
    protected void deliverResponse(T response) {
        Response.Listener<T> listener;
        // Copies the listener under the lock, then calls it outside the lock, so the callback
        // never runs while mLock is held.
        synchronized (mLock) {
            listener = this.listener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * This deprecated accessor returns the same bytes as getBody.
     */
    @Deprecated
    @Override
    public byte[] getPostBody() {
        return getBody();
    }

    @Override
    public String getBodyContentType() {
        return CONTENT_TYPE_HEADER;
    }
}
