/*
 * Wraps org.json's JSONArray so that parsing and element reads throw the unchecked
 * JsonParseException in place of JSONException, with each element handed back wrapped as a
 * JsonResponse.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A JSON array of a server reply (org.json's JSONArray) whose elements are read as objects.
 */
public class JsonArray {

    private final JSONArray json;

    public JsonArray(String text) {
        try {
            json = new JSONArray(text);
        } catch (JSONException e) {
            throw new JsonParseException(e);
        }
    }

    /**
     * Package-private, so JsonResponse.getJsonArray can wrap a nested array it already holds
     * without parsing text again.
     */
    JsonArray(JSONArray json) {
        this.json = json;
    }

    public int length() {
        return json.length();
    }

    public JsonResponse get(int index) {
        try {
            return new JsonResponse(json.getJSONObject(index));
        } catch (JSONException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
