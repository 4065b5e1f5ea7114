// Stand-in for Minecraft 1.7.10's ResourceLocation (the game can't be had here): a domain and a path.
package net.minecraft.util;

public class ResourceLocation
{
	private final String domain;
	private final String path;

	public ResourceLocation(String domain, String path)
	{
		this.domain = domain;
		this.path = path;
	}

	public ResourceLocation(String path)
	{
		this("minecraft", path);
	}

	@Override
	public String toString()
	{
		return this.domain + ":" + this.path;
	}
}
