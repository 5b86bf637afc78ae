package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Retrofit and Volley pieces. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpPiecesTest {

    @Test
    public void integerBodyConverterReadsInteger() throws Exception {
        assertEquals(Integer.valueOf(42), IntegerBodyConverter.INSTANCE.convert(ResponseBody.create("42", (MediaType) null)));
    }

    @Test(expected = NumberFormatException.class)
    public void integerBodyConverterRejectsText() throws Exception {
        IntegerBodyConverter.INSTANCE.convert(ResponseBody.create("x", (MediaType) null));
    }

    static class TextRequest extends JsonRequest<String> {
        TextRequest(String body, Response.Listener<String> listener) {
            super(Request.Method.POST, "http://localhost/", body, listener, null);
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            return null;
        }
    }

    @Test
    public void jsonRequestSendsUtf8JsonAndDeliversToListener() {
        List<String> delivered = new ArrayList<>();
        TextRequest request = new TextRequest("{\"a\":\"é\"}", delivered::add);
        assertArrayEquals("{\"a\":\"é\"}".getBytes(StandardCharsets.UTF_8), request.getBody());
        assertEquals("application/json; charset=utf-8", request.getBodyContentType());
        request.deliverResponse("ok");
        assertEquals(Collections.singletonList("ok"), delivered);
        assertNull(new TextRequest(null, delivered::add).getBody());
    }
}
