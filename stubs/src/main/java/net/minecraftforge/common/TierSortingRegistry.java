// Stand-in for Forge's TierSortingRegistry: tool tiers by name, each placed after and before others, sorted weakest first.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

/**
 * Unlike Forge, the tiers are never sorted: they stay in registration order, and after and before
 * are only stored.
 */
public class TierSortingRegistry {
    private record Entry(Tier tier, List<ResourceLocation> after, List<ResourceLocation> before) {}

    private static final Map<ResourceLocation, Entry> TIERS = new LinkedHashMap<>();

    static {
        registerTier(Tiers.WOOD, new ResourceLocation("wood"), List.of(), List.of());
        registerTier(Tiers.STONE, new ResourceLocation("stone"), List.of(Tiers.WOOD), List.of());
        registerTier(Tiers.IRON, new ResourceLocation("iron"), List.of(Tiers.STONE), List.of());
        registerTier(Tiers.DIAMOND, new ResourceLocation("diamond"), List.of(Tiers.IRON), List.of());
        registerTier(Tiers.NETHERITE, new ResourceLocation("netherite"), List.of(Tiers.DIAMOND), List.of());
        registerTier(Tiers.GOLD, new ResourceLocation("gold"), List.of(Tiers.WOOD), List.of(Tiers.STONE));
    }

    // after/before hold Tiers or ResourceLocations.
    public static Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        if (TIERS.containsKey(name) || getName(tier) != null) throw new IllegalStateException("Duplicate tier " + name);
        TIERS.put(name, new Entry(tier, names(after), names(before)));
        return tier;
    }

    private static List<ResourceLocation> names(List<Object> tiers) {
        return tiers.stream().map(o -> o instanceof Tier t ? getName(t) : (ResourceLocation) o).toList();
    }

    public static ResourceLocation getName(Tier tier) {
        return TIERS.entrySet().stream().filter(e -> e.getValue().tier() == tier).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public static Tier byName(ResourceLocation name) {
        Entry e = TIERS.get(name);
        return e == null ? null : e.tier();
    }

    public static List<ResourceLocation> getAfter(Tier tier) {
        return TIERS.get(getName(tier)).after();
    }

    public static List<ResourceLocation> getBefore(Tier tier) {
        return TIERS.get(getName(tier)).before();
    }
}
