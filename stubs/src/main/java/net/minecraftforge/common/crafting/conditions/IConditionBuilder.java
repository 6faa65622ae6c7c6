// Stand-in for Forge's IConditionBuilder: helpers for recipe load conditions (the mod uses none).
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
