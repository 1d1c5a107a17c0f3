// Stand-in for EventBus (FML 1.7.10): calls @SubscribeEvent methods.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	public final List<Object> targets = new ArrayList<Object>();
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	public void register(Object target)
	{
		if (targets.contains(target))
			return;
		targets.add(target);
		for (Method m : target.getClass().getMethods())
		{
			if (m.getParameterTypes().length == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0]) && m.isAnnotationPresent(SubscribeEvent.class))
			{
				m.setAccessible(true);
				listeners.add(new Object[] { target, m });
			}
		}
	}

	public boolean post(Event event)
	{
		// Listeners run in registration order and still run after an earlier one cancels the
		// event, while FML orders them by priority and skips canceled events by default.
		for (Object[] l : new ArrayList<Object[]>(listeners))
		{
			Method m = (Method)l[1];
			if (!m.getParameterTypes()[0].isInstance(event))
				continue;
			try
			{
				m.invoke(l[0], event);
			}
			catch (InvocationTargetException e)
			{
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException)e.getCause();
				if (e.getCause() instanceof Error)
					throw (Error)e.getCause();
				throw new RuntimeException(e.getCause());
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
