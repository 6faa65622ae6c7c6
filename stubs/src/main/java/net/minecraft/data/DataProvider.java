// Stand-in for Minecraft's DataProvider: one generator of a data run's files.
package net.minecraft.data;

import com.google.gson.*;
import java.util.List;

public interface DataProvider {
    void run();

    String getName();

    // A JSON object from key, value pairs: null values left out, ids and other objects as strings.
    static JsonObject json(Object... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            if (v != null) json.add((String) keysAndValues[i], v instanceof JsonElement e ? e
                    : v instanceof Number || v instanceof Boolean || v instanceof List ? new Gson().toJsonTree(v) : new JsonPrimitive(v.toString()));
        }
        return json;
    }
}
