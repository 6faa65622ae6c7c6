/*
 * Shared base of the station menus. The constructor adds the 27 main inventory slots and 9 hotbar
 * slots as menu slots 0 to 35 and registers the progress data for syncing; subclasses then append
 * their station slots from 36. Shift-clicking relies on two counts: player stacks go only into the
 * first inputSlotCount station slots, and station stacks go back to the player.
 */
package com.sellara.endertechredux.screen;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * What both station menus share: the player's inventory and hotbar (menu slots 0 to 35, the
 * station's slots follow), shift-click moving and the progress data (index 0 progress, 1 max).
 */
public abstract class StationMenu extends AbstractContainerMenu {
    /**
     * 27 main inventory slots plus 9 hotbar slots.
     */
    private static final int VANILLA_SLOT_COUNT = 36;
    protected final Level level;
    protected final ContainerData data;
    private final int inputSlotCount;
    private final int stationSlotCount;

    protected StationMenu(MenuType<?> pMenuType, int pContainerId, Inventory inv, ContainerData data, int inputSlotCount, int stationSlotCount) {
        super(pMenuType, pContainerId);
        this.level = inv.f_35978_.m_9236_();
        this.data = data;
        this.inputSlotCount = inputSlotCount;
        this.stationSlotCount = stationSlotCount;

        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                // Menu slots 0 to 26 map to inventory indices 9 to 35; for example, row 1, column
                // 2 is index 2 + 9 + 9 = 20, drawn at x 44, y 102.
                this.m_38897_(new Slot(inv, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            // Hotbar indices 0 to 8 become menu slots 27 to 35, in one row at y 142.
            this.m_38897_(new Slot(inv, i, 8 + i * 18, 142));
        }
        // Registers the data slots so the values sync from server to client; on the client they
        // land in the SimpleContainerData passed in.
        m_38884_(data);
    }

    public boolean isCrafting() {
        // True whenever progress, data index 0, is above zero.
        return data.m_6413_(0) > 0;
    }

    /**
     * Shift-click: from the player's slots into the station's inputs, from the station back to the
     * player.
     */
    @Override
    public ItemStack m_7648_(Player playerIn, int pIndex) {
        Slot sourceSlot = f_38839_.get(pIndex);
        if (sourceSlot == null || !sourceSlot.m_6657_()) return ItemStack.f_41583_;
        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copyOfSourceStack = sourceStack.m_41777_();

        // From a player slot, only the input slots are tried, so shift-clicking never fills an
        // output; for the fluidiser's 2 inputs, these are menu slots 36 and 37.
        if (pIndex < VANILLA_SLOT_COUNT) {
            if (!m_38903_(sourceStack, VANILLA_SLOT_COUNT, VANILLA_SLOT_COUNT + inputSlotCount, false)) {
                return ItemStack.f_41583_;
            }
        } else if (pIndex < VANILLA_SLOT_COUNT + stationSlotCount) {
            // From a station slot, output included, the stack may move into any player slot.
            if (!m_38903_(sourceStack, 0, VANILLA_SLOT_COUNT, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            // An index past the station's slots moves nothing.
            return ItemStack.f_41583_;
        }
        // A source that has been emptied is cleared; otherwise the slot is marked as changed.
        if (sourceStack.m_41613_() == 0) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }
        // Runs the source slot's take handling with the moved stack.
        sourceSlot.m_142406_(playerIn, sourceStack);
        return copyOfSourceStack;
    }
}
