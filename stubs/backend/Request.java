/*
 * Stand-in backend (replaces the app's real server, which is not available here): one request as
 * a handler sees it. The body is read from JSON, form-urlencoded or multipart content into a
 * JsonObject (a JSON array body is kept in bodyArray); multipart files are kept apart.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {
    /** One uploaded file of a multipart body. */
    public static class Upload {
        public String field;
        public String filename;
        public String contentType;
        public byte[] data;
    }

    public final String method;
    /** The path without the leading "/" and without an "api/v2/" prefix. */
    public final String path;
    public final Map<String, List<String>> query;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> headers;
    public JsonObject body = new JsonObject();
    public JsonArray bodyArray;
    public final List<Upload> uploads = new ArrayList<>();
    /** The signed-in user (null on open routes called without a token) and the token used. */
    public JsonObject user;
    public String token;

    Request(String method, String path, String rawQuery, Map<String, String> headers, byte[] rawBody) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.query = parseForm(rawQuery);
        String type = header("content-type");
        if (rawBody.length > 0) {
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(type, rawBody);
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (Map.Entry<String, List<String>> e : parseForm(new String(rawBody, StandardCharsets.UTF_8)).entrySet()) {
                    putField(e.getKey(), e.getValue());
                }
            } else {
                String text = new String(rawBody, StandardCharsets.UTF_8).trim();
                if (!text.isEmpty()) {
                    JsonElement parsed;
                    try {
                        parsed = JsonParser.parseString(text);
                    } catch (RuntimeException e) {
                        throw new ApiError(400, "Malformed JSON body");
                    }
                    if (parsed.isJsonObject()) {
                        body = parsed.getAsJsonObject();
                    } else if (parsed.isJsonArray()) {
                        bodyArray = parsed.getAsJsonArray();
                    }
                }
            }
        }
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    public String param(String name) {
        return params.get(name);
    }

    /** The first value of a query parameter, or null. */
    public String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public int queryInt(String name, int fallback) {
        String value = query(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Query " + name + " must be a number");
        }
    }

    /** A string field of the body, or null when it is absent or JSON null. */
    public String string(String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    public String requireString(String key) {
        String value = string(key);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(400, key + " is required");
        }
        return value;
    }

    private void putField(String key, List<String> values) {
        if (key.endsWith("[]")) {
            JsonArray array = body.has(key.substring(0, key.length() - 2)) && body.get(key.substring(0, key.length() - 2)).isJsonArray()
                    ? body.getAsJsonArray(key.substring(0, key.length() - 2)) : new JsonArray();
            for (String v : values) {
                array.add(v);
            }
            body.add(key.substring(0, key.length() - 2), array);
        } else if (values.size() > 1) {
            JsonArray array = new JsonArray();
            for (String v : values) {
                array.add(fieldValue(v));
            }
            body.add(key, array);
        } else {
            body.add(key, fieldValue(values.get(0)));
        }
    }

    /** A form or multipart value: JSON text stays structured, anything else is a string. */
    private static JsonElement fieldValue(String value) {
        String t = value.trim();
        if (t.startsWith("{") || t.startsWith("[")) {
            try {
                return JsonParser.parseString(t);
            } catch (RuntimeException ignored) {
                // kept as text
            }
        }
        return new JsonPrimitive(value);
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(String type, byte[] raw) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            throw new ApiError(400, "Multipart body without boundary");
        }
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, List<String>> fields = new LinkedHashMap<>();
        int pos = indexOf(raw, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(raw, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String partHeaders = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(raw, dataStart, data, 0, data.length);
            String name = null;
            String filename = null;
            String partType = null;
            for (String line : partHeaders.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            if (filename != null) {
                Upload upload = new Upload();
                upload.field = name;
                upload.filename = filename;
                upload.contentType = partType;
                upload.data = data;
                uploads.add(upload);
            } else if (name != null) {
                fields.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        for (Map.Entry<String, List<String>> e : fields.entrySet()) {
            putField(e.getKey(), e.getValue());
        }
    }

    private static String attribute(String line, String name) {
        String key = " " + name + "=\"";
        int i = line.indexOf(key);
        if (i < 0) {
            key = ";" + name + "=\"";
            i = line.indexOf(key);
        }
        if (i < 0) {
            return null;
        }
        int end = line.indexOf('"', i + key.length());
        return end < 0 ? null : line.substring(i + key.length(), end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
