// Stand-in for Forge's ItemStackHandler: a fixed row of item stacks with Forge's insert/extract rules and NBT form.
package net.minecraftforge.items;

import java.util.Arrays;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike Forge's handler, this one has no onContentsChanged, isItemValid or getSlotLimit hooks, so
 * subclasses can neither react to nor restrict changes.
 */
public class ItemStackHandler implements IItemHandler {
    private ItemStack[] stacks;

    public ItemStackHandler(int size) {
        setSize(size);
    }

    private void setSize(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    @Override public int getSlots() { return stacks.length; }

    /**
     * A bad slot index throws ArrayIndexOutOfBoundsException here; Forge's handler throws a
     * RuntimeException naming the valid range.
     */
    @Override public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks[slot];
        if (stack.m_41619_() || !existing.m_41619_() && !ItemStack.m_150942_(existing, stack)) return stack;
        ItemStack rest = stack.m_41777_();
        ItemStack moved = rest.split(rest.m_41741_() - existing.m_41613_());
        moved.m_41769_(existing.m_41613_());
        if (!simulate && !moved.m_41619_()) stacks[slot] = moved;
        return rest;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack rest = stacks[slot].m_41777_();
        if (rest.m_41619_()) return ItemStack.f_41583_;
        ItemStack taken = rest.split(Math.min(amount, rest.m_41741_()));
        if (!simulate) stacks[slot] = rest.m_41619_() ? ItemStack.f_41583_ : rest;
        return taken;
    }

    // Forge's form: {Items: [{Slot, id, Count, tag?} for each non-empty slot], Size}.
    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i].m_41619_()) continue;
            CompoundTag item = new CompoundTag();
            item.m_128405_("Slot", i);
            items.add(stacks[i].m_41739_(item));
        }
        CompoundTag nbt = new CompoundTag();
        nbt.m_128365_("Items", items);
        nbt.m_128405_("Size", stacks.length);
        return nbt;
    }

    public void deserializeNBT(CompoundTag nbt) {
        setSize(nbt.contains("Size", Tag.TAG_INT) ? nbt.m_128451_("Size") : stacks.length);
        ListTag items = nbt.getList("Items", Tag.TAG_COMPOUND);
        for (int i = 0; i < items.size(); i++) {
            int slot = items.getCompound(i).m_128451_("Slot");
            if (slot >= 0 && slot < stacks.length) stacks[slot] = ItemStack.m_41712_(items.getCompound(i));
        }
    }
}
