// Stand-in for Minecraft's ThrowableItemProjectile: a thrown projectile drawn as an item.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
    /**
     * Unlike the real class, which keeps the item in synced entity data, this stores it in a plain
     * field.
     */
    private ItemStack item = ItemStack.f_41583_;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) { super(type, x, y, z, level); }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) { super(type, shooter, level); }

    public void m_37446_(ItemStack stack) {
        item = stack.m_41777_();
        item.m_41764_(1);
    }

    protected abstract Item m_7881_();

    @Override public ItemStack getItem() { return item.m_41619_() ? new ItemStack(m_7881_()) : item; }
}
