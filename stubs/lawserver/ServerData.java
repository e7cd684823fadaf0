/*
 * Stand-in for the app's server (law_page/api/...): the server's own data, read once at start from
 * a JSON file (data/server.json). Each area reads its sections; callers get copies, so the data
 * itself never changes while the server runs.
 */
package lawserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ServerData {

    /** System property naming the data file; by default stubs/lawserver/data/server.json under the working directory. */
    public static final String FILE_PROPERTY = "law.server.data";

    private final JsonObject root;

    private ServerData(JsonObject root) {
        this.root = root;
    }

    public static Path defaultFile() {
        return Paths.get(System.getProperty(FILE_PROPERTY, "stubs/lawserver/data/server.json"));
    }

    public static ServerData read(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return new ServerData(JsonParser.parseString(text).getAsJsonObject());
    }

    /** A copy of the named object section, or an empty object. */
    public JsonObject object(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }

    /** A copy of the named list section, or an empty list. */
    public JsonArray list(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }
}
