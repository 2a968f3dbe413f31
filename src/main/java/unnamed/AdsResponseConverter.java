package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the ad server's answer, a JSON object, from a response body.
 */
public final class AdsResponseConverter implements Converter<ResponseBody, JSONObject> {
    @Override
    public JSONObject convert(ResponseBody body) {
        try {
            return new JSONObject(body.string());
        } catch (JSONException e) {
            // Wrapped unchecked because convert declares no checked exception. A JSON array or an
            // empty body also lands here.
            throw new IllegalStateException("The ad server's answer is not a JSON object", e);
        }
    }
}
