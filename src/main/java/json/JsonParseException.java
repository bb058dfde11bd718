package json;

/**
 * A reply that is not the JSON its reader expects: a missing key, a value of another type, or text
 * that is no JSON at all. Unchecked, as readers call the getters outside any try.
 */
public class JsonParseException extends RuntimeException {

    public JsonParseException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
