// Stand-in for Minecraft 1.7.10's PathEntity (the game can't be had here): a path, never walked.
package net.minecraft.pathfinding;

public class PathEntity
{
}
