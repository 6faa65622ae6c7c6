// Stand-in for Minecraft's InventoryChangeTrigger: only its trigger instance, "the player has this item", a recipe's unlock criterion.
package net.minecraft.advancements.critereon;

import net.minecraft.world.item.Item;

public class InventoryChangeTrigger {
    public record TriggerInstance(Item item) {
    }
}
