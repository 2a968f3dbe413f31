/*
 * Result holder created through the success or failure factory. success needs a non-null response
 * and failure a non-null error; otherwise each throws a NullPointerException with a message.
 */
package unnamed;

public final class Result2<T> {

    public static <T> Result2<T> success(Response<T> response) {
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        return new Result2<>(response, null);
    }

    public static <T> Result2<T> failure(Throwable error) {
        if (error == null) {
            throw new NullPointerException("error == null");
        }
        return new Result2<>(null, error);
    }

    public Result2(Response<T> response, Throwable error) {
    }

}
