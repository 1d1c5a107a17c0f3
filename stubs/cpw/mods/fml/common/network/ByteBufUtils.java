// Stand-in for ByteBufUtils (FML 1.7.10): UTF-8 strings with a varint length.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class ByteBufUtils
{
	private static void writeVarInt(ByteBuf to, int toWrite)
	{
		while ((toWrite & -128) != 0)
		{
			to.writeByte(toWrite & 127 | 128);
			toWrite >>>= 7;
		}
		to.writeByte(toWrite);
	}

	private static int readVarInt(ByteBuf buf)
	{
		int i = 0;
		int j = 0;
		byte b;
		do
		{
			b = buf.readByte();
			// This stub reads varint bytes without limit, while FML throws once a string length
			// runs past its allowed byte count.
			i |= (b & 127) << j++ * 7;
		}
		while ((b & 128) == 128);
		return i;
	}

	public static void writeUTF8String(ByteBuf to, String string)
	{
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		writeVarInt(to, bytes.length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from)
	{
		int len = readVarInt(from);
		String s = from.toString(from.readerIndex(), len, StandardCharsets.UTF_8);
		from.readerIndex(from.readerIndex() + len);
		return s;
	}
}
