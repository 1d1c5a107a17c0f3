// Stand-in for EntityLivingBase (Minecraft 1.7.10): health and potion effects.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	private float health;
	public int field_70725_aQ;
	public float field_70759_as;
	public float field_70758_at;
	protected final HashMap<Integer, PotionEffect> field_70713_bf = new HashMap<Integer, PotionEffect>();

	public EntityLivingBase(World world)
	{
		super(world);
		health = func_110138_aP();
	}

	public ItemStack func_70694_bm()
	{
		return func_71124_b(0);
	}

	public abstract ItemStack func_71124_b(int slot);

	public abstract void func_70062_b(int slot, ItemStack stack);

	public ItemStack func_82169_q(int slot)
	{
		return func_71124_b(slot + 1);
	}

	public final float func_110143_aJ()
	{
		return health;
	}

	public void func_70606_j(float value)
	{
		health = MathHelper.func_76131_a(value, 0.0F, func_110138_aP());
	}

	/**
	 * Fixed at 20 here, whereas Minecraft reads the max-health attribute.
	 */
	public float func_110138_aP()
	{
		return 20.0F;
	}

	public float func_70047_e()
	{
		return field_70131_O * 0.85F;
	}

	public boolean func_70067_L()
	{
		return !field_70128_L;
	}

	public boolean func_70608_bn()
	{
		return false;
	}

	public void func_70030_z()
	{
		field_70758_at = field_70759_as;
		super.func_70030_z();
		if (health <= 0.0F && ++field_70725_aQ == 20)
			func_70106_y();
		func_70679_bo();
	}

	/**
	 * This has no hurt cooldown, event or knockback, whereas Minecraft ignores repeated hits
	 * within the invulnerability time.
	 */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (field_70170_p.field_72995_K || health <= 0.0F)
			return false;
		func_70665_d(source, amount);
		return true;
	}

	/**
	 * Subtracts the full amount here, whereas Minecraft first applies armor, potion effects and
	 * absorption.
	 */
	protected void func_70665_d(DamageSource source, float amount)
	{
		func_70606_j(health - amount);
	}

	public boolean func_70685_l(Entity entity)
	{
		return field_70170_p.func_72933_a(Vec3.func_72443_a(field_70165_t, field_70163_u + (double)func_70047_e(), field_70161_v),
			Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + (double)entity.func_70047_e(), entity.field_70161_v)) == null;
	}

	public void func_70634_a(double x, double y, double z)
	{
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	protected void func_70679_bo()
	{
		Iterator<PotionEffect> it = field_70713_bf.values().iterator();
		while (it.hasNext())
			if (!it.next().func_76455_a(this))
				it.remove();
	}

	public void func_70690_d(PotionEffect effect)
	{
		PotionEffect old = field_70713_bf.get(effect.func_76456_a());
		if (old != null)
			old.func_76452_a(effect);
		else
			field_70713_bf.put(effect.func_76456_a(), effect);
	}

	public void func_82170_o(int id)
	{
		field_70713_bf.remove(id);
	}

	public boolean func_82165_m(int id)
	{
		return field_70713_bf.containsKey(id);
	}
}
