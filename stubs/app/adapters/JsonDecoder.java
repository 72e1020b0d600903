// Stands in for the crash-report JSON transform's object parser (one JSON value to one object).
package app.adapters;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonDecoder {
    Object read(JsonReader reader) throws IOException;
}
