// Stand-in for net.minecraft.client.model.ModelBiped (Minecraft 1.7.10): an armor model placeholder, nothing drawn.
package net.minecraft.client.model;

public class ModelBiped
{
}
