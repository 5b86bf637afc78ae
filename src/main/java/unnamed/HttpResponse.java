/*
 * Holds an HTTP response: its status code, a list of Volley Header values, a content length and a
 * body stream. The two-argument constructor delegates to the four-argument one, and the getters
 * return the stored values.
 */
package unnamed;

import com.android.volley.Header;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class HttpResponse {
    private final int statusCode;
    private final List<Header> headers;
    private final int contentLength;
    private final InputStream body;

    public HttpResponse(int statusCode, List<Header> headers) {
        // A response built this way reports -1 from getContentLength and null from getBody.
        this(statusCode, headers, -1, null);
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final List<Header> getHeaders() {
        // This returns a read-only view, not a copy. Later changes to the list passed to the
        // constructor still show through, and add or set on the returned list throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(headers);
    }

    public final int getContentLength() {
        return contentLength;
    }

    public final InputStream getBody() {
        return body;
    }

    public HttpResponse(
            int statusCode,
            List<Header> headers,
            int contentLength,
            InputStream body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
    }
}
