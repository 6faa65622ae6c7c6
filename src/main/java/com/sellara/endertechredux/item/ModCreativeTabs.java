/*
 * Registers one creative tab for the mod through a DeferredRegister on Registries.f_279569_. The
 * icon is an ender steel ingot stack and the title is a translatable key. The display lambda adds
 * the mod's blocks, stations, tools, weapons, armor, crafting parts, drops and ingots in the fixed
 * order written. register must be given the mod event bus. Every entry is read with get inside the
 * lambdas, so the items need to exist only when the tab is built or filled.
 */
package com.sellara.endertechredux.item;

import com.sellara.endertechredux.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "endertechredux");

    /**
     * The icon supplier makes a new ItemStack each time it is called. The title key needs a
     * matching entry in the language file to show as readable text.
     */
    public static final RegistryObject<CreativeModeTab> EndertechReduxTab = CREATIVE_MODE_TABS.register("endertechredux_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.ENDER_STEEL_INGOT.get()))
                    .m_257941_(Component.m_237115_("creativetab.endertechredux_tab"))
                    .m_257501_((pParams, pOutput) -> {
                        // The four storage blocks are passed as blocks and are added through their
                        // item forms.
                        pOutput.m_246326_(ModBlocks.BLOOD_BLOCK.get());
                        pOutput.m_246326_(ModBlocks.ENDER_STEEL_BLOCK.get());
                        pOutput.m_246326_(ModBlocks.ENDER_BLOCK.get());
                        pOutput.m_246326_(ModBlocks.UNSTABLE_BLOCK.get());

                        // The ores, including the deepslate variant of the ender ore.
                        pOutput.m_246326_(ModBlocks.BLOOD_ORE.get());
                        pOutput.m_246326_(ModBlocks.ENDER_ORE.get());
                        pOutput.m_246326_(ModBlocks.ENDER_ORE_DEEPSLATE.get());
                        pOutput.m_246326_(ModBlocks.UNSTABLE_ORE.get());

                        // The empty jar, then the two filled jars.
                        pOutput.m_246326_(ModBlocks.JAR_EMPTY.get());
                        pOutput.m_246326_(ModBlocks.JAR_ENDER_DEW.get());
                        pOutput.m_246326_(ModBlocks.JAR_UNSTABLE_DEW.get());

                        // The two stations are added through their item registry objects in
                        // ModItems, unlike the blocks above.
                        pOutput.m_246326_(ModItems.ENDER_CRAFTING_STATION_ITEM.get());
                        pOutput.m_246326_(ModItems.FLUIDISER_STATION_ITEM.get());

                        pOutput.m_246326_(ModItems.HOLE_IN_JAR.get());

                        pOutput.m_246326_(ModItems.FLING_WAND.get());
                        pOutput.m_246326_(ModItems.ISLAND_WAND.get());

                        pOutput.m_246326_(ModItems.UNSTABLE_PEARL.get());

                        // Tool sets go by material: blood, ender steel, ender, then unstable. Each
                        // set runs shovel, pickaxe, axe, hoe.
                        pOutput.m_246326_(ModItems.BLOOD_SHOVEL.get());
                        pOutput.m_246326_(ModItems.BLOOD_PICKAXE.get());
                        pOutput.m_246326_(ModItems.BLOOD_AXE.get());
                        pOutput.m_246326_(ModItems.BLOOD_HOE.get());

                        pOutput.m_246326_(ModItems.ENDER_STEEL_SHOVEL.get());
                        pOutput.m_246326_(ModItems.ENDER_STEEL_PICKAXE.get());
                        pOutput.m_246326_(ModItems.ENDER_STEEL_AXE.get());
                        pOutput.m_246326_(ModItems.ENDER_STEEL_HOE.get());

                        pOutput.m_246326_(ModItems.ENDER_SHOVEL.get());
                        pOutput.m_246326_(ModItems.ENDER_PICKAXE.get());
                        pOutput.m_246326_(ModItems.ENDER_AXE.get());
                        pOutput.m_246326_(ModItems.ENDER_HOE.get());

                        pOutput.m_246326_(ModItems.UNSTABLE_SHOVEL.get());
                        pOutput.m_246326_(ModItems.UNSTABLE_PICKAXE.get());
                        pOutput.m_246326_(ModItems.UNSTABLE_AXE.get());
                        pOutput.m_246326_(ModItems.UNSTABLE_HOE.get());

                        // One sword per material, plus the ender steel great sword placed just
                        // after the ender steel sword.
                        pOutput.m_246326_(ModItems.BLOOD_SWORD.get());
                        pOutput.m_246326_(ModItems.ENDER_STEEL_SWORD.get());
                        pOutput.m_246326_(ModItems.ENDER_STEEL_GREAT_SWORD.get());
                        pOutput.m_246326_(ModItems.ENDER_SWORD.get());
                        pOutput.m_246326_(ModItems.UNSTABLE_SWORD.get());

                        // Armor sets for ender steel, ender and unstable, each ordered helmet,
                        // chestplate, leggings, boots.
                        pOutput.m_246326_(ModItems.ENDER_STEEL_HELMET.get());
                        pOutput.m_246326_(ModItems.ENDER_STEEL_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.ENDER_STEEL_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.ENDER_STEEL_BOOTS.get());

                        pOutput.m_246326_(ModItems.ENDER_HELMET.get());
                        pOutput.m_246326_(ModItems.ENDER_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.ENDER_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.ENDER_BOOTS.get());

                        pOutput.m_246326_(ModItems.UNSTABLE_HELMET.get());
                        pOutput.m_246326_(ModItems.UNSTABLE_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.UNSTABLE_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.UNSTABLE_BOOTS.get());

                        // Crafting parts: the obsidian stick, the diamond hilt and the two binding
                        // agents.
                        pOutput.m_246326_(ModItems.OBSIDIAN_STICK.get());
                        pOutput.m_246326_(ModItems.DIAMOND_HILT.get());
                        pOutput.m_246326_(ModItems.BASIC_BINDING_AGENT.get());
                        pOutput.m_246326_(ModItems.ADVANCED_BINDING_AGENT.get());


                        // The raw drops; blood drop and ender dew are also the ore drops set up by
                        // the loot tables.
                        pOutput.m_246326_(ModItems.BLOOD_DROP.get());
                        pOutput.m_246326_(ModItems.ENDER_DEW.get());
                        pOutput.m_246326_(ModItems.UNSTABLE_DEW.get());

                        // The ingots, in the same material order as the tools. BLOOD_INGOT,
                        // ENDER_STEEL_INGOT, ENDER_INGOT and UNSTABLE_INGOT are the repair
                        // ingredients that ModArmorMaterials names.
                        pOutput.m_246326_(ModItems.BLOOD_INGOT.get());
                        pOutput.m_246326_(ModItems.ENDER_STEEL_INGOT.get());
                        pOutput.m_246326_(ModItems.ENDER_INGOT.get());
                        pOutput.m_246326_(ModItems.UNSTABLE_INGOT.get());
                    })
                    .m_257652_()
    );

    /**
     * Must be given the mod event bus so the tab is registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
