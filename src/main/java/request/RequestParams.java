package request;

import java.util.LinkedHashMap;

import api.ApiClient;

/**
 * A request body: keys and values in the order put, sent as a plain JSON object.
 */
public class RequestParams extends LinkedHashMap<String, Object> {

    @Override
    public String toString() {
        return ApiClient.Companion.getGson().toJson(this);
    }
}
