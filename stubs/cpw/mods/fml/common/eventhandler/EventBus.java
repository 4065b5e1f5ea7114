// Stand-in for FML's EventBus (Forge can't be had here): hands each event to every registered @SubscribeEvent
// method whose parameter type it is.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	/** Host side: the registered handlers, in order. */
	public final List<Object> handlers = new ArrayList<Object>();

	public void register(Object handler)
	{
		this.handlers.add(handler);
	}

	/** Returns whether the event was cancelled. */
	public boolean post(Event event)
	{
		for (Object handler : this.handlers)
			for (Method method : handler.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isInstance(event))
					try
					{
						method.invoke(handler, event);
					}
					catch (InvocationTargetException e)
					{
						if (e.getCause() instanceof RuntimeException)
							throw (RuntimeException) e.getCause();
						if (e.getCause() instanceof Error)
							throw (Error) e.getCause();
						throw new IllegalStateException(e.getCause());
					}
					catch (IllegalAccessException e)
					{
						throw new IllegalStateException(e);
					}
		return event.isCanceled();
	}
}
