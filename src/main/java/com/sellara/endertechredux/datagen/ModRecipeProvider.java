/*
 * Generates the mod's crafting, smelting and blasting recipes and hands each finished recipe to
 * the consumer passed into m_245200_. That method is the single entry point. It builds one-off
 * shaped recipes inline and calls packBlock, defaultArmor and defaultTools to stamp the same grid
 * layouts out for each material. Cooking recipes go through m_246272_ and m_245412_, which differ
 * only in serializer and id suffix and both delegate to m_245809_. Recipes saved with m_176498_
 * keep the builder's default id, which comes from the result item. A recipe that shares its result
 * with another one is saved through m_176500_ with an explicit id instead.
 */
package com.sellara.endertechredux.datagen;

import com.sellara.endertechredux.block.ModBlocks;
import com.sellara.endertechredux.item.ModItems;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * These are one-element lists of source blocks. m_245809_ emits one cooking recipe per entry,
     * so adding a second block to a list adds another recipe with the same result. The .get()
     * calls run once, when the class is initialized.
     */
    private static final List<ItemLike> BLOOD_SMELTABLES = List.of(ModBlocks.BLOOD_ORE.get());
    private static final List<ItemLike> ENDER_SMELTABLES = List.of(ModBlocks.ENDER_ORE.get());
    private static final List<ItemLike> UNSTABLE_SMELTABLES = List.of(ModBlocks.UNSTABLE_ORE.get());

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // Smelting
        m_246272_(pWriter, BLOOD_SMELTABLES, RecipeCategory.MISC, ModItems.BLOOD_DROP.get(), 0.25f, 200, "blood");
        // Each ore gets a smelting and a blasting recipe with the same 0.25 experience, but the
        // blasting one has a cooking time of 100 instead of 200. The last argument, for example
        // "blood", becomes the recipe group. The _from_smelting and _from_blasting suffixes keep
        // the two ids apart.
        m_245412_(pWriter, BLOOD_SMELTABLES, RecipeCategory.MISC, ModItems.BLOOD_DROP.get(), 0.25f, 100, "blood");
        m_246272_(pWriter, ENDER_SMELTABLES, RecipeCategory.MISC, ModItems.ENDER_DEW.get(), 0.25f, 200, "ender");
        m_245412_(pWriter, ENDER_SMELTABLES, RecipeCategory.MISC, ModItems.ENDER_DEW.get(), 0.25f, 100, "ender");
        m_246272_(pWriter, UNSTABLE_SMELTABLES, RecipeCategory.MISC, ModItems.UNSTABLE_DEW.get(), 0.25f, 200, "unstable");
        m_245412_(pWriter, UNSTABLE_SMELTABLES, RecipeCategory.MISC, ModItems.UNSTABLE_DEW.get(), 0.25f, 100, "unstable");

        // The one-character rows make this a one-wide, two-tall shape of Items.f_41999_. Its
        // result is the handle used by the hilt below and by every defaultTools call.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.OBSIDIAN_STICK.get())
                .m_126130_("O")
                .m_126130_("O")
                .m_126127_('O', Items.f_41999_)
                .m_126132_(m_176602_(Items.f_41999_), m_125977_(Items.f_41999_))
                .m_176498_(pWriter);

        // A space in a pattern row leaves that slot empty, so only five of the nine slots are
        // filled. The hilt is the 's' key of every sword recipe below.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.DIAMOND_HILT.get())
                .m_126130_(" D ")
                .m_126130_(" OD")
                .m_126130_("O  ")
                .m_126127_('O', ModItems.OBSIDIAN_STICK.get())
                .m_126127_('D', Items.f_42415_)
                .m_126132_(m_176602_(ModItems.BLOOD_INGOT.get()), m_125977_(ModItems.BLOOD_INGOT.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.ENDER_CRAFTING_STATION.get())
                .m_126130_("RRR")
                .m_126130_(" D ")
                .m_126130_("OOO")
                .m_126127_('O', Blocks.f_50080_)
                .m_126127_('D', Blocks.f_152550_)
                .m_126127_('R', ModItems.BLOOD_INGOT.get())
                .m_126132_(m_176602_(ModItems.BLOOD_INGOT.get()), m_125977_(ModItems.BLOOD_INGOT.get()))
                .m_176498_(pWriter);

        // The 'R' key is the blood block, which packBlock below makes craftable from nine blood
        // ingots.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.FLUIDISER_STATION.get())
                .m_126130_("EBE")
                .m_126130_("EGE")
                .m_126130_("ERE")
                .m_126127_('E', ModItems.ENDER_STEEL_INGOT.get())
                .m_126127_('B', Blocks.f_50734_)
                .m_126127_('R', ModBlocks.BLOOD_BLOCK.get())
                .m_126127_('G', Blocks.f_50058_)
                .m_126132_(m_176602_(ModItems.ENDER_STEEL_INGOT.get()), m_125977_(ModItems.ENDER_STEEL_INGOT.get()))
                .m_176498_(pWriter);

        // Four blood drops around one Items.f_42416_ give one ingot. This recipe takes
        // BLOOD_INGOT's default id, so the reverse recipe that packBlock writes for the same item
        // has to use its own _unpack id.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.BLOOD_INGOT.get())
                .m_126130_(" B ")
                .m_126130_("BIB")
                .m_126130_(" B ")
                .m_126127_('B', ModItems.BLOOD_DROP.get())
                .m_126127_('I', Items.f_42416_)
                .m_126132_(m_176602_(ModItems.BLOOD_DROP.get()), m_125977_(ModItems.BLOOD_DROP.get()))
                .m_176498_(pWriter);

        // Block
        packBlock(pWriter, ModItems.BLOOD_INGOT.get(), ModBlocks.BLOOD_BLOCK.get());
        packBlock(pWriter, ModItems.ENDER_STEEL_INGOT.get(), ModBlocks.ENDER_STEEL_BLOCK.get());
        packBlock(pWriter, ModItems.ENDER_INGOT.get(), ModBlocks.ENDER_BLOCK.get());
        packBlock(pWriter, ModItems.UNSTABLE_INGOT.get(), ModBlocks.UNSTABLE_BLOCK.get());

        // Armor
        defaultArmor(pWriter, ModItems.ENDER_STEEL_INGOT.get(),
                ModItems.ENDER_STEEL_HELMET.get(),
                ModItems.ENDER_STEEL_CHESTPLATE.get(),
                ModItems.ENDER_STEEL_LEGGINGS.get(),
                ModItems.ENDER_STEEL_BOOTS.get());
        defaultArmor(pWriter, ModItems.ENDER_INGOT.get(),
                ModItems.ENDER_HELMET.get(),
                ModItems.ENDER_CHESTPLATE.get(),
                ModItems.ENDER_LEGGINGS.get(),
                ModItems.ENDER_BOOTS.get());
        defaultArmor(pWriter, ModItems.UNSTABLE_INGOT.get(),
                ModItems.UNSTABLE_HELMET.get(),
                ModItems.UNSTABLE_CHESTPLATE.get(),
                ModItems.UNSTABLE_LEGGINGS.get(),
                ModItems.UNSTABLE_BOOTS.get());

        // Tools
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.BLOOD_SWORD.get())
                .m_126130_("i")
                .m_126130_("i")
                .m_126130_("s")
                .m_126127_('i', ModItems.BLOOD_INGOT.get())
                .m_126127_('s', ModItems.DIAMOND_HILT.get())
                .m_126132_(m_176602_(ModItems.BLOOD_INGOT.get()), m_125977_(ModItems.BLOOD_INGOT.get()))
                .m_176498_(pWriter);

        // This uses the same two-ingots-over-hilt column as the blood sword, with ender steel as
        // the head.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.ENDER_STEEL_SWORD.get())
                .m_126130_("i")
                .m_126130_("i")
                .m_126130_("s")
                .m_126127_('i', ModItems.ENDER_STEEL_INGOT.get())
                .m_126127_('s', ModItems.DIAMOND_HILT.get())
                .m_126132_(m_176602_(ModItems.ENDER_STEEL_INGOT.get()), m_125977_(ModItems.ENDER_STEEL_INGOT.get()))
                .m_176498_(pWriter);

        // Four ingots in a plus shape sit above the hilt. The result differs from
        // ENDER_STEEL_SWORD's, so both recipes can keep default ids even though they share keys.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.ENDER_STEEL_GREAT_SWORD.get())
                .m_126130_(" i ")
                .m_126130_("iii")
                .m_126130_(" s ")
                .m_126127_('i', ModItems.ENDER_STEEL_INGOT.get())
                .m_126127_('s', ModItems.DIAMOND_HILT.get())
                .m_126132_(m_176602_(ModItems.ENDER_STEEL_INGOT.get()), m_125977_(ModItems.ENDER_STEEL_INGOT.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.ENDER_SWORD.get())
                .m_126130_("i")
                .m_126130_("i")
                .m_126130_("s")
                .m_126127_('i', ModItems.ENDER_INGOT.get())
                .m_126127_('s', ModItems.DIAMOND_HILT.get())
                .m_126132_(m_176602_(ModItems.ENDER_INGOT.get()), m_125977_(ModItems.ENDER_INGOT.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.UNSTABLE_SWORD.get())
                .m_126130_("i")
                .m_126130_("i")
                .m_126130_("s")
                .m_126127_('i', ModItems.UNSTABLE_INGOT.get())
                .m_126127_('s', ModItems.DIAMOND_HILT.get())
                .m_126132_(m_176602_(ModItems.UNSTABLE_INGOT.get()), m_125977_(ModItems.UNSTABLE_INGOT.get()))
                .m_176498_(pWriter);

        // Every material passes the same OBSIDIAN_STICK. The stick parameter is what would let a
        // single material use a different handle.
        defaultTools(pWriter, ModItems.BLOOD_INGOT.get(),
                ModItems.OBSIDIAN_STICK.get(),
                ModItems.BLOOD_PICKAXE.get(),
                ModItems.BLOOD_AXE.get(),
                ModItems.BLOOD_SHOVEL.get(),
                ModItems.BLOOD_HOE.get());
        defaultTools(pWriter, ModItems.ENDER_STEEL_INGOT.get(),
                ModItems.OBSIDIAN_STICK.get(),
                ModItems.ENDER_STEEL_PICKAXE.get(),
                ModItems.ENDER_STEEL_AXE.get(),
                ModItems.ENDER_STEEL_SHOVEL.get(),
                ModItems.ENDER_STEEL_HOE.get());
        defaultTools(pWriter, ModItems.ENDER_INGOT.get(),
                ModItems.OBSIDIAN_STICK.get(),
                ModItems.ENDER_PICKAXE.get(),
                ModItems.ENDER_AXE.get(),
                ModItems.ENDER_SHOVEL.get(),
                ModItems.ENDER_HOE.get());
        defaultTools(pWriter, ModItems.UNSTABLE_INGOT.get(),
                ModItems.OBSIDIAN_STICK.get(),
                ModItems.UNSTABLE_PICKAXE.get(),
                ModItems.UNSTABLE_AXE.get(),
                ModItems.UNSTABLE_SHOVEL.get(),
                ModItems.UNSTABLE_HOE.get());

        // Misc
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.FLING_WAND.get())
                .m_126130_(" BD")
                .m_126130_("BSB")
                .m_126130_(" B ")
                .m_126127_('B', ModItems.BLOOD_INGOT.get())
                .m_126127_('S', Items.f_42398_)
                .m_126127_('D', Items.f_42415_)
                .m_126132_(m_176602_(ModItems.BLOOD_INGOT.get()), m_125977_(ModItems.BLOOD_INGOT.get()))
                .m_176498_(pWriter);
    }

    /**
     * Adds a reversible pair of recipes. Nine input items filling the 3x3 grid make one result
     * block, and one block crafted shapelessly gives back nine inputs. The reverse recipe's result
     * is input, which may already own the default id; BLOOD_INGOT does, from its drop recipe. That
     * is why the reverse recipe is saved under input.toString() + "_unpack".
     */
    private static void packBlock(Consumer<FinishedRecipe> pWriter, Item input, Block result) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, result)
                .m_126130_("iii")
                .m_126130_("iii")
                .m_126130_("iii")
                .m_126127_('i', input)
                .m_126132_(m_176602_(input), m_125977_(input))
                .m_176498_(pWriter);

        // The unlock criterion is built from the block rather than the ingot, because the block is
        // this recipe's only ingredient.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, input, 9)
                .m_126209_(result)
                .m_126132_(m_176602_(result), m_125977_(result))
                .m_176500_(pWriter, input.toString() + "_unpack");
    }

    /**
     * Builds the four armor recipes from one material bound to 'i'. The helmet uses 5 items over
     * two rows, the chestplate 8 with the top middle empty, the leggings 7 and the boots 4. Each
     * recipe has a distinct result, so all four keep default ids.
     */
    private static void defaultArmor(Consumer<FinishedRecipe> pWriter, Item input, Item helmet, Item chestplate, Item leggings, Item boots) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, helmet)
                .m_126130_("iii")
                .m_126130_("i i")
                .m_126127_('i', input)
                .m_126132_(m_176602_(input), m_125977_(input))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, chestplate)
                .m_126130_("i i")
                .m_126130_("iii")
                .m_126130_("iii")
                .m_126127_('i', input)
                .m_126132_(m_176602_(input), m_125977_(input))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, leggings)
                .m_126130_("iii")
                .m_126130_("i i")
                .m_126130_("i i")
                .m_126127_('i', input)
                .m_126132_(m_176602_(input), m_125977_(input))
                .m_176498_(pWriter);

        // The pattern is only two rows tall, so the shape is smaller than the full grid.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, boots)
                .m_126130_("i i")
                .m_126130_("i i")
                .m_126127_('i', input)
                .m_126132_(m_176602_(input), m_125977_(input))
                .m_176498_(pWriter);
    }

    /**
     * Builds pickaxe, axe, shovel and hoe recipes with 'i' as the head and 's' as the handle. The
     * axe and the hoe each get a mirrored pair with the same result, so each recipe in a pair is
     * saved under an explicit id ending in _right or _left. Only the pickaxe and shovel recipes
     * keep the default id.
     */
    private static void defaultTools(Consumer<FinishedRecipe> pWriter, Item input, Item stick, Item pickaxe, Item axe, Item shovel, Item hoe) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, pickaxe)
                .m_126130_("iii")
                .m_126130_(" s ")
                .m_126130_(" s ")
                .m_126127_('i', input)
                .m_126127_('s', stick)
                .m_126132_(m_176602_(input), m_125977_(input))
                .m_176498_(pWriter);

        // The handle runs down the left column with the head to its right, and this layout is
        // saved as _right. The next recipe is its exact mirror, saved as _left.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, axe)
                .m_126130_("ii")
                .m_126130_("si")
                .m_126130_("s ")
                .m_126127_('i', input)
                .m_126127_('s', stick)
                .m_126132_(m_176602_(input), m_125977_(input))
                .m_176500_(pWriter, axe.toString() + "_right");

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, axe)
                .m_126130_("ii")
                .m_126130_("is")
                .m_126130_(" s")
                .m_126127_('i', input)
                .m_126127_('s', stick)
                .m_126132_(m_176602_(input), m_125977_(input))
                .m_176500_(pWriter, axe.toString() + "_left");

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, shovel)
                .m_126130_("i")
                .m_126130_("s")
                .m_126130_("s")
                .m_126127_('i', input)
                .m_126127_('s', stick)
                .m_126132_(m_176602_(input), m_125977_(input))
                .m_176498_(pWriter);

        // The hoe follows the same mirroring as the axe. Here the handle is in the left column for
        // _right, and the next recipe moves it to the right column for _left.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, hoe)
                .m_126130_("ii")
                .m_126130_("s ")
                .m_126130_("s ")
                .m_126127_('i', input)
                .m_126127_('s', stick)
                .m_126132_(m_176602_(input), m_125977_(input))
                .m_176500_(pWriter, hoe.toString() + "_right");

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, hoe)
                .m_126130_("ii")
                .m_126130_(" s")
                .m_126130_(" s")
                .m_126127_('i', input)
                .m_126127_('s', stick)
                .m_126132_(m_176602_(input), m_125977_(input))
                .m_176500_(pWriter, hoe.toString() + "_left");
    }

    /**
     * This differs from m_245412_ only in the serializer and the id suffix. The suffix is what
     * keeps the smelting and blasting recipes for the same ore from sharing an id.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_smelting");
    }

    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    /**
     * Emits one cooking recipe per listed item, each accepting only that item, and saves it under
     * an explicit id in the endertechredux namespace. For BLOOD_SMELTABLES with "_from_smelting",
     * the id is "endertechredux:" + m_176632_(BLOOD_DROP) + "_from_smelting_" +
     * m_176632_(BLOOD_ORE). Appending the ingredient's name keeps the ids distinct when one list
     * holds several sources for the same result. An empty list writes nothing.
     */
    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {
        for (ItemLike itemlike : pIngredients) {
            // The unlock criterion is keyed to the source item itself. Every source in one call
            // gets the same group, experience and cooking time.
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime, pCookingSerializer)
                    .m_126145_(pGroup)
                    .m_126132_(m_176602_(itemlike), m_125977_(itemlike))
                    .m_176500_(pFinishedRecipeConsumer, "endertechredux:" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }
    }
}
