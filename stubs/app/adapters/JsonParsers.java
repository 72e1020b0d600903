// Stands in for the crash-report JSON transform's statics: the object and array parsers and the
// report encoder. Objects are read into ordered maps (nested objects become nested maps).
package app.adapters;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import report.Utf8Charsets;

public final class JsonParsers {
    public static final JsonParsers reportEncoder = new JsonParsers();

    public String encode(Utf8Charsets report) {
        return new JSONObject(report.fields).toString();
    }

    /**
     * All three parsers here read the same generic map, while the library's parsers build typed
     * report objects.
     */
    public static Object parseEntry(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    public static Object parseRecord(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    public static Object parseFrame(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    public static List parseArray(JsonReader reader, JsonDecoder decoder) throws IOException {
        List list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(decoder.read(reader));
        }
        reader.endArray();
        return list;
    }

    private static Map<String, Object> readObject(JsonReader reader) throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.BEGIN_OBJECT) {
                map.put(name, readObject(reader));
            } else if (token == JsonToken.NULL) {
                reader.nextNull();
                map.put(name, null);
            } else {
                // A boolean or array value makes JsonReader.nextString throw here, while the
                // library reads each known field by its type.
                map.put(name, reader.nextString());
            }
        }
        reader.endObject();
        return map;
    }
}
