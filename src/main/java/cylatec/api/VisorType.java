/*
 * Visors are built one of two ways. The id-only constructor is used on the server. The client
 * constructor adds icon, sound, shader, post-processor and HUD, and chains to the first so
 * registration is the same. Registration order sets index, so both sides must build the same
 * visors in the same order for their indexes to agree.
 */
package cylatec.api;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import extendedshaders.api.PostProcessor;
import extendedshaders.api.ShaderData;

import java.util.ArrayList;

import cylatec.client.renderers.hud.HUD;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderWorldLastEvent;

/**
 * A helmet visor. Every visor made is registered in order, so the first one made has index 0.
 */
public class VisorType extends Type
{
    private static final ArrayList<VisorType> types = new ArrayList<VisorType>();

    private ResourceLocation icon;
    public ResourceLocation sound;
    @SideOnly(Side.CLIENT)
    public ShaderData fragShader, vertShader;
    @SideOnly(Side.CLIENT)
    public PostProcessor postProcessor;
    @SideOnly(Side.CLIENT)
    public HUD hud;

    public VisorType(String id)
    {
        super(id);
        // index equals the visor's list position, which getType(int) depends on.
        index = types.size();
        types.add(this);
    }

    /**
     * Any of sound, shader, postProcessor and hud may be null.
     */
    @SideOnly(Side.CLIENT)
    public VisorType(String id, ResourceLocation icon, ResourceLocation sound, ShaderData shader, PostProcessor postProcessor, HUD hud)
    {
        this(id);
        this.icon = icon;
        this.sound = sound;
        // The single shader argument goes to fragShader; vertShader stays null here.
        this.fragShader = shader;
        this.postProcessor = postProcessor;
        this.hud = hud;
    }

    @Override
    public ResourceLocation getIcon(ItemStack stack)
    {
        // Null for visors built with the id-only constructor.
        return icon;
    }

    /** Called after the world is drawn while this visor is on. */
    @SideOnly(Side.CLIENT)
    public void onRenderWorld(RenderWorldLastEvent event)
    {}

    /** @return the visor with this index, or null if there is none. */
    public static VisorType getType(int index)
    {
        // Any index outside 0 to getTypes() minus one gives null.
        return index >= 0 && index < types.size() ? types.get(index) : null;
    }

    /** @return the visor with this id, or null if there is none. */
    public static VisorType getType(String id)
    {
        // When ids repeat, the earliest visor wins.
        for (VisorType type : types)
        {
            if (type.getID().equals(id))
            {
                return type;
            }
        }
        return null;
    }

    public static VisorType[] getTypeArray()
    {
        return types.toArray(new VisorType[types.size()]);
    }

    public static int getTypes()
    {
        return types.size();
    }
}
