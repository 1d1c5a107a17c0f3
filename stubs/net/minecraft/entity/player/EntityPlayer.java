// Stand-in for EntityPlayer (Minecraft 1.7.10): inventory, abilities, stats and chat.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

public abstract class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public float eyeHeight;
	private GameProfile field_146106_i;
	public final Map<StatBase, Integer> stats = new LinkedHashMap<StatBase, Integer>();
	public final List<IChatComponent> chatMessages = new ArrayList<IChatComponent>();

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		field_96093_i = profile.getId();
		field_146106_i = profile;
		eyeHeight = getDefaultEyeHeight();
		func_70105_a(0.6F, 1.8F);
	}

	public float getDefaultEyeHeight()
	{
		return 1.62F;
	}

	public float func_70047_e()
	{
		return eyeHeight;
	}

	public GameProfile func_146103_bH()
	{
		return field_146106_i;
	}

	public String func_70005_c_()
	{
		return field_146106_i.getName();
	}

	public ItemStack func_71124_b(int slot)
	{
		return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1];
	}

	public void func_70062_b(int slot, ItemStack stack)
	{
		if (slot == 0)
			field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
		else
			field_71071_by.field_70460_b[slot - 1] = stack;
	}

	public void func_71064_a(StatBase stat, int amount)
	{
		if (stat != null)
		{
			Integer old = stats.get(stat);
			stats.put(stat, (old == null ? 0 : old) + amount);
		}
	}

	public void func_145747_a(IChatComponent message)
	{
		chatMessages.add(message);
	}

	public void func_146105_b(IChatComponent message)
	{
		chatMessages.add(message);
	}

	/**
	 * The item spawns with no motion or pickup delay, and randomly is ignored, whereas Minecraft
	 * throws it and sets a 40-tick pickup delay.
	 */
	public EntityItem func_71019_a(ItemStack stack, boolean randomly)
	{
		if (stack == null || stack.field_77994_a == 0)
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u - 0.30000001192092896D + (double)func_70047_e(), field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	/**
	 * Only Forge armor is applied, whereas Minecraft also applies potion reduction, absorption and
	 * food exhaustion.
	 */
	protected void func_70665_d(DamageSource source, float amount)
	{
		amount = ISpecialArmor.ArmorProperties.ApplyArmor(this, field_71071_by.field_70460_b, source, (double)amount);
		if (amount <= 0.0F)
			return;
		super.func_70665_d(source, amount);
	}
}
