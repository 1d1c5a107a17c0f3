/*
 * A galaxy is a travel-screen entry that owns a list of planets. addPlanet returns the galaxy so
 * calls can chain, as in new MetroidGalaxy(id).addPlanet(a).addPlanet(b).
 */
package cylatec.api;

import java.util.ArrayList;
import java.util.List;

/** A galaxy holding planets. Register it with MetroidGalaxyRegistry to make its planets reachable. */
public class MetroidGalaxy extends MetroidShipGuiElement {

	private final List<MetroidPlanet> planets = new ArrayList<MetroidPlanet>();

	public MetroidGalaxy(String id)
	{
		super(id);
	}

	public MetroidGalaxy addPlanet(MetroidPlanet planet)
	{
		this.planets.add(planet);
		return this;
	}

	/** Looks for the planet in every registered galaxy; null when none holds it. */
	public static MetroidPlanet getPlanet(String id)
	{
		// Walks the registry by index and skips entries that are not galaxies, so a planet
		// registered by itself is never found here. The first matching id across galaxies wins.
		for (int i = 0; i < MetroidGalaxyRegistry.registeredElements(); i++)
		{
			MetroidShipGuiElement element = MetroidGalaxyRegistry.getElement(i);
			if (element instanceof MetroidGalaxy)
				for (MetroidPlanet planet : ((MetroidGalaxy) element).planets)
					if (planet.id.equals(id))
						return planet;
		}
		return null;
	}
}
