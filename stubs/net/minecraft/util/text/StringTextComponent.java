// Stand-in for Minecraft's string text component: its text and style, printed together.
package net.minecraft.util.text;

import java.util.function.UnaryOperator;

public class StringTextComponent implements IFormattableTextComponent {
    private final String text;
    private Style style = new Style();

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public IFormattableTextComponent func_240700_a_(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    @Override
    public String toString() {
        return text + style;
    }
}
