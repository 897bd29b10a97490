// Stand-in for Minecraft's item stack: an item and how many; empty when none are left.
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    public int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public Item func_77973_b() {
        return item;
    }

    @Override
    public String toString() {
        return func_190926_b() ? "nothing" : count + " " + item;
    }
}
