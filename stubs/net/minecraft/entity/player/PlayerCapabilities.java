// Stand-in for net.minecraft.entity.player.PlayerCapabilities (Minecraft 1.7.10): a player's game-mode abilities.
package net.minecraft.entity.player;

import net.minecraft.nbt.NBTTagCompound;

public class PlayerCapabilities
{
	public boolean field_75102_a;
	public boolean field_75100_b;
	public boolean field_75101_c;
	public boolean field_75098_d;
	public boolean field_75099_e = true;

	/** writeCapabilitiesToNBT */
	public void func_75091_a(NBTTagCompound tag)
	{
		NBTTagCompound abilities = new NBTTagCompound();
		abilities.func_74757_a("invulnerable", field_75102_a);
		abilities.func_74757_a("flying", field_75100_b);
		abilities.func_74757_a("mayfly", field_75101_c);
		abilities.func_74757_a("instabuild", field_75098_d);
		abilities.func_74757_a("mayBuild", field_75099_e);
		tag.func_74782_a("abilities", abilities);
	}

	/** readCapabilitiesFromNBT */
	public void func_75095_b(NBTTagCompound tag)
	{
		if (tag.func_150297_b("abilities", 10))
		{
			NBTTagCompound abilities = tag.func_74775_l("abilities");
			field_75102_a = abilities.func_74767_n("invulnerable");
			field_75100_b = abilities.func_74767_n("flying");
			field_75101_c = abilities.func_74767_n("mayfly");
			field_75098_d = abilities.func_74767_n("instabuild");
			if (abilities.func_150297_b("mayBuild", 1))
				field_75099_e = abilities.func_74767_n("mayBuild");
		}
	}
}
