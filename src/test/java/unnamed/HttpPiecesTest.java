package unnamed;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

/** J23: the Retrofit and Volley pieces. */
public class HttpPiecesTest {

    @Test
    public void integerBodyConverterReadsInteger() throws Exception {
        assertEquals(Integer.valueOf(42), IntegerBodyConverter.INSTANCE.convert(ResponseBody.create("42", (MediaType) null)));
    }

    @Test(expected = NumberFormatException.class)
    public void integerBodyConverterRejectsText() throws Exception {
        IntegerBodyConverter.INSTANCE.convert(ResponseBody.create("x", (MediaType) null));
    }
}
