// Stand-in for IEnergyReceiver (CoFH RF API): an RF-taking tile entity.
package cofh.api.energy;

/**
 * Empty in this stub, while the CoFH interface declares methods for receiving energy and reporting
 * stored energy.
 */
public interface IEnergyReceiver {}
