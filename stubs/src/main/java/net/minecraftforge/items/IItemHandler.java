// Stand-in for Forge's IItemHandler: an inventory of numbered slots that items can be inserted into and extracted from.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    // Returns what did not fit; with simulate the handler is left unchanged.
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

    // Returns what was (or, with simulate, would be) taken out.
    ItemStack extractItem(int slot, int amount, boolean simulate);
}
