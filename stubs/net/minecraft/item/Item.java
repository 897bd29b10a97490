// Stand-in for Minecraft's item: a name, and whether it is food.
package net.minecraft.item;

public class Item {
    private final String name;
    private final boolean food;

    public Item(String name, boolean food) {
        this.name = name;
        this.food = food;
    }

    public boolean func_219971_r() {
        return food;
    }

    @Override
    public String toString() {
        return name;
    }
}
