// Stand-in for Forge's ForgeRegistries: the game's registries, created empty before any vanilla or mod object.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.world.BiomeModifier;

public class ForgeRegistries {
    // Every registry by its key, in Minecraft's registration order.
    private static final Map<ResourceKey<?>, IForgeRegistry<?>> ALL = new LinkedHashMap<>();

    public static final IForgeRegistry<Block> BLOCKS = make("block", "air");
    public static final IForgeRegistry<Item> ITEMS = make("item", "air");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make("block_entity_type", null);
    /**
     * No default here, so unknown ids give null; the game's entity type registry falls back to
     * pig.
     */
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type", null);
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make("menu", null);
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = make("recipe_serializer", null);

    static {
        make("creative_mode_tab", null);
    }

    public static final class Keys {
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS =
                ResourceKey.m_135788_(new ResourceLocation("forge", "biome_modifier"));
    }

    private static <V> IForgeRegistry<V> make(String name, String defaultPath) {
        return registry(ResourceKey.m_135788_(new ResourceLocation("minecraft", name)),
                defaultPath == null ? null : new ResourceLocation("minecraft", defaultPath));
    }

    // The registry under a key (e.g. Registries.f_279569_ creative tabs); one not seen before is created empty.
    public static <V> IForgeRegistry<V> registry(ResourceKey<? extends Registry<V>> key) {
        return registry(key, null);
    }

    @SuppressWarnings("unchecked")
    private static <V> IForgeRegistry<V> registry(ResourceKey<? extends Registry<V>> key, ResourceLocation defaultId) {
        return (IForgeRegistry<V>) ALL.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key, defaultId));
    }

    public static List<IForgeRegistry<?>> all() {
        return List.copyOf(ALL.values());
    }
}
