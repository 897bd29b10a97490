// Stand-in for Minecraft's text style: what a click and a hover do.
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;

public class Style {
    private ClickEvent clickEvent;
    private HoverEvent hoverEvent;

    public Style func_240715_a_(ClickEvent event) {
        clickEvent = event;
        return this;
    }

    public Style func_240716_a_(HoverEvent event) {
        hoverEvent = event;
        return this;
    }

    @Override
    public String toString() {
        return (clickEvent == null ? "" : " " + clickEvent) + (hoverEvent == null ? "" : " " + hoverEvent);
    }
}
