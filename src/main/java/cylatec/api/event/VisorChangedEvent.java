/*
 * Carries the visor being switched to and the one in use, both fixed at construction, so every
 * listener sees the same pair.
 */
package cylatec.api.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import cylatec.api.VisorType;

/**
 * Posted on MinecraftForge.EVENT_BUS on the client when the visor changes. Canceling it keeps the
 * old visor.
 */
@Cancelable
public class VisorChangedEvent extends Event
{
    public final VisorType newVisor;
    public final VisorType oldVisor;

    public VisorChangedEvent(VisorType newVisor, VisorType oldVisor)
    {
        this.newVisor = newVisor;
        this.oldVisor = oldVisor;
    }
}
