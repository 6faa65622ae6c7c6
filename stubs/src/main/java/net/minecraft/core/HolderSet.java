// Stand-in for Minecraft's HolderSet: registry entries named by a tag or listed directly.
package net.minecraft.core;

import com.google.gson.*;
import java.util.List;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    // As Minecraft writes it: "#tag", a single id, or a list of ids.
    JsonElement toJson();

    @SafeVarargs
    static <T> Direct<T> m_205809_(Holder<T>... holders) { return new Direct<>(List.of(holders)); }

    record Direct<T>(List<Holder<T>> holders) implements HolderSet<T> {
        @Override
        public JsonElement toJson() {
            List<String> ids = holders.stream().map(h -> ((Holder.Reference<T>) h).key().m_135782_().toString()).toList();
            return ids.size() == 1 ? new JsonPrimitive(ids.get(0)) : new Gson().toJsonTree(ids);
        }
    }

    record Named<T>(TagKey<T> key) implements HolderSet<T> {
        @Override
        public JsonElement toJson() { return new JsonPrimitive("#" + key.location()); }
    }
}
