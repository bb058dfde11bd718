package serialize;

import java.io.IOException;

/**
 * Each put returns a FieldWriter, so calls can be chained. The deprecated ByName forms take a
 * plain string key instead of a FieldKey.
 */
public interface FieldWriter {
    FieldWriter putInt(FieldKey key, int value) throws IOException;

    FieldWriter putLong(FieldKey key, long value) throws IOException;

    @Deprecated
    FieldWriter putIntByName(String key, int value) throws IOException;

    FieldWriter putBoolean(FieldKey key, boolean value) throws IOException;

    FieldWriter putObject(FieldKey key, Object value) throws IOException;

    @Deprecated
    FieldWriter putObjectByName(String key, Object value) throws IOException;
}
