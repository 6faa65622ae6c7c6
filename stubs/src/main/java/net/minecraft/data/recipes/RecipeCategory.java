// Stand-in for Minecraft's RecipeCategory: the recipe book category (only the one the mod uses).
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC("misc");

    public final String folder;

    RecipeCategory(String folder) { this.folder = folder; }
}
