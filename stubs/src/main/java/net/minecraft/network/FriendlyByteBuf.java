// Stand-in for Minecraft's FriendlyByteBuf: a netty ByteBuf with Minecraft's value codecs.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public FriendlyByteBuf writeInt(int v) {
        source.writeInt(v);
        return this;
    }

    public int readInt() { return source.readInt(); }

    public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); }

    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }

    public FriendlyByteBuf writeResourceLocation(ResourceLocation id) {
        byte[] b = id.toString().getBytes(StandardCharsets.UTF_8);
        // The length goes out as a fixed four-byte int, unlike Minecraft's writeUtf, which
        // prefixes a VarInt.
        source.writeInt(b.length).writeBytes(b);
        return this;
    }

    public ResourceLocation readResourceLocation() { return new ResourceLocation(source.readCharSequence(readInt(), StandardCharsets.UTF_8).toString()); }

    // writeItem: presence, item id, count, then the tag (or none) in the stand-in's binary NBT form.
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        source.writeBoolean(!stack.m_41619_());
        if (stack.m_41619_()) return this;
        // The item goes out as its registry name with a four-byte count, unlike Minecraft, which
        // sends a numeric registry id and a one-byte count.
        writeResourceLocation(ForgeRegistries.ITEMS.getKey(stack.m_41720_())).writeInt(stack.m_41613_());
        CompoundTag tag = stack.m_41783_();
        source.writeBoolean(tag != null);
        try {
            if (tag != null) tag.write(new ByteBufOutputStream(source));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    // Forge's form; the whole tag is always sent.
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) { return m_130055_(stack); }

    public ItemStack m_130267_() {
        if (!source.readBoolean()) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(readResourceLocation()), readInt());
        try {
            if (source.readBoolean()) stack.m_41751_((CompoundTag) Tag.read(Tag.TAG_COMPOUND, new ByteBufInputStream(source)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return stack;
    }
}
