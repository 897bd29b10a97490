// Stand-in for Minecraft's text formatting: each prints as its chat formatting code.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_GRAY('8'), GOLD('6'), RESET('r'), YELLOW('e'), GREEN('a'), RED('c'), AQUA('b');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
