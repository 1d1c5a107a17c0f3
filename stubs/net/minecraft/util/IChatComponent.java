// Stand-in for IChatComponent (Minecraft 1.7.10): a chat message.
package net.minecraft.util;

public interface IChatComponent
{
}
