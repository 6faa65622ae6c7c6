// Stand-in for Minecraft's Inventory: a player's 36 slots, 4 armour slots and offhand (slot 40).
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public static final int OFFHAND_SLOT = 40;
    public final Player f_35978_;
    // The selected hotbar slot (0-8).
    public int selected;
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(41, ItemStack.f_41583_);

    public Inventory(Player player) { f_35978_ = player; }

    @Override public int getContainerSize() { return items.size(); }

    @Override public ItemStack m_8020_(int slot) { return items.get(slot); }

    @Override public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
}
