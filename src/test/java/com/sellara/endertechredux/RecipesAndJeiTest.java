/*
 * Checks the mod's two recipe types and their JEI integration. Recipes are turned into sorted
 * strings of id, ingredients and output, so the server's list, the client's list and the expected
 * values compare as plain text. One test confirms that both levels hold the same recipes; another
 * loads chosen JSON files and expects those with too few ingredients to be skipped with an error
 * naming them. The last test reads the JEI result that the host collects and checks its
 * categories, slot layouts, catalysts, icons and screen click areas.
 */
package com.sellara.endertechredux;

import static org.junit.jupiter.api.Assertions.*;

import com.sellara.endertechredux.compat.EnderCraftingCategory;
import com.sellara.endertechredux.compat.FluidiserCategory;
import com.sellara.endertechredux.item.ModItems;
import com.sellara.endertechredux.recipe.EnderCraftingRecipe;
import com.sellara.endertechredux.recipe.FluidiserRecipe;
import com.sellara.endertechredux.screen.EnderCraftingStationScreen;
import com.sellara.endertechredux.screen.FluidiserStationScreen;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;

import org.junit.jupiter.api.Test;

import standin.Host;
import standin.JeiRunner;

class RecipesAndJeiTest {
    /** A recipe as "id: ingredients -> output", comparable between the server and the client. */
    private static String describe(Recipe<?> pRecipe) {
        // Each ingredient lists all its matching stacks joined by |, ingredients are joined by
        // commas, and m_8043_ is called with null for the output, giving for example an id
        // followed by 1 iron_ingot, 1 blood_ingot, 1 jar_ender_dew -> 1 ender_steel_ingot.
        return pRecipe.m_6423_() + ": " + pRecipe.m_7527_().stream()
                .map(i -> Arrays.stream(i.m_43908_()).map(ItemStack::toString).collect(Collectors.joining("|")))
                .collect(Collectors.joining(", ")) + " -> " + pRecipe.m_8043_(null);
    }

    private static List<String> recipes(RecipeManager pManager, RecipeType<?> pType) {
        // Sorting makes the comparison independent of the order in which the manager returns
        // recipes; the raw cast lets m_44013_ take the wildcard type.
        return pManager.m_44013_((RecipeType) pType).stream().map(r -> describe((Recipe<?>) r)).sorted().toList();
    }

    @Test
    void bothTypesLoadFromJsonAndReachTheClientThroughTheirSerializers() {
        Host host = Host.start(true);
        List<String> ender = recipes(host.serverLevel.m_7465_(), EnderCraftingRecipe.Type.INSTANCE);
        List<String> fluidiser = recipes(host.serverLevel.m_7465_(), FluidiserRecipe.Type.INSTANCE);
        // Three ender crafting recipes and two fluidiser recipes are expected, each taking one of
        // each ingredient and giving an output of one.
        assertEquals(List.of(
                "endertechredux:ender_crafting_ender_ingot: 1 ender_steel_ingot, 1 ender_pearl, 1 jar_ender_dew -> 1 ender_ingot",
                "endertechredux:ender_crafting_ender_steel_ingot: 1 iron_ingot, 1 blood_ingot, 1 jar_ender_dew -> 1 ender_steel_ingot",
                "endertechredux:ender_crafting_unstable_ingot: 1 ender_ingot, 1 ender_pearl, 1 jar_unstable_dew -> 1 unstable_ingot"), ender);
        assertEquals(List.of(
                "endertechredux:fluidiser_jar_ender_dew: 1 ender_dew, 1 jar_empty -> 1 jar_ender_dew",
                "endertechredux:fluidiser_jar_unstable_dew: 1 unstable_dew, 1 jar_empty -> 1 jar_unstable_dew"), fluidiser);
        // The client's lists must equal the server's, so each recipe has to reach the client
        // intact through its serializer.
        assertEquals(ender, recipes(host.clientLevel.m_7465_(), EnderCraftingRecipe.Type.INSTANCE));
        assertEquals(fluidiser, recipes(host.clientLevel.m_7465_(), FluidiserRecipe.Type.INSTANCE));
    }

