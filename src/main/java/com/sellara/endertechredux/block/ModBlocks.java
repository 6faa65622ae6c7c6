/*
 * Registers the mod's blocks through one deferred register under the "endertechredux" namespace.
 * Most fields also queue a block item of the same name in ModItems.ITEMS. Each field holds a
 * RegistryObject whose supplier builds the block only when the register fires. The item suppliers
 * resolve their block lazily, so they depend on blocks being created before items.
 * register(eventBus) must be called during mod setup, or none of the block suppliers run.
 */
package com.sellara.endertechredux.block;

import com.sellara.endertechredux.block.custom.EnderCraftingStationBlock;
import com.sellara.endertechredux.block.custom.FluidiserStationBlock;
import com.sellara.endertechredux.block.custom.JarBlock;
import com.sellara.endertechredux.block.custom.enderOre;
import com.sellara.endertechredux.block.custom.unstableOre;
import com.sellara.endertechredux.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Every field below registers through this. The two stations call BLOCKS.register directly, so
     * unlike the others they get no block item from this class.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "endertechredux");

    /**
     * The four plain blocks build their properties from the same vanilla block constant, so
     * changing that constant changes all four.
     */
    public static final RegistryObject<Block> BLOOD_BLOCK = registerBlock("blood_block", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> ENDER_BLOCK = registerBlock("ender_block", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> ENDER_STEEL_BLOCK = registerBlock("ender_steel_block", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> UNSTABLE_BLOCK = registerBlock("unstable_block", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));

    /**
     * The three jars are separate registrations of the same JarBlock class with identical
     * properties, and only the registry name tells them apart.
     */
    public static final RegistryObject<Block> JAR_EMPTY = registerBlock("jar_empty", () -> new JarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_)));
    public static final RegistryObject<Block> JAR_ENDER_DEW = registerBlock("jar_ender_dew", () -> new JarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_)));
    public static final RegistryObject<Block> JAR_UNSTABLE_DEW = registerBlock("jar_unstable_dew", () -> new JarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_)));

    public static final RegistryObject<Block> ENDER_CRAFTING_STATION = BLOCKS.register("ender_crafting_station", () -> new EnderCraftingStationBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    /**
     * Differs from the crafting station only by the extra property call appended after the copied
     * properties.
     */
    public static final RegistryObject<Block> FLUIDISER_STATION = BLOCKS.register("fluidiser_station", () -> new FluidiserStationBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60955_()));


    /**
     * The ores share one property chain and an experience range built from 3 and 6. Blood ore uses
     * the plain vanilla class, while the other three use the mod's subclasses, which add a tooltip
     * line.
     */
    public static final RegistryObject<Block> BLOOD_ORE = registerBlock("blood_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50331_).m_60978_(2f).m_60999_(),
                    UniformInt.m_146622_(3, 6)));
    public static final RegistryObject<Block> ENDER_ORE = registerBlock("ender_ore",
            () -> new enderOre(BlockBehaviour.Properties.m_60926_(Blocks.f_50089_).m_60978_(2f).m_60999_(),
                    UniformInt.m_146622_(3, 6)));
    /**
     * Built exactly like ENDER_ORE, base block and class included, so only the name differs.
     */
    public static final RegistryObject<Block> ENDER_ORE_DEEPSLATE = registerBlock("ender_ore_deepslate",
            () -> new enderOre(BlockBehaviour.Properties.m_60926_(Blocks.f_50089_).m_60978_(2f).m_60999_(),
                    UniformInt.m_146622_(3, 6)));
    public static final RegistryObject<Block> UNSTABLE_ORE = registerBlock("unstable_ore",
            () -> new unstableOre(BlockBehaviour.Properties.m_60926_(Blocks.f_50089_).m_60978_(2f).m_60999_(),
                    UniformInt.m_146622_(3, 6)));

    /**
     * Registers the block and its item under the same name and returns the block handle for the
     * field initialiser to keep. The name is used in both registers, so it must be unused in each.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block)  {
        // The supplier captures the handle rather than the block, because block.get() only
        // resolves once the block register has fired.
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        // Hooks only the block register to the bus. ModItems.ITEMS, which holds the block items
        // queued above, is not registered by this call.
        BLOCKS.register(eventBus);
    }
}
