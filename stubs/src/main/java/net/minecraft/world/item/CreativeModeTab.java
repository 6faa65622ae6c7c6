// Stand-in for Minecraft's CreativeModeTab: a titled tab whose items come from its generator.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private Component displayName = Component.m_237113_("");
    private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
    private DisplayItemsGenerator generator = (parameters, output) -> {};
    private final List<ItemStack> displayItems = new ArrayList<>();

    public static Builder builder() { return new Builder(); }

    public Component m_40786_() { return displayName; }

    /**
     * This calls the supplier every time, while the real tab keeps the first icon it gets.
     */
    public ItemStack m_40787_() { return icon.get(); }

    public Collection<ItemStack> m_261235_() { return displayItems; }

    // Runs the generator, as opening the tab does.
    public void buildContents() {
        displayItems.clear();
        // Duplicates are kept here, while the real tab throws when the same stack is added twice.
        generator.accept(new ItemDisplayParameters(), displayItems::add);
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257737_(Supplier<ItemStack> icon) {
            tab.icon = icon;
            return this;
        }

        public Builder m_257941_(Component title) {
            tab.displayName = title;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            tab.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() { return tab; }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void accept(ItemStack stack);

        default void m_246326_(ItemLike item) { accept(new ItemStack(item)); }
    }

    // Feature flags and permissions; the stand-in has none.
    public static class ItemDisplayParameters {}
}
