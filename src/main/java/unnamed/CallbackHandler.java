package unnamed;

import java.io.IOException;

public class CallbackHandler implements RawCallback {

    public final ResponseParser responseParser;
    public final ResponseCallback callback;

    public CallbackHandler(ResponseParser responseParser, ResponseCallback callback) {
        this.responseParser = responseParser;
        this.callback = callback;
    }

    @Override
    public void onResponse(RawCall call, RawResponse rawResponse) {
        ParsedResponse response = null;
        try {
            response = responseParser.parse(rawResponse);
        } catch (Throwable t) {
            deliverFailure(t);
            return;
        }

        deliverResponse(response);
    }

    @Override
    public void onFailure(RawCall call, IOException e) {
        try {
            callback.onFailure(responseParser, e);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void deliverResponse(ParsedResponse response) {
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
