package cylatec.api.entity.projectile;

/**
 * For entities drawn by RenderBeamBase that show in the echo visor only some of the time.
 */
public interface ISpecialEcho {

	/**
	 * Returns true to show in the echo visor
	 */
	public boolean doesEcho();

}
