// Stand-in for FML's Event (Forge can't be had here): an event that a handler may cancel.
package cpw.mods.fml.common.eventhandler;

public class Event
{
	private boolean canceled;

	public boolean isCanceled()
	{
		return this.canceled;
	}

	public void setCanceled(boolean cancel)
	{
		this.canceled = cancel;
	}
}
