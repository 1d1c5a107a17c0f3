/*
 * Moves the player to a chosen planet on request, and can put them straight into a new ship. The
 * packet carries a galaxy ID and a planet ID. An empty galaxy ID means the planet is looked up as
 * its own registry element; otherwise the galaxy is checked first. If that lookup fails, the
 * player gets a message and every registered element is searched for the planet. Each success
 * teleports the player, then calls putPlayerInShip when summonShip returns true.
 */
package cylatec.networking.server;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import cylatec.MC3DataPlayer;
import cylatec.api.MetroidGalaxy;
import cylatec.api.MetroidGalaxyRegistry;
import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidShipGuiElement;
import cylatec.entity.item.EntityMetroidShip;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentTranslation;

public class MetroidPlanetTravelPacket extends ServerPacket {
	
	private String galaxyID = "";
	private String planetID = "";
	
    public MetroidPlanetTravelPacket()
    {}

    public MetroidPlanetTravelPacket(MetroidGalaxy galaxy, MetroidPlanet planet)
    {
    	// A null galaxy leaves galaxyID empty, which the server reads as a planet registered
    	// without a galaxy.
    	if (galaxy != null)
    		this.galaxyID = galaxy.id;
    	this.planetID = planet.id;
    }


    public void fromBytes(ByteBuf buf)
    {
		this.galaxyID = ByteBufUtils.readUTF8String(buf);
		this.planetID = ByteBufUtils.readUTF8String(buf);
	}

    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, this.galaxyID);
        ByteBufUtils.writeUTF8String(buf, this.planetID);
    }

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		// Each successful branch returns, so the scan below runs only after a failure message.
		if (this.galaxyID.equals(""))
		{
			MetroidShipGuiElement element = MetroidGalaxyRegistry.getElement(this.planetID);
			if (element instanceof MetroidPlanet)
			{
				MetroidPlanet planet = (MetroidPlanet)element;
				planet.teleportPlayerHere(player);
				if (planet.summonShip(player))
					this.putPlayerInShip(player);
				return;
			}
			else 
				player.func_145747_a(new ChatComponentTranslation("msg.planetgone", this.planetID));			
		}
		else 
		{	
			MetroidShipGuiElement element = MetroidGalaxyRegistry.getElement(this.galaxyID);
			if (element instanceof MetroidGalaxy)
			{
				MetroidPlanet planet = MetroidGalaxy.getPlanet(this.planetID);
				if (planet != null)
				{
					planet.teleportPlayerHere(player);
					if (planet.summonShip(player))
						this.putPlayerInShip(player);
					return;
				}
				else 
					player.func_145747_a(new ChatComponentTranslation("msg.planetgone", this.planetID));
			}
			else 
				player.func_145747_a(new ChatComponentTranslation("msg.galaxygone", this.galaxyID));
		}
		// Search every registered element for the planet
		for (int i = 0; i < MetroidGalaxyRegistry.registeredElements(); i++)
		{
			// Elements are scanned by index. The first element that is either a planet with this
			// ID or a galaxy whose getPlanet finds it wins. If none matches, the player stays
			// where they are with only the earlier message.
			MetroidShipGuiElement element = MetroidGalaxyRegistry.getElement(i);
			if (element instanceof MetroidPlanet && element.id.equals(this.planetID))
			{
				MetroidPlanet planet = (MetroidPlanet)element;
				planet.teleportPlayerHere(player);
				if (planet.summonShip(player))
					this.putPlayerInShip(player);
				return;
			}
			else if (element instanceof MetroidGalaxy)
			{
				MetroidPlanet planet = MetroidGalaxy.getPlanet(this.planetID);
				if (planet != null)
				{
					planet.teleportPlayerHere(player);
					if (planet.summonShip(player))
						this.putPlayerInShip(player);
					return;
				}
			}
		}
	}

	public void putPlayerInShip(EntityPlayerMP player)
	{
		MC3DataPlayer data = MC3DataPlayer.get(player);
		// A fresh UUID is stored both in the player data and on the ship, which links the two.
		data.shipID = UUID.randomUUID();
		EntityMetroidShip ship = new EntityMetroidShip(player.field_70170_p);
		// The ship is placed at the player's position and rotation, so the player mounts it where
		// they stand.
		ship.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
		ship.setOwner(player.func_146103_bH().getId(), player.func_70005_c_());
		ship.setShipUUID(data.shipID);
		ship.setShipTag(data.shipUpgrades);
		ship.setVersion((byte)1);
		ship.setPlayerToMount(player);
		// The ship is added to the world first, and the player is then passed to func_70078_a with
		// it.
		player.field_70170_p.func_72838_d(ship);
	    player.func_70078_a(ship);
	}
	
	public static class Handler extends ServerPacket.Handler<MetroidPlanetTravelPacket>
	{}
}
