// Stand-in for Minecraft's game settings: only the use key.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
    public final KeyBinding field_74313_G = new KeyBinding("use");
}
