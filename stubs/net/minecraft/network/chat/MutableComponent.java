// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

/**
 * Holds only text and a translatable flag; Minecraft's component also carries style and siblings,
 * which its equals compares.
 */
public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override
    public String getString() {
        return this.text;
    }

    public boolean isTranslatable() {
        return this.translatable;
    }

    @Override
    public String toString() {
        return this.text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && c.text.equals(this.text) && c.translatable == this.translatable;
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 2 + (this.translatable ? 1 : 0);
    }
}
