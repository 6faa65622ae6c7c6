// Stand-in for Minecraft's Tag: an NBT value, with a compact binary form for network buffers.
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
    int TAG_INT = 3, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10;

    byte getId();

    Tag copy();

    void write(DataOutput out) throws IOException;

    static Tag read(int id, DataInput in) throws IOException {
        switch (id) {
            case TAG_INT: return new IntTag(in.readInt());
            case TAG_STRING: return new StringTag(in.readUTF());
            case TAG_LIST:
                ListTag list = new ListTag();
                int type = in.readByte();
                for (int n = in.readInt(); n > 0; n--) list.add(read(type, in));
                return list;
            case TAG_COMPOUND:
                CompoundTag tag = new CompoundTag();
                for (int t = in.readByte(); t != 0; t = in.readByte()) tag.m_128365_(in.readUTF(), read(t, in));
                return tag;
            // Only four tag types are read here, while Minecraft also reads bytes, longs, floats,
            // arrays and the rest.
            default: throw new IOException("Unknown tag type " + id);
        }
    }
}
