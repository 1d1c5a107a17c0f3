/*
 * A ship entity bound to an owner by UUID. Every update it removes itself if its owner is in the
 * world with a different ship ID in their player data, so only the ship matching the owner's
 * current ID stays. Mounting and lowering are requested by setting fields that the next update
 * acts on and then clears. Owner, ship ID, ship tag and version are saved to and loaded from NBT.
 */
package cylatec.entity.item;

import java.util.UUID;

import cylatec.MC3DataPlayer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The player's gunship. It hovers where it was placed; moveDown, set by the morph key of its rider,
 * lowers it once on the next update.
 */
public class EntityMetroidShip extends Entity {

	/**
	 * Each moveDown drops the ship this far, for example from y 70.0 to 69.75.
	 */
	private static final double DESCENT = 0.25D;

	public boolean moveDown;
	private UUID owner, shipUUID;
	private String ownerName = "";
	private NBTTagCompound shipTag = new NBTTagCompound();
	private byte version;
	private EntityPlayer playerToMount;

	public EntityMetroidShip(World world)
	{
		super(world);
	}

	public void setOwner(UUID owner, String ownerName)
	{
		this.owner = owner;
		this.ownerName = ownerName;
	}

	public void setShipUUID(UUID shipUUID)
	{
		this.shipUUID = shipUUID;
	}

	public void setShipTag(NBTTagCompound shipTag)
	{
		this.shipTag = shipTag;
	}

	public void setVersion(byte version)
	{
		this.version = version;
	}

	/** The player mounts the ship on its next update, unless already riding it. */
	public void setPlayerToMount(EntityPlayer player)
	{
		this.playerToMount = player;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Players are matched by UUID, so an owner is found whatever their current name.
		for (Object o : this.field_70170_p.field_72996_f)
			if (o instanceof EntityPlayer && ((EntityPlayer) o).func_110124_au().equals(this.owner) && !this.shipUUID.equals(MC3DataPlayer.get((EntityPlayer) o).shipID))
				this.func_70106_y();
		if (this.playerToMount != null)
		{
			// The check keeps a player who is already aboard from being mounted a second time.
			if (this.playerToMount.field_70154_o != this)
				this.playerToMount.func_70078_a(this);
			// Cleared either way, so a mount request acts on one update only.
			this.playerToMount = null;
		}
		if (this.moveDown)
		{
			this.func_70107_b(this.field_70165_t, this.field_70163_u - DESCENT, this.field_70161_v);
			// Cleared after use, so one request lowers the ship by one step.
			this.moveDown = false;
		}
	}

	@Override
	protected void func_70088_a()
	{}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		// Owner and ship ID are optional in the tag; when absent, the fields keep their current
		// values.
		if (tag.func_74764_b("Owner"))
			this.owner = UUID.fromString(tag.func_74779_i("Owner"));
		this.ownerName = tag.func_74779_i("OwnerName");
		if (tag.func_74764_b("ShipUUID"))
			this.shipUUID = UUID.fromString(tag.func_74779_i("ShipUUID"));
		this.shipTag = tag.func_74775_l("ShipTag");
		this.version = tag.func_74771_c("Version");
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		// Null UUIDs are left out instead of written, matching the has-key checks on load.
		if (this.owner != null)
			tag.func_74778_a("Owner", this.owner.toString());
		tag.func_74778_a("OwnerName", this.ownerName);
		if (this.shipUUID != null)
			tag.func_74778_a("ShipUUID", this.shipUUID.toString());
		tag.func_74782_a("ShipTag", this.shipTag);
		tag.func_74774_a("Version", this.version);
	}
}
