// Stand-in for Event (FML 1.7.10): the base event with its canceled flag.
package cpw.mods.fml.common.eventhandler;

public class Event
{
	private boolean isCanceled = false;

	public boolean isCanceled()
	{
		return isCanceled;
	}

	public void setCanceled(boolean cancel)
	{
		isCanceled = cancel;
	}
}
