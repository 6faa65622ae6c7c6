// Stand-in for Minecraft's MutableComponent: a literal text or a translation key.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public record MutableComponent(String text, boolean translatable) implements Component {
    @Override public String getString() { return translatable ? Language.getInstance().getOrDefault(text) : text; }

    @Override public String toString() { return translatable ? "translation{key='" + text + "'}" : "literal{" + text + "}"; }
}
