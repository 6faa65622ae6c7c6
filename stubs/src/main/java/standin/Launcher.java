// Stand-in for the game's launcher: `start` loads and plays the mod and prints what it registered; `data <dir>` runs data generation.
package standin;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * After a start, prints what the mod registered: registry ids in its namespace, each side's
 * recipes, its creative tabs, JEI categories, screens and renderers.
 */
public class Launcher {
    public static void main(String[] args) {
        // Any first argument but "data" starts the game.
        if (args[0].equals("data")) DataRunner.run(Path.of(args[1]));
        else print(Host.start(true));
    }

    private static void print(Host host) {
        String ns = Host.modId();
        System.out.println("Loaded mod " + ns + " on a server and a client");
        for (IForgeRegistry<?> registry : ForgeRegistries.all())
            list(registry.getRegistryKey().m_135782_().m_135815_(), registry.getKeys().stream().filter(id -> id.m_135827_().equals(ns)).toList());
        recipes("recipes on the server", host.serverLevel.m_7465_().getRecipes());
        recipes("recipes on the client", host.clientLevel.m_7465_().getRecipes());
        IForgeRegistry<CreativeModeTab> tabs = ForgeRegistries.registry(Registries.f_279569_);
        for (CreativeModeTab tab : tabs.getValues())
            if (tabs.getKey(tab).m_135827_().equals(ns))
                list("creative tab " + tabs.getKey(tab) + " \"" + tab.m_40786_().getString() + "\"", items(tab.m_261235_()));
        host.jei.categories.keySet().forEach(uid -> System.out.println("JEI category " + uid + ": " + host.jei.layouts.getOrDefault(uid, List.of()).size()
                + " recipes, catalysts " + items(host.jei.catalysts.getOrDefault(uid, List.of()))));
        list("screens (by menu type)", MenuScreens.screens().keySet().stream().map(ForgeRegistries.MENU_TYPES::getKey).toList());
        list("block entity renderers", BlockEntityRenderers.providers().keySet().stream().map(ForgeRegistries.BLOCK_ENTITY_TYPES::getKey).toList());
        list("entity renderers", EntityRenderers.providers().keySet().stream().map(ForgeRegistries.ENTITY_TYPES::getKey).toList());
    }

    private static List<String> items(Collection<ItemStack> stacks) {
        return stacks.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()) + (s.m_41613_() == 1 ? "" : " x" + s.m_41613_())).toList();
    }

    // Grouped by the serializer that each recipe's type is read with.
    private static void recipes(String title, List<Recipe<?>> recipes) {
        Map<ResourceLocation, List<ResourceLocation>> byType = new LinkedHashMap<>();
        for (Recipe<?> r : recipes)
            byType.computeIfAbsent(ForgeRegistries.RECIPE_SERIALIZERS.getKey(r.m_7707_()), k -> new ArrayList<>()).add(r.m_6423_());
        System.out.println(title + ": " + recipes.size());
        byType.forEach((type, ids) -> list("  " + type, ids));
    }

    private static void list(String title, List<?> items) {
        if (items.isEmpty()) return;
        System.out.println(title + ": " + items.size());
        // Titles with a leading space are nested under a recipe count, so their entries indent
        // four spaces, not two.
        items.forEach(item -> System.out.println(title.startsWith(" ") ? "    " + item : "  " + item));
    }
}
