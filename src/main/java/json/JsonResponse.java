/*
 * Wraps one org.json JSONObject and turns each checked JSONException into the unchecked
 * JsonParseException, keeping the original as its cause. Text is parsed once, in the public
 * constructor. Nested objects and arrays are wrapped through the package-private constructors of
 * this class and JsonArray, so a chain such as getJsonObject("a").getJsonArray("b").get(0) reads
 * from one parsed tree. Several methods are plain aliases of one another.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object of a server reply: org.json's JSONObject, whose getters throw the unchecked
 * JsonParseException and hand nested values on as JsonResponse and JsonArray.
 */
public class JsonResponse {

    private final JSONObject json;

    public JsonResponse(String text) {
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            throw new JsonParseException(e);
        }
    }

    JsonResponse(JSONObject json) {
        this.json = json;
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public boolean hasKey(String key) {
        return json.has(key);
    }

    /**
     * True both for a missing key and for a JSON null, so callers can test an optional field
     * before a getter that would throw on it.
     */
    public boolean isNull(String key) {
        return json.isNull(key);
    }

    /** The raw value: a String, Number, Boolean, JSONObject, JSONArray or JSONObject.NULL. */
    public Object getElement(String key) {
        try {
            return json.get(key);
        } catch (JSONException e) {
            throw new JsonParseException(e);
        }
    }

    public boolean getBoolean(String key) {
        try {
            return json.getBoolean(key);
        } catch (JSONException e) {
            throw new JsonParseException(e);
        }
    }

    /**
     * org.json turns a numeric string such as "12" into 12 and cuts a fraction off a number; any
     * other value, or a missing key, throws JsonParseException.
     */
    public int getInt(String key) {
        try {
            return json.getInt(key);
        } catch (JSONException e) {
            throw new JsonParseException(e);
        }
    }

    public String getString(String key) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw new JsonParseException(e);
        }
    }

    public JsonResponse getJsonObject(String key) {
        try {
            return new JsonResponse(json.getJSONObject(key));
        } catch (JSONException e) {
            throw new JsonParseException(e);
        }
    }

    public JsonResponse getObject(String key) {
        return getJsonObject(key);
    }

    public JsonArray getJsonArray(String key) {
        try {
            return new JsonArray(json.getJSONArray(key));
        } catch (JSONException e) {
            throw new JsonParseException(e);
        }
    }

    public JsonArray getArray(String key) {
        return getJsonArray(key);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
