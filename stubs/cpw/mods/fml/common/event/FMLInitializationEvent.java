// Stand-in for FMLInitializationEvent (FML 1.7.10): the init phase.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}
