// Stand-in for INetHandler (Minecraft 1.7.10): one side's handler of a connection.
package net.minecraft.network;

public interface INetHandler
{
}
