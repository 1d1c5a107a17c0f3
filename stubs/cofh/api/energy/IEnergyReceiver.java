// Stand-in for cofh.api.energy.IEnergyReceiver (CoFH RF API): a tile entity taking RF; the mod only tests for it.
package cofh.api.energy;

public interface IEnergyReceiver {}
