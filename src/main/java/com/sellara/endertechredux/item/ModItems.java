/*
 * Declares every item of the mod as a named entry in one DeferredRegister for the Forge item
 * registry under the endertechredux namespace, then hands that register to the mod event bus
 * through register. Each field holds a RegistryObject handle, and its supplier builds the item
 * only when the registry event fires, so get on a field yields an item only after that point.
 * Tools take their stats from tiers in ModToolTiers and armour takes its stats from
 * ModArmorMaterials, while the station items wrap blocks from ModBlocks. Each material set follows
 * one pattern: plain material items, then five or six tools, and for three of the sets four armour
 * pieces.
 */
package com.sellara.endertechredux.item;

import com.sellara.endertechredux.block.ModBlocks;
import com.sellara.endertechredux.item.custom.EnderCraftingStationItem;
import com.sellara.endertechredux.item.custom.FlingWandItem;
import com.sellara.endertechredux.item.custom.FluidiserStationItem;
import com.sellara.endertechredux.item.custom.HoleInJar;
import com.sellara.endertechredux.item.custom.IslandMaker;
import com.sellara.endertechredux.item.custom.UnstablePearlItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Item definitions for the mod
public class ModItems
{
    /**
     * Entries are keyed by the string passed to register, which gives ids such as
     * endertechredux:obsidian_stick. Registering the same name twice is rejected with an
     * exception, so each name must be unique in this class.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "endertechredux");

    /**
     * A plain crafting ingredient with default properties and no custom behaviour; every other
     * plain material item below has the same shape.
     */
    public static final RegistryObject<Item> OBSIDIAN_STICK = ITEMS.register("obsidian_stick",
        () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> DIAMOND_HILT = ITEMS.register("diamond_hilt",
        () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> BASIC_BINDING_AGENT = ITEMS.register("basic_binding_agent",
        () -> new Item(new Item.Properties()));
    
    public static final RegistryObject<Item> ADVANCED_BINDING_AGENT = ITEMS.register("advanced_binding_agent",
        () -> new Item(new Item.Properties()));
    
    
    /**
     * Custom classes such as UnstablePearlItem carry their own behaviour; here only the properties
     * are set, with 16 passed to m_41487_.
     */
    public static final RegistryObject<Item> UNSTABLE_PEARL = ITEMS.register("unstable_pearl",
        () -> new UnstablePearlItem(new Item.Properties().m_41487_(16)));

    /**
     * HoleInJar, like FLING_WAND and ISLAND_WAND, gets 1 passed to m_41487_.
     */
    public static final RegistryObject<Item> HOLE_IN_JAR = ITEMS.register("hole_in_jar",
        () -> new HoleInJar(new Item.Properties().m_41487_(1)));
    //#region all final items

    public static final RegistryObject<Item> ENDER_CRAFTING_STATION_ITEM = ITEMS.register("ender_crafting_station",
        () -> new EnderCraftingStationItem(ModBlocks.ENDER_CRAFTING_STATION.get(), new Item.Properties()));

    /**
     * The block is fetched with get inside the supplier rather than at class load. ModBlocks
     * entries only exist once blocks are registered, which Forge does before items, so calling get
     * outside the lambda would fail while ModItems is initialised.
     */
    public static final RegistryObject<Item> FLUIDISER_STATION_ITEM = ITEMS.register("fluidiser_station",
        () -> new FluidiserStationItem(ModBlocks.FLUIDISER_STATION.get(), new Item.Properties()));

    //#region Blood stuff
    public static final RegistryObject<Item> BLOOD_DROP = ITEMS.register("blood_drop",
        () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> BLOOD_INGOT = ITEMS.register("blood_ingot",
        () -> new Item(new Item.Properties()));

    /**
     * Sword stats come from the tier plus these two modifiers. The 4 is added to the tier's attack
     * damage bonus, so with BLOOD's 2.5 the bonus is 6.5, and -2.4 lowers the base attack speed.
     * Every sword set uses 4 and -2.4, so swords differ only by tier.
     */
    public static final RegistryObject<Item> BLOOD_SWORD = ITEMS.register("blood_sword",
        () -> new SwordItem(ModToolTiers.BLOOD, 4, -2.4F, new Item.Properties()));
    /**
     * Pickaxes use 2 and -2.8 in every set; the tier's level, not these numbers, decides which
     * blocks they can harvest.
     */
    public static final RegistryObject<Item> BLOOD_PICKAXE = ITEMS.register("blood_pickaxe",
        () -> new PickaxeItem(ModToolTiers.BLOOD, 2, -2.8F, new Item.Properties()));
    /**
     * Axe modifiers are floats, unlike the int values for the sword and pickaxe; 6.0 plus BLOOD's
     * 2.5 gives an 8.5 damage bonus, and -3.0 makes it the slowest swing of the set.
     */
    public static final RegistryObject<Item> BLOOD_AXE = ITEMS.register("blood_axe",
        () -> new AxeItem(ModToolTiers.BLOOD, 6.0F, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> BLOOD_SHOVEL = ITEMS.register("blood_shovel",
        () -> new ShovelItem(ModToolTiers.BLOOD, 2.0F, -3.0F, new Item.Properties()));
    /**
     * Hoes get only 1 damage and a 0.0 speed modifier, the smallest combat values of the five
     * tools.
     */
    public static final RegistryObject<Item> BLOOD_HOE = ITEMS.register("blood_hoe",
        () -> new HoeItem(ModToolTiers.BLOOD, 1, 0.0F, new Item.Properties()));

    /**
     * Its properties chain m_41487_(1) and m_41503_(250); what the wand does on use is in
     * FlingWandItem.
     */
    public static final RegistryObject<Item> FLING_WAND = ITEMS.register("fling_wand",
        () -> new FlingWandItem(new Item.Properties().m_41487_(1).m_41503_(250)));
    
    //#region Ender Steel Stuff
    public static final RegistryObject<Item> ENDER_STEEL_INGOT = ITEMS.register("ender_steel_ingot",
        () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> ENDER_STEEL_SWORD = ITEMS.register("ender_steel_sword",
        () -> new SwordItem(ModToolTiers.ENDER_STEEL, 4, -2.4F, new Item.Properties()));
    /**
     * The great sword is the only sixth tool of any set: a SwordItem of the same tier with 5 and
     * -2.6, so against ENDER_STEEL's 3.5 bonus it reaches 8.5 where ENDER_STEEL_SWORD reaches 7.5,
     * and it swings slower.
     */
    public static final RegistryObject<Item> ENDER_STEEL_GREAT_SWORD = ITEMS.register("ender_steel_great_sword",
        () -> new SwordItem(ModToolTiers.ENDER_STEEL, 5, -2.6F, new Item.Properties()));

    public static final RegistryObject<Item> ENDER_STEEL_PICKAXE = ITEMS.register("ender_steel_pickaxe",
        () -> new PickaxeItem(ModToolTiers.ENDER_STEEL, 2, -2.8F, new Item.Properties()));
    public static final RegistryObject<Item> ENDER_STEEL_AXE = ITEMS.register("ender_steel_axe",
        () -> new AxeItem(ModToolTiers.ENDER_STEEL, 6.0F, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> ENDER_STEEL_SHOVEL = ITEMS.register("ender_steel_shovel",
        () -> new ShovelItem(ModToolTiers.ENDER_STEEL, 2.0F, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> ENDER_STEEL_HOE = ITEMS.register("ender_steel_hoe",
        () -> new HoeItem(ModToolTiers.ENDER_STEEL, 1, 0.0F, new Item.Properties()));

    /**
     * Armour pieces share one material and differ only by ArmorItem.Type, which picks the
     * equipment slot and, through the material, that slot's durability and defence.
     */
    public static final RegistryObject<Item> ENDER_STEEL_HELMET = ITEMS.register("ender_steel_helmet",
        () -> new ArmorItem(ModArmorMaterials.ENDER_STEEL, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> ENDER_STEEL_CHESTPLATE = ITEMS.register("ender_steel_chestplate",
        () -> new ArmorItem(ModArmorMaterials.ENDER_STEEL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> ENDER_STEEL_LEGGINGS = ITEMS.register("ender_steel_leggings",
        () -> new ArmorItem(ModArmorMaterials.ENDER_STEEL, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> ENDER_STEEL_BOOTS = ITEMS.register("ender_steel_boots",
        () -> new ArmorItem(ModArmorMaterials.ENDER_STEEL, ArmorItem.Type.BOOTS, new Item.Properties()));

    //#region Ender Stuff
    public static final RegistryObject<Item> ENDER_DEW = ITEMS.register("ender_dew",
        () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> ENDER_INGOT = ITEMS.register("ender_ingot",
        () -> new Item(new Item.Properties()));

    /**
     * ENDER tools reuse the same modifiers as the other sets; with the tier's 4.0 bonus this
     * sword's damage bonus is 8.0.
     */
    public static final RegistryObject<Item> ENDER_SWORD = ITEMS.register("ender_sword",
        () -> new SwordItem(ModToolTiers.ENDER, 4, -2.4F, new Item.Properties()));
    public static final RegistryObject<Item> ENDER_PICKAXE = ITEMS.register("ender_pickaxe",
        () -> new PickaxeItem(ModToolTiers.ENDER, 2, -2.8F, new Item.Properties()));
    public static final RegistryObject<Item> ENDER_AXE = ITEMS.register("ender_axe",
        () -> new AxeItem(ModToolTiers.ENDER, 6.0F, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> ENDER_SHOVEL = ITEMS.register("ender_shovel",
        () -> new ShovelItem(ModToolTiers.ENDER, 2.0F, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> ENDER_HOE = ITEMS.register("ender_hoe",
        () -> new HoeItem(ModToolTiers.ENDER, 1, 0.0F, new Item.Properties()));

    public static final RegistryObject<Item> ENDER_HELMET = ITEMS.register("ender_helmet",
        () -> new ArmorItem(ModArmorMaterials.ENDER, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> ENDER_CHESTPLATE = ITEMS.register("ender_chestplate",
        () -> new ArmorItem(ModArmorMaterials.ENDER, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> ENDER_LEGGINGS = ITEMS.register("ender_leggings",
        () -> new ArmorItem(ModArmorMaterials.ENDER, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> ENDER_BOOTS = ITEMS.register("ender_boots",
        () -> new ArmorItem(ModArmorMaterials.ENDER, ArmorItem.Type.BOOTS, new Item.Properties()));

    
    //#region Unstable Stuff
    public static final RegistryObject<Item> UNSTABLE_INGOT = ITEMS.register("unstable_ingot",
        () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UNSTABLE_DEW = ITEMS.register("unstable_dew",
        () -> new Item(new Item.Properties()));

    /**
     * UNSTABLE has the largest bonus (6.0) and speed (13.0) of the mod tiers but only 500 uses, so
     * this sword gets a 10.0 damage bonus yet wears out well before the ENDER sword's 2500.
     */
    public static final RegistryObject<Item> UNSTABLE_SWORD = ITEMS.register("unstable_sword",
        () -> new SwordItem(ModToolTiers.UNSTABLE, 4, -2.4F, new Item.Properties()));
    public static final RegistryObject<Item> UNSTABLE_PICKAXE = ITEMS.register("unstable_pickaxe",
        () -> new PickaxeItem(ModToolTiers.UNSTABLE, 2, -2.8F, new Item.Properties()));
    public static final RegistryObject<Item> UNSTABLE_AXE = ITEMS.register("unstable_axe",
        () -> new AxeItem(ModToolTiers.UNSTABLE, 6.0F, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> UNSTABLE_SHOVEL = ITEMS.register("unstable_shovel",
        () -> new ShovelItem(ModToolTiers.UNSTABLE, 2.0F, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> UNSTABLE_HOE = ITEMS.register("unstable_hoe",
        () -> new HoeItem(ModToolTiers.UNSTABLE, 1, 0.0F, new Item.Properties()));
    
    public static final RegistryObject<Item> UNSTABLE_HELMET = ITEMS.register("unstable_helmet",
        () -> new ArmorItem(ModArmorMaterials.UNSTABLE, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> UNSTABLE_CHESTPLATE = ITEMS.register("unstable_chestplate",
        () -> new ArmorItem(ModArmorMaterials.UNSTABLE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> UNSTABLE_LEGGINGS = ITEMS.register("unstable_leggings",
        () -> new ArmorItem(ModArmorMaterials.UNSTABLE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> UNSTABLE_BOOTS = ITEMS.register("unstable_boots",
        () -> new ArmorItem(ModArmorMaterials.UNSTABLE, ArmorItem.Type.BOOTS, new Item.Properties()));



    /**
     * IslandMaker builds this wand, again with 1 passed to m_41487_.
     */
    public static final RegistryObject<Item> ISLAND_WAND = ITEMS.register("island_wand",
        () -> new IslandMaker(new Item.Properties().m_41487_(1)));
 

    /**
     * Must be called once with the mod event bus during mod construction, before the registry
     * event fires. Without it no supplier above runs and every get on these fields fails.
     */
    public static void register(IEventBus eventBus)
    {
        ITEMS.register(eventBus);
    }
}
