/*
 * Gives every travel-screen entry a fixed id, which the lookups compare with equals.
 */
package cylatec.api;

/** An entry of the ship's travel screen: a galaxy or a planet, known by its id. */
public abstract class MetroidShipGuiElement {

	public final String id;

	public MetroidShipGuiElement(String id)
	{
		this.id = id;
	}
}
