// Stands in for the crash report model: its UTF-8 charset constant, and the report's fields.
package report;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Utf8Charsets {
    public static final Charset charset = StandardCharsets.UTF_8;
    public final Map<String, Object> fields = new LinkedHashMap<>();
}
