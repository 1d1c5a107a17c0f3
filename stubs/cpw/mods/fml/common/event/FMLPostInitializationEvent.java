// Stand-in for FMLPostInitializationEvent (FML 1.7.10): the post-init phase.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {}
