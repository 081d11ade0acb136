// Stand-in for Minecraft 1.19.2's net.minecraft.network.chat.Component: a text or translation key.
package net.minecraft.network.chat;

public interface Component {
    /** The literal text, or the translation key of a translatable component. */
    String getString();

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }
}
