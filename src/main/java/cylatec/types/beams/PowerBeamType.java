/*
 * Registers under the id "power" and fires an EntityPowerBeam from the player, scaling its damage
 * by the charge factor. A plain shot is a charged shot with factor 1, so both share one path.
 */
package cylatec.types.beams;

import cylatec.api.BeamType;
import cylatec.entity.projectile.EntityPowerBeam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * The built-in beam: a plain shot, charged shots scale its damage, no charge combo.
 */
public class PowerBeamType extends BeamType
{
	private static final ResourceLocation icon = new ResourceLocation("mc3", "textures/gui/beams/powerbeam.png");

	public PowerBeamType()
	{
		super("power");
	}

	@Override
	public ResourceLocation getIcon(ItemStack stack)
	{
		return icon;
	}

	@Override
	public void fire(EntityPlayer player)
	{
		// A factor of 1 leaves the damage that EntityPowerBeam set unchanged.
		this.fireCharged(player, 1.0F);
	}

	@Override
	public void fireCharged(EntityPlayer player, float factor)
	{
		EntityPowerBeam beam = new EntityPowerBeam(player.field_70170_p, player);
		// The factor multiplies after the beam is built: a factor of 2 doubles whatever damage the
		// constructor set.
		beam.damage *= factor;
		player.field_70170_p.func_72838_d(beam);
		player.field_70170_p.func_72956_a(player, "mc3:powerbeam", 1.0F, 1.0F);
	}
}
