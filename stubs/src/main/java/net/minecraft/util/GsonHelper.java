// Stand-in for Minecraft's GsonHelper: typed access to JSON members.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String key) {
        if (json.has(key) && json.get(key).isJsonObject()) return json.getAsJsonObject(key);
        // A member that is present but of another type is reported as missing too, unlike
        // Minecraft, which names its actual type.
        throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonObject");
    }

    public static JsonArray m_13933_(JsonObject json, String key) {
        if (json.has(key) && json.get(key).isJsonArray()) return json.getAsJsonArray(key);
        throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonArray");
    }
}
