// Stand-in for Minecraft's PackOutput: the output folder of a data run; here it also writes the JSON files.
package net.minecraft.data;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class PackOutput {
    private final Path root;
    int written;

    public PackOutput(Path root) { this.root = root; }

    // Writes root/{assets|data}/namespace/kind/path.json.
    public void write(PackType type, String kind, ResourceLocation id, JsonElement json) {
        Path file = root.resolve(type.directory + "/" + id.m_135827_() + "/" + kind + "/" + id.m_135815_() + ".json");
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        written++;
    }
}
