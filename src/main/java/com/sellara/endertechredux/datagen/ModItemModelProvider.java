/*
 * Generates item model files during data generation. Plain items get a flat model with
 * item/generated as parent, and tools get the same with item/handheld as parent. Armor pieces get
 * a base model plus one extra model per trim material, joined by overrides that pick the trimmed
 * model from the trim_type predicate. Every base texture points at item/<registry path> in the
 * mod's namespace. Texture references are checked against existing files, which is why trim
 * textures are marked as tracked before they are used.
 */
package com.sellara.endertechredux.datagen;

import com.sellara.endertechredux.item.ModItems;

import java.util.LinkedHashMap;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "endertechredux", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        simpleItem(ModItems.OBSIDIAN_STICK);
        simpleItem(ModItems.DIAMOND_HILT);
        simpleItem(ModItems.BASIC_BINDING_AGENT);
        simpleItem(ModItems.ADVANCED_BINDING_AGENT);

        simpleItem(ModItems.BLOOD_DROP);
        simpleItem(ModItems.BLOOD_INGOT);
        simpleItem(ModItems.FLING_WAND);
        simpleItem(ModItems.UNSTABLE_PEARL);

        //Blood Tools
        handheldItem(ModItems.BLOOD_SWORD);
        handheldItem(ModItems.BLOOD_PICKAXE);
        handheldItem(ModItems.BLOOD_AXE);
        handheldItem(ModItems.BLOOD_SHOVEL);
        handheldItem(ModItems.BLOOD_HOE);

        simpleItem(ModItems.ENDER_STEEL_INGOT);
        //ES Tools
        handheldItem(ModItems.ENDER_STEEL_SWORD);
        handheldItem(ModItems.ENDER_STEEL_GREAT_SWORD);
        handheldItem(ModItems.ENDER_STEEL_PICKAXE);
        handheldItem(ModItems.ENDER_STEEL_AXE);
        handheldItem(ModItems.ENDER_STEEL_SHOVEL);
        handheldItem(ModItems.ENDER_STEEL_HOE);
        //ES Armor
        trimmedArmorItem(ModItems.ENDER_STEEL_HELMET);
        trimmedArmorItem(ModItems.ENDER_STEEL_CHESTPLATE);
        trimmedArmorItem(ModItems.ENDER_STEEL_LEGGINGS);
        trimmedArmorItem(ModItems.ENDER_STEEL_BOOTS);

        simpleItem(ModItems.ENDER_INGOT);
        simpleItem(ModItems.ENDER_DEW);
        //Ender Tools
        handheldItem(ModItems.ENDER_SWORD);
        handheldItem(ModItems.ENDER_PICKAXE);
        handheldItem(ModItems.ENDER_AXE);
        handheldItem(ModItems.ENDER_SHOVEL);
        handheldItem(ModItems.ENDER_HOE);
        //Ender Armor
        trimmedArmorItem(ModItems.ENDER_HELMET);
        trimmedArmorItem(ModItems.ENDER_CHESTPLATE);
        trimmedArmorItem(ModItems.ENDER_LEGGINGS);
        trimmedArmorItem(ModItems.ENDER_BOOTS);

        simpleItem(ModItems.UNSTABLE_INGOT);
        simpleItem(ModItems.UNSTABLE_DEW);
        //Unstable Tools
        handheldItem(ModItems.UNSTABLE_SWORD);
        handheldItem(ModItems.UNSTABLE_PICKAXE);
        handheldItem(ModItems.UNSTABLE_AXE);
        handheldItem(ModItems.UNSTABLE_SHOVEL);
        handheldItem(ModItems.UNSTABLE_HOE);
        //Unstable Armor
        trimmedArmorItem(ModItems.UNSTABLE_HELMET);
        trimmedArmorItem(ModItems.UNSTABLE_CHESTPLATE);
        trimmedArmorItem(ModItems.UNSTABLE_LEGGINGS);
        trimmedArmorItem(ModItems.UNSTABLE_BOOTS);


        simpleItem(ModItems.ISLAND_WAND);
    }

    /**
     * Maps each trim material key to the trim_type value its override tests, from 0.1 to 1.0 in
     * steps of 0.1. A LinkedHashMap keeps insertion order, so the overrides are written in
     * ascending value. Minecraft uses the last override whose predicate is met, and a predicate
     * counts as met when the item's value is at least the listed one. So an item with value 0.5
     * matches the 0.1 to 0.5 overrides and ends on the 0.5 model.
     */
    private static LinkedHashMap<ResourceKey<TrimMaterial>, Float> trimMaterials = new LinkedHashMap<>();
    // More details in TrimMaterials class.
    static {
        trimMaterials.put(TrimMaterials.f_265905_, 0.1F);
        trimMaterials.put(TrimMaterials.f_266000_, 0.2F);
        trimMaterials.put(TrimMaterials.f_265896_, 0.3F);
        trimMaterials.put(TrimMaterials.f_265870_, 0.4F);
        trimMaterials.put(TrimMaterials.f_265969_, 0.5F);
        trimMaterials.put(TrimMaterials.f_265937_, 0.6F);
        trimMaterials.put(TrimMaterials.f_266071_, 0.7F);
        trimMaterials.put(TrimMaterials.f_266027_, 0.8F);
        trimMaterials.put(TrimMaterials.f_265981_, 0.9F);
        trimMaterials.put(TrimMaterials.f_265872_, 1.0F);
    }

    /**
     * Items that are not ArmorItem instances fail the check and get no model from this method. For
     * armor, each of the ten materials adds one trim model and one override to the same base
     * model, which ends up with ten overrides.
     */
    private void trimmedArmorItem(RegistryObject<Item> itemRegistryObject) {
        final String MOD_ID = "endertechredux";

        if (itemRegistryObject.get() instanceof ArmorItem armorItem) {
            trimMaterials.entrySet().forEach(entry -> {

                ResourceKey<TrimMaterial> trimMaterial = entry.getKey();
                // The value is unboxed from the map entry's Float and becomes the threshold
                // written into this material's override.
                float trimValue = entry.getValue();

                // Any slot other than the four listed gives an empty type, so the trim texture
                // path becomes trims/items/_trim_<material>.
                String armorType = switch (armorItem.m_40402_()) {
                    case HEAD -> "helmet";
                    case CHEST -> "chestplate";
                    case LEGS -> "leggings";
                    case FEET -> "boots";
                    default -> "";
                };

                String armorItemPath = "item/" + armorItem;
                // For a helmet and a material whose key path is gold, this gives
                // trims/items/helmet_trim_gold, and the model name becomes item/<item>_gold_trim.
                String trimPath = "trims/items/" + armorType + "_trim_" + trimMaterial.m_135782_().m_135815_();
                String currentTrimName = armorItemPath + "_" + trimMaterial.m_135782_().m_135815_() + "_trim";

                ResourceLocation armorItemResLoc = new ResourceLocation(MOD_ID, armorItemPath);
                // With no namespace given, this location resolves in the minecraft namespace,
                // unlike the two locations built with MOD_ID.
                ResourceLocation trimResLoc = new ResourceLocation(trimPath);
                ResourceLocation trimNameResLoc = new ResourceLocation(MOD_ID, currentTrimName);

                // This id doesn't exist yet in the files (it is generated later) so we need to explicitly
                // mark it as an existing resource, otherwise the texture check fails.
                // More details in ExistingFileHelper class
                existingFileHelper.trackGenerated(trimResLoc, PackType.CLIENT_RESOURCES, ".png", "textures");

                // Creating separate model for armor with a trim.
                getBuilder(currentTrimName)
                        .parent(new ModelFile.UncheckedModelFile("item/generated"))
                        .texture("layer0", armorItemResLoc)
                        .texture("layer1", trimResLoc);

                // Creating an override for the main model. Anytime when there is any "trim_type" predicate
                // like gold , iron etc. then Minecraft will use the trim model for the item.
                // If there is no trim on an item then Minecraft will use a regular model.
                withExistingParent(itemRegistryObject.getId().m_135815_(), mcLoc("item/generated"))
                        .override()
                        .model(new ModelFile.UncheckedModelFile(trimNameResLoc))
                        .predicate(mcLoc("trim_type"), trimValue).end()
                        .texture("layer0", new ResourceLocation(MOD_ID,"item/" + itemRegistryObject.getId().m_135815_()));
            });
        }
    }

    /**
     * The texture must exist as textures/item/<registry path>.png in the mod's resources,
     * otherwise the texture check fails during generation.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item){
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("endertechredux", "item/" + item.getId().m_135815_()));
    }

    /**
     * Takes a raw RegistryObject, so the compiler does not check the registry type. The
     * item/handheld parent makes the item render held like a tool, and the texture rule is the
     * same as in simpleItem.
     */
    private ItemModelBuilder handheldItem(RegistryObject item){
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/handheld")).texture("layer0",
                new ResourceLocation("endertechredux","item/" + item.getId().m_135815_()));
    }
}