    @Test
    void aRecipeWithTooFewIngredientsIsReportedAndSkipped() {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // System.err is swapped for a buffer so the skipped recipes' reports can be read, and the
        // finally block puts it back even if loading throws.
        System.setErr(new PrintStream(captured, true));
        List<Recipe<?>> loaded;
        try {
            loaded = Host.loadRecipes(List.of("data/endertechredux/recipes/too_few_ender.json",
                    "data/endertechredux/recipes/ender_crafting_ender_ingot.json",
                    "data/endertechredux/recipes/too_few_fluidiser.json",
                    "data/endertechredux/recipes/fluidiser_jar_ender_dew.json"));
        } finally {
            System.setErr(err);
        }
        // Only the two valid files load, in the order they were given, and neither file with too
        // few ingredients appears.
        assertEquals(List.of(new ResourceLocation("endertechredux", "ender_crafting_ender_ingot"),
                new ResourceLocation("endertechredux", "fluidiser_jar_ender_dew")), loaded.stream().map(Recipe::m_6423_).toList());
        assertTrue(captured.toString().contains("endertechredux:too_few_ender"), captured.toString());
        assertTrue(captured.toString().contains("endertechredux:too_few_fluidiser"), captured.toString());
    }

    /** A layout as "role x,y stacks" per slot. */
    private static List<String> slots(JeiRunner.Layout pLayout) {
        // Joins each slot's role, position and stacks into one string, so a whole layout compares
        // as a list.
        return pLayout.slots().stream().map(s -> s.role() + " " + s.x() + "," + s.y() + " " + s.stacks()).toList();
    }

    @Test
    void jeiShowsBothCategoriesWithTheirRecipesSlotsCatalystsAndClickAreas() {
        JeiRunner.Result jei = Host.start(true).jei;
        // The assertion fixes the order of the categories as ender crafting, then fluidiser.
        assertEquals(List.of(EnderCraftingCategory.UID, FluidiserCategory.UID), List.copyOf(jei.categories.keySet()));
        // There is one layout per recipe: 3 for ender crafting and 2 for fluidiser, matching the
        // recipe counts above.
        assertEquals(3, jei.layouts.get(EnderCraftingCategory.UID).size());
        assertEquals(2, jei.layouts.get(FluidiserCategory.UID).size());

        EnderCraftingRecipe ender = (EnderCraftingRecipe) jei.layouts.get(EnderCraftingCategory.UID).get(0).recipe();
        // The expected stacks come from the recipe itself, so only the roles and positions are
        // fixed here: two inputs at x 8, one above the other, the third input at 55,15 and the
        // output at 107,15.
        assertEquals(List.of(
                "INPUT 8,5 [" + ender.m_7527_().get(0).m_43908_()[0] + "]",
                "INPUT 8,25 [" + ender.m_7527_().get(1).m_43908_()[0] + "]",
                "INPUT 55,15 [" + ender.m_7527_().get(2).m_43908_()[0] + "]",
                "OUTPUT 107,15 [" + ender.m_8043_(null) + "]"), slots(jei.layouts.get(EnderCraftingCategory.UID).get(0)));
        JeiRunner.Layout fluidiser = jei.layouts.get(FluidiserCategory.UID).get(0);
        FluidiserRecipe recipe = (FluidiserRecipe) fluidiser.recipe();
        // The fluidiser's two inputs sit side by side at y 16, and its output is one pixel lower
        // at 100,17.
        assertEquals(List.of(
                "INPUT 18,16 [" + recipe.m_7527_().get(0).m_43908_()[0] + "]",
                "INPUT 47,16 [" + recipe.m_7527_().get(1).m_43908_()[0] + "]",
                "OUTPUT 100,17 [" + recipe.m_8043_(null) + "]"), slots(fluidiser));

        // Each category has its station as its only catalyst, and the next check makes the station
        // item its icon.
        assertEquals("[1 ender_crafting_station]", jei.catalysts.get(EnderCraftingCategory.UID).toString());
        assertEquals("[1 fluidiser_station]", jei.catalysts.get(FluidiserCategory.UID).toString());
        assertEquals(List.of(ModItems.ENDER_CRAFTING_STATION_ITEM.get(), ModItems.FLUIDISER_STATION_ITEM.get()), jei.categories.values().stream()
                .map(c -> ((ItemStack) ((JeiRunner.Drawable) c.getIcon()).ingredient()).m_41720_()).toList());
        // The ender station's click area, at 93,40 with a height of 7, is where the station test
        // finds the second progress sprite.
        assertEquals(List.of(
                new JeiRunner.ClickArea(EnderCraftingStationScreen.class, 93, 40, 22, 7, List.of(EnderCraftingCategory.UID)),
                new JeiRunner.ClickArea(FluidiserStationScreen.class, 87, 42, 23, 7, List.of(FluidiserCategory.UID))), jei.clickAreas);
    }
}
