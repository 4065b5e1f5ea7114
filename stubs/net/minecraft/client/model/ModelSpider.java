// Stand-in for Minecraft 1.7.10's ModelSpider (the game can't be had here): a model, never drawn.
package net.minecraft.client.model;

public class ModelSpider extends ModelBase
{
}
