// Stand-in for Minecraft's PackType: the two kinds of pack, each with its root folder.
package net.minecraft.server.packs;

public enum PackType {
    CLIENT_RESOURCES("assets"),
    SERVER_DATA("data");

    public final String directory;

    PackType(String directory) { this.directory = directory; }
}
