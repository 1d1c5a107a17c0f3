/*
 * Holds the providers that decide which blocks get X-Ray outline colours and thermal temperatures.
 * Two pairs of maps link provider classes and string names in both directions, and two lists hold
 * the active provider instances. The static block seeds the "default" and "basic" names and puts
 * one default instance in each list. Each provider class pairs writeToBuf with a ByteBuf
 * constructor that reads the same fields in the same order. The client-only lists are declared
 * here but not filled.
 */
package cylatec.api.data;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.LinkedList;

import cylatec.api.API;
import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class BlockRegistry
{
    /**
     * Kept in step with XRAYTONAME: every registration writes both maps. Only the built-in names
     * lack a mod-name prefix.
     */
    public static final HashMap<String, Class<? extends IXRayProvider>> NAMETOXRAY = new HashMap<String, Class<? extends IXRayProvider>>();
    public static final HashMap<Class<? extends IXRayProvider>, String> XRAYTONAME = new HashMap<Class<? extends IXRayProvider>, String>();
    public static final HashMap<String, Class<? extends IThermalProvider>> NAMETOTHERMAL = new HashMap<String, Class<? extends IThermalProvider>>();
    public static final HashMap<Class<? extends IThermalProvider>, String> THERMALTONAME = new HashMap<Class<? extends IThermalProvider>, String>();

    public static final LinkedList<IXRayProvider> XRAY = new LinkedList<IXRayProvider>();
    /**
     * Client-only and not assigned in this class, so it stays null until some other code sets it.
     */
    @SideOnly(Side.CLIENT)
    public static LinkedList<IXRayProvider> XRayClient;
    public static final LinkedList<IThermalProvider> THERMAL = new LinkedList<IThermalProvider>();
    @SideOnly(Side.CLIENT)
    public static LinkedList<IThermalProvider> ThermalClient;

    static
    {
        NAMETOXRAY.put("default", XRayProviderDefault.class);
        XRAYTONAME.put(XRayProviderDefault.class, "default");
        NAMETOXRAY.put("basic", XRayProviderBasic.class);
        XRAYTONAME.put(XRayProviderBasic.class, "basic");

        NAMETOTHERMAL.put("default", ThermalProviderDefault.class);
        THERMALTONAME.put(ThermalProviderDefault.class, "default");
        NAMETOTHERMAL.put("basic", ThermalProviderBasic.class);
        THERMALTONAME.put(ThermalProviderBasic.class, "basic");

        // The lists start with a single default instance each; basic providers are only added one
        // block at a time by the register methods.
        XRAY.add(new XRayProviderDefault());
        THERMAL.add(new ThermalProviderDefault());
    }

    /** Registers an xray provider with the registry */
    public static void registerXRayProviderType(Class<? extends IXRayProvider> provider, String name)
    {
        // The name is prefixed with getModName() and a colon, e.g. "glow" becomes
        // "<modname>:glow". Registering the same class again under a new name leaves the old name
        // in NAMETOXRAY, while XRAYTONAME keeps only the newest.
        name = FMLCommonHandler.instance().getModName() + ":" + name;
        NAMETOXRAY.put(name, provider);
        XRAYTONAME.put(provider, name);
    }

    /** Registers a thermal provider with the registry */
    public static void registerThermalProviderType(Class<? extends IThermalProvider> provider, String name)
    {
        name = FMLCommonHandler.instance().getModName() + ":" + name;
        NAMETOTHERMAL.put(name, provider);
        THERMALTONAME.put(provider, name);
    }

    /** Registers a block as xray block through a basic provider */
    public static void registerXRayBlock(Block block, int meta, int color)
    {
        // Each call adds a new provider; duplicates are not filtered, so the list only grows.
        XRAY.add(new XRayProviderBasic(block, meta, color));
    }

    /** Registers a provider as xray block. The provider itself must have been registered already */
    public static void registerXRayBlock(IXRayProvider provider)
    {
        // The lookup uses the exact runtime class, so a subclass of a registered provider is
        // rejected unless it was registered itself.
        if (XRAYTONAME.containsKey(provider.getClass()))
            XRAY.add(provider);
        else
            API.logger.warn("Tried to add an unregistered provider: " + provider.getClass().getName());
    }

    /** Registers a block as thermal block through a basic provider */
    public static void registerThermalBlock(Block block, int meta, float temp)
    {
        THERMAL.add(new ThermalProviderBasic(block, meta, temp));
    }

    /** Registers a provider as thermal block. */
    public static void registerThermalBlock(IThermalProvider provider)
    {
        // Unlike the X-Ray variant, this adds the provider without checking THERMALTONAME.
        THERMAL.add(provider);
    }

    /** A provider for X-Ray outlines */
    public static interface IXRayProvider
    {
        /**
         * Returns a color that the block should glow
         * @param block the block object in question.
         * @return Returns a color, treated as 0xRRGGBB. -1 if invalid
         */
        int getColor(Block block, World world, int x, int y, int z, int meta);

        /**
         * Writes the provider's state; the matching ByteBuf constructor reads it back in the same
         * order.
         */
        void writeToBuf(ByteBuf buf);
    }

    /** A provider for Thermal outlines */
    public static interface IThermalProvider
    {
        /**
         * Returns the temperature the block should show
         * @param block the block object in question.
         * @return Returns the temperature. 0 if invalid
         */
        float getTemp(Block block, World world, int x, int y, int z, int meta);
        boolean rendersBySurroundings(Block block, World world, int x, int y, int z, int meta);

        void writeToBuf(ByteBuf buf);
    }

    /** The provider for generic X-Ray outline data. */
    public static class XRayProviderDefault implements IXRayProvider
    {

        /**
         * No state is kept, so the ByteBuf constructor reads nothing, matching the empty
         * writeToBuf.
         */
        public XRayProviderDefault(){}
        public XRayProviderDefault(ByteBuf buf){}

        @Override
        public int getColor(Block block, World world, int x, int y, int z, int meta)
        {
            // Blocks are compared by identity in a fixed order and the first match wins; world,
            // position and meta are ignored. The darkRedstoneOre pair and the darkRedstoneOreLit
            // pair return the same colour.
            if (block == Blocks.field_150365_q || block == MC3Blocks.darkCoalOre)
                return 0x141414;
            if (block == Blocks.field_150482_ag || block == MC3Blocks.darkDiamondOre)
                return 0x8CF4E2;
            if (block == Blocks.field_150352_o || block == MC3Blocks.darkGoldOre)
                return 0xDEDE00;
            if (block == Blocks.field_150366_p || block == MC3Blocks.darkIronOre)
                return 0x969696;
            if (block == Blocks.field_150369_x || block == MC3Blocks.darkLapisOre)
                return 0x142EAF;
            if (block == Blocks.field_150450_ax || block == MC3Blocks.darkRedstoneOre)
                return 0x720000;
            if (block == Blocks.field_150439_ay || block == MC3Blocks.darkRedstoneOreLit)
                return 0x720000;
            if (block == MC3Blocks.chozoore || block == MC3Blocks.darkChozoOre)
                return 0xFFCB2D;
            if (block == Blocks.field_150412_bA)
                return 0x41F384;
            if (block == Blocks.field_150449_bY)
                return 0xE5DFD6;
            if (block == MC3Blocks.bendeziumore)
                return 0x626262;
            if (block == MC3Blocks.darkore)
                return 0x890289;
            if (block == MC3Blocks.lightore)
                return 0xE0E0E0;

            return -1;
        }

        @Override
        public void writeToBuf(ByteBuf buf) {}
    }

    /** A provider for a specific block */
    public static class XRayProviderBasic implements IXRayProvider
    {
        public final Block block;
        public final int meta, color;
        public XRayProviderBasic(Block block, int meta, int color)
        {
            this.block = block;
            this.meta = meta;
            this.color = color;
        }

        public XRayProviderBasic(ByteBuf buf)
        {
            // Reads an int block id, a signed byte meta and an int colour. Because meta travels as
            // one signed byte, -1 (any meta) comes back intact, but values above 127 come back
            // negative, e.g. 200 returns as -56.
            this.block = Block.func_149729_e(buf.readInt());
            this.meta = buf.readByte();
            this.color = buf.readInt();
        }

        @Override
        public int getColor(Block block, World world, int x, int y, int z, int meta)
        {
            // A stored meta of -1 matches any meta. Otherwise both must be equal, e.g. stored 3
            // and queried 3 gives color, while queried 4 gives -1.
            return block == this.block && (this.meta == -1 || this.meta == meta) ? color : -1;
        }

        @Override
        public void writeToBuf(ByteBuf buf)
        {
            buf.writeInt(Block.func_149682_b(block));
            // Writes meta as a single byte so it lines up with readByte in the ByteBuf
            // constructor.
            buf.writeBytes(new byte[]{(byte)meta});
            buf.writeInt(color);
        }
    }

    /** The provider for generic Thermal outline data. */
    public static class ThermalProviderDefault implements IThermalProvider
    {
        public ThermalProviderDefault(){}
        public ThermalProviderDefault(ByteBuf buf){}

        @Override
        public float getTemp(Block block, World world, int x, int y, int z, int meta)
        {
            // Fixed temperatures for specific blocks are checked before the fluid lookup, so a
            // block listed here never reaches the fluid formula.
            if (block == Blocks.field_150426_aN)
                return 0.1f;
            if (block == Blocks.field_150470_am)
                return 0.5f;
            if (block == Blocks.field_150428_aP)
                return 0.2f;
            if (block == Blocks.field_150478_aa)
                return 0.5f;
            if (block == Blocks.field_150480_ab)
                return 0.75f;
            if (block == Blocks.field_150429_aA)
                return 0.25f;
            if (block == Blocks.field_150374_bv)
                return 0.25f;
            if (block == Blocks.field_150416_aS)
                return 0.3f;
            if (block == Blocks.field_150455_bV)
                return 0.3f;

            if (block == Blocks.field_150427_aO)
                return 1f;

            // Scales meta linearly to at most 0.5, e.g. meta 15 gives 0.5 and meta 6 gives 0.2;
            // meta 0 gives 0.
            if (block == Blocks.field_150488_af) //Redstone Wire
                return meta > 0 ? meta * 0.5f / 15f : 0f;

            // Maps Forge fluid temperature, which is in kelvin, so that 300 gives 0 and 1300 gives
            // 1.0; fluids colder than 300 give negative values.
            Fluid f = FluidRegistry.lookupFluidForBlock(block);
            if (f != null)
                return (f.getTemperature() - 300) / 1000f;

            return 0;
        }

        @Override
        public boolean rendersBySurroundings(Block block, World world, int x, int y, int z, int meta) // Heat rays! I.e. surrounding blocks look warm;
        {
            // Only these two blocks report true.
            return block == Blocks.field_150480_ab || block == Blocks.field_150488_af;
        }

        @Override
        public void writeToBuf(ByteBuf buf){}
    }

    /** A provider for a specific block */
    public static class ThermalProviderBasic implements IThermalProvider
    {
        public final Block block;
        public final int meta;
        public final float temp;

        public ThermalProviderBasic(Block block, int meta, float temp)
        {
            this.block = block;
            this.meta = meta;
            this.temp = temp;
        }

        /**
         * Reads in the same order as writeToBuf: int id, signed byte meta, float temperature. Meta
         * has the same single-byte range as the X-Ray basic provider.
         */
        public ThermalProviderBasic(ByteBuf buf)
        {
            this.block = Block.func_149729_e(buf.readInt());
            this.meta = buf.readByte();
            this.temp = buf.readFloat();
        }

        @Override
        public float getTemp(Block block, World world, int x, int y, int z, int meta)
        {
            // Same meta wildcard as the X-Ray basic provider; a non-match returns 0, the
            // interface's "invalid" value.
            return block == this.block && (this.meta == -1 || this.meta == meta) ? temp : 0;
        }

        @Override
        public boolean rendersBySurroundings(Block block, World world, int x, int y, int z, int meta) // Heat rays! I.e. surrounding blocks look warm;
        {
            // Basic thermal providers never report warmth through their surroundings.
            return false;
        }

        @Override
        public void writeToBuf(ByteBuf buf)
        {
            buf.writeInt(Block.func_149682_b(block));
            buf.writeBytes(new byte[]{(byte)meta});
            buf.writeFloat(temp);
        }
    }
}
