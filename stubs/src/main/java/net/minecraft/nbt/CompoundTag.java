// Stand-in for Minecraft's CompoundTag: named NBT values.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag value) { return tags.put(key, value); }

    public void m_128405_(String key, int value) { tags.put(key, new IntTag(value)); }

    public void m_128359_(String key, String value) { tags.put(key, new StringTag(value)); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /**
     * Type 99 matches no tag here, unlike Minecraft, where it matches any numeric tag type.
     */
    public boolean contains(String key, int type) { return tags.containsKey(key) && tags.get(key).getId() == type; }

    public int m_128451_(String key) { return tags.get(key) instanceof IntTag t ? t.value() : 0; }

    public String m_128461_(String key) { return tags.get(key) instanceof StringTag t ? t.value() : ""; }

    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

    public ListTag getList(String key, int elementType) {
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).getId() == elementType) ? l : new ListTag();
    }

    public void m_128473_(String key) { tags.remove(key); }

    /**
     * The flag is stored as an IntTag, unlike Minecraft, which stores a ByteTag; m_128471_ reads
     * it back through the int getter.
     */
    public void m_128379_(String key, boolean value) { m_128405_(key, value ? 1 : 0); }

    public boolean m_128471_(String key) { return m_128451_(key) != 0; }

    @Override public byte getId() { return TAG_COMPOUND; }

    @Override public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.copy()));
        return copy;
    }

    @Override public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            out.writeByte(e.getValue().getId());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

    @Override public int hashCode() { return tags.hashCode(); }
}
