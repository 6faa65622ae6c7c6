// Stand-in for Minecraft's MutableComponent: a literal text or a translation key.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override public String getString() { return translatable ? Language.getInstance().getOrDefault(text) : text; }

    @Override public boolean equals(Object o) { return o instanceof MutableComponent c && c.text.equals(text) && c.translatable == translatable; }

    @Override public int hashCode() { return text.hashCode(); }

    @Override public String toString() { return translatable ? "translation{key='" + text + "'}" : "literal{" + text + "}"; }
}
