// Stand-in for ModelBiped (Minecraft 1.7.10): an armor model, nothing drawn.
package net.minecraft.client.model;

public class ModelBiped
{
}
