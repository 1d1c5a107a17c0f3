/*
 * Static registry of upgrades. It keeps a list of beam upgrades, one list per armour slot, and
 * suit upgrades that map a four-piece original armour set to a four-piece replacement with an
 * optional item stack. Overloads taking an Item or ItemStack wrap it in a StandardUpgrade before
 * adding it. Getters return array snapshots. Suit lookups scan every entry and compare sets
 * element by element with arrayEquals.
 */
package cylatec.api.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import cylatec.api.API;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Upgrades
{
    private static final LinkedList<IUpgrade> BEAMUPGRADES = new LinkedList<IUpgrade>();
    private static final LinkedList<IUpgrade> HELMETUPGRADES = new LinkedList<IUpgrade>();
    private static final LinkedList<IUpgrade> CHESTPLATEUPGRADES = new LinkedList<IUpgrade>();
    private static final LinkedList<IUpgrade> LEGGINGSUPGRADES = new LinkedList<IUpgrade>();
    private static final LinkedList<IUpgrade> BOOTSUPGRADES = new LinkedList<IUpgrade>();
    /**
     * Keys are {original, new} arrays. Arrays hash by identity, so a new array with the same items
     * never finds an entry through get; this is why all lookups iterate over the entries.
     * Registering the same sets twice adds a second entry rather than replacing the first.
     */
    private static final HashMap<Item[][], ItemStack> suitUpgrades = new HashMap<Item[][], ItemStack>();

    //Beam Upgrade Code

    public static void addBeamUpgrade(Item item, String ID, String name){ addBeamUpgrade(new ItemStack(item), ID, name); }
    public static void addBeamUpgrade(ItemStack stack, String ID, String name){ addBeamUpgrade(new StandardUpgrade(stack, ID, name)); }
    public static void addBeamUpgrade(IUpgrade upgrade){ BEAMUPGRADES.add(upgrade); }

    //Suit Upgrade Code

    /**
     * Adds a suit upgrade to the list of possible suit upgrades.
     */
    public static void addSuitUpgrade(Item[] originalArmor, Item[] newArmor, ItemStack stack)
    {
        // Both arrays must be non-null and hold exactly four elements. A failure logs a Throwable
        // for its stack trace and registers nothing. Null elements inside the arrays are not
        // checked.
        if (originalArmor == null || newArmor == null || originalArmor.length != 4 || newArmor.length != 4)
        {
            API.logger.warn("Tried to register an invalid suit upgrade!", new Throwable());
            return;
        }

        // Stores the caller's arrays themselves, so later changes to them alter the registered
        // entry.
        Item[][] data = new Item[][]{originalArmor, newArmor};
        suitUpgrades.put(data, stack);
    }

    /**
     * Adds a suit upgrade to the list of possible suit upgrades.
     */
    public static void addSuitUpgrade(Item[] originalArmor, Item[] newArmor, Item item)
    {
        if (originalArmor == null || newArmor == null || originalArmor.length != 4 || newArmor.length != 4)
        {
            API.logger.warn("Tried to register an invalid suit upgrade!", new Throwable());
            return;
        }

        ItemStack stack = new ItemStack(item);
        Item[][] data = new Item[][]{originalArmor, newArmor};
        suitUpgrades.put(data, stack);
    }

    /**
     * Adds a suit upgrade to the list of possible suit upgrades, without an item.
     */
    public static void addSuitUpgrade(Item[] originalArmor, Item[] newArmor)
    {
        if (originalArmor == null || newArmor == null || originalArmor.length != 4 || newArmor.length != 4)
        {
            API.logger.warn("Tried to register an invalid suit upgrade!", new Throwable());
            return;
        }

        Item[][] data = new Item[][]{originalArmor, newArmor};
        // A null value marks an upgrade with no item; getStacksForArmorUpgrade then includes that
        // null in its result.
        suitUpgrades.put(data, null);
    }

    //Armor Upgrade Code

    public static void addArmorUpgrade(Item item, String ID, String name){ addArmorUpgrade(new ItemStack(item), ID, name); }
    public static void addArmorUpgrade(ItemStack stack, String ID, String name){ addArmorUpgrade(new StandardUpgrade(stack, ID, name)); }
    /**
     * The same instance goes into all four slot lists, so one IUpgrade object is shared by every
     * armour piece.
     */
    public static void addArmorUpgrade(IUpgrade upgrade)
    {
        addHelmetUpgrade(upgrade);
        addChestplateUpgrade(upgrade);
        addLeggingsUpgrade(upgrade);
        addBootsUpgrade(upgrade);
    }

    public static void addHelmetUpgrade(Item item, String ID, String name){ addHelmetUpgrade(new ItemStack(item), ID, name); }
    public static void addHelmetUpgrade(ItemStack stack, String ID, String name){ addHelmetUpgrade(new StandardUpgrade(stack, ID, name)); }
    public static void addHelmetUpgrade(IUpgrade upgrade){ HELMETUPGRADES.add(upgrade); }

    public static void addChestplateUpgrade(Item item, String ID, String name){ addChestplateUpgrade(new ItemStack(item), ID, name); }
    public static void addChestplateUpgrade(ItemStack stack, String ID, String name){ addChestplateUpgrade(new StandardUpgrade(stack, ID, name)); }
    public static void addChestplateUpgrade(IUpgrade upgrade){ CHESTPLATEUPGRADES.add(upgrade); }

    public static void addLeggingsUpgrade(Item item, String ID, String name){ addLeggingsUpgrade(new ItemStack(item), ID, name); }
    public static void addLeggingsUpgrade(ItemStack stack, String ID, String name){ addLeggingsUpgrade(new StandardUpgrade(stack, ID, name)); }
    public static void addLeggingsUpgrade(IUpgrade upgrade){ LEGGINGSUPGRADES.add(upgrade); }

    public static void addBootsUpgrade(Item item, String ID, String name){ addBootsUpgrade(new ItemStack(item), ID, name); }
    public static void addBootsUpgrade(ItemStack stack, String ID, String name){ addBootsUpgrade(new StandardUpgrade(stack, ID, name)); }
    public static void addBootsUpgrade(IUpgrade upgrade){ BOOTSUPGRADES.add(upgrade); }

    //Getters
    public static IUpgrade[] getBeamUpgrades(){ return BEAMUPGRADES.toArray(new IUpgrade[BEAMUPGRADES.size()]); }
    /**
     * Returns only the {original, new} pairs; the stacks must be fetched with
     * getStacksForArmorUpgrade.
     */
    public static Item[][][] getSuitUpgrades(){ return suitUpgrades.keySet().toArray(new Item[suitUpgrades.size()][][]); }
    public static IUpgrade[] getHelmetUpgrades(){ return HELMETUPGRADES.toArray(new IUpgrade[HELMETUPGRADES.size()]); }
    public static IUpgrade[] getChestplateUpgrades(){ return CHESTPLATEUPGRADES.toArray(new IUpgrade[CHESTPLATEUPGRADES.size()]); }
    public static IUpgrade[] getLeggingsUpgrades(){ return LEGGINGSUPGRADES.toArray(new IUpgrade[LEGGINGSUPGRADES.size()]); }
    public static IUpgrade[] getBootsUpgrades(){ return BOOTSUPGRADES.toArray(new IUpgrade[BOOTSUPGRADES.size()]); }

    /**
     * Gathers the stack of every entry whose original set matches. It returns an empty array when
     * nothing matches and null only for invalid input.
     */
    public static ItemStack[] getStacksForArmorUpgrade(Item[] originalArmor)
    {
        if (originalArmor == null || originalArmor.length != 4)
        {
            API.logger.warn("Tried to get ItemStacks for invalid suit", new Throwable());
            return null;
        }

        ArrayList<ItemStack> stacks = new ArrayList<ItemStack>();
        for (Map.Entry<Item[][], ItemStack> entry : suitUpgrades.entrySet())
            if (arrayEquals(entry.getKey()[0], originalArmor))
                stacks.add(entry.getValue());

        return stacks.toArray(new ItemStack[stacks.size()]);
    }

    /**
     * Returns the stack of the first match in HashMap iteration order, which is not insertion
     * order. Null can mean invalid input, no match, or a match registered without an item.
     */
    public static ItemStack getStackForArmorDowngrade(Item[] newArmor)
    {
        if (newArmor == null || newArmor.length != 4)
        {
            API.logger.warn("Tried to get ItemStack for invalid suit", new Throwable());
            return null;
        }

        for (Map.Entry<Item[][], ItemStack> entry : suitUpgrades.entrySet())
            if (arrayEquals(entry.getKey()[1], newArmor))
                return entry.getValue();

        return null;
    }

    /**
     * When several entries share an original set, the one returned depends on HashMap iteration
     * order.
     */
    public static Item[] getUpgradeArmor(Item[] originalArmor)
    {
        if (originalArmor == null || originalArmor.length != 4)
        {
            API.logger.warn("Tried to get ItemStacks for invalid suit", new Throwable());
            return null;
        }

        for (Item[][] armorSet : suitUpgrades.keySet())
            if (arrayEquals(armorSet[0], originalArmor))
                return armorSet[1];

        return null;
    }

    /**
     * Reverse lookup of getUpgradeArmor: matches on the new set and returns the original set.
     */
    public static Item[] getDowngradeArmor(Item[] newArmor)
    {
        if (newArmor == null || newArmor.length != 4)
        {
            API.logger.warn("Tried to get ItemStacks for invalid suit", new Throwable());
            return null;
        }

        for (Item[][] armorSet : suitUpgrades.keySet())
            if (arrayEquals(armorSet[1], newArmor))
                return armorSet[0];

        return null;
    }

    /**
     * Compares elements by reference, not equals(). Two nulls count as equal, and two different
     * arrays holding the same four Item instances match.
     */
    private static boolean arrayEquals(Object[] a1, Object[] a2)
    {
        if (a1 == null || a2 == null)
            return a1 == a2;
        if (a1.length != a2.length)
            return false;
        for (int i = 0; i < a1.length; i++)
            if (a1[i] != a2[i])
                return false;
        return true;
    }
}
