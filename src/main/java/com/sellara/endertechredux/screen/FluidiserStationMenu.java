package com.sellara.endertechredux.screen;

import com.sellara.endertechredux.block.ModBlocks;
import com.sellara.endertechredux.block.entity.FluidiserStationBlockEntity;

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
 * Menu of the fluidiser: the item, the bottle and the output after the player's slots.
 */
public class FluidiserStationMenu extends StationMenu {
    public final FluidiserStationBlockEntity blockEntity;

    // Client side: the block entity is found at the position the server wrote into the buffer.
    public FluidiserStationMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public FluidiserStationMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.FLUIDISER_STATION_MENU.get(), pContainerId, inv, data, 2, 3);
        blockEntity = ((FluidiserStationBlockEntity) entity);

        // The points match the JEI category's slots before its crop.
        this.blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(iItemHandler -> {
            this.m_38897_(new SlotItemHandler(iItemHandler, 0, 36, 36));
            this.m_38897_(new SlotItemHandler(iItemHandler, 1, 65, 36));
            this.m_38897_(new SlotItemHandler(iItemHandler, 2, 118, 37));
        });
    }

    /**
     * Width of the screen's 23 px bar, one below it at most, as the screen adds one.
     */
    public int getScaledProgress() {
        int progress = this.data.m_6413_(0);
        int maxProgress = this.data.m_6413_(1);
        return maxProgress != 0 && progress != 0 ? progress * 23 / maxProgress : 0;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                pPlayer, ModBlocks.FLUIDISER_STATION.get());
    }
}
