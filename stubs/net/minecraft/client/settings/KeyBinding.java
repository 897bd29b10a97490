// Stand-in for Minecraft's key binding: pressing or releasing it prints a line.
package net.minecraft.client.settings;

public class KeyBinding {
    private final String name;

    public KeyBinding(String name) {
        this.name = name;
    }

    public void func_225593_a_(boolean pressed) {
        System.out.println("[key] " + name + (pressed ? " down" : " up"));
    }
}
