/*
 * Holds one player's mod state and attaches it to the player entity through Forge's extended
 * properties under ID: register when the player is built, get after that. Each server tick the
 * tick handler counts down frozen and hyperTicks. It also compares morph and frozen with sentMorph
 * and sentFrozen to decide when to resend them. Only entries, ship, shipID and shipUpgrades pass
 * through saveNBTData and loadNBTData, nested in one sub-tag named by ID.
 */
package cylatec;

import java.util.HashSet;
import java.util.UUID;

import cylatec.api.data.LockOn;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * The player's data. Log-book entries, ship, shipID and shipUpgrades are saved with the player;
 * the rest lasts while the player entity does.
 */
public class MC3DataPlayer implements IExtendedEntityProperties {
	public static final String ID = "MC3DataPlayer";
	
	public boolean morph;
	public byte charge;
	public float useMissile;
	public int frozen;
	public LockOn lock;
	public HyperType hyperType = HyperType.NONE;
	/**
	 * The tick handler ends PED mode once this falls to 0 or below.
	 */
	public float phazon;
	/**
	 * Goes down by one per server tick, and PED mode ends when it reaches 0.
	 */
	public int hyperTicks;
	public boolean ship;
	public UUID shipID;
	public NBTTagCompound shipUpgrades = new NBTTagCompound();
	
	/**
	 * What the server last sent to the client, see MetroidTickHandler.
	 */
	boolean sentMorph;
	int sentFrozen;
	
	private final HashSet<String> entries = new HashSet<String>();
	
	/**
	 * The stored object is this class because MetroidEventHandler registers one for each player as
	 * the entity is built.
	 */
	public static MC3DataPlayer get(EntityPlayer player) {
		return (MC3DataPlayer)player.getExtendedProperties(ID);
	}
	
	public static void register(EntityPlayer player) {
		player.registerExtendedProperties(ID, new MC3DataPlayer());
	}
	
	public void setEntry(String entry, boolean value) {
		if(value) entries.add(entry);
		else entries.remove(entry);
	}
	
	public boolean getEntry(String entry) {
		return entries.contains(entry);
	}
	
	/**
	 * Gives the player a ship; false when the player already had one.
	 */
	public boolean addShip() {
		if(ship) return false;
		ship = true;
		return true;
	}
	
	@Override
	public void saveNBTData(NBTTagCompound compound) {
		NBTTagCompound tag = new NBTTagCompound();
		NBTTagCompound entryTag = new NBTTagCompound();
		for(String entry : entries) entryTag.func_74757_a(entry, true);
		tag.func_74782_a("entries", entryTag);
		tag.func_74757_a("ship", ship);
		// shipID is optional: both halves are written only when it is set, and loadNBTData reads a
		// missing shipIDMost as no ship ID.
		if(shipID != null) {
			tag.func_74772_a("shipIDMost", shipID.getMostSignificantBits());
			tag.func_74772_a("shipIDLeast", shipID.getLeastSignificantBits());
		}
		tag.func_74782_a("shipUpgrades", shipUpgrades);
		compound.func_74782_a(ID, tag);
	}
	
	@Override
	public void loadNBTData(NBTTagCompound compound) {
		NBTTagCompound tag = compound.func_74775_l(ID);
		// Clearing first stops entries from an earlier state from surviving a reload.
		entries.clear();
		// Only the key names of the entries sub-tag are used, so every key present counts as a set
		// entry, whatever value it holds.
		for(Object entry : tag.func_74775_l("entries").func_150296_c()) entries.add((String)entry);
		ship = tag.func_74767_n("ship");
		shipID = tag.func_74764_b("shipIDMost") ? new UUID(tag.func_74763_f("shipIDMost"), tag.func_74763_f("shipIDLeast")) : null;
		// The loaded tag replaces the field outright, so upgrades set before loading are not
		// merged in.
		shipUpgrades = tag.func_74775_l("shipUpgrades");
	}
	
	/**
	 * No work is needed here, as the field initializers give every default.
	 */
	@Override
	public void init(Entity entity, World world) {}
}
