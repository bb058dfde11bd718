package serialize;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Each put returns a FieldWriter, so calls can be chained. The deprecated ByName forms take a
 * plain string key instead of a FieldDescriptor.
 */
public interface FieldWriter {
    FieldWriter putInt(FieldDescriptor key, int value) throws IOException;

    FieldWriter putLong(FieldDescriptor key, long value) throws IOException;

    @Deprecated
    FieldWriter putIntByName(String key, int value) throws IOException;

    FieldWriter putBoolean(FieldDescriptor key, boolean value) throws IOException;

    FieldWriter putObject(FieldDescriptor key, Object value) throws IOException;

    @Deprecated
    FieldWriter putObjectByName(String key, Object value) throws IOException;
}
