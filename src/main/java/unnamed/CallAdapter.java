/*
 * Declares an adapter that turns a Retrofit Call<R> into a value of type T and reports a Type
 * through responseType. It also declares a Factory that picks an adapter from a method's return
 * type, its annotations and the Retrofit instance.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface CallAdapter<R, T> {

    T adapt(Call<R> call);

    java.lang.reflect.Type responseType();

    abstract class Factory {

        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                Retrofit retrofit);

        /**
         * Both helpers only forward to Utils, so subclasses can get the raw class or a type
         * argument's upper bound without calling Utils themselves.
         */
        protected static Class<?> getRawType(Type type) {
            return Utils.getRawType(type);
        }

        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            return Utils.getParameterUpperBound(index, type);
        }
    }
}
