/*
 * Tests that the mod's registered content matches its code. The checks cover the creative tab's
 * order, title and icon; ore tooltips and experience ranges; the copied properties and placement
 * of the jar and blood blocks; and tool tier ordering, tier numbers, and the durability and
 * defence of tools and armour. Each test first calls Host.start and then reads registry objects
 * through their get methods.
 */
package com.sellara.endertechredux;

import static org.junit.jupiter.api.Assertions.*;

import com.sellara.endertechredux.block.ModBlocks;
import com.sellara.endertechredux.item.ModArmorMaterials;
import com.sellara.endertechredux.item.ModCreativeTabs;
import com.sellara.endertechredux.item.ModItems;
import com.sellara.endertechredux.item.ModToolTiers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import standin.Host;

class BlocksItemsAndTabTest {
    @Test
    void theCreativeTabListsTheModsItemsInTheCodesOrder() {
        Host.start(true);
        CreativeModeTab tab = ModCreativeTabs.EndertechReduxTab.get();
        List<String> entries = tab.m_261235_().stream().map(s -> s.m_41720_().toString()).toList();
        // 61 items in all; the checks below pin the first five, indices 11 to 16, and the last
        // four at 57 to 60.
        assertEquals(61, entries.size());
        assertEquals(List.of("blood_block", "ender_steel_block", "ender_block", "unstable_block", "blood_ore"), entries.subList(0, 5));
        assertEquals(List.of("ender_crafting_station", "fluidiser_station", "hole_in_jar", "fling_wand", "island_wand", "unstable_pearl"),
                entries.subList(11, 17));
        assertEquals(List.of("blood_ingot", "ender_steel_ingot", "ender_ingot", "unstable_ingot"), entries.subList(57, 61));
        // The title is the tab's display name resolved to a string, and the icon must be the ender
        // steel ingot.
        assertEquals("EnderTech", tab.m_40786_().getString());
        assertEquals(ModItems.ENDER_STEEL_INGOT.get(), tab.m_40787_().m_41720_());
    }

    @Test
    void oresShowTheirTooltipFirstAndDropExperienceFrom3To6() {
        Host host = Host.start(true);
        for (var ore : List.of(ModBlocks.ENDER_ORE, ModBlocks.UNSTABLE_ORE)) {
            List<Component> tooltip = new ArrayList<>();
            ItemStack stack = new ItemStack(ore.get());
            // Only the first tooltip line is checked, so the ore's own text must come before any
            // other line.
            ore.get().m_5871_(stack, host.serverLevel, tooltip, TooltipFlag.NORMAL);
            assertEquals(ore == ModBlocks.ENDER_ORE ? "Ore that holds ender dew" : "Ore that holds unstable dew", tooltip.get(0).getString());
        }
        for (var ore : List.of(ModBlocks.BLOOD_ORE, ModBlocks.ENDER_ORE, ModBlocks.ENDER_ORE_DEEPSLATE, ModBlocks.UNSTABLE_ORE)) {
            IntProvider xp = ((DropExperienceBlock) ore.get()).getXpRange();
            // Compares the minimum and maximum of the XP range; the registry id labels a failing
            // assertion.
            assertEquals(List.of(3, 6), List.of(xp.m_142739_(), xp.m_142737_()), ore.getId().toString());
        }
    }

    @Test
    void jarsAndStorageBlocksArePlaceableWithTheirVanillaProperties() {
        Host host = Host.start(true);
        BlockBehaviour.Properties glass = Blocks.f_50058_.properties();
        for (RegistryObject<?> jar : List.of(ModBlocks.JAR_EMPTY, ModBlocks.JAR_ENDER_DEW, ModBlocks.JAR_UNSTABLE_DEW, ModBlocks.BLOOD_BLOCK)) {
            var block = (net.minecraft.world.level.block.Block) jar.get();
            BlockBehaviour.Properties copied = block.properties();
            // The blood block is compared with a different vanilla block, the jars with glass;
            // destroy time, explosion resistance and occlusion must all match.
            BlockBehaviour.Properties source = jar == ModBlocks.BLOOD_BLOCK ? Blocks.f_50075_.properties() : glass;
            assertEquals(List.of(source.destroyTime, source.explosionResistance, source.canOcclude),
                    List.of(copied.destroyTime, copied.explosionResistance, copied.canOcclude), jar.getId().toString());
            // Places the block's item at Play.POS as the server player; the block in the resulting
            // state must be the one placed.
            assertEquals(block, Play.place(host.serverPlayer, new ItemStack(block), Play.POS).m_60734_());
            // Removing the block leaves the position free for the next block in the loop.
            host.serverLevel.m_7471_(Play.POS, false);
        }
    }

    @Test
    void toolsAndArmourTakeTheirNumbersFromTheirTierAndMaterial() {
        Host.start(true);
        assertEquals(new ResourceLocation("endertechredux", "blood_ingot"), TierSortingRegistry.getName(ModToolTiers.BLOOD));
        // The tier ordering forms a chain: blood after iron, ender steel after blood and diamond,
        // and unstable after ender steel and netherite.
        assertEquals(List.of(new ResourceLocation("minecraft", "iron")), TierSortingRegistry.getAfter(ModToolTiers.BLOOD));
        assertEquals(List.of(new ResourceLocation("endertechredux", "blood_ingot"), new ResourceLocation("minecraft", "diamond")),
                TierSortingRegistry.getAfter(ModToolTiers.ENDER_STEEL));
        assertEquals(List.of(new ResourceLocation("endertechredux", "ender_steel_ingot"), new ResourceLocation("minecraft", "netherite")),
                TierSortingRegistry.getAfter(ModToolTiers.UNSTABLE));
        Tier unstable = ModToolTiers.UNSTABLE;
        // Level 5, 500 uses, mining speed 13, attack bonus 6 and enchantability 15.
        assertEquals(List.of(5, 500, 13.0F, 6.0F, 15), List.of(unstable.m_6604_(), unstable.m_6609_(), unstable.m_6624_(), unstable.m_6631_(), unstable.m_6601_()));
        assertTrue(unstable.m_6282_().test(new ItemStack(ModItems.UNSTABLE_INGOT.get())));

        SwordItem sword = (SwordItem) ModItems.BLOOD_SWORD.get();
        assertSame(ModToolTiers.BLOOD, sword.getTier());
        assertEquals(6.5F, sword.m_43299_());
        // Expects a durability of 1561, the same count as the uses of vanilla's diamond tier.
        assertEquals(1561, sword.getMaxDamage());

        ArmorItem chestplate = (ArmorItem) ModItems.ENDER_STEEL_CHESTPLATE.get();
        assertSame(ModArmorMaterials.ENDER_STEEL, chestplate.m_40401_());
        // Armour durability is the material's multiplier times the slot's vanilla base: 16 for a
        // chestplate times 26 gives 416, and the unstable helmet's base of 11 times 26 gives 286.
        assertEquals(416, chestplate.getMaxDamage());
        assertEquals(9, chestplate.m_40404_());
        assertEquals(11 * 26, ModItems.UNSTABLE_HELMET.get().getMaxDamage());
    }
}
