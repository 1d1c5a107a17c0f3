/*
 * Gives API code its own logger, named MC3 API, separate from Main's.
 */
package cylatec.api;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class API {
	public static final Logger logger = LogManager.getLogger("MC3 API");
}
