/*
 * Keeps the travel screen's entries in one static list; registering the same element twice lists
 * it twice.
 */
package cylatec.api;

import java.util.ArrayList;
import java.util.List;

/** The galaxies and planets shown on the ship's travel screen, in registration order. */
public class MetroidGalaxyRegistry {

	private static final List<MetroidShipGuiElement> ELEMENTS = new ArrayList<MetroidShipGuiElement>();

	public static void registerElement(MetroidShipGuiElement element)
	{
		ELEMENTS.add(element);
	}

	/** The registered element with this id, or null. */
	public static MetroidShipGuiElement getElement(String id)
	{
		// When ids repeat, the first registered element wins.
		for (MetroidShipGuiElement element : ELEMENTS)
			if (element.id.equals(id))
				return element;
		return null;
	}

	public static MetroidShipGuiElement getElement(int index)
	{
		// Unlike the lookup by id, a bad index throws instead of returning null, so keep it below
		// registeredElements().
		return ELEMENTS.get(index);
	}

	public static int registeredElements()
	{
		return ELEMENTS.size();
	}
}
