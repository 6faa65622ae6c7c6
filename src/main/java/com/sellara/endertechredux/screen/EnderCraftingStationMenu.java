package com.sellara.endertechredux.screen;

import com.sellara.endertechredux.block.ModBlocks;
import com.sellara.endertechredux.block.entity.EnderCraftingStationBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Menu of the crafting station: three inputs and the output after the player's slots.
 */
public class EnderCraftingStationMenu extends StationMenu {
    public final EnderCraftingStationBlockEntity blockEntity;

    // Client side: the block entity is found at the position the server wrote into the buffer.
    public EnderCraftingStationMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(4));
    }

    public EnderCraftingStationMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.ENDER_CRAFTING_STATION_MENU.get(), pContainerId, inv, data, 3, 4);
        blockEntity = ((EnderCraftingStationBlockEntity) entity);

        // The points match the JEI category's slots before its crop.
        this.blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(iItemHandler -> {
            this.m_38897_(new SlotItemHandler(iItemHandler, 0, 26, 25));
            this.m_38897_(new SlotItemHandler(iItemHandler, 1, 26, 45));
            this.m_38897_(new SlotItemHandler(iItemHandler, 2, 73, 35));
            this.m_38897_(new SlotItemHandler(iItemHandler, 3, 125, 35));
        });
    }

    /**
     * 0 while the first half of maxProgress runs, 1 for the second half.
     */
    public int getArrowNum() {
        int half = this.data.m_6413_(1) / 2;
        return half != 0 && this.data.m_6413_(0) >= half ? 1 : 0;
    }

    /**
     * Width of the part being grown: the 20 px arrow for arrow 0, the 22 px bar for arrow 1. It
     * stays one below that width, as the screen adds one.
     */
    public int getScaledProgress() {
        int progress = this.data.m_6413_(0);
        int half = this.data.m_6413_(1) / 2;
        if (half == 0 || progress == 0) {
            return 0;
        }
        return getArrowNum() == 1 ? (progress - half) * 22 / half : progress * 20 / half;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                pPlayer, ModBlocks.ENDER_CRAFTING_STATION.get());
    }
}
