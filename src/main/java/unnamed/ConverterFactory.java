/*
 * Base class for Retrofit converter factories, turning a ResponseBody into a value and a value
 * into a RequestBody, and optionally into a String.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit);

    public abstract Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit);

    public Converter<?, String> stringConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // Returning null tells Retrofit this factory supplies no string converter for the type.
        return null;
    }
}
