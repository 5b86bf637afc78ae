/*
 * Retrofit converter that turns a response body into an Integer, served through one shared
 * stateless instance.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class IntegerBodyConverter implements Converter<ResponseBody, Integer> {
    static final IntegerBodyConverter INSTANCE = new IntegerBodyConverter();

    @Override public Integer convert(ResponseBody value) throws IOException {
        // Non-numeric text throws NumberFormatException.
        return Integer.valueOf(value.string());
    }
}
