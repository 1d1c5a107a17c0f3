/*
 * Defines the arm-cannon beam contract and the static registry of its instances. Building any
 * subclass appends it to TYPES and sets its index, so lookups work only after init or other
 * constructors have run. The fire and cooldown methods are hooks for subclasses: fireCharged falls
 * back to fire, and the combo hooks default to no combo.
 */
package cylatec.api;

import java.util.ArrayList;

import cylatec.types.beams.PowerBeamType;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * A beam of the arm cannon. Each new type joins the registry, its index being its registration
 * order. Cooldowns are in ticks.
 */
public abstract class BeamType extends Type
{
	private static final ArrayList<BeamType> TYPES = new ArrayList<BeamType>();

	protected BeamType(String id)
	{
		super(id);
		// index is read from the size before adding, so the first beam gets 0 and the second 1,
		// and getType(int) relies on index matching list position.
		this.index = TYPES.size();
		TYPES.add(this);
	}

	/**
	 * Registers the built-in power beam, index 0.
	 */
	public static void init()
	{
		new PowerBeamType();
	}

	public static BeamType getType(int index)
	{
		// Out-of-range indexes, such as -1 or getTypes(), give null instead of throwing.
		return index >= 0 && index < TYPES.size() ? TYPES.get(index) : null;
	}

	public static BeamType getType(String id)
	{
		// Searches in registration order, so when ids repeat the earliest beam wins.
		for (BeamType type : TYPES)
			if (type.getID().equals(id))
				return type;
		return null;
	}

	public static BeamType[] getTypeArray()
	{
		// Returns a new array, so changing it leaves the registry unchanged.
		return TYPES.toArray(new BeamType[TYPES.size()]);
	}

	public static int getTypes()
	{
		return TYPES.size();
	}

	public abstract void fire(EntityPlayer player);

	/**
	 * factor grows with the charge time.
	 */
	public void fireCharged(EntityPlayer player, float factor)
	{
		this.fire(player);
	}

	public void fireCombo(EntityPlayer player)
	{}

	public boolean hasChargeCombo(EntityPlayer player, ItemStack stack)
	{
		return false;
	}

	/**
	 * Missiles a combo takes when it starts.
	 */
	public int getMissileUse()
	{
		return 5;
	}

	/**
	 * Missiles a continuous combo takes each tick it is held.
	 */
	public float getContinuousMissileUse()
	{
		return 0.0F;
	}

	public boolean canContinuousFireCombo()
	{
		return false;
	}

	public byte fireCooldown()
	{
		return 5;
	}

	public byte fireChargedCooldown()
	{
		return 15;
	}

	public byte fireComboCooldown()
	{
		return 30;
	}

	/**
	 * The sound looped while the beam charges, or null for none.
	 */
	public String getSound(ItemStack stack)
	{
		return "mc3:chargebeam";
	}
}
