// Stand-in for Minecraft's AbstractContainerMenu: slots and synced data of an open menu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.create();
    public final int f_38840_;
    private final List<DataSlot> dataSlots = new ArrayList<>();
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() { return menuType; }

    public List<DataSlot> getDataSlots() { return dataSlots; }

    /**
     * Only numbers and stores the slot, while the real menu also keeps last-known copies of each
     * slot's stack to sync changes to the client.
     */
    protected Slot m_38897_(Slot slot) {
        slot.index = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    /**
     * Likewise no remote values are tracked for syncing, unlike the real menu.
     */
    protected void m_38884_(ContainerData data) {
        for (int i = 0; i < data.m_6499_(); i++) dataSlots.add(DataSlot.forContainer(data, i));
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    // stillValid: the block is still there and the player within 8 blocks.
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.m_8055_(pos).m_60734_() == block
                && player.distanceToSqr(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0, true);
    }

    // moveItemStackTo [start, end): onto equal stacks, then into an empty slot.
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int step = reverse ? -1 : 1, first = reverse ? end - 1 : start;
        for (int i = first; stack.isStackable() && !stack.m_41619_() && i >= start && i < end; i += step) {
            Slot slot = f_38839_.get(i);
            ItemStack there = slot.m_7993_();
            int max = Math.min(slot.getMaxStackSize(), stack.m_41741_());
            if (!there.m_41619_() && ItemStack.m_150942_(stack, there) && there.m_41613_() < max) {
                int n = Math.min(stack.m_41613_(), max - there.m_41613_());
                stack.m_41774_(n);
                there.m_41769_(n);
                slot.m_6654_();
                moved = true;
            }
        }
        for (int i = first; !stack.m_41619_() && i >= start && i < end; i += step) {
            Slot slot = f_38839_.get(i);
            if (slot.m_7993_().m_41619_() && slot.mayPlace(stack)) {
                slot.m_5852_(stack.split(Math.min(stack.m_41613_(), slot.getMaxStackSize())));
                return true;
            }
        }
        return moved;
    }
}
