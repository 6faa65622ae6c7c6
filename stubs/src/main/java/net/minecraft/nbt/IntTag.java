// Stand-in for Minecraft's IntTag: an int NBT value.
package net.minecraft.nbt;

import java.io.*;

public record IntTag(int value) implements Tag {
    @Override public byte getId() { return TAG_INT; }

    @Override public Tag copy() { return this; }

    @Override public void write(DataOutput out) throws IOException { out.writeInt(value); }
}
