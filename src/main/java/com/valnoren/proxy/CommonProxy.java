/*
 * Default proxy whose render registration does nothing; ClientProxy overrides it.
 */
package com.valnoren.proxy;

public class CommonProxy
{
	public void registerRenderThings() {}
}
