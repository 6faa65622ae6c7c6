// Stand-in for JEI's IGuiHandlerRegistration: screen areas that open recipe categories when clicked.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public interface IGuiHandlerRegistration {
    void addRecipeClickArea(Class<? extends AbstractContainerScreen<?>> screenClass, int x, int y, int width, int height,
            RecipeType<?>... recipeTypes);
}
