package request;

import java.util.ArrayList;

/**
 * A list of ids inside a RequestParams, sent as a plain JSON array.
 */
public class IntList extends ArrayList<Integer> {
}
