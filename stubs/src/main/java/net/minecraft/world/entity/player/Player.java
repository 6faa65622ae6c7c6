// Stand-in for Minecraft's Player: inventory, abilities, cooldowns, open menu and received messages.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    // containerMenu: the menu the player has open.
    public AbstractContainerMenu f_36096_;
    public final List<Component> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private int containerCounter;

    // The player joins the level it is made in.
    public Player(Level level) {
        super(EntityType.PLAYER, level);
        // Unlike Minecraft, where a new Player must be added to its level separately.
        level.m_7967_(this);
    }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public int nextContainerCounter() { return containerCounter = containerCounter % 100 + 1; }

    @Override public double getEyeY() { return m_20186_() + 1.62; }

    @Override public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(slot(hand)); }

    @Override public void m_21008_(InteractionHand hand, ItemStack stack) { inventory.m_6836_(slot(hand), stack); }

    private int slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.OFFHAND_SLOT; }

    @Override public void m_213846_(Component message) { messages.add(message); }

    // Counts down cooldowns and gives each carried stack its inventory tick.
    @Override public void tick() {
        cooldowns.tick();
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_()) stack.m_41720_().onInventoryTick(stack, m_9236_(), this, i, inventory.selected);
        }
    }
}
