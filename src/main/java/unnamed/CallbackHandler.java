/*
 * Adapts an HTTP response callback to a ServiceCallback. A raw response is parsed with the
 * ResponseParser and delivered as a response; parser throwables and transport IOExceptions are
 * delivered as failures. Anything the service callback itself throws is caught and printed rather
 * than propagated to the caller of onResponse or onFailure.
 */
package unnamed;

import java.io.IOException;

public class CallbackHandler implements ResponseCallback {

    public final ResponseParser responseParser;
    public final ServiceCallback callback;

    public CallbackHandler(ResponseParser responseParser, ServiceCallback callback) {
        this.responseParser = responseParser;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, HttpResponse rawResponse) {
        Response response = null;
        try {
            response = responseParser.parse(rawResponse);
        } catch (Throwable t) {
            deliverFailure(t);
            return;
        }

        deliverResponse(response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        try {
            callback.onFailure(responseParser, e);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void deliverResponse(Response response) {
        try {
            callback.onResponse(responseParser, response);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void deliverFailure(Throwable t) {
        try {
            callback.onFailure(responseParser, t);
        } catch (Throwable ti) {
            ti.printStackTrace();
        }
    }
}
