// Stand-in for Minecraft's formattable text component: a chat text whose style can be changed.
package net.minecraft.util.text;

import java.util.function.UnaryOperator;

public interface IFormattableTextComponent {
    IFormattableTextComponent func_240700_a_(UnaryOperator<Style> change);
}
