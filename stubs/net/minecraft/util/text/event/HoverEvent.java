// Stand-in for Minecraft's hover event: what hovering over a chat line shows.
package net.minecraft.util.text.event;

public class HoverEvent {
    public enum Action { field_230550_a_ }

    private final Action action;
    private final Object value;

    public HoverEvent(Action action, Object value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public String toString() {
        return "[hover: " + value + "]";
    }
}
