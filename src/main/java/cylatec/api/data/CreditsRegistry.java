package cylatec.api.data;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** Registry of credits data, looked up by name. */
@SideOnly(Side.CLIENT)
public class CreditsRegistry
{
    private static final HashMap<String, CreditsData> CREDITS = new HashMap<String, CreditsData>();

    /**
     * A name registered again replaces the earlier data. The credits array is stored as passed, so
     * later changes to it show through.
     */
    public static CreditsData registerCredits(String name, String music, ResourceLocation titleImage, ResourceLocation...credits)
    {
        CreditsData data = new CreditsData(music, titleImage, credits);
        CREDITS.put(name, data);
        return data;
    }
    /** @return the credits data associated with this name or null if none. */
    public static CreditsData getData(String name){ return CREDITS.get(name); }
    /** @return Returns a set containing all names which are valid for a get */
    public static Set<String> getNames(){ return CREDITS.keySet(); }

    /**
     * Only registerCredits can create these, since the constructor is private. All fields are
     * final.
     */
    public static class CreditsData
    {
        private CreditsData(String music, ResourceLocation titleImage, ResourceLocation...data)
        {
            this.music = music;
            this.titleImage = titleImage;
            this.credits = data;
        }

        public final String music;
        public final ResourceLocation titleImage;
        public final ResourceLocation[] credits;
    }
}
